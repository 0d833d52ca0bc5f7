/*
 * Wraps a list of LiveStreamVideoDataModel entries in a single data field.
 */
package com.miritro.models.livevideostreammodel

data class LiveVideoStreamModel(
    val data: List<LiveStreamVideoDataModel>
)
