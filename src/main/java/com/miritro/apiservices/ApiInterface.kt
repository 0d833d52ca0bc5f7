/*
 * Declares the backend's HTTP endpoints as a Retrofit service: a Retrofit instance built elsewhere
 * turns each method into a Call, and the converter parses the response body into the named model
 * class. No request is sent until the caller executes or enqueues the returned Call, and each Call
 * can run only once. Calls that need the signed-in user take the token as an explicit
 * Authorization header argument, so callers must supply it on every request. JSON bodies are
 * passed as plain maps, and uploads are built from multipart parts.
 */
package com.miritro.apiservices

import com.miritro.models.ChangeMembershipModel
import com.miritro.models.CheckMembershipModel
import com.miritro.models.DeleteAcountModel
import com.miritro.models.DeviceTokenModel
import com.miritro.models.LogoutModel
import com.miritro.models.NotificationCountModel
import com.miritro.models.ServiceRequestModel.ServiceRequestModel
import com.miritro.models.UpdateAndViewMembershipModel.UpdateMembershipModel
import com.miritro.models.UpdateAndViewMembershipModel.ViewMembershipModel
import com.miritro.models.YearModel
import com.miritro.models.aboutyourselfmodel.AboutYourSelfShowModel
import com.miritro.models.aboutyourselfmodel.UpdateAboutYourselfModel
import com.miritro.models.addmoredetailsmodel.AddMoreDetailsModel
import com.miritro.models.attendancemodels.AttendanceYearTabSelectionModel
import com.miritro.models.attendancemodels.MyAttendanceChartModel
import com.miritro.models.attendencedialogmodel.AttendanceDialogModel
import com.miritro.models.bannershowmodel.BannerModel
import com.miritro.models.bussinessqr.BusinessQrModel
import com.miritro.models.channelmodel.ChannelModel
import com.miritro.models.citylistmodels.CityListModel
import com.miritro.models.donatemodels.DonageModel
import com.miritro.models.donatesuccess.DonateSuccessModel
import com.miritro.models.familyctmmodel.FamilyCTMmodel
import com.miritro.models.homemessagemodel.HomeMessageModel
import com.miritro.models.livevideostreammodel.LiveVideoStreamModel
import com.miritro.models.loginmodels.SignupMobileNumberModel
import com.miritro.models.membershipprogrammodel.TempleModel
import com.miritro.models.membershiprequestmodel.MembershipRequestModel
import com.miritro.models.myprayerrequestmodel.MyPrayerRequestModel
import com.miritro.models.myservicerequestmodel.MyServiceRequestModel
import com.miritro.models.newspiritualmodel.masterviewmodel.MasterViewModel
import com.miritro.models.newspiritualmodel.questionsmodelclass.SpiritualQuestionModel
import com.miritro.models.newspiritualmodel.submitquestions.SubmitDailyAnswerModel
import com.miritro.models.notificationlistmodel.DeleteAllNotificationModel
import com.miritro.models.notificationlistmodel.DeleteSingleNotificationModel
import com.miritro.models.notificationlistmodel.NotificationListModel
import com.miritro.models.orderidmodel.OrderIdModel
import com.miritro.models.otpverificationmodels.OtpVerificationModel
import com.miritro.models.prayerrequestmodel.PrayerForWhomModel.PrayerForWhomModel
import com.miritro.models.prayerrequestmodel.PrayerRequestModel
import com.miritro.models.profileupdatemodels.profileViewModel.ViewProfileModel
import com.miritro.models.pushnotificationstatusmodel.PushNotifiactionStatusModel
import com.miritro.models.raiseissuemodel.RaiseIssueReasonModel
import com.miritro.models.raiseissuemodel.SubmitIssueModel
import com.miritro.models.ratingModel
import com.miritro.models.servicesmodels.ServiceModel
import com.miritro.models.statelistmodels.StateListModel
import com.miritro.models.todayspromisemodel.TodaysPromiseModel
import com.miritro.models.tvprogrammodels.TvProgramModel
import com.miritro.models.tvprogramschedule.TvProgramScheduleModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Only the annotations and parameters shape each request (verb, relative URL, headers, query, path
 * and body); method names never reach the server.
 */
