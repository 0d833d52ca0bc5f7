/*
 * Forwards banner requests to the repository and exposes the repository's banner LiveData; the
 * request returns nothing, so results reach the UI only through bannerLivedata.
 */
package com.miritro.viewmodel.bannervm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.bannershowmodel.BannerModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerVm(private val repository: Repository) : BaseViewModel() {

    // BannerLiveData
    val bannerLivedata: LiveData<ResponseListener<BannerModel?>?>
        get() {
            return repository.bannerLiveData
        }


    // get Banner Data
    fun getBannerData(visibleOn: String) {
        // Launched in viewModelScope, so the call is cancelled when this ViewModel is cleared, and
        // Dispatchers.IO keeps it off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBannerDetails(visibleOn)
        }
    }


}
