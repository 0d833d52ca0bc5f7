/*
 * Connects an OTP screen to the repository. Each action builds a JSON body, converts it to a map
 * and passes it to a repository call on a background coroutine. Results never come back from these
 * functions. The screen must observe the matching LiveData property, which is read from the
 * repository on every access. Both verification variants call the same repository method.
 */
package com.miritro.viewmodel.otpverficationvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.base.BaseViewModel
import com.miritro.models.DeviceTokenModel
import com.miritro.models.loginmodels.SignupMobileNumberModel
import com.miritro.models.otpverificationmodels.OtpVerificationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class OTPverificationVM(private val repository: Repository) : BaseViewModel() {
    /**
     * The getter returns the repository's LiveData on each read, so this ViewModel keeps no result
     * state of its own.
     */
    val otpVerificationLivedata: LiveData<ResponseListener<OtpVerificationModel?>>
        get() {
            return repository.otpVerificationLiveData
        }
    fun getVerifiedOTP(mobilenumber: String, otp: String, userId: String) {
            // Runs on the IO dispatcher and is cancelled when the ViewModel is cleared. Nothing is
            // returned; the outcome arrives only through otpVerificationLivedata.
            viewModelScope.launch(Dispatchers.IO) {
                    val json = JSONObject()
                    json.put("phoneNumber", mobilenumber)
                    json.put("code", otp)
                    json.put("userId", userId)
                    // The JSON object is only a builder here: the repository receives a plain map
                    // keyed by phoneNumber, code and userId.
                    val data = ConvertJsonToMap().jsonToMap(json) as Map<String, Any>
                    repository.getOtpVerification(data)
            }
    }
    /**
     * Same request as getVerifiedOTP but with no userId, so the body has only phoneNumber and
     * code.
     */
    fun getVerifiedOTPTwo(mobilenumber: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
                val json = JSONObject()
                json.put("phoneNumber", mobilenumber)
                json.put("code", otp)
                val data = ConvertJsonToMap().jsonToMap(json) as Map<String, Any>
                repository.getOtpVerification(data)
        }
    }
    /**
     * Resend results share the repository's signupLiveData, so they arrive on the same stream as
     * signup responses.
     */
    val resendLivedata: LiveData<ResponseListener<SignupMobileNumberModel?>>
        get() {
            return repository.signupLiveData
        }
    /**
     * Sends only phoneNumber to getOtpSignup. The screen uses this to request a fresh code.
     */
    fun getOTP(mobilenumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
                val json = JSONObject()
                json.put("phoneNumber", mobilenumber)
                val data = ConvertJsonToMap().jsonToMap(json) as Map<String, Any>
                repository.getOtpSignup(data)
        }
    }

    val deviceTokenUpdateLivedata: LiveData<ResponseListener<DeviceTokenModel?>>
        get() {
            return repository.updateDeviceTokenLiveData
        }

    fun submitDeviceToken(deviceToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
                val json = JSONObject()
                json.put("deviceToken", deviceToken)
                // deviceType is fixed to "android". Only deviceToken varies between calls.
                json.put("deviceType" , "android")
                val data = ConvertJsonToMap().jsonToMap(json) as Map<String, Any>
                repository.submitDeviceToken(data)
        }
    }
}
