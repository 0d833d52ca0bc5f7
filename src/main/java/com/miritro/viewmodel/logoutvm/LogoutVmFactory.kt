package com.miritro.viewmodel.logoutvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates LogoutVm with the Repository the screen built, as ViewModelProvider asks for it.
 */
class LogoutVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LogoutVm::class.java)) {
            return LogoutVm(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
