/*
 * Wraps four repository operations for prayer requests: loading request data, loading the options
 * for whom a prayer is made, submitting a request, and paging through the user's own requests.
 * Each call starts a coroutine on the IO dispatcher and returns at once. Results reach the screen
 * only through the matching LiveData getter, which reads the repository's stream on every access,
 * so observers watch the repository's objects directly.
 */
package com.miritro.viewmodel.prayerrequestvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.myprayerrequestmodel.MyPrayerRequestModel
import com.miritro.models.prayerrequestmodel.PrayerForWhomModel.PrayerForWhomModel
import com.miritro.models.prayerrequestmodel.PrayerRequestModel
import com.miritro.models.ratingModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

class PrayerRequestVm(private val repository: Repository) : BaseViewModel() {


    val prayerRequestLivedata: LiveData<ResponseListener<PrayerRequestModel?>>
        get() = repository.prayerRequestLiveData


    fun getPrayerRequestData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPrayerRequestData()
        }
    }


    val prayerForWhomLivedata: LiveData<ResponseListener<PrayerForWhomModel?>>
        get() = repository.prayerForWhomLiveData


    fun getPrayerForWhomData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPrayerForWhomData()
        }
    }

    val submitPrayerRequestLiveData: LiveData<ResponseListener<ratingModel?>>
        get() = repository.submitPrayerRequestLiveData




    /**
     * Every text field comes in already wrapped as a multipart request body. The two parts may be
     * null and are passed on unchanged, so any checks on them are left to the repository.
     */
    fun submitPrayerRequest(prayerId:RequestBody,userId:RequestBody,name:RequestBody,email:RequestBody,
        phone:RequestBody,place:RequestBody,origin:RequestBody,description:RequestBody,prayerForWhomId:RequestBody,
                            language:RequestBody,attachment:MultipartBody.Part?,file:MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitPrayerRequest(prayerId,userId,name,email,phone,place,origin,description,prayerForWhomId,language,attachment,file)
        }
    }

    val myPrayerRequestLivedata: LiveData<ResponseListener<MyPrayerRequestModel?>>
        get() = repository.myPrayerRequestLiveData


     /**
      * The status and paging values are strings passed on exactly as given, with no parsing or
      * range check here.
      */
     fun getMyPrayerRequest(status:String,pageLimit:String,pageNumber:String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyPrayerRequestList(status,pageLimit,pageNumber)
        }
    }



}
