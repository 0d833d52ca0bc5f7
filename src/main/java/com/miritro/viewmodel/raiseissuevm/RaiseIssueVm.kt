/*
 * Fetches the issue-reason list and submits issue reports by launching coroutines on the IO
 * dispatcher in viewModelScope that call the repository. Both LiveData properties forward the
 * repository's LiveData, so the UI reads results there and this class holds no state.
 */
package com.miritro.viewmodel.raiseissuevm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.raiseissuemodel.RaiseIssueReasonModel
import com.miritro.models.raiseissuemodel.SubmitIssueModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RaiseIssueVm(private val repository: Repository) : BaseViewModel() {

    val issueListLivedata: LiveData<ResponseListener<RaiseIssueReasonModel?>> get() = repository.issueDataLiveData
    fun getIssueList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getIssueList()
        }
    }


    val submitIssueLiveData: LiveData<ResponseListener<SubmitIssueModel?>> get() = repository.submitIssueLiveData
    /**
     * All parts arrive as prebuilt RequestBody values and go to repository.submitIssue in the same
     * order. A null file is forwarded unchanged.
     */
    fun submitIssue(
        userId: RequestBody,
        name: RequestBody,
        email: RequestBody,
        phone: RequestBody,
        reason: RequestBody,
        typeOfBug: RequestBody,
        description: RequestBody,
        origin: RequestBody,
        file: MultipartBody.Part?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitIssue(
                userId,
                name,
                email,
                phone,
                reason,
                typeOfBug,
                description,
                origin,
                file
            )
        }
    }

}
