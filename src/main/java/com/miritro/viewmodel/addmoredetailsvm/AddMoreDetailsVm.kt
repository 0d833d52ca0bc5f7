/*
 * Sends a name and membership ID to the repository from a background coroutine. The repository's
 * response LiveData is exposed for observers.
 */
package com.miritro.viewmodel.addmoredetailsvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.base.BaseViewModel
import com.miritro.models.addmoredetailsmodel.AddMoreDetailsModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class AddMoreDetailsVm(private val repository: Repository): BaseViewModel() {
    /**
     * Both fields always go into the payload, even when they are empty. The map conversion and the
     * repository call run on the IO dispatcher.
     */
    fun postAddMoreDetailsData(name: String, membershipId: String){
        viewModelScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject().apply {
                put("name",name)
                put("membershipId",  membershipId)
            }
            val dataMap = ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>
            repository.postAddMoreData(dataMap)
        }
    }

    /**
     * Delegates to the repository's LiveData, so responses to postAddMoreDetailsData appear here.
     */
    val addMoreLivedata: LiveData<ResponseListener<AddMoreDetailsModel?>>
        get() = repository.postAddMoreRequestLiveData
}
