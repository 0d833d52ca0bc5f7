/*
 * Shows the tenth and last question of a spiritual questionnaire, records the user's Yes/No answer
 * and any sub-question choice in the shared DataHolder.resultsList, and submits every collected
 * answer. onCreateView builds the API service and view model and reads the question list from the
 * "dataList" argument. onViewCreated fills the texts from the entry at currentPageIndex - 1 and
 * wires the buttons. Yes and No set selectStatus and show or hide the sub-question and pay-now
 * views; Next turns the answer into a Result through recordResult, wraps the whole list with the
 * user id, shows a waiting dialog and calls submitDataAnswer. The observer of
 * spiritualAnswerLiveData closes that dialog and then either leaves for the start screen or shows
 * an error.
 */
package com.miritro.fragments.newspiritualfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.activity.NewSpiritualFitnessGetstartView
import com.miritro.adapter.newspiritualadapters.PageNumberDataAdapter
import com.miritro.adapter.newspiritualadapters.SubQuestionAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQuesttionTenBinding
import com.miritro.fragments.newspiritualfragment.quesonefragment.DataHolder
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import com.miritro.models.newspiritualmodel.submitquestions.SubmitDailyAnswerModel
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVm
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVmFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionTenFragment: Fragment() {
    private var binding: FragmentQuesttionTenBinding? = null
    private lateinit var newSpiritualVm: NewSpiritualVm
    private lateinit var apiService: ApiInterface
    /**
     * True after Yes and false after No; it is sent as the answer flag of the Result, and the
     * "Please select an option" check applies only while it is true.
     */
    private var selectStatus: Boolean = false
    /**
     * Read from the fragment arguments and always indexed with currentPageIndex - 1.
     */
    private var allQuestionDataList: List<Data>? = null
    /**
     * Set in onViewCreated only when the current question has a non-empty sub-question list, so it
     * stays null for a missing or empty list, and Next then takes its fallback branch.
     */
    private var subQuestionList: List<SubQuesion>? = null
    private var pageNumberAdapter: PageNumberDataAdapter? = null
    /**
     * One-based page number: with 10, the entry read is index 9 and the page number adapter
     * receives 10, so the list needs at least ten entries or the indexing throws
     * IndexOutOfBoundsException.
     */
    private var currentPageIndex: Int = 10
    private var subQuestionAdapter: SubQuestionAdapter? = null
    /**
     * Id of the sub-question option picked in the adapter; an empty string means no option is
     * picked, and tapping No sets it back to empty.
     */
    private var selectedItemId: String = ""
    var dialog: Dialog? = null
    /**
     * Holds the list that DataHolder.resultsList gave when this fragment was built; Previous
     * checks whether it is empty and the success handler clears it.
     */
    val updateResult: MutableList<Result> = quesonefragment.DataHolder.resultsList
    /**
     * The _id of the current question, passed as the first argument of every Result this page
     * records.
     */
    private var pageId:String = ""
    private var fragmentContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        // ViewModelProvider(this, ...) scopes the view model to this fragment, and the factory
        // hands it a Repository built on the service created just above.
        newSpiritualVm =
            ViewModelProvider(this, NewSpiritualVmFactory(Repository(apiService, requireContext())))[NewSpiritualVm::class.java]
        // The cast is unchecked; a missing "dataList" argument gives null, and onViewCreated then
        // fills no question text.
        allQuestionDataList = arguments?.getSerializable("dataList") as List<Data>?
        binding = FragmentQuesttionTenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allQuestionDataList?.let {
            binding?.includeView?.btYes?.text = it[currentPageIndex - 1].btnTitleOne.toString()
            binding?.includeView?.btNo?.text = it[currentPageIndex - 1].btnTitleTwo.toString()
            setPageNumberAdapter(it)
            pageId = it[currentPageIndex-1]._id.toString()
            val title = it[currentPageIndex - 1].questionOne
            val titleTelugu = it[currentPageIndex - 1].questionOneTelugu
            binding?.includeView?.tvQuestion?.text = title.toString()
            binding?.includeView?.tvQuestionTelugu?.text = titleTelugu.toString()
            val subQuestion = it[currentPageIndex - 1].subQuesionList
            subQuestion?.let {
                if (subQuestion.size > 0) {
                    // Each pass assigns the same entry's sub-question list, so after the loop the
                    // field holds the list of question ten.
                    for (index in allQuestionDataList!!.indices) {
                        subQuestionList = allQuestionDataList!![currentPageIndex - 1].subQuesionList
                    }
                    binding?.includeView?.tvSubQuestion?.text = allQuestionDataList?.get(currentPageIndex - 1)?.subQuestionTitle.toString()
                    binding?.includeView?.tvSubQuestionTelugu?.text = allQuestionDataList?.get(currentPageIndex - 1)?.subQuestionTitleTelugu.toString()
                }
            }
        }

        // Next carries the final-page label because its tap submits the whole questionnaire.
        binding?.includeView?.btNext?.text = "Check my score"

        // Yes marks the answer as true, enables Next and shows the sub-question options when there
        // are any.
        binding?.includeView?.btYes?.setSafeOnClickListener {

            binding?.includeView?.btNext?.isEnabled = true
            selectStatus = true
            binding?.includeView?.btNext?.isClickable = true
            subQuestionList?.let {
                if (subQuestionList!!.size > 0) {
                    setSubQuestionAdapter(it)
                    binding?.includeView?.tvSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility = View.VISIBLE
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.rvSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.btPayNow?.visibility = View.GONE

                } else {
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                    binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                    binding?.includeView?.btPayNow?.visibility = View.GONE
                    binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE

                }
            }


            // A pay-now question hides the sub-question titles and the pay button on Yes; the
            // panel is hidden too only when there are no sub-questions.
            if (allQuestionDataList?.get(currentPageIndex - 1)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                if (subQuestionList == null) binding?.includeView?.llSubQuestion?.visibility = View.GONE

            }



            // Yes becomes green with white text, Next gets its enabled brown look and No goes back
            // to the border-only style, so exactly one answer looks selected.
            val bgDrawableYes = requireContext().resources.getDrawable(R.drawable.button_background_green)
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btYes?.background = bgDrawableYes

            val bgDrawableNext = requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = bgDrawableNext

            val bgDrawableNo = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btNo?.background = bgDrawableNo
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))


        }
        // No marks the answer as false and clears any picked sub-question option, so a later Next
        // records an empty option id.
        binding?.includeView?.btNo?.setSafeOnClickListener {
            subQuestionList?.let {
                if (subQuestionList!!.size > 0) {
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                } else {
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                }
            }

            selectedItemId = ""
            selectStatus = false
            binding?.includeView?.btNext?.isEnabled = true
            binding?.includeView?.btNext?.isClickable = true

            val bgDrawableNo = requireContext().resources.getDrawable(R.drawable.button_background_red)
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btNo?.background = bgDrawableNo

            val bgDrawableNext = requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = bgDrawableNext

            val bgDrawableYes = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btYes?.background = bgDrawableYes
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))

            // On a pay-now question, No reuses the sub-question title views for the pay-now texts
            // and shows the pay button instead of the options list.
            if (allQuestionDataList?.get(currentPageIndex - 1)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.text = allQuestionDataList?.get(currentPageIndex - 1)?.isPayNowBtnTitle
                binding?.includeView?.tvSubQuestionTelugu?.text = allQuestionDataList?.get(currentPageIndex - 1)?.isPayNowBtnTitleTelugu
                binding?.includeView?.tvSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.VISIBLE
                binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.VISIBLE
            } else {
                binding?.includeView?.llSubQuestion?.visibility = View.GONE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
            }
        }
        // Next has three outcomes: a non-empty sub-question list with Yes and no option picked
        // only shows a toast; otherwise a Result is recorded and everything is submitted, with the
        // picked option id when there are sub-questions and an empty one when there are none.
        binding?.includeView?.btNext?.setSafeOnClickListener {
            subQuestionList?.let {
                // Example: after Yes with three options and none tapped, selectedItemId is "" and
                // selectStatus is true, so only the toast appears; after No, selectStatus is false
                // and the else branch records Result(pageId, false, "").
                if (subQuestionList!!.size > 0 && selectedItemId == "" && selectStatus) {
                    Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT)
                        .show()
                } else if (subQuestionList!!.size == 0) {
                    val result =
                        Result(
                            pageId,
                            selectStatus,
                            ""
                        )
                    // recordResult replaces this page's earlier entry, so tapping Next again
                    // without a network does not add a second answer.
                    recordResult(result)
                    Log.d("TAG", "resultList"+DataHolder.resultsList.size)
                    val userId = AppLocalStore.mLocalStore?.getUserId

                    // The request carries the whole shared list, meaning the answers of every
                    // earlier page plus this one, together with the stored user id as text.
                    val submitData = SubmitDailyAnswerModel(
                        DataHolder.resultsList, userId.toString()
                    )
                    // Without a network the answer stays recorded but nothing is sent and no
                    // dialog is shown; the user can tap Next again.
                    if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
                        showWaitingDialog()
                        newSpiritualVm.submitDataAnswer(submitData)
                    } else {
                        AppUtil.noInternetMessage(requireContext())
                    }
                } else {
                    val result = Result(
                        pageId,
                        selectStatus,
                        selectedItemId
                    )
                    recordResult(result)
                    Log.d("TAG", "resultList"+DataHolder.resultsList.size)
                    val userId = AppLocalStore.mLocalStore?.getUserId

                    val submitData = SubmitDailyAnswerModel(
                        DataHolder.resultsList, userId.toString()
                    )
                    if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
                        showWaitingDialog()
                        newSpiritualVm.submitDataAnswer(submitData)
                    } else {
                        AppUtil.noInternetMessage(requireContext())
                    }
                }
            } ?: run {
                // This branch runs when subQuestionList is null, meaning the question had no
                // sub-questions, and records an empty option id.
                val result = Result(
                    pageId,
                    selectStatus,
                    ""
                )
                recordResult(result)
                val userId = AppLocalStore.mLocalStore?.getUserId
                val submitData = SubmitDailyAnswerModel(
                    DataHolder.resultsList, userId.toString()
                )
                if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
                    showWaitingDialog()
                    newSpiritualVm.submitDataAnswer(submitData)
                } else {
                    AppUtil.noInternetMessage(requireContext())
                }
            }
        }
        // Opens HomeActivity with "fromWhere" set to "QuestionView" so that screen knows where it
        // was started from.
        binding?.includeView?.btPayNow?.setSafeOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere", "QuestionView")
            startActivity(intent)
        }

        binding?.includeView?.tvPrevious?.setSafeOnClickListener {
            // Each step back drops the newest entry of the shared list, so it shrinks by one
            // before the previous page is shown again.
            if (!updateResult.isEmpty()) {
                DataHolder.resultsList.removeAt(DataHolder.resultsList.size - 1)
            }
            parentFragmentManager.popBackStackImmediate()
        }
        // The observer uses the fragment's view as lifecycle owner, so it receives results only
        // while the fragment's view lives.
        newSpiritualVm.spiritualAnswerLiveData.observe(viewLifecycleOwner) { it ->
            when (it) {
                is ResponseListener.Success -> {
                    // On success, the waiting dialog stays up for three seconds before the
                    // fragment leaves.
                    GlobalScope.launch(Dispatchers.Main) {
                        // This stops startActivity and requireContext from running once the
                        // fragment is detached. The check happens before and after the delay.
                        if (!isAdded) return@launch
                        delay(3000)
                        if (!isAdded) return@launch
                        dialog?.dismiss()
                        // The new-user flag is set before the next screen starts.
                        AppLocalStore.mLocalStore?.isSpiritualNewUser(true)
                        val intent = Intent(
                            requireContext(),
                            NewSpiritualFitnessGetstartView::class.java
                        )
                        intent.putExtra("fromWhere", "QuestionSubmit")
                        startActivity(intent)
                        // Clearing the shared answers leaves the list empty for the next
                        // questionnaire, and finishing the host activity removes the question
                        // pages from the back stack.
                        updateResult.clear()
                        activity?.finish()

                    }
                }
                is ResponseListener.Failure -> {
                    // The error text is built from failureData with AppUtil.getErrorMessage, and
                    // the dialog is closed so the user can retry with Next.
                    dialog?.dismiss()
                    AppUtil.showShortMsg(
                        requireContext(),
                        AppUtil.getErrorMessage(it.failureData.toString())
                    )
                }
                is ResponseListener.Error -> {
                    // Error and any other response both show the same generic message after
                    // closing the dialog.
                    dialog?.dismiss()
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
                else -> {
                    dialog?.dismiss()
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Lays the options out horizontally; the callback only stores the tapped option's id, which
     * Next later reads.
     */
    private fun setSubQuestionAdapter(subQuestionList: List<SubQuesion>) {
        val linearLayoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL,
            false
        )
        binding?.includeView?.rvSubQuestion?.layoutManager = linearLayoutManager
        subQuestionAdapter = SubQuestionAdapter(requireContext(), subQuestionList)
        binding?.includeView?.rvSubQuestion?.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                // Only the last tapped option id is kept; position and title are not used here.
                selectedItemId = id
            }
        })
    }

    /**
     * Shows the page numbers horizontally, passing currentPageIndex so the adapter gets the
     * current page.
     */
    private fun setPageNumberAdapter(pageNumberList: List<Data>) {
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        binding?.includeRv?.rvPageNumber?.layoutManager = linearLayoutManager
        // Set a flag to indicate that the layout manager is stacking from the end.
        linearLayoutManager.stackFromEnd = true
        // A new adapter replaces any earlier one each time this runs.
        pageNumberAdapter =
            PageNumberDataAdapter(requireContext(), pageNumberList, currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter
        // With ten entries itemCount is 10 and lastIndex is 9, so the list scrolls to its final
        // page number.
        val lastIndex = pageNumberAdapter?.itemCount?.minus(1)
        if (lastIndex != null) {
            binding?.includeRv?.rvPageNumber?.smoothScrollToPosition(lastIndex)
        }
    }

    /**
     * Builds a full-screen, transparent waiting dialog with a GIF and a fixed title; it cannot be
     * dismissed by back or by outside touches, so only the response observer closes it.
     */
    private fun showWaitingDialog() {
        // Each call creates a new Dialog and stores it in the field, and the observer dismisses
        // whichever one the field holds.
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.item_waiting_view)
        val tvTitle = dialog?.findViewById<TextView>(R.id.tvTitle)
        val gifImageView = dialog?.findViewById<ImageView>(R.id.gifView)
        if (gifImageView != null) {
            Glide.with(requireContext())
                .asGif()
                .load(R.drawable.rectangle)
                .into(gifImageView)
        }
        tvTitle?.text = "Calculating your spiritual score.."
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    private var lastResult: Result? = null

    /**
     * Adds this page's answer the first time and overwrites it afterwards. Example: with nine
     * earlier answers, the first call adds the answer as entry ten; a second call finds lastResult
     * at index 9 and replaces it, so the size stays 10.
     */
    private fun recordResult(result: Result) {
        // The identity check (===) matches only the object this fragment added last, never an
        // equal-looking Result from another page; if that entry has been removed, the new result
        // is appended.
        val index = DataHolder.resultsList.indexOfFirst { it === lastResult }
        if (index >= 0) DataHolder.resultsList[index] = result else DataHolder.resultsList.add(result)
        lastResult = result
    }


}
