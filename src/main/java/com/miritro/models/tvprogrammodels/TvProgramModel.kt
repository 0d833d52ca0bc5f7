/*
 * Wraps TV program entries in data alongside a separate totalRecords count.
 */
package com.miritro.models.tvprogrammodels

data class TvProgramModel(
    val data: List<TvProgramDataModel>,
    val totalRecords: Int
)
