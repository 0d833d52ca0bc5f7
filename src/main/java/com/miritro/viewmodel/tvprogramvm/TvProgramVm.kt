/*
 * Drives paged TV program loading and the channel lookup for a program. Both fetches run on the IO
 * dispatcher in viewModelScope and report only through the repository-backed live-data getters, so
 * an observer must be attached to see any result.
 */
package com.miritro.viewmodel.tvprogramvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.channelmodel.ChannelModel
import com.miritro.models.tvprogrammodels.TvProgramModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvProgramVm(private val repository: Repository) : BaseViewModel() {

    val tvProgramLivedata: LiveData<ResponseListener<TvProgramModel?>> get() = repository.tvProgramLiveData

    /**
     * The page limit and page number are passed as strings, unchanged, to the repository's paged
     * program request.
     */
    fun getTvProgramList(pageLimit: String, pageNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTvProgramData(pageLimit, pageNumber)
        }

    }

    val tvChannelLivedata: LiveData<ResponseListener<ChannelModel?>?> get() = repository.tvChannelLiveData

    fun getTvChannelList(programId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTvChannel(programId)
        }

    }

}
