/*
 * Requests a signup OTP by building a JSON body with the phone number and passing it to the
 * repository on the IO dispatcher inside viewModelScope. Nothing is returned: callers observe
 * signupLivedata, which reads the repository's live data on each access.
 */
package com.miritro.viewmodel.signupvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.models.loginmodels.SignupMobileNumberModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class SignupVm(private val repository: Repository) : BaseViewModel() {

    val signupLivedata: LiveData<ResponseListener<SignupMobileNumberModel?>> get() = repository.signupLiveData

    fun getOTP(
        mobilenumber: String,
        userId: String,
        fromWhere: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()

            // Only the exact fromWhere value "changeNumber" adds userId to the body. Any other
            // value, including an empty string, sends phoneNumber alone.
            if (fromWhere == "changeNumber") {
                jsonObject.put("phoneNumber", mobilenumber)
                jsonObject.put("userId", userId)
                val json = ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>
                repository.getOtpSignup(json)
            } else {
                jsonObject.put("phoneNumber", mobilenumber)
                val json = ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>
                repository.getOtpSignup(json)
            }

        }

    }

}
