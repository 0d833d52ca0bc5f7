/*
 * Sends membership requests and card updates to the repository and exposes each result stream as
 * LiveData. Both actions launch on the IO dispatcher in viewModelScope, so each action's outcome
 * is read from its matching LiveData rather than from the call, and pending work is cancelled when
 * the view model is cleared.
 */
package com.miritro.viewmodel.membershiprequestvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.base.BaseViewModel
import com.miritro.models.UpdateAndViewMembershipModel.UpdateMembershipModel
import com.miritro.models.membershiprequestmodel.MembershipRequestModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

class MembershipRequestVM(private val repository: Repository): BaseViewModel() {
    val membershipRequestLivedata: LiveData<ResponseListener<MembershipRequestModel?>>
        get() {
            return repository.membershipRequestLiveData
        }
    fun submitMembership(name: RequestBody,userId: RequestBody,phone: RequestBody,email:RequestBody,gender:RequestBody,
                         dob:RequestBody,someTimeComeHere:RequestBody,address:RequestBody,templeVisit:RequestBody,templeId:RequestBody,
    city:RequestBody,state:RequestBody,picture:MultipartBody.Part?) {
        // Runs on the IO dispatcher; callers observe membershipRequestLivedata for the outcome
        // rather than a return value.
        viewModelScope.launch(Dispatchers.IO
        ) {
            // The picture part may be null; it is forwarded unchanged after the twelve text parts,
            // in the order the repository method declares them.
            repository.submitMembershipRequest(name,userId,phone,email,gender,dob,someTimeComeHere,address,templeVisit,templeId,city, state,picture)
        }
    }
    val updateMembershipLivedata: LiveData<ResponseListener<UpdateMembershipModel?>>
        get() {
            return repository.updatMembershipCardLiveData
        }
    fun updateMembership(userId:String,
        name:String, dob:String,address:String,cardId:String,state: String,city:String) {
        viewModelScope.launch(Dispatchers.IO
        ) {
            // userId stays out of the JSON body and is passed to updateMembershipCard separately;
            // the body carries six fields, cardId among them.
            val jsonObject=JSONObject()
            jsonObject.put("name",name)
            jsonObject.put("dob",dob)
            jsonObject.put("address",address)
            jsonObject.put("cardId",cardId)
            jsonObject.put("city",city)
            jsonObject.put("state",state)
            // The repository receives the converted Map<String, Any>, not the JSONObject itself.
            val  map= ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>
            repository.updateMembershipCard(userId,map)
        }
    }
}
