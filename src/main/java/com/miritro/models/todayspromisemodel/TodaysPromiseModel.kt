/*
 * Wraps promise items in data alongside a separate totalRecords count.
 */
package com.miritro.models.todayspromisemodel

data class TodaysPromiseModel(
    val data: List<TodaysPromiseDataModel>,
    val totalRecords: Int
)
