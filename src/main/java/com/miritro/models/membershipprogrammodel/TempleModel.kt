/*
 * Pairs a list of temple records with a totalRecords count.
 */
package com.miritro.models.membershipprogrammodel

data class TempleModel(
    val data: List<TempleDataModel>,
    val totalRecords: Int
)
