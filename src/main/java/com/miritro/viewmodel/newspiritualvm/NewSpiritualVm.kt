/*
 * Serves question, answer-submission and master data through three LiveData properties taken from
 * the repository, each paired with a function that launches the repository request in
 * viewModelScope on Dispatchers.IO. Submission differs from the other two because the answer model
 * is first turned into a generic Map.
 */
package com.miritro.viewmodel.newspiritualvm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.base.BaseViewModel
import com.miritro.models.newspiritualmodel.masterviewmodel.MasterViewModel
import com.miritro.models.newspiritualmodel.questionsmodelclass.SpiritualQuestionModel
import com.miritro.models.newspiritualmodel.submitquestions.SubmitDailyAnswerModel

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class NewSpiritualVm constructor(
    val repository: Repository
): BaseViewModel() {


    val spiritualQuestionLivedata: LiveData<ResponseListener<SpiritualQuestionModel?>>
        get() {
            return repository.spiritualQuestionLiveData
        }
    fun getQuestionsList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSpiritualQuestionDataList()
        }
    }

    val spiritualAnswerLiveData: LiveData<ResponseListener<SubmitDailyAnswerModel?>>
        get() {
            return repository.submitLiveData
        }

    /**
     * The Gson conversion runs inside the IO coroutine as well, so serialisation stays off the
     * main thread.
     */
    fun submitDataAnswer(pickupAssignSubmitRequestModel: SubmitDailyAnswerModel) {
              viewModelScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            val gson = Gson()
            // Convert the model to a map through its JSON form
            val json = gson.toJson(pickupAssignSubmitRequestModel)
            // Gson parses a JSON object into a map with String keys, numbers come back as Double
            // (an Int field 3 becomes 3.0), and null fields are absent because Gson omits nulls by
            // default.
            val parm1 = gson.fromJson(json, Map::class.java) as Map<String, Any>

            Log.d("TAG", "unDelivered: $params")
            repository.submitAnswerSpiritual(parm1)
        }
    }

    val masterQuestionLivedata: LiveData<ResponseListener<MasterViewModel?>>
        get() {
            return repository.masterSpiritualLiveData
        }


    fun getMasterData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSpiritualMasterData()
        }
    }

}
