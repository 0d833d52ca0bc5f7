package com.miritro.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the app's activities that need no more than AppCompatActivity gives.
 */
open class BaseActivity : AppCompatActivity()
