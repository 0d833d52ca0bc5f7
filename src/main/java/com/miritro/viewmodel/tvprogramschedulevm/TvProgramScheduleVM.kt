/*
 * Fetches the schedule for one program. getTvProgramSchedule starts the repository call on the IO
 * dispatcher within viewModelScope, so the call is cancelled when the view model is cleared, and
 * the outcome is read from getTvProgramScheduleLiveData, a pass-through to the repository's live
 * data.
 */
package com.miritro.viewmodel.tvprogramschedulevm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.tvprogramschedule.TvProgramScheduleModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvProgramScheduleVM(private val repository: Repository) : BaseViewModel() {

    val getTvProgramScheduleLiveData: LiveData<ResponseListener<TvProgramScheduleModel?>> get() = repository.getTvProgramScheduleLiveData

    fun getTvProgramSchedule(programId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTvProgramSchedule(programId)
        }

    }

}
