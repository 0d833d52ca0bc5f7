package com.miritro.viewmodel.logoutvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates HomeVM with the Repository the screen built, as ViewModelProvider asks for it.
 */
class HomeVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeVM::class.java)) {
            return HomeVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
