/*
 * Wraps a single membership record under the property named data.
 */
package com.miritro.models.UpdateAndViewMembershipModel

data class ViewMembershipModel(
    val `data`: ViewMembershipDataModel
)
