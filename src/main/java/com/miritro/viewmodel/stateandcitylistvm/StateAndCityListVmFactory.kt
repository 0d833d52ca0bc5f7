package com.miritro.viewmodel.stateandcitylistvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates StateAndCityListVm with the Repository the screen built, as ViewModelProvider asks for it.
 */
class StateAndCityListVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StateAndCityListVm::class.java)) {
            return StateAndCityListVm(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
