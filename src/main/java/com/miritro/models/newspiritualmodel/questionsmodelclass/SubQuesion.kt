/*
 * One sub-option pairing an id with option text; both fields mutable.
 */
package com.miritro.models.newspiritualmodel.questionsmodelclass

import java.io.Serializable

data class SubQuesion(
    var id: String,
    var option: String
) : Serializable
