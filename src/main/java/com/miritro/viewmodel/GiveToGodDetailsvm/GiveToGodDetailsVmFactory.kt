package com.miritro.viewmodel.GiveToGodDetailsvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates GiveToGodDetailsVM with the Repository the screen built, as ViewModelProvider asks for it.
 */
class GiveToGodDetailsVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GiveToGodDetailsVM::class.java)) {
            return GiveToGodDetailsVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
