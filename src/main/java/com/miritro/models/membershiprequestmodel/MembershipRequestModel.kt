/*
 * Pairs one membership request record with message, youtubelink and qrCode strings.
 */
package com.miritro.models.membershiprequestmodel

data class MembershipRequestModel(
    val data: MembershipRequestDataModel,
    val message: String,
    val youtubelink:String,
    val qrCode:String
)
