/*
 * Describes one numbered step: question text and titles with Telugu variants, selectable
 * sub-options, and pay-now button settings.
 */
package com.miritro.models.newspiritualmodel.questionsmodelclass

import java.io.Serializable

/**
 * Sub-options, yes/no flags and button titles are var, so they can change after construction; the
 * rest is fixed.
 */
data class Data(
    val __v: Int,
    val _id: String?,
    val isPayNow: Boolean,
    val isPayNowBtnName: String?,
    val isPayNowBtnTitle: String?,
    val isPayNowBtnTitleTelugu: String?,
    val questionOne: String?,
    val questionOneTelugu: String?,
    val stepNo: Int,
    var subQuesionList: List<SubQuesion>,
    val subQuestionTitle: String?,
    val subQuestionTitleTelugu: String?,

    var isButtonYes: Boolean,
    var isButtonNo: Boolean,
    var btnTitleOne: String?,
    var btnTitleTwo: String?
) : Serializable
