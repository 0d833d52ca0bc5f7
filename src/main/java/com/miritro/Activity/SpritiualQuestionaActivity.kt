/*
 * Loads a list of spiritual questions through a view model, shows the first question fragment with
 * that list, and moves on to NewSpiritualFitnessGetstartView once the answer stream reports
 * success. onCreate builds the repository, factory and view model, starts the question request
 * only when a network is available, and then observes two LiveData streams: one for questions and
 * one for submitted answers. A result list owned by the fragment's DataHolder is shared with this
 * activity and emptied on a fresh launch. Back presses open a bottom-sheet exit prompt instead of
 * leaving directly.
 */
package com.miritro.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.databinding.ActivitySpritiualQuestionaBinding
import com.miritro.fragments.newspiritualfragment.quesonefragment
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SpiritualQuestionModel
import com.miritro.models.newspiritualmodel.submitquestions.Result
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVm
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVmFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import java.util.ArrayList

class SpritiualQuestionaActivity : AppCompatActivity() {
    lateinit var binding: ActivitySpritiualQuestionaBinding
    private lateinit var newSpiritualVm: NewSpiritualVm
    private var apiService: ApiInterface? = null
    private var fromWhere: String = ""
    private var allQuestionDataList:List<Data>? = null
    private var dialog: Dialog? = null
    var resultsList=  ArrayList<Result>()
    /**
     * Holds the list object that DataHolder.resultsList referred to when this activity was
     * constructed, so clear() below empties that shared object for the fragment too.
     */
    private val updateResult=quesonefragment.DataHolder.resultsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivitySpritiualQuestionaBinding.inflate(
            layoutInflater
        )
        setContentView(this.binding.getRoot())
        getSupportActionBar()?.hide()
        // Kotlin's toString on a null String gives "null", so a missing extra becomes "null" and
        // never matches "fromNotification".
        this.fromWhere = intent.extras?.getString("fromWhere").toString()
        AppUtil.layoutStatusBar(this)


        // Clearing only when there is no saved state keeps collected results across recreation
        // such as rotation, but drops leftovers from an earlier session on a fresh launch.
        if (savedInstanceState == null && !updateResult.isNullOrEmpty())
        {
            updateResult.clear()
        }

            apiService = ApiClient.createService(ApiInterface::class.java, this@SpritiualQuestionaActivity)
        val repository = Repository(apiService!!, this)
        val factory = NewSpiritualVmFactory(repository)
        // On recreation ViewModelProvider returns the existing view model for this owner, so its
        // LiveData re-delivers its last value to the observers registered below.
        newSpiritualVm = ViewModelProvider(this, factory).get(NewSpiritualVm::class.java)
        val isConnected = NetworkUtil.isNetWorkAvailable(this)
        // Without a connection no request starts and the loader is never shown, so the question
        // observer stays idle unless the view model already holds a value.
        if (isConnected) {
            AppUtil.showLoader(this, this.binding.layoutLoader.imageViewLoader)
            newSpiritualVm.getQuestionsList()
        } else {
            AppUtil.noInternetMessage(this@SpritiualQuestionaActivity)
        }
        (this.newSpiritualVm.spiritualQuestionLivedata).observe(this, Observer { response: ResponseListener<SpiritualQuestionModel?>? ->
            if (response is ResponseListener.Success<SpiritualQuestionModel?>) {
                // A success with null data hides the loader but loads no fragment.
                AppUtil.hideLoader(this.binding.layoutLoader.imageViewLoader)
                if (response.data?.data != null) {
                    allQuestionDataList = response.data.data
                    // Skipping when the container already holds a fragment stops a second copy
                    // being added when the LiveData re-delivers after recreation, since the
                    // fragment manager restores the earlier one.
                    if (supportFragmentManager.findFragmentById(R.id.fragmentContainerSpiritual) == null) {
                        loadFragment(quesonefragment(), allQuestionDataList!!)
                    }
                }
            } else if (response is ResponseListener.Failure<SpiritualQuestionModel?>) {
                AppUtil.hideLoader(this.binding.layoutLoader.imageViewLoader)
                // Every non-success branch also hides the loader; only Failure shows parsed error
                // text, the rest a generic message.
                AppUtil.showShortMsg(this, AppUtil.getErrorMessage(response.failureData.toString()))
            } else if (response is ResponseListener.Error<SpiritualQuestionModel?>) {
                AppUtil.hideLoader(this.binding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this, "Something went wrong")
            } else {
                AppUtil.hideLoader(this.binding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this, "Something went wrong")
            }
        })
        // Success dismisses the dialog, opens the get-started screen and finishes this activity so
        // back does not return to the questions.
        newSpiritualVm.spiritualAnswerLiveData.observe(this, Observer { response: ResponseListener<*>? ->
            if (response is ResponseListener.Success<*>) {
                dialog?.dismiss()
                intent = Intent(this@SpritiualQuestionaActivity, NewSpiritualFitnessGetstartView::class.java)
                startActivity(intent)
                finish()
            } else if (response is ResponseListener.Failure<*>) {
                dialog?.dismiss()
                AppUtil.showShortMsg(this, AppUtil.getErrorMessage(response.failureData.toString()))
            } else if (response is ResponseListener.Error<*>) {
                dialog?.dismiss()
                AppUtil.showShortMsg(this, "Something went wrong")
            } else {
                dialog?.dismiss()
                AppUtil.showShortMsg(this, "Something went wrong")
            }
        })
    }



    /**
     * Back presses never pop the fragment back stack here; they only open the exit prompt.
     */
    override fun onBackPressed() {
            showExitDialog()


    }

    /**
     * Arguments are set before commit, so the fragment can read "dataList" when it is created; the
     * cast throws ClassCastException if the runtime list is not Serializable.
     */
    private fun loadFragment(fragment: Fragment, allQuestionDataList: List<Data>) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainerSpiritual, fragment)
        val bundle = Bundle()
        bundle.putSerializable("dataList", allQuestionDataList as Serializable)
        fragment.arguments = bundle
        transaction.addToBackStack(null)
        transaction.commit()
    }


    private fun showExitDialog() {
        try {
            val dialog = BottomSheetDialog(this)
            val view = layoutInflater.inflate(R.layout.item_dialog_logout, null)
            val btnNo = view.findViewById<Button>(R.id.btCancel)
            val btnYes = view.findViewById<Button>(R.id.btLogout)
            val tvMsg = view.findViewById<TextView>(R.id.tvH1)
            val bigMsg= view.findViewById<TextView>(R.id.tvH2)
            val imgIcon = view.findViewById<ImageView>(R.id.imgIcon)
            btnNo.text = "No"
            btnYes.text = "Yes"
            tvMsg.text = "Do you want to exit."
            bigMsg.visibility =View.GONE

            Glide.with(this)
                .load(R.drawable.icon_church5)
                .into(imgIcon)
            this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            this.dialog?.setOnShowListener {
                BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            dialog.setContentView(view)
            btnYes.setOnClickListener {
                dialog.dismiss()
                // When launched from a notification, HomeActivity is started first so the user
                // lands on the home screen; in every case this activity finishes.
                if (fromWhere.equals("fromNotification")) {
                    intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                finish()
            }
            btnNo.setOnClickListener { dialog.dismiss() }
            // The view's parent exists only after setContentView wraps it in the dialog's sheet
            // container, whose behavior is then given a 2500-pixel peek height and forced fully
            // expanded.
            val bottomSheet = view.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setPeekHeight(2500) // Set the peek height to the desired height
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
