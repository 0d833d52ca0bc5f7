/*
 * Relays membership program data: the getter hands out the repository's LiveData, and the list
 * request runs on an IO coroutine tied to the view model's lifetime, so results reach observers
 * only through that LiveData.
 */
package com.miritro.viewmodel.membershipprogramvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.membershipprogrammodel.TempleModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MembershipProgramVM(private val repository: Repository) : BaseViewModel() {
    val membershipProgramLivedata: LiveData<ResponseListener<TempleModel?>>
        get() {
            return repository.membershipProgramLiveData
        }
    fun getMembershipProgramList(pageLimit: String, pageNumber: String, fromWhere: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Paging values are forwarded only when fromWhere is exactly "templeView"; e.g.
            // fromWhere "home" with "10" and "1" calls getMembershipProgramData("", "") instead.
            if(fromWhere=="templeView") repository.getMembershipProgramData(pageLimit, pageNumber) else repository.getMembershipProgramData("", "")
        }
    }
}
