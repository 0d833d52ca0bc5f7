package com.miritro.viewmodel.addmoredetailsvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates AddMoreDetailsVm with the Repository the screen built, as ViewModelProvider asks for it.
 */
class AddMoreDetailsVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddMoreDetailsVm::class.java)) {
            return AddMoreDetailsVm(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
