/*
 * Wraps the ApiInterface endpoints so that each server operation is started by one method and its
 * outcome is delivered through its own LiveData of ResponseListener. Each method asks NetworkUtil
 * whether a network is available and builds the Retrofit Call, adding the bearer token from
 * AppLocalStore where the endpoint takes one. It then enqueues the Call and, in the callback,
 * posts Success with the parsed body for HTTP 200–299, or Failure with either the status code as
 * text or the raw error body. The only state is the set of LiveData holders, one per operation,
 * which keep their last posted value and are shared by every caller of that operation. A caller
 * observes the matching getter and then calls the method, and the result arrives later.
 */
package miritro.Repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil.showShortMsg
import com.miritro.apputils.NetworkUtil
import com.miritro.models.ChangeMembershipModel
import com.miritro.models.CheckMembershipModel
import com.miritro.models.DeleteAcountModel
import com.miritro.models.DeviceTokenModel
import com.miritro.models.LogoutModel
import com.miritro.models.NotificationCountModel
import com.miritro.models.ServiceRequestModel.ServiceRequestModel
import com.miritro.models.UpdateAndViewMembershipModel.UpdateMembershipModel
import com.miritro.models.UpdateAndViewMembershipModel.ViewMembershipModel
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

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor values are kept for the object's whole lifetime. apiInterface builds every Call
 * in this class. applicationContext is passed to each NetworkUtil.networkStatusCheck and each
 * showShortMsg, so whatever Context is supplied here stays referenced as long as the repository
 * does.
 */
