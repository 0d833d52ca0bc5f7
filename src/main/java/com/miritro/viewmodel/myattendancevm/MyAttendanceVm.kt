/*
 * Connects an attendance screen to the repository in four pairs, each a read-only LiveData
 * property that hands out one of the repository's LiveData fields and a function that starts the
 * matching repository request. Every request runs in viewModelScope on Dispatchers.IO, so its
 * coroutine is cancelled when the view model is cleared and the call runs off the main thread. The
 * functions return nothing, so callers read outcomes, wrapped in ResponseListener, only through
 * the paired property.
 */
package com.miritro.viewmodel.myattendancevm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.attendancemodels.AttendanceYearTabSelectionModel
import com.miritro.models.attendancemodels.MyAttendanceChartModel
import com.miritro.models.attendencedialogmodel.AttendanceDialogModel
import com.miritro.models.familyctmmodel.FamilyCTMmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyAttendanceVm constructor(
    private val repository: Repository
): BaseViewModel() {

    /**
     * A getter with no backing field, so each read returns whatever repository.yearLiveData holds
     * at that moment and the view model keeps no copy of its own.
     */
    val yearTabLivedata: LiveData<ResponseListener<AttendanceYearTabSelectionModel?>>
        get() {
            return repository.yearLiveData
        }

   /**
    * Nothing here tracks a request in flight, so two calls start two concurrent repository
    * requests.
    */
   fun getYearTabData(membershipId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyAttendanceYearTab(membershipId)
        }
    }

    val myAttendanceSummaryLivedata: LiveData<ResponseListener<MyAttendanceChartModel?>>
        get() {
            return repository.myAttendanceDataLiveData
        }

    /**
     * Both strings go to the repository unchecked, so an empty membershipId or year is forwarded
     * as is.
     */
    fun getSummaryData(membershipId: String, year: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyAttendanceSummaryData(membershipId, year)
        }
    }

    val attendanceLivedata: LiveData<ResponseListener<AttendanceDialogModel?>>
        get() {
            return repository.attendanceLiveData
        }

    fun getAttendance(membershipId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAttendance(membershipId)
        }
    }

    val familyCTMLivedata: LiveData<ResponseListener<FamilyCTMmodel?>>
        get() {
            return repository.familyCTMLiveData
        }

    fun getFamilyCTM(mobileNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFamiltyCTMData(mobileNumber)
        }
    }
}
