package com.miritro.viewmodel.notificationvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.appsession.AppLocalStore
import com.miritro.base.BaseViewModel
import com.miritro.models.NotificationCountModel
import com.miritro.models.notificationlistmodel.DeleteAllNotificationModel
import com.miritro.models.notificationlistmodel.DeleteSingleNotificationModel
import com.miritro.models.notificationlistmodel.NotificationListModel
import com.miritro.models.pushnotificationstatusmodel.PushNotifiactionStatusModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class NotificationVm constructor(private val repository: Repository) :
    BaseViewModel(){

        val notificationLivedata: LiveData<ResponseListener<NotificationListModel?>> get() = repository.notificationListLiveData

        fun getNotificationList(pageLimit: String, pageNumber: String) {
            viewModelScope.launch (Dispatchers.IO){
                repository.getNotificationList(AppLocalStore.mLocalStore?.getUserId.toString(),pageLimit,pageNumber)
            }

        }

    val deleteSingleNotificationLivedata: LiveData<ResponseListener<DeleteSingleNotificationModel?>> get() = repository.deleteSingleNotificationLiveData

    fun deleteSingleNotification(notificationId: String) {
        viewModelScope.launch (Dispatchers.IO){
            repository.deleteSingleNotification(notificationId)
        }

    }

    val deleteAllNotificationLivedata: LiveData<ResponseListener<DeleteAllNotificationModel?>> get() = repository.deleteAllNotificationLiveData

    fun deleteAllNotification() {
        viewModelScope.launch (Dispatchers.IO){
            repository.deleteAllNotification(AppLocalStore.mLocalStore?.getUserId.toString())
        }

    }

    val markReadLivedata: LiveData<ResponseListener<NotificationListModel?>> get() = repository.markedReadLiveData

    fun getNotificationMarkRead(notificationId: String, isMarkAsRead: Boolean) {
        val obj = JSONObject()
        obj.put("isMarkAsRead",isMarkAsRead)
        val map = ConvertJsonToMap().jsonToMap(obj) as Map<String, Any>

        repository.getNotificationRead(notificationId, map)
    }

    val unreadCountLivedata: LiveData<ResponseListener<NotificationCountModel?>> get() = repository.unreadCountLiveData

    fun getUnreadCount(userId:String) {
        viewModelScope.launch (Dispatchers.IO){
            repository.getUnreadCount(userId)
        }

    }

    val notificationStatusLivedata: LiveData<ResponseListener<PushNotifiactionStatusModel?>> get() = repository.notificationStatusLiveData

    fun setNotificationStatus(isNotification: Boolean) {
        val obj = JSONObject()
        obj.put("isNotification",isNotification)
        val map = ConvertJsonToMap().jsonToMap(obj) as Map<String, Any>

        repository.notificationStatus(map)
    }

}
