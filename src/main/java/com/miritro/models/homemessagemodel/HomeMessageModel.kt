/*
 * Pairs a list of home messages with totalRecords, which is stored separately, not computed from
 * data.size.
 */
package com.miritro.models.homemessagemodel

data class HomeMessageModel(
    val data: List<HomeMessageDataModel>,
    val totalRecords: Int
)
