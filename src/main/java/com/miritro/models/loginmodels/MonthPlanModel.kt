/*
 * Holds a single month name, declared var so it can change after construction.
 */
package com.miritro.models.loginmodels

data class MonthPlanModel(
    var monthName: String
)