interface
ApiInterface  {



    // ctm goes into the query string, giving attendance/threeMonths?ctm=value, and no
    // Authorization header is attached.
    @GET("attendance/threeMonths")
    fun getAttendance(
        @Query("ctm") ctm : String
    ): Call<AttendanceDialogModel>

    // The map is serialized as the JSON body by the converter. @JvmSuppressWildcards stops Kotlin
    // from compiling the value type to a wildcard, so Retrofit sees Map<String, Object>. Every map
    // body in this interface uses the same pattern.
    @POST("auth/logout")
    fun logoutUser(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<LogoutModel>


    // Retrofit sends the header value exactly as given, so any scheme prefix the server needs must
    // already be part of the token string.
    @PUT("auth/device-token")
    fun submitDeviceToken(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<DeviceTokenModel>

    // The query key is mobileNo even though the argument is named ctm, so the value passed here is
    // sent as a mobile number.
    @GET("Attendance/familyCtms")
    fun getFamilyCTM(
        @Query("mobileNo") ctm : String
    ): Call<FamilyCTMmodel>


    // userid fills the {userId} segment. Retrofit URL-encodes path values by default, so a slash
    // inside the id is escaped rather than starting a new segment.
    @GET("spiritual-fitness/masterapi/{userId}")
    fun getSpiritualMasterData(
        @Header("Authorization") token: String,
        @Path("userId") userid: String
    ): Call<MasterViewModel>

    // The trailing slash is part of the relative URL, and with no arguments every call requests
    // the same URL.
    @GET("state-city/")
    fun getStateList() : Call<StateListModel>

    // stateId is appended after the same state-city/ prefix used by getStateList, for example
    // state-city/5 for an id of 5.
    @GET("state-city/{stateId}")
    fun getCityList(@Path("stateId") stateId: String) : Call<CityListModel>

    // This call and the verify call below carry no Authorization header. The keys in their maps
    // are not checked here, so they must match what the server reads.
    @POST("auth/otp")
    fun signUpMobile(
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<SignupMobileNumberModel>


    @POST("auth/otp/verify")
    fun getOtpVerification(
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<OtpVerificationModel>


    // visibleOn is sent as a query value, for example banner?visibleOn=home when the caller passes
    // home.
    @GET("banner")
    fun getBanner(
        @Query("visibleOn") visibleOn: String
    ): Call<BannerModel>

    @GET("today-promise")
    fun getTodayPromiseList() : Call<TodaysPromiseModel>

    // Neither payment call sends an Authorization header. The order is created from whatever the
    // caller puts in the map.
    @POST("payment/order")
    fun getOrderId(
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<OrderIdModel>


    // paymentId becomes the last path segment, so an id of abc123 requests payment/abc123.
    @GET("payment/{paymentId}")
    fun getPaymentSuccess(
        @Path("paymentId") paymentId : String
    ): Call<DonateSuccessModel>

    @GET("live-video")
    fun getLiveVideo() : Call<LiveVideoStreamModel>

    // The paging values are strings placed in the query unchanged: pageLimit 10 and pageNumber 2
    // give message/?pageLimit=10&pageNumber=2. The other paged lists take the same pair.
    @GET("message/")
    fun getHomeMessageList(
        @Query("pageLimit") pageLimit : String,
        @Query("pageNumber") pageNumber :String,
    ): Call<HomeMessageModel>

    // tvProgramId is a path segment here, while getTvProgramSchedule sends the same name as a
    // query value.
    @GET("tv-channel/{tvProgramId}")
    fun getTvChannel(
       @Path("tvProgramId") tvProgramId : String
    ): Call<ChannelModel>

    // Each @Part("name") RequestBody becomes one form part with that name and the content type the
    // caller gave it. The argument membershipCard is sent as templeId, cityID as city and stateId
    // as state. profile has no part name, so it must be a MultipartBody.Part that carries its own
    // form name and file name. A null profile leaves the image out.
    @Multipart
    @POST("membership-program")
    fun applyForMembershipRequest(
        @Header("Authorization") token: String,
        @Part("name") name : RequestBody,
        @Part("userId") userID : RequestBody,
        @Part("phone") phone : RequestBody,
        @Part("email") email : RequestBody,
        @Part("gender") gender : RequestBody,
        @Part("dob") dob : RequestBody,
        @Part("someTimeComeHere") someTimeComeHere : RequestBody,
        @Part("address") address : RequestBody,
        @Part("templeVisit") templeVisit : RequestBody,
        @Part("templeId") membershipCard : RequestBody,
        @Part("city") cityID : RequestBody,
        @Part("state") stateId : RequestBody,
        @Part profile: MultipartBody.Part?
    ): Call<MembershipRequestModel>

    // Reads the card at membership-program/{userId}; updateMembership writes with PUT to the same
    // path.
    @GET("membership-program/{userId}")
    fun getMembershipCard(
        @Header("Authorization") token: String,
        @Path("userId") userId : String
    ): Call<ViewMembershipModel>

    // Paged like getHomeMessageList and sent without a token.
    @GET("membership-program/temple")
    fun getMembershipProgram(
        @Query("pageLimit") pageLimit : String,
        @Query("pageNumber") pageNumber :String,
    ): Call<TempleModel>

    @GET("spiritual-fitness/questionlist")
    fun getSpiritualQuestionList() : Call<SpiritualQuestionModel>

    // Posts the answers map with the token, while the question list above is fetched without one.
    @POST("spiritual-fitness/questionresult")
    fun submitAnswers(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<SubmitDailyAnswerModel>

    // The user is identified only by the token, with no id in the URL. updateProfile returns the
    // same ViewProfileModel type.
    @GET("user/view")
    fun getUser(
        @Header("Authorization") token: String
    ):  Call<ViewProfileModel>


    // Reads from the personal/{userId} path, while submitAboutYourSelf posts to the bare
    // spiritual-fitness path with no id in the URL.
    @GET("spiritual-fitness/personal/{userId}")
    fun getAboutYourSelf(
        @Header("Authorization") token: String,
        @Path("userId") userId : String
    ): Call<AboutYourSelfShowModel>


    @POST("spiritual-fitness")
    fun submitAboutYourSelf(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<UpdateAboutYourselfModel>

    @GET("spiritual-fitness/year")
    fun getYearList() : Call<YearModel>

    // DELETE with only the token header and no body; the URL names no account.
    @DELETE("user")
    fun deleteUser(
        @Header("Authorization") token: String
    ): Call<DeleteAcountModel>

    @GET("service/")
    fun getServicesList(
        @Query("pageLimit") pageLimit : String,
        @Query("pageNumber") pageNumber :String,
    ): Call<ServiceModel>

    // status, pageLimit and pageNumber are all strings passed through as given, e.g.
    // service/request?status=s&pageLimit=10&pageNumber=1.
    @GET("service/request")
    fun getMyServiceRequest(
        @Header("Authorization") token: String,
        @Query("status") status : String,
        @Query("pageLimit") pageLimit : String,
        @Query("pageNumber") pageNumber :String,
    ): Call<MyServiceRequestModel>

    @GET("prayer/")
    fun getPrayerRequestList() : Call<PrayerRequestModel>

    @GET("tv-program/")
    fun getTvProgramList(
        @Query("pageLimit") pageLimit : String,
        @Query("pageNumber") pageNumber :String,
    ): Call<TvProgramModel>


    // Has the same token-plus-map shape as submitServiceRequest below; only the path and the
    // response type differ.
    @POST("service/check-membership")
    fun checkMembership(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<CheckMembershipModel>


    @POST("service/request")
    fun submitServiceRequest(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<ServiceRequestModel>

    // Empty parameter lists here and in the next two calls mean every call requests the same fixed
    // URL.
    @GET("payment/QR")
    fun getBusinessQr(
    ): Call<BusinessQrModel>

    @GET("prayer-for-whom")
    fun getPrayerForWhom(
    ): Call<PrayerForWhomModel>

    @GET("donate/")
    fun getDonateList(
    ): Call<DonageModel>

    // No Authorization header is sent; the user is identified by the userId part. attachment and
    // file are both unnamed parts, so each must carry its own form name, and either can be null to
    // leave it out of the request.
    @Multipart
    @POST("prayer/request")
    fun submitPrayerRequest(
        @Part("prayerId") prayerId : RequestBody,
        @Part("userId") userID : RequestBody,
        @Part("name") name : RequestBody,
        @Part("email") email : RequestBody,
        @Part("phone") phone : RequestBody,
        @Part("place") place : RequestBody,
        @Part("origin") origin : RequestBody,
        @Part("description") description : RequestBody,
        @Part("prayerForWhomId") prayerForWhomId : RequestBody,
        @Part("language") language : RequestBody,
        @Part attachment: MultipartBody.Part?,
        @Part file: MultipartBody.Part?
    ): Call<ratingModel>

    @GET("tv-program/scheduled")
    fun getTvProgramSchedule(
        @Query("tvProgramId") tvProgramId : String
    ): Call<TvProgramScheduleModel>


    // year is a string query value sent alongside ctm; getMyAttendanceYearTabList takes the same
    // ctm without a year.
    @GET("attendance/summery")
    fun getMyAttendanceDataList(
        @Query("ctm") ctm:String,
        @Query("year") year:String,
    ): Call<MyAttendanceChartModel>


    @GET("attendance/years")
    fun getMyAttendanceYearTabList(
        @Query("ctm") ctm:String,
    ): Call<AttendanceYearTabSelectionModel>

    // Only the token identifies the user; the map is sent as the JSON body of a PUT.
    @PUT("user/notification")
    fun updateUserNotificationStatus(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ):  Call<PushNotifiactionStatusModel>

    // Follows the same status-and-paging pattern as getMyServiceRequest, with the token header.
    @GET("prayer/request")
    fun getMyPrayerRequest(
        @Header("Authorization") token: String,
        @Query("status") status : String,
        @Query("pageLimit") pageLimit : String,
        @Query("pageNumber") pageNumber :String,
    ):  Call<MyPrayerRequestModel>

    // Multipart PUT: emailId is sent as the email part and mobileNumber as phone. A null profile
    // sends the update without an image part.
    @Multipart
    @PUT("user/update")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Part("name") name : RequestBody,
        @Part("email") emailId : RequestBody,
        @Part("dob") dob : RequestBody,
        @Part("gender") gender : RequestBody,
        @Part("phone") mobileNumber : RequestBody,
        @Part profile: MultipartBody.Part?
    ):  Call<ViewProfileModel>

    // userID fills the path and the map carries the changes; the token header is sent too.
    @PUT("membership-program/{userId}")
    fun updateMembership(
        @Header("Authorization") token: String,
        @Path("userId") userID : String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ):  Call<UpdateMembershipModel>

    @PUT("user/onboarding")
    fun postAddMoreDetails(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<AddMoreDetailsModel>

    // Combines a path id with paging queries, for example
    // notification/u1?pageLimit=20&pageNumber=1.
    @GET("notification/{userId}")
    fun getNotificationList(
        @Header("Authorization") token: String,
        @Path("userId") userID : String,
        @Query("pageLimit") pageLimit : String,
        @Query("pageNumber") pageNumber :String,
    ): Call<NotificationListModel>

    @GET("notification/unread/{userId}")
    fun getNotificationUnreadCount(
        @Header("Authorization") token: String,
        @Path("userId") userID : String
    ): Call<NotificationCountModel>

    // Deletes by user id under the all-notification segment, while deleteSingleNotification below
    // takes a notification id instead.
    @DELETE("notification/all-notification/{userId}")
    fun deleteAllNotification(
        @Header("Authorization") token: String,
        @Path("userId") userID : String
    ): Call<DeleteAllNotificationModel>

    // The argument named userID fills the {notificationId} segment, so callers pass a notification
    // id here. The map goes out with PUT, and the reply is parsed as NotificationListModel.
    @PUT("notification/{notificationId}")
    fun markedNotification(
        @Header("Authorization") token: String,
        @Path("notificationId") userID : String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ): Call<NotificationListModel>

    // As in markedNotification, the userID argument supplies the notification id.
    @DELETE("notification/{notificationId}")
    fun deleteSingleNotification(
        @Header("Authorization") token: String,
        @Path("notificationId") userID : String
    ): Call<DeleteSingleNotificationModel>


    // The only PATCH in the interface; it sends the map body together with the token.
    @PATCH("user/updatectm")
    fun updateUserCTM(
        @Header("Authorization") token: String,
        @Body param: Map<String, @JvmSuppressWildcards Any>
    ):  Call<ChangeMembershipModel>

    // Shares its path with submitIssue: GET fetches the reasons, and the multipart POST below
    // submits an issue.
    @GET("raise-an-issue")
    fun getIssueReason() : Call<RaiseIssueReasonModel>

    // Sent without a token. emailId goes out as email and mobileNumber as phone, and a null file
    // leaves out the upload part.
    @Multipart
    @POST("raise-an-issue")
    fun submitIssue(
        @Part("userId") userId : RequestBody,
        @Part("name") name : RequestBody,
        @Part("email") emailId : RequestBody,
        @Part("phone") mobileNumber : RequestBody,
        @Part("reason") reason : RequestBody,
        @Part("typeOfBug") typeOfBug : RequestBody,
        @Part("description") description : RequestBody,
        @Part("origin") origin : RequestBody,
        @Part file: MultipartBody.Part?

    ): Call<SubmitIssueModel>


}
