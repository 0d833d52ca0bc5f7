package com.miritro.viewmodel.membershipprogramvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates MembershipProgramVM with the Repository the screen built, as ViewModelProvider asks for it.
 */
class MembershipProgramVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MembershipProgramVM::class.java)) {
            return MembershipProgramVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
