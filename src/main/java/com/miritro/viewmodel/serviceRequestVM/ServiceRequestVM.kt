/*
 * Builds service-request payloads and paging queries on the IO dispatcher and hands them to the
 * repository, whose LiveData the two getters expose unchanged. Callers observe
 * serviceRequestLivedata or myServiceRequestLivedata for results, since the launching functions
 * return nothing. Form fields are copied into a JSONObject, converted to a map and passed to the
 * repository in one call.
 */
package com.miritro.viewmodel.serviceRequestVM

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.models.ServiceRequestModel.ServiceRequestModel
import com.miritro.models.myservicerequestmodel.MyServiceRequestModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class ServiceRequestVM(
    private val repository: Repository
):BaseViewModel() {

    /**
     * The repository's LiveData is read on each access, so every observer shares the stream that
     * submitServiceRequest feeds.
     */
    val serviceRequestLivedata: LiveData<ResponseListener<ServiceRequestModel?>>
        get() {
            return repository.submitServiceRequestLiveData
        }

    fun submitServiceRequest(membershipId:String,serviceId:String,name:String,phone:String,gender:String,whoIsThisFor:String,receiverName:String,
                             receiverAge:String,date:String,address:String,state:String,city:String,dob:String,pinCode:String,landMark:String){
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch (Dispatchers.IO){
            val jsonObject=JSONObject()
            jsonObject.put("membershipId",membershipId)
            jsonObject.put("serviceId",serviceId)
            jsonObject.put("name",name)
            jsonObject.put("phone",phone)
            jsonObject.put("gender",gender)
            jsonObject.put("whoIsThisFor",whoIsThisFor)
            jsonObject.put("receiverName",receiverName)
            jsonObject.put("receiverAge",receiverAge)
            // An empty date is passed as null, which JSONObject.put treats as removing the key, so
            // the map has no date entry at all rather than an empty string.
            if(date.equals("")){
                jsonObject.put("date",null)
            }else{
                jsonObject.put("date",date)
            }
            jsonObject.put("address",address)
            jsonObject.put("state",state)
            jsonObject.put("city",city)
            jsonObject.put("dob",dob)
            jsonObject.put("pinCode",pinCode)
            jsonObject.put("landMark",landMark)
            // The JSON object becomes a map because the repository call takes a Map.
            var submitServiceRequest: Map<String, Any> = ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>

            repository.submitServiceRequest(submitServiceRequest)
        }
    }

    val myServiceRequestLivedata: LiveData<ResponseListener<MyServiceRequestModel?>>
        get() {
            return repository.serviceRequestLiveData
        }

    /**
     * Paging values are passed through unchanged as strings; results arrive through
     * myServiceRequestLivedata.
     */
    fun getMyServiceRequest(status:String,pageLimit:String,pageNumber:String){
        viewModelScope.launch (Dispatchers.IO){
            repository.getMyServiceRequestList(status,pageLimit,pageNumber)
        }
    }



}
