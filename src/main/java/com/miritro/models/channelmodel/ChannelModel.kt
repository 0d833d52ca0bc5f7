/*
 * Holds the list of ChannelDataModel records under a single data field; the list may be empty.
 */
package com.miritro.models.channelmodel

data class ChannelModel(
    val data: List<ChannelDataModel>
)
