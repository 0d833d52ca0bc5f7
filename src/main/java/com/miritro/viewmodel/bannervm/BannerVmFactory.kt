package com.miritro.viewmodel.bannervm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

/**
 * Creates BannerVm with the Repository the screen built, as ViewModelProvider asks for it.
 */
class BannerVmFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BannerVm::class.java)) {
            return BannerVm(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
