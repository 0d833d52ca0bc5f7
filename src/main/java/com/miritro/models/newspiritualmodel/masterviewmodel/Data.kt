/*
 * Payload nested in MasterViewModel holding day counts, percentages, header and title text, an
 * isUpdatedToday flag, and DisobReason and SpritualActivity lists.
 */
package com.miritro.models.newspiritualmodel.masterviewmodel

data class Data(
    val dayResultCount: Int,
    val disobedientPercent: Int,
    val dayResultInPercent: Int,
    val dayTotalCount: Int,
    val disobReason: List<DisobReason>,
    val header: String,
    val isUpdatedToday: Boolean,
    val spritualActivity: List<SpritualActivity>,
    val title: String
)
