package com.miritro.viewmodel.tvprogramschedulevm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates TvProgramScheduleVM with the Repository the screen built, as ViewModelProvider asks for it.
 */
class TvProgramScheduleVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TvProgramScheduleVM::class.java)) {
            return TvProgramScheduleVM(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
