/*
 * Gives a home screen one ViewModel over seven repository feeds: services, prayer requests,
 * donations, home messages, live video, today's promise and master question data. Each feed pairs
 * a getter that reads the matching repository LiveData with a fetch method that starts the
 * matching repository call on the IO dispatcher inside viewModelScope. Fetch methods return
 * nothing, so a screen sees results only by observing the getter for that feed.
 */
package com.miritro.viewmodel.logoutvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.donatemodels.DonageModel
import com.miritro.models.homemessagemodel.HomeMessageModel
import com.miritro.models.livevideostreammodel.LiveVideoStreamModel
import com.miritro.models.newspiritualmodel.masterviewmodel.MasterViewModel
import com.miritro.models.prayerrequestmodel.PrayerRequestModel
import com.miritro.models.servicesmodels.ServiceModel
import com.miritro.models.todayspromisemodel.TodaysPromiseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeVM(private val repository: Repository) : BaseViewModel() {

    // Service LiveData
    val serviceLivedata: LiveData<ResponseListener<ServiceModel?>>
        get() {
            // Holds no copy here; each read returns whatever repository.serviceLiveData yields at
            // that moment.
            return repository.serviceLiveData
        }


    // get Service Data
    fun getServiceData(pageLimit: String, pageNumber: String) {
        // Paging values pass through as strings unchanged, so getServiceData("10", "2") hands the
        // repository "10" as pageLimit and "2" as pageNumber.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getServicesData(pageLimit, pageNumber)
        }
    }


    // PrayerRequestLive Data
    val prayerRequestLivedata: LiveData<ResponseListener<PrayerRequestModel?>>
        get() {
            return repository.prayerRequestLiveData
        }


    // get prayerRequest Data
    fun getPrayerRequestData() {
        // No arguments are sent, so any choice of which prayer requests to load rests with the
        // repository.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPrayerRequestData()
        }
    }


    // Donate LiveData
    val donateLivedata: LiveData<ResponseListener<DonageModel?>>
        get() {
            return repository.donateLiveData
        }


    // get Donate Data
    fun getDonateDataList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDonateData()
        }
    }



    // Home Message LiveData
    val homeLivedata: LiveData<ResponseListener<HomeMessageModel?>>
        get() {
            return repository.homeMessageLiveData
        }

    // get Home Message Data
    fun getMessageDataList(pageLimit: String, pageNumber: String) {
        // Same paging rule as getServiceData: both values go to the repository unconverted, and no
        // number parsing is done here.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getHomeMessageData(pageLimit, pageNumber)
        }
    }


    //  LiveVideo LiveData
    val liveVideoLivedata: LiveData<ResponseListener<LiveVideoStreamModel?>>
        get() {
            return repository.liveVideoLiveData
        }

    // get Live Video Data
    fun getLiveVideo() {
        // Each call launches a new coroutine and repeated calls are not merged here, so two calls
        // start two repository requests.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLiveVideoData()
        }
    }

    //  TodayPromise LiveData
    val todayPromiseLivedata: LiveData<ResponseListener<TodaysPromiseModel?>>
        get() {
            return repository.todayPromiseLiveData
        }

    // get Today's Promise Data
    fun getTodayPromiseList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTodayPromise()
        }
    }

    //  MasterQuestion LiveData
    val masterQuestionLivedata: LiveData<ResponseListener<MasterViewModel?>>
        get() {
            return repository.masterSpiritualLiveData
        }

    // get Master Question And Answer Data
    fun getMasterData() {
        // Runs on Dispatchers.IO like the other fetches, keeping getSpiritualMasterData off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSpiritualMasterData()
        }
    }

}
