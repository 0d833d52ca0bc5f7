/*
 * Immutable entry pairing a title with scoreGet, scoreFrom and percent integers.
 */
package com.miritro.models.newspiritualmodel.masterviewmodel

data class SpritualActivity(
    val percent: Int,
    val scoreFrom: Int,
    val scoreGet: Int,
    val title: String
)
