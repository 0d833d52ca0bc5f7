/*
 * Loads the state and city lists. Each fetch method starts its repository call on the IO
 * dispatcher within viewModelScope, and the results arrive through the matching live-data getters,
 * which forward the repository's properties.
 */
package com.miritro.viewmodel.stateandcitylistvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.citylistmodels.CityListModel
import com.miritro.models.statelistmodels.StateListModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StateAndCityListVm(private val repository: Repository) : BaseViewModel() {
    //state

    val stateListLivedata: LiveData<ResponseListener<StateListModel?>?> get() = repository.stateListLiveData

    fun getStateList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getStateList()
        }
    }

    //City

    val cityListLivedata: LiveData<ResponseListener<CityListModel?>?> get() = repository.cityListLiveData

    /**
     * The state id is forwarded unchanged as the repository's city-list query, and the result
     * appears in cityListLivedata rather than being returned.
     */
    fun getCityList(stateId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCityList(stateId)
        }
    }

}
