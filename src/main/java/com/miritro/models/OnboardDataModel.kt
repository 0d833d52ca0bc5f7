/*
 * Holds one Int image resource id, which is stored without any check.
 */
package com.miritro.models

data class OnboardDataModel (
    val imageResourceId: Int
)
