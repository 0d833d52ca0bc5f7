/*
 * Holds sets of Int selections keyed by an Int; being a ViewModel, it keeps them across
 * configuration changes.
 */
package com.miritro.viewmodel

import androidx.lifecycle.ViewModel

class SelectedStateViewModel : ViewModel() {
    val selectedItems = mutableMapOf<Int, Set<Int>>()
}
