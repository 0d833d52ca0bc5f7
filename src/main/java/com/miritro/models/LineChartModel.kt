/*
 * Both fields are typed Any, so callers must cast them before numeric use.
 */
package com.miritro.models

data class LineChartModel (
    val indexNumber: Any,
    val value: Any
)
