/*
 * Pairs a list of prayers with a total count that is stored as given, not computed from the list's
 * size.
 */
package com.miritro.models.myprayerrequestmodel

data class MyPrayerRequestModel(
    val prayer: List<Prayer>,
    val totalRecords: Int
)
