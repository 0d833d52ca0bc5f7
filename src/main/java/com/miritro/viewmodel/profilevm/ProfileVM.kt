/*
 * Exposes profile, membership and device-token requests to the UI. Each function launches a
 * coroutine on the IO dispatcher, in viewModelScope, that calls one repository method, and returns
 * nothing. The matching LiveData property hands back the repository's own LiveData, so callers
 * observe results there. Launched work is cancelled when the ViewModel is cleared.
 */
package com.miritro.viewmodel.profilevm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.base.BaseViewModel
import com.miritro.models.ChangeMembershipModel
import com.miritro.models.DeviceTokenModel
import com.miritro.models.profileupdatemodels.profileViewModel.ViewProfileModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

class ProfileVM(private val repository: Repository) : BaseViewModel() {

    /**
     * The custom getter reads repository.userProfileLiveData on every access, so this ViewModel
     * keeps no state of its own.
     */
    val getUserProfileLivedata: LiveData<ResponseListener<ViewProfileModel?>> get() = repository.userProfileLiveData
    fun getUserProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserProfileData()
        }
    }


    val updateProfileLiveData: LiveData<ResponseListener<ViewProfileModel?>> get() = repository.updateProfileLiveData
    fun updateProfile(
        name: RequestBody, email: RequestBody, dob: RequestBody,
        gender: RequestBody,
        phone: RequestBody,
        profile: MultipartBody.Part?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateProfile(name, email, dob, gender, phone, profile)
        }
    }



    val updateCTMLivedata: LiveData<ResponseListener<ChangeMembershipModel?>> get() = repository.updateCTMLiveData
    fun updateCTM(ctmNumber : String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The membership ID goes into a one-key JSON object under "membershipId", which is
            // converted to a map and cast to Map<String, Any> to match the repository parameter.
            val changeMembershipJsonObject = JSONObject()
            changeMembershipJsonObject.put("membershipId",ctmNumber)
            val map = ConvertJsonToMap().jsonToMap(changeMembershipJsonObject)
            repository.updateCTMData(map as Map<String, Any>)
        }
    }




    val deviceTokenUpdateLivedata: LiveData<ResponseListener<DeviceTokenModel?>> get() = repository.updateDeviceTokenLiveData
    fun submitDeviceToken(deviceToken : String) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceTokenJsonObject = JSONObject()
            deviceTokenJsonObject.put("deviceToken",deviceToken)
            // The device type is a fixed value, so the body always holds exactly the keys
            // deviceToken and deviceType.
            deviceTokenJsonObject.put("deviceType","android")
            val map = ConvertJsonToMap().jsonToMap(deviceTokenJsonObject)
            repository.submitDeviceToken(map as Map<String, Any>)
        }
    }


}
