package com.miritro.viewmodel.viewMembershipVM

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.base.BaseViewModel
import com.miritro.models.UpdateAndViewMembershipModel.ViewMembershipModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewMembershipVM(private val repository: Repository) : BaseViewModel() {

    val viewMembershipLivedata: LiveData<ResponseListener<ViewMembershipModel?>>
        get() {
            return repository.viewMembershipCardLiveData
        }

    fun viewMembershipCard(userid: String) {
        // Runs on the IO dispatcher and is cancelled with the ViewModel; the result arrives
        // through viewMembershipLivedata, not as a return value.
        viewModelScope.launch(Dispatchers.IO) {
            repository.viewMembershipCard(userid)
        }
    }

}
