/*
 * Handles sign-out and account deletion through the repository and exposes each result as
 * LiveData. Logout sends the stored device token as a map body, while deletion sends no body and
 * runs on the IO dispatcher inside viewModelScope.
 */
package com.miritro.viewmodel.logoutvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.appsession.AppLocalStore
import com.miritro.base.BaseViewModel
import com.miritro.models.DeleteAcountModel
import com.miritro.models.LogoutModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class LogoutVm(private val repository: Repository) : BaseViewModel() {

    // LogoutLiveData
    val logoutUserLivedata: LiveData<ResponseListener<LogoutModel?>>
        get() {
            return repository.logoutLiveData
        }


    // logout User
    fun getLogoutUser() {
        // The token is wrapped in JSON and converted to a map before the repository call. If the
        // local store or the token is null, toString() on the null value puts the text "null" in
        // the body.
        val jsonObject = JSONObject()
        jsonObject.put("deviceToken", AppLocalStore.mLocalStore?.firebaseToken.toString())
        val requestBodyHashMap = ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>
            repository.logoutUser(requestBodyHashMap)

    }

    // DeleteUserLiveData
    val deleteUserLivedata: LiveData<ResponseListener<DeleteAcountModel?>>
        get() {
            return repository.deleteUserDataLiveData
        }

    // delete User
    fun deleteUser() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteUser()
        }
    }
}
