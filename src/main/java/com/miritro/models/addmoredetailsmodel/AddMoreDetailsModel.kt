/*
 * Wraps one AddMoreDetailsDataModel under a data field; the wrapper has no other state.
 */
package com.miritro.models.addmoredetailsmodel

data class AddMoreDetailsModel(
    val data: AddMoreDetailsDataModel
)
