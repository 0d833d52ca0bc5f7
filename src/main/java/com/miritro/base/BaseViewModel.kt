package com.miritro.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; each one reads its data through the Repository.
 */
open class BaseViewModel : ViewModel()
