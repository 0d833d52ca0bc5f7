/*
 * Holds one state record: ids, timestamps, added flag, ISO code and name.
 */
package com.miritro.models.statelistmodels

data class StateListDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val isAdded: Boolean,
    val iso: String,
    val name: String,
    val updatedAt: String
){
    /**
     * Prints only the name, unlike the generated all-fields toString.
     */
    override fun toString(): String {
        return "StateListDataModel(name='$name')"
    }
}
