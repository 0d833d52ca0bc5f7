/*
 * Lets a screen ask for a payment's success details and watch the outcome through the repository's
 * LiveData, because the fetch call itself returns nothing.
 */
package com.miritro.viewmodel.paymentsuccessvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.donatesuccess.DonateSuccessModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentSuccessVM(private val repository: Repository) : BaseViewModel() {

    val orderLiveData: LiveData<ResponseListener<DonateSuccessModel?>>
        get() = repository.paymentSuccessLiveData

    fun getPaymentSuccess(paymentId:String)
    {
        // Because the coroutine runs in viewModelScope, clearing the view model cancels any
        // unfinished lookup.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPaymentSuccess(paymentId)
        }
    }


}
