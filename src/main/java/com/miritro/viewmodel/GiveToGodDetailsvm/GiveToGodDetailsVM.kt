/*
 * Builds request payloads for creating an order and for fetching a business QR, and passes them to
 * the repository from a background coroutine. It also exposes the repository's LiveData for each
 * request. Callers observe orderLiveData or getBusinessQrLiveData, because the methods themselves
 * return nothing.
 */
package com.miritro.viewmodel.GiveToGodDetailsvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.apiservices.ConvertJsonToMap
import com.miritro.base.BaseViewModel
import com.miritro.models.bussinessqr.BusinessQrModel
import com.miritro.models.orderidmodel.OrderIdModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class GiveToGodDetailsVM(private val repository: Repository) : BaseViewModel() {

    /**
     * Runs on the IO dispatcher so the JSON building and the repository call stay off the main
     * thread. channelId, noOfProgram and a fixed origin are always sent. The other fields are
     * added only when they are non-empty, and amount only when it is not zero. For example, amount
     * 0 with userId "" leaves both keys out.
     */
    fun getOrderId(amount: Int?, type: String, tvProgramId: String, donationId: String, name: String, phoneNumber: String, userId: String, channelId: String,noOfProgram: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject().apply {
                put("channelId", channelId)
                put("noOfProgram",noOfProgram)
                put("origin","Mobile App")

                if (amount != 0) {
                    put("amount", amount)
                }
                if (userId != "") {
                    put("userId", userId)
                }
                if(donationId != "") {
                    put("donationId", donationId)
                }
                if (tvProgramId != "") {
                    put("tvProgramId", tvProgramId)
                } else {
                    put("tvProgramId", null)
                }
                if (type != "") {
                    put("type", type)
                }
                if (name != "") {
                    put("name", name)
                }
                if (phoneNumber != "") {
                    put("phoneNumber", phoneNumber)
                }
            }
            // Flattens the JSON into the map the repository takes; the cast is unchecked.
            val dataMap = ConvertJsonToMap().jsonToMap(jsonObject) as Map<String, Any>
            repository.getOrderId(dataMap)
        }
    }
    /**
     * Reads the repository's LiveData on each access, so responses to getOrderId arrive here.
     */
    val orderLiveData: LiveData<ResponseListener<OrderIdModel?>>
        get() = repository.orderLiveData

    /**
     * Takes no input; the result arrives through getBusinessQrLiveData.
     */
    fun getBusinessQr(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBusinessQr()
        }
    }
    val getBusinessQrLiveData: LiveData<ResponseListener<BusinessQrModel?>>
        get()  = repository.getBusinessQrLiveData
}
