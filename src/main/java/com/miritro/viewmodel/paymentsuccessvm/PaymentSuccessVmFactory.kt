package com.miritro.viewmodel.paymentsuccessvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates PaymentSuccessVM with the Repository the screen built, as ViewModelProvider asks for it.
 */
class PaymentSuccessVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PaymentSuccessVM::class.java)) {
            return PaymentSuccessVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
