package com.miritro.viewmodel.viewMembershipVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates ViewMembershipVM with the Repository the screen built, as ViewModelProvider asks for it.
 */
class ViewMembershipVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ViewMembershipVM::class.java)) {
            return ViewMembershipVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
