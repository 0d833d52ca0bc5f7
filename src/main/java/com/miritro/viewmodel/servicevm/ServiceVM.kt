/*
 * Loads the paged service list and checks membership for a service, each call launched on the IO
 * dispatcher and reporting through repository LiveData that the getters expose unchanged. Callers
 * observe serviceLivedata or checkMembershipRequestLivedata instead of reading return values.
 */
package com.miritro.viewmodel.servicevm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.models.CheckMembershipModel
import com.miritro.models.servicesmodels.ServiceModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class ServiceVM(
    private val repository: Repository
):BaseViewModel() {

    val serviceLivedata: LiveData<ResponseListener<ServiceModel?>>
        get() {
            return repository.serviceLiveData
        }

    /**
     * Page values go to the repository as strings without parsing, so their format is whatever the
     * caller passes.
     */
    fun getServiceData(pageLimit:String,pageNumber:String){
        viewModelScope.launch (Dispatchers.IO){
            repository.getServicesData(pageLimit,pageNumber)
        }
    }

    val checkMembershipRequestLivedata: LiveData<ResponseListener<CheckMembershipModel?>>
        get() {
            return repository.checkMembershipLiveData
        }

    /**
     * Runs on the IO dispatcher; the check result is read from checkMembershipRequestLivedata,
     * not returned.
     */
    fun checkMembershipRequest(membershipId:String,serviceId:String){
        viewModelScope.launch (Dispatchers.IO){
            var jsonObject=JSONObject()
            jsonObject.put("membershipId",membershipId)
            jsonObject.put("serviceId",serviceId)
            // Only membershipId and serviceId make up the map, which goes through JSON because the
            // repository call takes a Map.
            var checkMembershipRequest: Map<String, Any> = ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>
            repository.checkMembershipRequest(checkMembershipRequest)
        }
    }
}
