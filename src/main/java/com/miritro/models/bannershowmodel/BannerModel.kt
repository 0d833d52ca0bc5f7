/*
 * Wraps exactly one BannerDataModel under the data property, adding no other fields.
 */
package com.miritro.models.bannershowmodel

data class BannerModel(
    val data: BannerDataModel
)