class Repository(private val apiInterface: ApiInterface,
                 private val applicationContext: Context) {

    /**
     * Holder for the sign-up result. It is private, so only this class can post to it. The inner
     * type is nullable because a 2xx reply with no parsable body still produces Success(null).
     */
    private val signUpMutableLiveData =
        MutableLiveData<ResponseListener<SignupMobileNumberModel?>>()
    /**
     * Exposes the same object as read-only LiveData, so observers can read and observe but cannot
     * post. A new observer immediately receives the last value posted by an earlier getOtpSignup,
     * if there was one.
     */
    val signupLiveData: LiveData<ResponseListener<SignupMobileNumberModel?>> get() = signUpMutableLiveData

    /**
     * Sends jsonMap unchanged to signUpMobile, without a bearer token. The outcome lands in
     * signupLiveData as Success, Failure or, on a transport failure, Error. This is the only
     * onFailure in the class that posts anything.
     */
    fun getOtpSignup(jsonMap: Map<String, Any>) {
        // When the check returns false, the method ends here: no request, no message and no post.
        // An observer keeps whatever value it last saw.
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            // The try only covers building and enqueuing the Call. The callbacks run later,
            // outside this block, so an exception thrown inside them is not caught by the catch
            // below.
            try {
                // This only creates the Call object. Nothing has been sent yet; enqueue on the
                // next line starts the request.
                val apiResposneData = apiInterface.signUpMobile(jsonMap)
                // enqueue returns at once and the request runs asynchronously. For this Call,
                // Retrofit invokes exactly one of onResponse or onFailure.
                apiResposneData.enqueue(object : Callback<SignupMobileNumberModel?> {
                    override fun onResponse(
                        call: Call<SignupMobileNumberModel?>,
                        response: Response<SignupMobileNumberModel?>
                    ) {
                        // The range is inclusive, so 200, 201 and 204 all count as success. A 204
                        // with no content gives response.body() as null, and that is posted as
                        // Success(null). A 300 or a 404 goes to the else branch.
                        if (response.code() in 200..299) {
                            // postValue may be called from whichever thread runs the callback, and
                            // the value is handed to observers on the main thread. If two results
                            // are posted before that hand-off, observers only see the later one.
                            signUpMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // The try guards two throwing points: errorBody()!! throws when there
                            // is no error body, and string() can throw while reading. In either
                            // case the stack trace is printed and nothing is posted for this
                            // response.
                            try {
                                // string() reads the whole error body into memory and consumes it,
                                // so it can be read only once. For example, a 422 with body
                                // {"message":"invalid"} is posted as
                                // Failure("{\"message\":\"invalid\"}").
                                signUpMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Transport-level failures reach onFailure: no connection, timeouts, or a body
                    // the converter could not parse. Here they raise a toast and post
                    // ResponseListener.Error with the throwable's message, so an observer that is
                    // waiting for a result learns of the failure.
                    override fun onFailure(call: Call<SignupMobileNumberModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                        // If the throwable has no message, t.message is null and toString() on it
                        // yields the text "null", so the Error then carries "null" rather than
                        // being empty.
                        signUpMutableLiveData.postValue(ResponseListener.Error(t.message.toString()))
                    }
                })

            } catch (e: JSONException) {

                // Only a JSONException thrown while building or enqueuing the Call lands here.
                // Other exception types escape to the caller of getOtpSignup. Unlike a server
                // failure, this path shows a message but posts nothing to signupLiveData.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    /**
     * Holder for the logout outcome, separate from every other operation. A late logout result
     * therefore cannot overwrite, for example, the profile LiveData.
     */
    private val logoutUserMutableLiveData =
        MutableLiveData<ResponseListener<LogoutModel?>>()
    /**
     * Read-only view of the logout holder. The value persists after delivery, so an observer
     * attached later still receives the last logout result.
     */
    val logoutLiveData: LiveData<ResponseListener<LogoutModel?>> get() = logoutUserMutableLiveData

    /**
     * Sends jsonMap together with the stored bearer token. A 401 reply is reported by its number,
     * and any other non-2xx reply is reported by its error body.
     */
    fun logoutUser(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token is read at call time, so a token saved just before this call is the
                // one used. If mLocalStore is null, the safe call gives null and toString() turns
                // it into the text "null", which is then passed as the token argument.
                val apiResposneData = apiInterface.logoutUser(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    jsonMap
                )
                apiResposneData.enqueue(object : Callback<LogoutModel?> {
                    override fun onResponse(
                        call: Call<LogoutModel?>,
                        response: Response<LogoutModel?>
                    ) {
                        // Success(body) for 2xx. Below this, a status of 401 is handled before the
                        // generic error-body path.
                        if (response.code() in 200..299) {
                            logoutUserMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // For 401 the body is not read; the code itself becomes the message. A
                            // 401 with any body posts Failure("401"), while a 403 posts Failure
                            // with the error body text. Observers can compare the message to
                            // "401".
                            if (response.code() == 401) {
                                logoutUserMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Reached for every non-2xx code except 401, for example 400, 403
                                // or 500.
                                try {
                                    logoutUserMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }

                        }
                    }

                    // A transport failure only shows the message. logoutLiveData gets no new
                    // value, so an observer sees no change from this call.
                    override fun onFailure(call: Call<LogoutModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // A JSONException from building or enqueuing is printed and shown as a message.
                // The Call may never have been enqueued, and no value is posted.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    /**
     * Holder for the OTP verification result. Only the code inside getOtpVerification posts to it.
     */
    private val otpVerificationMutableLiveData =
        MutableLiveData<ResponseListener<OtpVerificationModel?>>()
    /**
     * Read-only view of the OTP verification results. Because it keeps its last value,
     * re-observing after a configuration change replays the previous verification outcome.
     */
    val otpVerificationLiveData: LiveData<ResponseListener<OtpVerificationModel?>> get() = otpVerificationMutableLiveData

    /**
     * Sends jsonMap to getOtpVerification without a token. Here 404 is the status reported by its
     * number, instead of the 401 used by the token-based methods.
     */
    fun getOtpVerification(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The request is only built here; it is sent when it is enqueued.
                val apiResposneData = apiInterface.getOtpVerification(jsonMap)
                // The safe call means that if the returned Call is null, nothing is enqueued and
                // the method ends without any post or message.
                apiResposneData?.enqueue(object : Callback<OtpVerificationModel?> {
                    override fun onResponse(
                        call: Call<OtpVerificationModel?>,
                        response: Response<OtpVerificationModel?>
                    ) {

                        // Any 2xx is success, including replies whose body the converter left
                        // null.
                        if (response.code() in 200..299) {
                            otpVerificationMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 404 posts Failure("404") without reading the body. A 400, for
                            // example, falls through and posts the server's error body text
                            // instead.
                            if (response.code() == 404) {
                                otpVerificationMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Generic failure path for non-2xx codes other than 404.
                                try {
                                    otpVerificationMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // A network or conversion failure only shows the message;
                    // otpVerificationLiveData is left unchanged.
                    override fun onFailure(call: Call<OtpVerificationModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }

                })

            } catch (e: JSONException) {
                // Printed and shown as a message. This catch only sees exceptions thrown before
                // the callback runs.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    /**
     * Holder for the paged service list. All pages share this one holder, so each page result
     * replaces the previous value.
     */
    private val serviceMutableLiveData =
        MutableLiveData<ResponseListener<ServiceModel?>>()
    /**
     * Read-only view of the service list. An observer gets one ServiceModel per delivered
     * response, not an accumulated list. Merging pages is left to the observer.
     */
    val serviceLiveData: LiveData<ResponseListener<ServiceModel?>> get() = serviceMutableLiveData

    /**
     * pageLimit and pageNumber are passed through as strings with no check. For example, ("10",
     * "2") asks the endpoint for the second page of ten. If page 2 is requested before page 1 has
     * answered, the two results are posted in the order they complete.
     */
    fun getServicesData(pageLimit: String,
                        pageNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // No bearer token is sent for this listing.
                val apiResposneData = apiInterface.getServicesList(pageLimit, pageNumber)
                apiResposneData?.enqueue(object : Callback<ServiceModel?> {
                    override fun onResponse(
                        call: Call<ServiceModel?>,
                        response: Response<ServiceModel?>
                    ) {
                        // 2xx is posted as success. No status code is singled out for this
                        // endpoint, so every other code goes to the error-body path.
                        if (response.code() in 200..299) {
                            // Posts the parsed page. A null body, for example on 204, is posted as
                            // Success(null).
                            serviceMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            // Any non-2xx code, including 401 or 404, is reported by its error
                            // body text here.
                            try {
                                serviceMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // No value is posted on a transport failure, so a screen waiting for the page
                    // only gets the message.
                    override fun onFailure(call: Call<ServiceModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed, then shown as a message. Nothing is posted.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }

        }
    }

    /**
     * Holder for the prayer request list. It is written only by getPrayerRequestData.
     */
    private val prayerRequestMutableLiveData =
        MutableLiveData<ResponseListener<PrayerRequestModel?>>()
    /**
     * Read-only view that replays the most recent prayer request list to new observers.
     */
    val prayerRequestLiveData: LiveData<ResponseListener<PrayerRequestModel?>> get() = prayerRequestMutableLiveData

    /**
     * Takes no arguments and sends no token. The outcome arrives in prayerRequestLiveData.
     */
    fun getPrayerRequestData() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Builds the Call for the prayer request list; nothing is sent until the Call is
                // enqueued.
                val apiResposneData = apiInterface.getPrayerRequestList()
                apiResposneData?.enqueue(object : Callback<PrayerRequestModel?> {
                    override fun onResponse(
                        call: Call<PrayerRequestModel?>,
                        response: Response<PrayerRequestModel?>
                    ) {
                        // 200–299 is success. Every other status uses the error body, since no
                        // code is treated specially here.
                        if (response.code() in 200..299) {
                            prayerRequestMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // If the error body is absent or unreadable, the exception is printed
                            // and no Failure is posted.
                            try {
                                prayerRequestMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown; observers receive nothing for this attempt.
                    override fun onFailure(call: Call<PrayerRequestModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Reached only if building or enqueuing the Call throws a JSONException.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    /**
     * Holder for the donation list result. It is private and written only by getDonateData.
     */
    private val donateMutableLiveData =
        MutableLiveData<ResponseListener<DonageModel?>>()
    /**
     * Read-only view of the donation list. Note that payment confirmation uses
     * paymentSuccessLiveData instead.
     */
    val donateLiveData: LiveData<ResponseListener<DonageModel?>> get() = donateMutableLiveData

    /**
     * Fetches the donation list without parameters or token and posts the outcome to
     * donateLiveData.
     */
    fun getDonateData() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Creates the donation list Call, to be sent on enqueue.
                val apiResposneData = apiInterface.getDonateList()
                apiResposneData?.enqueue(object : Callback<DonageModel?> {
                    override fun onResponse(
                        call: Call<DonageModel?>,
                        response: Response<DonageModel?>
                    ) {
                        // Success for any 2xx. A non-2xx reply never reaches Success, even if it
                        // carries a body.
                        if (response.code() in 200..299) {
                            donateMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // The error body text is the Failure message, for example the raw JSON
                            // of a 500 reply.
                            try {
                                donateMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }

                        }
                    }

                    // Transport failure shows the message and posts nothing.
                    override fun onFailure(call: Call<DonageModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message, with no post.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the paged TV program list. Every page goes through this single holder.
     */
    private val tvProgramMutableLiveData =
        MutableLiveData<ResponseListener<TvProgramModel?>>()
    /**
     * Read-only view of the TV program pages. Each delivered value is one page.
     */
    val tvProgramLiveData: LiveData<ResponseListener<TvProgramModel?>> get() = tvProgramMutableLiveData

    /**
     * The two strings are forwarded unchanged. For example, ("20", "1") requests the first page of
     * twenty. No token is sent.
     */
    fun getTvProgramData(pageLimit: String,
                         pageNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Builds the paged TV program Call; the request starts when it is enqueued.
                val apiResposneData = apiInterface.getTvProgramList(pageLimit, pageNumber)
                apiResposneData?.enqueue(object : Callback<TvProgramModel?> {
                    override fun onResponse(
                        call: Call<TvProgramModel?>,
                        response: Response<TvProgramModel?>
                    ) {
                        // 2xx is success. Every other code goes to the error body, because no
                        // status is reported by its number here.
                        if (response.code() in 200..299) {
                            tvProgramMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // If errorBody() is null, the !! throws inside this try, the trace is
                            // printed and the observer gets nothing.
                            try {
                                tvProgramMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }

                        }
                    }

                    // The message is shown and tvProgramLiveData keeps its previous page.
                    override fun onFailure(call: Call<TvProgramModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message; this path posts nothing.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }


        }
    }


    /**
     * Holder for the paged home message list. It is private to this class.
     */
    private val homeMessageMutableLiveData =
        MutableLiveData<ResponseListener<HomeMessageModel?>>()
    /**
     * Read-only view of the home messages. It replays the last page posted to any new observer.
     */
    val homeMessageLiveData: LiveData<ResponseListener<HomeMessageModel?>> get() = homeMessageMutableLiveData

    /**
     * Forwards paging strings as given, without a token. Results of overlapping calls replace each
     * other in completion order.
     */
    fun getHomeMessageData(pageLimit: String,
                           pageNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Builds the paged home message Call; nothing is sent until it is enqueued.
                val apiResposneData = apiInterface.getHomeMessageList(pageLimit, pageNumber)
                apiResposneData?.enqueue(object : Callback<HomeMessageModel?> {
                    override fun onResponse(
                        call: Call<HomeMessageModel?>,
                        response: Response<HomeMessageModel?>
                    ) {
                        // Success for 200–299, with the body possibly null.
                        if (response.code() in 200..299) {
                            homeMessageMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // All non-2xx codes are reported through the error body text.
                            try {
                                homeMessageMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<HomeMessageModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    /**
     * Holder for the add-more-details result. It is private, so only postAddMoreData writes it.
     */
    private val postAddMoreMutableLiveData =
        MutableLiveData<ResponseListener<AddMoreDetailsModel?>>()
    /**
     * Read-only view. The property name differs from the field's stem
     * (postAddMoreRequestLiveData), which matters when searching for observers.
     */
    val postAddMoreRequestLiveData: LiveData<ResponseListener<AddMoreDetailsModel?>> get() = postAddMoreMutableLiveData

    /**
     * Posts jsonMap with the bearer token. Both 401 and 402 are reported by their number, and
     * other failures by their error body.
     */
    fun postAddMoreData(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token is read now from AppLocalStore. If mLocalStore is null, the text
                // "null" is sent as the token argument.
                val apiResposneData = apiInterface.postAddMoreDetails(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), jsonMap
                )
                // If the Call is null, the safe call skips the request entirely.
                apiResposneData?.enqueue(object : Callback<AddMoreDetailsModel?> {
                    override fun onResponse(
                        call: Call<AddMoreDetailsModel?>,
                        response: Response<AddMoreDetailsModel?>
                    ) {
                        // Any 2xx posts Success with the parsed body.
                        if (response.code() in 200..299) {
                            // The body may be null on an empty 2xx reply, which is still posted as
                            // Success.
                            postAddMoreMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            // Checked first, so a 401 never reads the error body. The result is
                            // Failure("401").
                            if (response.code() == 401) {
                                postAddMoreMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else if (response.code() == 402) {
                                postAddMoreMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Every other non-2xx code, such as 400 or 500, posts the error
                                // body text.
                                try {
                                    postAddMoreMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }


                        }
                    }

                    // A transport failure shows the message and leaves postAddMoreRequestLiveData
                    // unchanged.
                    override fun onFailure(call: Call<AddMoreDetailsModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {
                // Printed and shown as a message, with no post.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    /**
     * Holder for the profile fetched by getUserProfileData. It is separate from
     * updateProfileMutableLiveData, although both carry ViewProfileModel.
     */
    private val userProfileMutableLiveData =
        MutableLiveData<ResponseListener<ViewProfileModel?>>()
    /**
     * Read-only view of the fetched profile. An update result does not appear here; it goes to
     * updateProfileLiveData.
     */
    val userProfileLiveData: LiveData<ResponseListener<ViewProfileModel?>> get() = userProfileMutableLiveData

    /**
     * Fetches the signed-in user's profile using only the bearer token. 401 posts Failure("401"),
     * and other errors post the error body.
     */
    fun getUserProfileData() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token is the only argument. With no local store it becomes the text "null".
                val apiResposneData = apiInterface.getUser(
                    AppLocalStore.mLocalStore?.getBearerToken.toString()
                )
                apiResposneData?.enqueue(object : Callback<ViewProfileModel?> {
                    override fun onResponse(
                        call: Call<ViewProfileModel?>,
                        response: Response<ViewProfileModel?>
                    ) {
                        // 2xx posts the parsed profile, possibly null.
                        if (response.code() in 200..299) {
                            userProfileMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 skips the body and posts the code as text.
                            if (response.code() == 401) {
                                userProfileMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Non-2xx codes other than 401 are reported by their error body.
                                try {
                                    userProfileMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }

                        }
                    }

                    // Only the message is shown on transport failure; nothing is posted.
                    override fun onFailure(call: Call<ViewProfileModel?>, t: Throwable) {

                        showShortMsg(applicationContext, "Something went wrong")

                    }
                })
            } catch (e: JSONException) {

                e.printStackTrace()
                // Unlike most methods, this catch posts Error with the exception message instead
                // of showing a message. A missing message becomes the text "null".
                userProfileMutableLiveData.postValue(ResponseListener.Error(e.message.toString()))

            }


        }
    }

    /**
     * This holder is public and mutable, so code outside this class can also post to it, for
     * example to put a value back. Other holders here are private.
     */
    val updateProfileMutableLiveData =
        MutableLiveData<ResponseListener<ViewProfileModel?>>()
    /**
     * Read-only view of the profile update outcome. It is the same object as the public mutable
     * field above.
     */
    val updateProfileLiveData: LiveData<ResponseListener<ViewProfileModel?>> get() = updateProfileMutableLiveData

    /**
     * Sends the profile fields as multipart RequestBody parts with the bearer token. profile is
     * nullable, so a caller can pass null when no picture is chosen; how null is sent depends on
     * ApiInterface.
     */
    fun updateProfile(
        name: RequestBody, email: RequestBody, dob: RequestBody, gender: RequestBody, phone: RequestBody,
        profile: MultipartBody.Part?
    ) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Arguments are positional and all but the last share the RequestBody type.
                // Swapping name and email, for example, still compiles but sends each value under
                // the other's part.
                val apiResposneData = apiInterface.updateProfile(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    name, email, dob, gender, phone, profile
                )
                // Here enqueue is called with a plain dot rather than a safe call, so the returned
                // Call is used directly.
                apiResposneData.enqueue(object : Callback<ViewProfileModel?> {
                    override fun onResponse(
                        call: Call<ViewProfileModel?>,
                        response: Response<ViewProfileModel?>
                    ) {
                        // 2xx posts the server's returned profile as Success.
                        if (response.code() in 200..299) {
                            updateProfileMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 becomes Failure("401") without reading the body.
                            if (response.code() == 401) {
                                updateProfileMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other non-2xx codes post the error body text.
                                try {
                                    updateProfileMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }

                        }
                    }

                    // Only the message is shown; updateProfileLiveData is not changed by a
                    // transport failure.
                    override fun onFailure(call: Call<ViewProfileModel?>, t: Throwable) {

                        showShortMsg(applicationContext, "Something went wrong")

                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }



        }
    }

    /**
     * Holder for the prayer-for-whom options. It is private to this class.
     */
    private val prayerForWhomMutableLiveData =
        MutableLiveData<ResponseListener<PrayerForWhomModel?>>()
    /**
     * Read-only view of the prayer-for-whom options. It replays the last list to new observers.
     */
    val prayerForWhomLiveData: LiveData<ResponseListener<PrayerForWhomModel?>> get() = prayerForWhomMutableLiveData

    /**
     * Fetches the options without parameters or token.
     */
    fun getPrayerForWhomData() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Builds the options Call; the request is sent when it is enqueued.
                val apiResposneData = apiInterface.getPrayerForWhom()
                apiResposneData?.enqueue(object : Callback<PrayerForWhomModel?> {
                    override fun onResponse(
                        call: Call<PrayerForWhomModel?>,
                        response: Response<PrayerForWhomModel?>
                    ) {
                        // 2xx posts Success with the parsed options.
                        if (response.code() in 200..299) {
                            prayerForWhomMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body text. No code is reported by
                            // its number here.
                            try {
                                prayerForWhomMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }

                        }
                    }

                    // Only the message is shown; no value is posted.
                    override fun onFailure(call: Call<PrayerForWhomModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the paged membership program list, typed with TempleModel.
     */
    private val membershipProgramMutableLiveData =
        MutableLiveData<ResponseListener<TempleModel?>>()
    /**
     * Read-only view of the membership program pages. Each value is one page.
     */
    val membershipProgramLiveData: LiveData<ResponseListener<TempleModel?>> get() = membershipProgramMutableLiveData

    /**
     * Paging strings are forwarded unchanged, and no token is sent.
     */
    fun getMembershipProgramData(pageLimit: String,
                                 pageNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Builds the membership program Call for the given page.
                val apiResposneData = apiInterface.getMembershipProgram(pageLimit, pageNumber)
                apiResposneData?.enqueue(object : Callback<TempleModel?> {
                    override fun onResponse(
                        call: Call<TempleModel?>,
                        response: Response<TempleModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            membershipProgramMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // All failures use the error body text.
                            try {
                                membershipProgramMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }

                        }
                    }

                    // A transport failure shows the message and posts nothing.
                    override fun onFailure(call: Call<TempleModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * This holder is public and mutable, so code outside can post to or reset it. The result type
     * is ratingModel.
     */
    val submitPrayerRequestMutableLiveData =
        MutableLiveData<ResponseListener<ratingModel?>>()
    /**
     * Read-only view of the prayer submission outcome. It is the same object as the public field
     * above.
     */
    val submitPrayerRequestLiveData: LiveData<ResponseListener<ratingModel?>> get() = submitPrayerRequestMutableLiveData

    /**
     * Sends ten RequestBody parts and two optional file parts, without a bearer token. A 401 is
     * still reported by its number. Both attachment and file may be null when nothing is attached.
     */
    fun submitPrayerRequest(
        prayerId: RequestBody, userId: RequestBody, name: RequestBody, email: RequestBody,
        phone: RequestBody, place: RequestBody, origin: RequestBody, description: RequestBody,
        prayerForWhomId: RequestBody, language: RequestBody,
        attachment: MultipartBody.Part?, file: MultipartBody.Part?
    ) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Twelve positional arguments, ten of the same type. The order here must follow
                // the ApiInterface parameter order, because a swap between RequestBody values is
                // not caught by the compiler.
                val apiResposneData = apiInterface.submitPrayerRequest(
                    prayerId,
                    userId, name, email, phone, place,
                    origin, description, prayerForWhomId, language, attachment, file
                )
                // The safe call skips the request if the Call is null.
                apiResposneData?.enqueue(object : Callback<ratingModel?> {
                    override fun onResponse(
                        call: Call<ratingModel?>,
                        response: Response<ratingModel?>
                    ) {
                        // 2xx posts the parsed reply.
                        if (response.code() in 200..299) {
                            submitPrayerRequestMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                submitPrayerRequestMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other failures post the error body text, for example the raw
                                // message of a 413 reply.
                                try {
                                    submitPrayerRequestMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown; submitPrayerRequestLiveData is left unchanged.
                    override fun onFailure(call: Call<ratingModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * This holder is public and mutable, unlike most holders here, so outside code can post to it
     * as well.
     */
    val membershipRequestMutableLiveData =
        MutableLiveData<ResponseListener<MembershipRequestModel?>>()
    /**
     * Read-only view of the membership application outcome.
     */
    val membershipRequestLiveData: LiveData<ResponseListener<MembershipRequestModel?>> get() = membershipRequestMutableLiveData

    /**
     * Submits a membership application as twelve RequestBody parts plus an optional picture, with
     * the bearer token. Failures follow the 401-by-number rule.
     */
    fun submitMembershipRequest(
        name: RequestBody,
        userId: RequestBody, phone: RequestBody, email: RequestBody,
        gender: RequestBody, dob: RequestBody, someTimeComeHere: RequestBody,
        address: RequestBody,
        templeVisit: RequestBody, templeId: RequestBody, city: RequestBody, state: RequestBody,
        picture: MultipartBody.Part?
    ) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token comes first, then the thirteen parts in the order ApiInterface
                // declares them. Positional RequestBody arguments can be swapped without a compile
                // error.
                val apiResposneData = apiInterface.applyForMembershipRequest(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    name, userId, phone, email, gender, dob, someTimeComeHere, address,
                    templeVisit, templeId,
                    city, state, picture
                )
                // If the Call is null, nothing is sent and nothing is posted.
                apiResposneData?.enqueue(object : Callback<MembershipRequestModel?> {
                    override fun onResponse(
                        call: Call<MembershipRequestModel?>,
                        response: Response<MembershipRequestModel?>
                    ) {
                        // Success for any 2xx, including an empty body.
                        if (response.code() in 200..299) {
                            membershipRequestMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts the code as text without reading the body.
                            if (response.code() == 401) {
                                membershipRequestMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other non-2xx codes post the error body.
                                try {
                                    membershipRequestMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<MembershipRequestModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the membership card update outcome. It is private; the public getter keeps the
     * same shortened stem.
     */
    private val updatMembershipCardMutableLiveData =
        MutableLiveData<ResponseListener<UpdateMembershipModel?>>()
    /**
     * Read-only view of the card update. It is separate from viewMembershipCardLiveData, which
     * holds fetched cards.
     */
    val updatMembershipCardLiveData: LiveData<ResponseListener<UpdateMembershipModel?>> get() = updatMembershipCardMutableLiveData

    /**
     * Sends userId as its own argument and jsonMap as the payload, with the bearer token.
     */
    fun updateMembershipCard(userId: String,
                             jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Token, userId and map are passed in that order.
                val apiResposneData = apiInterface.updateMembership(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), userId, jsonMap
                )
                // The safe call means a null Call leads to no request.
                apiResposneData?.enqueue(object : Callback<UpdateMembershipModel?> {
                    override fun onResponse(
                        call: Call<UpdateMembershipModel?>,
                        response: Response<UpdateMembershipModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            updatMembershipCardMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                updatMembershipCardMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other failures post the error body.
                                try {
                                    updatMembershipCardMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown; the update LiveData keeps its previous value.
                    override fun onFailure(call: Call<UpdateMembershipModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for the fetched membership card. It is private to this class.
     */
    private val viewMembershipCardMutableLiveData =
        MutableLiveData<ResponseListener<ViewMembershipModel?>>()
    /**
     * Read-only view of the fetched card. It replays the last card to new observers.
     */
    val viewMembershipCardLiveData: LiveData<ResponseListener<ViewMembershipModel?>> get() = viewMembershipCardMutableLiveData

    /**
     * Fetches the card for userId with the bearer token.
     */
    fun viewMembershipCard(userId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token is read now; the text "null" is sent if there is no local store.
                val apiResposneData = apiInterface.getMembershipCard(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), userId
                )
                apiResposneData?.enqueue(object : Callback<ViewMembershipModel?> {
                    override fun onResponse(
                        call: Call<ViewMembershipModel?>,
                        response: Response<ViewMembershipModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            viewMembershipCardMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                viewMembershipCardMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    viewMembershipCardMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // A transport failure only shows the message.
                    override fun onFailure(call: Call<ViewMembershipModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the service request submission. It is distinct from
     * serviceRequestMutableLiveData, which holds the user's list of service requests.
     */
    private val submitServiceRequestMutableLiveData =
        MutableLiveData<ResponseListener<ServiceRequestModel?>>()
    /**
     * Read-only view of the submission outcome.
     */
    val submitServiceRequestLiveData: LiveData<ResponseListener<ServiceRequestModel?>> get() = submitServiceRequestMutableLiveData

    /**
     * Posts jsonMap with the bearer token. 401 is reported by its number.
     */
    fun submitServiceRequest(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token and map are sent together; the map is forwarded unchanged.
                val apiResposneData = apiInterface.submitServiceRequest(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    jsonMap
                )
                // The safe call skips the request if the Call is null.
                apiResposneData?.enqueue(object : Callback<ServiceRequestModel?> {
                    override fun onResponse(
                        call: Call<ServiceRequestModel?>,
                        response: Response<ServiceRequestModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            submitServiceRequestMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                submitServiceRequestMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other failures post the error body.
                                try {
                                    submitServiceRequestMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<ServiceRequestModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for the membership check outcome. It is private to this class.
     */
    private val checkMembershipMutableLiveData =
        MutableLiveData<ResponseListener<CheckMembershipModel?>>()
    /**
     * Read-only view of the membership check. Observers must handle several numeric Failure
     * messages, not only "401".
     */
    val checkMembershipLiveData: LiveData<ResponseListener<CheckMembershipModel?>> get() = checkMembershipMutableLiveData

    /**
     * Posts jsonMap with the bearer token. Five status codes are reported by their number.
     */
    fun checkMembershipRequest(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token is read from the local store at call time.
                val apiResposneData = apiInterface.checkMembership(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    jsonMap
                )
                // If the Call is null, nothing is enqueued.
                apiResposneData?.enqueue(object : Callback<CheckMembershipModel?> {
                    override fun onResponse(
                        call: Call<CheckMembershipModel?>,
                        response: Response<CheckMembershipModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            checkMembershipMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // These status codes are reported by their number instead of the error body
                            if (response.code() == 401 || response.code() == 402 ||
                                response.code() == 403 || response.code() == 405 || response.code() == 404
                            ) {
                                // For example, a 403 posts Failure("403") and a 404 posts
                                // Failure("404"), while a 409 or 500 goes to the error-body path
                                // below.
                                checkMembershipMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Codes outside the listed five post the error body text.
                                try {
                                    checkMembershipMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<CheckMembershipModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }

    }

    /**
     * Holder for the state list. Its value type is itself nullable, so a null can be stored as a
     * whole value, not just a null body inside Success.
     */
    private val stateListMutableLiveData =
        MutableLiveData<
                ResponseListener<StateListModel?>?>()
    /**
     * Read-only view whose values may be null. Observers need to handle both a null value and
     * Success(null).
     */
    val stateListLiveData: LiveData<ResponseListener<StateListModel?>?> get() = stateListMutableLiveData

    /**
     * Fetches the state list without parameters or token.
     */
    fun getStateList() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Builds the state list Call.
                val apiResposneData = apiInterface.getStateList()
                apiResposneData?.enqueue(object : Callback<StateListModel?> {
                    override fun onResponse(
                        call: Call<StateListModel?>,
                        response: Response<StateListModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            stateListMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                stateListMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown; no value is posted.
                    override fun onFailure(call: Call<StateListModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the city list. Like the state list, its value type is nullable.
     */
    private val cityListMutableLiveData =
        MutableLiveData<
                ResponseListener<CityListModel?>?>()
    /**
     * Read-only view of cities. Cities for a second state replace those of the first in this same
     * holder.
     */
    val cityListLiveData: LiveData<ResponseListener<CityListModel?>?> get() = cityListMutableLiveData

    /**
     * Fetches the cities for stateId without a token. If the state changes quickly, the results
     * arrive in completion order, and the last one posted is what observers keep.
     */
    fun getCityList(stateId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // stateId is forwarded unchanged.
                val apiResposneData = apiInterface.getCityList(stateId)
                apiResposneData?.enqueue(object : Callback<CityListModel?> {
                    override fun onResponse(
                        call: Call<CityListModel?>,
                        response: Response<CityListModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            cityListMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Any non-2xx code posts the error body.
                            try {
                                cityListMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<CityListModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the paged notification list. It is separate from the mark-as-read holder, even
     * though both carry NotificationListModel.
     */
    private val notificationListMutableLiveData =
        MutableLiveData<ResponseListener<NotificationListModel?>>()
    /**
     * Read-only view of notification pages. Each value is one page for the userId requested.
     */
    val notificationListLiveData: LiveData<ResponseListener<NotificationListModel?>> get() = notificationListMutableLiveData

    /**
     * Sends the bearer token, userId and paging strings. For example, ("u1", "10", "3") asks for
     * the third page of ten for that user. 401 is reported by its number.
     */
    fun getNotificationList(userId: String, pageLimit: String, pageNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Argument order is token, userId, pageLimit, pageNumber. All are strings, so a
                // swap is not caught at compile time.
                val apiResposneData = apiInterface.getNotificationList(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), userId, pageLimit, pageNumber
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<NotificationListModel?> {
                    override fun onResponse(
                        call: Call<NotificationListModel?>,
                        response: Response<NotificationListModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            // Posts the parsed page, possibly null.
                            notificationListMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                notificationListMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other failures post the error body.
                                try {
                                    notificationListMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<NotificationListModel?>, t: Throwable) {

                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }

    }

    /**
     * Holder for the mark-as-read result. It carries NotificationListModel but does not feed
     * notificationListLiveData.
     */
    private val markedReadMutableLiveData =
        MutableLiveData<ResponseListener<NotificationListModel?>>()
    /**
     * Read-only view of the mark-as-read outcome. Refreshing the list is a separate call to
     * getNotificationList.
     */
    val markedReadLiveData: LiveData<ResponseListener<NotificationListModel?>> get() = markedReadMutableLiveData

    /**
     * Marks one notification, identified by notificationId, using the jsonMap payload and the
     * bearer token.
     */
    fun getNotificationRead(notificationId: String, jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Argument order is token, notificationId, map.
                val apiResposneData = apiInterface.markedNotification(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    notificationId, jsonMap
                )
                // The safe call skips the request if the Call is null.
                apiResposneData?.enqueue(object : Callback<NotificationListModel?> {
                    override fun onResponse(
                        call: Call<NotificationListModel?>,
                        response: Response<NotificationListModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            markedReadMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                markedReadMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    markedReadMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown; markedReadLiveData is unchanged.
                    override fun onFailure(call: Call<NotificationListModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }

    }

    /**
     * Holder for single-notification deletions. It is private to this class.
     */
    private val deleteSingleNotificationMutableLiveData =
        MutableLiveData<ResponseListener<DeleteSingleNotificationModel?>>()
    /**
     * Read-only view. Each deletion result replaces the previous one, so quick successive
     * deletions may show only the last.
     */
    val deleteSingleNotificationLiveData: LiveData<ResponseListener<DeleteSingleNotificationModel?>> get() = deleteSingleNotificationMutableLiveData

    /**
     * Deletes the notification with notificationId, using the bearer token.
     */
    fun deleteSingleNotification(notificationId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Token first, then notificationId.
                val apiResposneData = apiInterface.deleteSingleNotification(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    notificationId
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<DeleteSingleNotificationModel?> {
                    override fun onResponse(
                        call: Call<DeleteSingleNotificationModel?>,
                        response: Response<DeleteSingleNotificationModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            deleteSingleNotificationMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                deleteSingleNotificationMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other failures post the error body.
                                try {
                                    deleteSingleNotificationMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<DeleteSingleNotificationModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }

    }

    /**
     * Holder for the delete-all result. It is separate from the single-delete holder.
     */
    private val deleteAllNotificationMutableLiveData =
        MutableLiveData<ResponseListener<DeleteAllNotificationModel?>>()
    /**
     * Read-only view of the delete-all outcome.
     */
    val deleteAllNotificationLiveData: LiveData<ResponseListener<DeleteAllNotificationModel?>> get() = deleteAllNotificationMutableLiveData

    /**
     * Deletes all notifications for userid, using the bearer token.
     */
    fun deleteAllNotification(userid: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Token first, then userid.
                val apiResposneData = apiInterface.deleteAllNotification(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), userid
                )
                // Plain-dot enqueue: the returned Call is used directly, without a null check.
                apiResposneData.enqueue(object : Callback<DeleteAllNotificationModel?> {
                    override fun onResponse(
                        call: Call<DeleteAllNotificationModel?>,
                        response: Response<DeleteAllNotificationModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            deleteAllNotificationMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                deleteAllNotificationMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    deleteAllNotificationMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<DeleteAllNotificationModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the unread notification count. It is private to this class.
     */
    private val unreadCountMutableLiveData =
        MutableLiveData<ResponseListener<NotificationCountModel?>>()
    /**
     * Read-only view of the unread count. It replays the last count to new observers, which may be
     * stale after a delete or mark-as-read until this method is called again.
     */
    val unreadCountLiveData: LiveData<ResponseListener<NotificationCountModel?>> get() = unreadCountMutableLiveData

    /**
     * Fetches the count for userId with the bearer token.
     */
    fun getUnreadCount(userId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Token first, then userId.
                val apiResposneData = apiInterface.getNotificationUnreadCount(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), userId
                )
                // Plain-dot enqueue on the returned Call.
                apiResposneData.enqueue(object : Callback<NotificationCountModel?> {
                    override fun onResponse(
                        call: Call<NotificationCountModel?>,
                        response: Response<NotificationCountModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            unreadCountMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                unreadCountMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other failures post the error body.
                                try {
                                    unreadCountMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }

                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<NotificationCountModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for banners. Its value type is nullable, as for the state and city lists.
     */
    private val bannerMutableLiveData =
        MutableLiveData<
                ResponseListener<BannerModel?>?>()
    /**
     * Read-only view of banners. The holder is shared, so banners fetched for two visibleOn values
     * replace each other.
     */
    val bannerLiveData: LiveData<ResponseListener<BannerModel?>?> get() = bannerMutableLiveData

    /**
     * Fetches banners for visibleOn without a token. If two screens call this with different
     * values, whichever reply posts last is what both observers keep.
     */
    fun getBannerDetails(visibleOn: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // visibleOn is forwarded unchanged.
                val apiResposneData = apiInterface.getBanner(visibleOn)
                apiResposneData?.enqueue(object : Callback<BannerModel?> {
                    override fun onResponse(
                        call: Call<BannerModel?>,
                        response: Response<BannerModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            bannerMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                bannerMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<BannerModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }

    }

    /**
     * Holder for channel data. Its value type is nullable.
     */
    private val tvChannelMutableLiveData =
        MutableLiveData<
                ResponseListener<ChannelModel?>?>()
    /**
     * Read-only view of channel data for the most recently answered programId.
     */
    val tvChannelLiveData: LiveData<ResponseListener<ChannelModel?>?> get() = tvChannelMutableLiveData

    /**
     * Fetches the channel for programId without a token.
     */
    fun getTvChannel(programId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // programId is forwarded unchanged.
                val apiResposneData = apiInterface.getTvChannel(programId)
                apiResposneData?.enqueue(object : Callback<ChannelModel?> {
                    override fun onResponse(
                        call: Call<ChannelModel?>,
                        response: Response<ChannelModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            tvChannelMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Any non-2xx code posts the error body.
                            try {
                                tvChannelMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<ChannelModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the order id result. It is private to this class.
     */
    private val orderMutableLiveData =
        MutableLiveData<ResponseListener<OrderIdModel?>>()
    /**
     * Read-only view of the order id. Payment confirmation is reported separately through
     * paymentSuccessLiveData.
     */
    val orderLiveData: LiveData<ResponseListener<OrderIdModel?>> get() = orderMutableLiveData

    /**
     * Sends jsonMap to getOrderId without a bearer token.
     */
    fun getOrderId(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The map is forwarded unchanged.
                val apiResposneData = apiInterface.getOrderId(jsonMap)
                apiResposneData?.enqueue(object : Callback<OrderIdModel?> {
                    override fun onResponse(
                        call: Call<OrderIdModel?>,
                        response: Response<OrderIdModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            orderMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                orderMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure; observers waiting for an
                    // order id get nothing.
                    override fun onFailure(call: Call<OrderIdModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the fetched about-yourself data. It is separate from
     * updateYourselfMutableLiveData, which holds submissions.
     */
    private val showAboutYourselfMutableLiveData =
        MutableLiveData<ResponseListener<AboutYourSelfShowModel?>>()
    /**
     * Read-only view of the fetched data.
     */
    val showAboutYourselfLiveData: LiveData<ResponseListener<AboutYourSelfShowModel?>> get() = showAboutYourselfMutableLiveData

    /**
     * Fetches the data for userId with the bearer token.
     */
    fun getAboutYourSelf(userId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Token first, then userId.
                val apiResposneData = apiInterface.getAboutYourSelf(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), userId
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<AboutYourSelfShowModel?> {
                    override fun onResponse(
                        call: Call<AboutYourSelfShowModel?>,
                        response: Response<AboutYourSelfShowModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            showAboutYourselfMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                showAboutYourselfMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    showAboutYourselfMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<AboutYourSelfShowModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the payment confirmation result. It is private to this class.
     */
    private val paymentSuccessMutableLiveData =
        MutableLiveData<ResponseListener<DonateSuccessModel?>>()
    /**
     * Read-only view of the confirmation. It replays the last confirmation to later observers.
     */
    val paymentSuccessLiveData: LiveData<ResponseListener<DonateSuccessModel?>> get() = paymentSuccessMutableLiveData

    /**
     * Reports paymentId to getPaymentSuccess without a bearer token.
     */
    fun getPaymentSuccess(paymentId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // paymentId is forwarded unchanged.
                val apiResposneData = apiInterface.getPaymentSuccess(paymentId)
                apiResposneData?.enqueue(object : Callback<DonateSuccessModel?> {
                    override fun onResponse(
                        call: Call<DonateSuccessModel?>,
                        response: Response<DonateSuccessModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            paymentSuccessMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                paymentSuccessMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure; no confirmation value is
                    // posted.
                    override fun onFailure(call: Call<DonateSuccessModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for about-yourself submissions. It is private to this class.
     */
    private val updateYourselfMutableLiveData =
        MutableLiveData<ResponseListener<UpdateAboutYourselfModel?>>()
    /**
     * Read-only view of the submission outcome. It does not refresh showAboutYourselfLiveData.
     */
    val updateYourselfLiveData: LiveData<ResponseListener<UpdateAboutYourselfModel?>> get() = updateYourselfMutableLiveData

    /**
     * Posts jsonMap with the bearer token. 401 is reported by its number.
     */
    fun submitAboutYourSelf(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // The token and map are sent together.
                val apiResposneData = apiInterface.submitAboutYourSelf(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    jsonMap
                )
                // The safe call skips the request if the Call is null.
                apiResposneData?.enqueue(object : Callback<UpdateAboutYourselfModel?> {
                    override fun onResponse(
                        call: Call<UpdateAboutYourselfModel?>,
                        response: Response<UpdateAboutYourselfModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            updateYourselfMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                updateYourselfMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other failures post the error body.
                                try {
                                    updateYourselfMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<UpdateAboutYourselfModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the device token update result. It is private to this class.
     */
    private val updateDeviceTokenMutableLiveData =
        MutableLiveData<ResponseListener<DeviceTokenModel?>>()
    /**
     * Read-only view of the device token update outcome.
     */
    val updateDeviceTokenLiveData: LiveData<ResponseListener<DeviceTokenModel?>> get() = updateDeviceTokenMutableLiveData

    /**
     * Posts jsonMap with the bearer token. The map's contents are whatever the caller built.
     */
    fun submitDeviceToken(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Token first, then map.
                val apiResposneData = apiInterface.submitDeviceToken(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    jsonMap
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<DeviceTokenModel?> {
                    override fun onResponse(
                        call: Call<DeviceTokenModel?>,
                        response: Response<DeviceTokenModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            updateDeviceTokenMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                updateDeviceTokenMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    updateDeviceTokenMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<DeviceTokenModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")

            }


        }
    }

    /**
     * Holder for live video stream data. It is private to this class.
     */
    private val liveVideoMutableLiveData =
        MutableLiveData<ResponseListener<LiveVideoStreamModel?>>()
    /**
     * Read-only view of the stream data.
     */
    val liveVideoLiveData: LiveData<ResponseListener<LiveVideoStreamModel?>> get() = liveVideoMutableLiveData

    /**
     * Fetches stream data without parameters or token.
     */
    fun getLiveVideoData() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Builds the live video Call.
                val apiResposneData = apiInterface.getLiveVideo()
                apiResposneData?.enqueue(object : Callback<LiveVideoStreamModel?> {
                    override fun onResponse(
                        call: Call<LiveVideoStreamModel?>,
                        response: Response<LiveVideoStreamModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            liveVideoMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                liveVideoMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<LiveVideoStreamModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for a program's schedule. It is private, and its name starts with "get" like the
     * getter.
     */
    private val getTvProgramScheduleMutableLiveData =
        MutableLiveData<ResponseListener<TvProgramScheduleModel?>>()
    /**
     * Read-only view of the schedule for the most recently answered programId.
     */
    val getTvProgramScheduleLiveData: LiveData<ResponseListener<TvProgramScheduleModel?>> get() = getTvProgramScheduleMutableLiveData

    /**
     * Fetches the schedule for programId without a token, yet 401 is still reported by its number.
     */
    fun getTvProgramSchedule(programId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // programId is forwarded unchanged.
                val apiResposneData = apiInterface.getTvProgramSchedule(programId)
                apiResposneData?.enqueue(object : Callback<TvProgramScheduleModel?> {
                    override fun onResponse(
                        call: Call<TvProgramScheduleModel?>,
                        response: Response<TvProgramScheduleModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            getTvProgramScheduleMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                getTvProgramScheduleMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    getTvProgramScheduleMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<TvProgramScheduleModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the business QR data. It is private to this class.
     */
    private val getBusinessQrMutableLiveData =
        MutableLiveData<ResponseListener<BusinessQrModel?>>()
    /**
     * Read-only view of the QR data.
     */
    val getBusinessQrLiveData: LiveData<ResponseListener<BusinessQrModel?>> get() = getBusinessQrMutableLiveData

    /**
     * Fetches the QR data without parameters or token. 401 is reported by its number.
     */
    fun getBusinessQr() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Builds the QR Call.
                val apiResposneData = apiInterface.getBusinessQr()
                apiResposneData?.enqueue(object : Callback<BusinessQrModel?> {
                    override fun onResponse(
                        call: Call<BusinessQrModel?>,
                        response: Response<BusinessQrModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            getBusinessQrMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                getBusinessQrMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    getBusinessQrMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<BusinessQrModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the user's own prayer requests. It is separate from prayerRequestMutableLiveData,
     * which holds the general list.
     */
    private val myPrayerRequestMutableLiveData =
        MutableLiveData<ResponseListener<MyPrayerRequestModel?>>()
    /**
     * Read-only view. Pages and status filters share this holder, so a reply for one status can
     * replace a reply for another.
     */
    val myPrayerRequestLiveData: LiveData<ResponseListener<MyPrayerRequestModel?>> get() = myPrayerRequestMutableLiveData

    /**
     * Sends the bearer token, a status filter and paging strings. For example, ("pending", "10",
     * "1") would request the first ten with that status, if the server accepts that value. 401 is
     * reported by its number.
     */
    fun getMyPrayerRequestList(status: String,
                               pageLimit: String,
                               pageNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Argument order is token, status, pageLimit, pageNumber. All are strings, so the
                // compiler does not catch a swap.
                val apiResposneData =
                    apiInterface.getMyPrayerRequest(
                        AppLocalStore.mLocalStore?.getBearerToken.toString(),
                        status,
                        pageLimit,
                        pageNumber
                    )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<MyPrayerRequestModel?> {
                    override fun onResponse(
                        call: Call<MyPrayerRequestModel?>,
                        response: Response<MyPrayerRequestModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            myPrayerRequestMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                myPrayerRequestMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {

                                    myPrayerRequestMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<MyPrayerRequestModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for the user's own service requests. It is distinct from serviceMutableLiveData (the
     * service catalogue) and from submitServiceRequestMutableLiveData.
     */
    private val serviceRequestMutableLiveData =
        MutableLiveData<ResponseListener<MyServiceRequestModel?>>()
    /**
     * Read-only view of the service request pages. Status filters and pages share this holder.
     */
    val serviceRequestLiveData: LiveData<ResponseListener<MyServiceRequestModel?>> get() = serviceRequestMutableLiveData

    /**
     * Mirrors getMyPrayerRequestList: token, status and paging strings, with 401 reported by its
     * number.
     */
    fun getMyServiceRequestList(status: String,
                                pageLimit: String,
                                pageNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Argument order is token, status, pageLimit, pageNumber.
                val apiResposneData =
                    apiInterface.getMyServiceRequest(
                        AppLocalStore.mLocalStore?.getBearerToken.toString(),
                        status,
                        pageLimit,
                        pageNumber
                    )
                // The safe call skips the request if the Call is null.
                apiResposneData?.enqueue(object : Callback<MyServiceRequestModel?> {
                    override fun onResponse(
                        call: Call<MyServiceRequestModel?>,
                        response: Response<MyServiceRequestModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            serviceRequestMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                serviceRequestMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {

                                    serviceRequestMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<MyServiceRequestModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for today's promise data. It is private to this class.
     */
    private val todayPromiseMutableLiveData =
        MutableLiveData<ResponseListener<TodaysPromiseModel?>>()
    /**
     * Read-only view. It replays the last value to new observers, even one fetched earlier in the
     * session.
     */
    val todayPromiseLiveData: LiveData<ResponseListener<TodaysPromiseModel?>> get() = todayPromiseMutableLiveData

    /**
     * Fetches the data without parameters or token.
     */
    fun getTodayPromise() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Builds the Call for today's promise.
                val apiResposneData = apiInterface.getTodayPromiseList()
                apiResposneData?.enqueue(object : Callback<TodaysPromiseModel?> {
                    override fun onResponse(
                        call: Call<TodaysPromiseModel?>,
                        response: Response<TodaysPromiseModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            todayPromiseMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                todayPromiseMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<TodaysPromiseModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the attendance year tabs. Its getter is named yearLiveData, not after this field.
     */
    private val yearTabMutableLiveData =
        MutableLiveData<ResponseListener<AttendanceYearTabSelectionModel?>>()
    /**
     * Read-only view of the year tab data for the most recently answered membershipId.
     */
    val yearLiveData: LiveData<ResponseListener<AttendanceYearTabSelectionModel?>> get() = yearTabMutableLiveData

    /**
     * Fetches year tabs for membershipId without a token.
     */
    fun getMyAttendanceYearTab(membershipId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // membershipId is forwarded unchanged.
                val apiResposneData = apiInterface.getMyAttendanceYearTabList(membershipId)
                // Plain-dot enqueue on the returned Call.
                apiResposneData.enqueue(object : Callback<AttendanceYearTabSelectionModel?> {
                    override fun onResponse(
                        call: Call<AttendanceYearTabSelectionModel?>,
                        response: Response<AttendanceYearTabSelectionModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            yearTabMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                yearTabMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<AttendanceYearTabSelectionModel?>,
                        t: Throwable
                    ) {
                        // Only the message is shown on transport failure.
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })


            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for attendance dialog data. It is private to this class.
     */
    private val attendanceMutableLiveData =
        MutableLiveData<ResponseListener<AttendanceDialogModel?>>()
    /**
     * Read-only view of the attendance data.
     */
    val attendanceLiveData: LiveData<ResponseListener<AttendanceDialogModel?>> get() = attendanceMutableLiveData

    /**
     * Fetches attendance for membershipId without a token. The status checks form a single if /
     * else-if chain.
     */
    fun getAttendance(membershipId: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // membershipId is forwarded unchanged.
                val apiResposneData = apiInterface.getAttendance(membershipId)

                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<AttendanceDialogModel?> {
                    override fun onResponse(
                        call: Call<AttendanceDialogModel?>,
                        response: Response<AttendanceDialogModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            attendanceMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else if (response.code() == 401) {
                            // A 401 posts Failure("401") without reading the body.
                            attendanceMutableLiveData.postValue(
                                ResponseListener.Failure(
                                    response.code().toString()
                                )
                            )

                        } else {
                            // Remaining codes post the error body.
                            try {
                                attendanceMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }

                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<AttendanceDialogModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for the yearly attendance chart data. It is private to this class.
     */
    private val myAttendanceDataMutableLiveData =
        MutableLiveData<ResponseListener<MyAttendanceChartModel?>>()
    /**
     * Read-only view of the chart data for the last answered membershipId and year.
     */
    val myAttendanceDataLiveData: LiveData<ResponseListener<MyAttendanceChartModel?>> get() = myAttendanceDataMutableLiveData

    /**
     * Fetches chart data for membershipId and year, both as strings, without a token. For example,
     * ("m1", "2023") asks for that year. Switching years quickly posts replies in completion
     * order.
     */
    fun getMyAttendanceSummaryData(membershipId: String, year: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Arguments are passed in the order membershipId, year.
                val apiResposneData = apiInterface.getMyAttendanceDataList(membershipId, year)
                apiResposneData?.enqueue(object : Callback<MyAttendanceChartModel?> {
                    override fun onResponse(
                        call: Call<MyAttendanceChartModel?>,
                        response: Response<MyAttendanceChartModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            myAttendanceDataMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else if (response.code() == 401) {
                            // A 401 posts Failure("401").
                            myAttendanceDataMutableLiveData.postValue(
                                ResponseListener.Failure(
                                    response.code().toString()
                                )
                            )

                        } else {
                            // Other codes post the error body.
                            try {
                                myAttendanceDataMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<MyAttendanceChartModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {
                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for the account deletion result. It is private to this class.
     */
    private val deleteUserDataMutableLiveData =
        MutableLiveData<ResponseListener<DeleteAcountModel?>>()
    /**
     * Read-only view of the deletion outcome.
     */
    val deleteUserDataLiveData: LiveData<ResponseListener<DeleteAcountModel?>> get() = deleteUserDataMutableLiveData

    /**
     * Deletes the account identified by the bearer token alone; no other argument is sent.
     */
    fun deleteUser() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The token is read now; the text "null" is sent if there is no local store.
                val apiResposneData = apiInterface.deleteUser(
                    AppLocalStore.mLocalStore?.getBearerToken.toString()
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<DeleteAcountModel?> {
                    override fun onResponse(
                        call: Call<DeleteAcountModel?>,
                        response: Response<DeleteAcountModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            deleteUserDataMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else if (response.code() == 401) {
                            // A 401 posts Failure("401").
                            deleteUserDataMutableLiveData.postValue(
                                ResponseListener.Failure(
                                    response.code().toString()
                                )
                            )

                        } else {
                            // Other codes post the error body.
                            try {
                                deleteUserDataMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }

                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<DeleteAcountModel?>, t: Throwable) {

                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }
        }
    }

    /**
     * Holder for the list of issue reasons. It is private to this class.
     */
    private val issueDataMutableLiveData =
        MutableLiveData<ResponseListener<RaiseIssueReasonModel?>>()
    /**
     * Read-only view of the issue reasons.
     */
    val issueDataLiveData: LiveData<ResponseListener<RaiseIssueReasonModel?>> get() = issueDataMutableLiveData

    /**
     * Fetches the reasons without parameters or token.
     */
    fun getIssueList() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Builds the Call for the issue reasons.
                val apiResposneData =
                    apiInterface.getIssueReason()
                apiResposneData?.enqueue(object : Callback<RaiseIssueReasonModel?> {
                    override fun onResponse(
                        call: Call<RaiseIssueReasonModel?>,
                        response: Response<RaiseIssueReasonModel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            issueDataMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                issueDataMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }

                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<RaiseIssueReasonModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }

    }

    /**
     * This holder is public and mutable, so code outside this class can post to it too.
     */
    val submitIssueMutableLiveData =
        MutableLiveData<ResponseListener<SubmitIssueModel?>>()
    /**
     * Read-only view of the issue submission outcome.
     */
    val submitIssueLiveData: LiveData<ResponseListener<SubmitIssueModel?>> get() = submitIssueMutableLiveData

    /**
     * Sends eight RequestBody parts and an optional file, without a bearer token. Both 401 and 500
     * are reported by their number.
     */
    fun submitIssue(
        userId: RequestBody,
        name: RequestBody, email: RequestBody,
        phone: RequestBody, reason: RequestBody,
        typeOfBug: RequestBody,
        description: RequestBody,
        origin: RequestBody,
        file: MultipartBody.Part?
    ) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // The parts are positional and mostly RequestBody, so a swap such as reason and
                // typeOfBug compiles but sends each value under the other's part.
                val apiResposneData = apiInterface.submitIssue(
                    userId, name, email, phone, reason,
                    typeOfBug,
                    description,
                    origin,
                    file
                )
                // The safe call skips the request if the Call is null.
                apiResposneData?.enqueue(object : Callback<SubmitIssueModel?> {
                    override fun onResponse(
                        call: Call<SubmitIssueModel?>,
                        response: Response<SubmitIssueModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            submitIssueMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                submitIssueMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else if (response.code() == 500) {
                                submitIssueMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Remaining codes post the error body.
                                try {
                                    submitIssueMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }

                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<SubmitIssueModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }

    }

    /**
     * Holder for the push notification status update result. It is private to this class.
     */
    private val notificationStatusMutableLiveData =
        MutableLiveData<ResponseListener<PushNotifiactionStatusModel?>>()
    /**
     * Read-only view of the status update outcome.
     */
    val notificationStatusLiveData: LiveData<ResponseListener<PushNotifiactionStatusModel?>> get() = notificationStatusMutableLiveData

    /**
     * Posts jsonMap with the bearer token. 401 is reported by its number.
     */
    fun notificationStatus(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Token first, then map.
                val apiResposneData = apiInterface.updateUserNotificationStatus(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(), jsonMap
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<PushNotifiactionStatusModel?> {
                    override fun onResponse(
                        call: Call<PushNotifiactionStatusModel?>,
                        response: Response<PushNotifiactionStatusModel?>

                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            notificationStatusMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                notificationStatusMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    notificationStatusMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<PushNotifiactionStatusModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the spiritual question list. It is private to this class.
     */
    private val spiritualQuestionMutableLiveData =
        MutableLiveData<ResponseListener<SpiritualQuestionModel?>>()
    /**
     * Read-only view of the questions.
     */
    val spiritualQuestionLiveData: LiveData<ResponseListener<SpiritualQuestionModel?>> get() = spiritualQuestionMutableLiveData

    /**
     * Fetches the questions without parameters or token.
     */
    fun getSpiritualQuestionDataList() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Builds the Call for the question list.
                val apiResposneData = apiInterface.getSpiritualQuestionList()
                apiResposneData?.enqueue(object : Callback<SpiritualQuestionModel?> {
                    override fun onResponse(
                        call: Call<SpiritualQuestionModel?>,
                        response: Response<SpiritualQuestionModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            spiritualQuestionMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // Every non-2xx code posts the error body.
                            try {
                                spiritualQuestionMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.errorBody()!!.string()
                                    )
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<SpiritualQuestionModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for answer submissions. Its getter is named submitLiveData.
     */
    private val submitAnswerMutableLiveData =
        MutableLiveData<ResponseListener<SubmitDailyAnswerModel?>>()
    /**
     * Read-only view of the answer submission outcome.
     */
    val submitLiveData: LiveData<ResponseListener<SubmitDailyAnswerModel?>> get() = submitAnswerMutableLiveData

    /**
     * Posts jsonMap with the bearer token. 401 is reported by its number.
     */
    fun submitAnswerSpiritual(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {

            try {
                // Token first, then map.
                val apiResposneData = apiInterface.submitAnswers(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    jsonMap
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<SubmitDailyAnswerModel?> {
                    override fun onResponse(
                        call: Call<SubmitDailyAnswerModel?>,
                        response: Response<SubmitDailyAnswerModel?>

                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            submitAnswerMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                submitAnswerMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    submitAnswerMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<SubmitDailyAnswerModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the spiritual master data. It is private to this class.
     */
    private val masterSpiritualMutableLiveData =
        MutableLiveData<ResponseListener<MasterViewModel?>>()
    /**
     * Read-only view of the master data.
     */
    val masterSpiritualLiveData: LiveData<ResponseListener<MasterViewModel?>> get() = masterSpiritualMutableLiveData

    /**
     * Reads both the bearer token and the user id from AppLocalStore, so it takes no arguments. A
     * 404 is reported by its number.
     */
    fun getSpiritualMasterData() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Both values are read now. If mLocalStore is null, each becomes the text "null".
                val apiResposneData =
                    apiInterface.getSpiritualMasterData(
                        AppLocalStore.mLocalStore?.getBearerToken.toString(),
                        AppLocalStore.mLocalStore?.getUserId.toString()
                    )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<MasterViewModel?> {
                    override fun onResponse(
                        call: Call<MasterViewModel?>,
                        response: Response<MasterViewModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            masterSpiritualMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 404 posts Failure("404"), while a 401 here falls to the error-body
                            // path.
                            if (response.code() == 404) {
                                masterSpiritualMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Codes other than 404 post the error body.
                                try {
                                    masterSpiritualMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<MasterViewModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })

            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }

        }
    }

    /**
     * Holder for the family data looked up by mobile number. It is private to this class.
     */
    private val familyCTMMutableLiveData =
        MutableLiveData<ResponseListener<FamilyCTMmodel?>>()
    /**
     * Read-only view of the lookup result.
     */
    val familyCTMLiveData: LiveData<ResponseListener<FamilyCTMmodel?>> get() = familyCTMMutableLiveData

    /**
     * Looks up mobileNumber without a token, yet 401 is still reported by its number.
     */
    fun getFamiltyCTMData(mobileNumber: String) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // mobileNumber is forwarded unchanged.
                val apiResposneData = apiInterface.getFamilyCTM(mobileNumber)
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<FamilyCTMmodel?> {
                    override fun onResponse(
                        call: Call<FamilyCTMmodel?>,
                        response: Response<FamilyCTMmodel?>
                    ) {
                        // Success for 200–299.
                        if (response.code() in 200..299) {
                            familyCTMMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 401 posts Failure("401").
                            if (response.code() == 401) {
                                familyCTMMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Other codes post the error body.
                                try {
                                    familyCTMMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<FamilyCTMmodel?>, t: Throwable) {

                        showShortMsg(applicationContext, "Something went wrong")
                    }
                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

    /**
     * Holder for the change-membership result. It is private to this class.
     */
    private val updateCTMMutableLiveData =
        MutableLiveData<ResponseListener<ChangeMembershipModel?>>()
    /**
     * Read-only view of the change outcome.
     */
    val updateCTMLiveData: LiveData<ResponseListener<ChangeMembershipModel?>> get() = updateCTMMutableLiveData

    /**
     * Posts jsonMap with the bearer token. Here 400 is the code reported by its number.
     */
    fun updateCTMData(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Token first, then map.
                val apiResposneData = apiInterface.updateUserCTM(
                    AppLocalStore.mLocalStore?.getBearerToken.toString(),
                    jsonMap
                )
                // If the Call is null, nothing is sent.
                apiResposneData?.enqueue(object : Callback<ChangeMembershipModel?> {
                    override fun onResponse(
                        call: Call<ChangeMembershipModel?>,
                        response: Response<ChangeMembershipModel?>
                    ) {
                        // Success for any 2xx.
                        if (response.code() in 200..299) {
                            updateCTMMutableLiveData.postValue(
                                ResponseListener.Success(
                                    response.body()
                                )
                            )
                        } else {
                            // A 400 posts Failure("400") without reading the body. A 401 here goes
                            // to the error-body path instead.
                            if (response.code() == 400) {
                                updateCTMMutableLiveData.postValue(
                                    ResponseListener.Failure(
                                        response.code().toString()
                                    )
                                )
                            } else {
                                // Codes other than 400 post the error body.
                                try {
                                    updateCTMMutableLiveData.postValue(
                                        ResponseListener.Failure(
                                            response.errorBody()!!.string()
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // Only the message is shown on transport failure.
                    override fun onFailure(call: Call<ChangeMembershipModel?>, t: Throwable) {
                        showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {

                // Printed and shown as a message.
                e.printStackTrace()
                showShortMsg(applicationContext, "Something went wrong")
            }


        }
    }

}
