/*
 * Wraps a single UpdateMembershipDataModel under the field name data, nesting the record one level
 * down.
 */
package com.miritro.models.UpdateAndViewMembershipModel

data class UpdateMembershipModel(val data: UpdateMembershipDataModel)
