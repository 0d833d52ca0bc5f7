/*
 * Shows the ninth question of the spiritual questionnaire, read from index 8 of the shared Data
 * list passed in the arguments, and records the answer as a Result in the shared
 * DataHolder.resultsList. The Yes and No handlers set selectStatus and show or hide the
 * sub-question or pay-now views. Picking a sub-option in the adapter sets selectedItemId, and Next
 * combines both into a Result. Next then either opens QuestionTenFragment with the same list or
 * submits the whole list through NewSpiritualVm, whose LiveData observer closes the waiting dialog
 * and either leaves the flow or shows a message. Previous removes the last stored Result and pops
 * the back stack.
 */
package com.miritro.fragments.newspiritualfragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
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
import com.miritro.databinding.FragmentQuestionNineBinding
import com.miritro.fragments.newspiritualfragment.quesonefragment.DataHolder
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import com.miritro.models.newspiritualmodel.submitquestions.SubmitDailyAnswerModel
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVm
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVmFactory
import java.io.Serializable

class QuestionNineFragment : Fragment() {

    private var binding: FragmentQuestionNineBinding? = null
    /**
     * The full question list from the "dataList" argument; it is passed on unchanged to the next
     * question, so every step reads the same list.
     */
    private var allQuestionDataList: List<Data>? = null
    private var apiService: ApiInterface? = null
    private lateinit var newSpiritualVm: NewSpiritualVm
    private var dialog: Dialog? = null

    private var pageNumberAdapter: PageNumberDataAdapter? = null
    private var subQuestionAdapter: SubQuestionAdapter? = null
    /**
     * Set only in onViewCreated, and only when question nine has at least one sub-question, so it
     * is either null or non-empty.
     */
    private var subQuestionList: List<SubQuesion>? = null
    /**
     * Given to PageNumberDataAdapter as the current page.
     */
    private var currentPageIndex: Int = 9
    /**
     * Taken from DataHolder.resultsList when the fragment is constructed; it is cleared after a
     * successful submission and checked before Previous removes an entry.
     */
    private var updateResult: MutableList<Result> = DataHolder.resultsList
    /**
     * True after Yes and false after No; it becomes the answer field of each Result built here.
     */
    private var selectStatus = false
    /**
     * Id of the picked sub-option, with an empty string meaning none was picked; No resets it, so
     * a No answer stores an empty id.
     */
    private var selectedItemId: String = ""
    /**
     * The Result this fragment last wrote through recordResult; it is matched by reference, so a
     * repeated submission replaces that entry instead of adding a second one.
     */
    private var lastResult: Result? = null
    /**
     * Id of question nine, used as the first field of every Result built here.
     */
    private var pageId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the API service, wraps it in a Repository and a factory, and scopes
        // NewSpiritualVm to this fragment.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val apiService = apiService!!
        val repository = Repository(apiService, requireContext())
        val viewModelFactory = NewSpiritualVmFactory(repository)
        newSpiritualVm = ViewModelProvider(this, viewModelFactory)[NewSpiritualVm::class.java]

        // Reads the same key that replaceFragment writes, so the list travels from one question to
        // the next; this is an unchecked cast.
        allQuestionDataList=arguments?.getSerializable("dataList") as List<Data>?


        binding = FragmentQuestionNineBinding.inflate(inflater, container, false)
        return binding?.root

    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All of this question's content comes from index 8, so the list must hold at least nine
        // entries.
        allQuestionDataList?.let { datalist->
            binding?.includeView?.btYes?.text = datalist[8].btnTitleOne.toString()
            binding?.includeView?.btNo?.text = datalist[8].btnTitleTwo.toString()
            setPageNumberAdapter(datalist)

            pageId = datalist[8]._id.toString()

            binding?.includeView?.tvQuestion?.text = datalist[8].questionOne.toString()
            binding?.includeView?.tvQuestionTelugu?.text = datalist[8].questionOneTelugu.toString()

            // subQuestionList stays null unless question nine has sub-questions, so later handlers
            // treat null as meaning there are none.
            if (datalist[8].subQuesionList!=null && datalist[8].subQuesionList?.size!! > 0) {
                for (i in datalist.indices) {
                    subQuestionList = datalist[8].subQuesionList
                }
                binding?.includeView?.tvSubQuestion?.text = datalist[8].subQuestionTitle.toString()
                binding?.includeView?.tvSubQuestionTelugu?.text = datalist[8].subQuestionTitleTelugu.toString()
            }

        }


        // Exactly nine questions makes this the last page. The Next handler uses the matching size
        // > 9 test: 9 gives "Check my score" and a submission, while 12 gives "Continue" and
        // QuestionTenFragment.
        if (allQuestionDataList?.size==9){
            binding?.includeView?.btNext?.text="Check my score"
        }else{
            binding?.includeView?.btNext?.text="Continue"
        }


        // Yes enables Next and marks the answer true; a sub-option may still be needed before Next
        // accepts it.
        binding?.includeView?.btYes?.setSafeOnClickListener {
            binding?.includeView?.btNext?.isEnabled = true
            selectStatus = true
            binding?.includeView?.btNext?.isClickable = true

            // With sub-questions, Yes rebuilds the horizontal sub-option list on each tap and
            // shows it, keeping the pay-now button hidden.
            if (subQuestionList != null) {
                if (subQuestionList?.size!! > 0) {
                    setSubQuestionAdapter(subQuestionList!!)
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
            } else {
                binding?.includeView?.llSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
            }

            // For a pay-now question, Yes hides the sub-question titles, because No reuses those
            // views for the pay-now titles.
            if (allQuestionDataList?.get(8)?.isPayNow==true){
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
            }

            // Styles Yes as chosen and No as unchosen, and gives Next its enabled background.
            val drawable = resources.getDrawable(R.drawable.button_background_green)
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btYes?.background = drawable

            val drawable2 = resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable2

            val drawable3 = resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btNo?.background = drawable3
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))
        }

        // Opens HomeActivity with fromWhere set to "QuestionView".
        binding?.includeView?.btPayNow?.setSafeOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere", "QuestionView")
            startActivity(intent)
        }

        binding?.includeView?.btNo?.setSafeOnClickListener {


            if (subQuestionList != null) {
                if (subQuestionList?.size!! > 0) {
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                } else {
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                }
            }
            // Clears any sub-option picked after an earlier Yes, so a No answer is stored as false
            // with an empty id.
            selectedItemId = ""
            selectStatus = false
            binding?.includeView?.btNext?.isEnabled = true
            binding?.includeView?.btNext?.isClickable = true

            val drawable = resources.getDrawable(R.drawable.button_background_red)
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btNo?.background = drawable

            val drawable2 = resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable2

            val drawable3 = resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btYes?.background = drawable3
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))

            // A pay-now question fills the sub-question title views with the pay-now titles and
            // shows the pay-now button without the sub-option list. Both branches set
            // llSubQuestion, which overrides the visibility chosen just above.
            if (allQuestionDataList?.get(8)?.isPayNow==true){
                binding?.includeView?.tvSubQuestion?.text = allQuestionDataList?.get(8)?.isPayNowBtnTitle ?: ""
                binding?.includeView?.tvSubQuestionTelugu?.text = allQuestionDataList?.get(8)?.isPayNowBtnTitleTelugu ?: ""
                binding?.includeView?.tvSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.VISIBLE
                binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.VISIBLE

            }else{
                binding?.includeView?.llSubQuestion?.visibility = View.GONE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
            }
        }


        // Next builds a Result from pageId, selectStatus and selectedItemId. It then moves on when
        // the list has more than nine questions and submits otherwise.
        binding?.includeView?.btNext?.setSafeOnClickListener {

            if (subQuestionList != null) {

                // More questions follow: move on to question ten
                if ((allQuestionDataList?.size ?: 0) > 9) {
                    // Blocks only when Yes was chosen, sub-options exist and none was picked;
                    // after No, selectStatus is false and the empty id is accepted.
                    if (subQuestionList?.size!! > 0 && selectedItemId.equals("") && selectStatus == true) {
                        Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT).show()
                    } else if (subQuestionList?.size==0) {
                        val result = Result(pageId, selectStatus, "")
                        // Appended directly rather than through recordResult; Previous on the next
                        // question removes the last entry again.
                        DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        allQuestionDataList?.let { datalist -> replaceFragment(QuestionTenFragment(),datalist) }
                    } else {
                        val result = Result(pageId, selectStatus, selectedItemId)
                        DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        allQuestionDataList?.let { datalist -> replaceFragment(QuestionTenFragment(),datalist) }
                    }
                } else {

                    // Last question with sub-questions: uses the same check as above, but submits
                    // instead of moving on.
                    if (subQuestionList?.size!! > 0 && selectedItemId.equals("") && selectStatus == true) {
                        Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT)
                            .show()
                    } else if (subQuestionList?.size==0) {
                        val result = Result(pageId, selectStatus, "")
                        // recordResult overwrites this fragment's own earlier entry when Next is
                        // tapped again after a failed or offline attempt. Example: the first tap
                        // adds A, the call fails, and the second tap finds A by identity and
                        // replaces it with B.
                        recordResult(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        // Sends the whole shared list with the stored user id; the reply arrives
                        // through spiritualAnswerLiveData.
                        val submitDailyAnswerModel =
                            SubmitDailyAnswerModel(DataHolder.resultsList,
                                AppLocalStore.mLocalStore?.getUserId.toString()
                            )
                        // When offline, only a message is shown, and the Result already recorded
                        // stays in the list for the next tap.
                        if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
                            showWaitingDialog()
                            newSpiritualVm.submitDataAnswer(submitDailyAnswerModel)
                        } else {
                            AppUtil.noInternetMessage(requireContext())
                        }

                    } else {
                        val result = Result(pageId, selectStatus, selectedItemId)
                        recordResult(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        val submitDailyAnswerModel =
                            SubmitDailyAnswerModel(DataHolder.resultsList,
                                AppLocalStore.mLocalStore?.getUserId.toString()
                            )
                        if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
                            showWaitingDialog()
                            newSpiritualVm.submitDataAnswer(submitDailyAnswerModel)
                        } else {
                            AppUtil.noInternetMessage(requireContext())
                        }
                    }
                }
            } else if (allQuestionDataList!!.size > 9) {
                val result = Result(pageId, selectStatus, "")
                DataHolder.resultsList.add(result)
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                allQuestionDataList?.let { datalist -> replaceFragment(QuestionTenFragment(),datalist) }

            } else {
                val result = Result(pageId, selectStatus, "")
                recordResult(result)
                val submitDailyAnswerModel =
                    SubmitDailyAnswerModel(DataHolder.resultsList, AppLocalStore.mLocalStore?.getUserId.toString())
                if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
                    showWaitingDialog()
                    newSpiritualVm.submitDataAnswer(submitDailyAnswerModel)
                } else {
                    AppUtil.noInternetMessage(requireContext())
                }
            }
        }

        // Removes the last entry of the shared list, which the previous question added before
        // opening this page. Popping then shows the fragment kept beneath this one, since
        // replaceFragment adds rather than replaces.
        binding?.includeView?.tvPrevious?.setSafeOnClickListener {
            if (!updateResult.isEmpty()) {
                DataHolder.resultsList.removeAt(DataHolder.resultsList.size - 1)
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)
            }
            // Handle back press
            parentFragmentManager.popBackStackImmediate()
        }



        // The fragment's view is the lifecycle owner here, so this observer is removed when the
        // view is destroyed.
        newSpiritualVm.spiritualAnswerLiveData.observe(viewLifecycleOwner) { spiritualResponse ->
            when (spiritualResponse) {
                is ResponseListener.Success -> {
                    // Marks the user with isSpiritualNewUser(true), opens the get-start screen
                    // with fromWhere "QuestionSubmit", clears the stored results and finishes the
                    // host activity.
                    dialog?.dismiss()
                    AppLocalStore.mLocalStore?.isSpiritualNewUser(true)
                    val intent = Intent(requireContext(), NewSpiritualFitnessGetstartView::class.java)
                    intent.putExtra("fromWhere", "QuestionSubmit")
                    startActivity(intent)
                    updateResult.clear()
                    activity?.finish()
                }

                is ResponseListener.Failure -> {
                    // Shows the message that AppUtil.getErrorMessage derives from the failure
                    // data; the recorded answers are kept, so Next can submit again.
                    dialog?.dismiss()
                    AppUtil.showShortMsg(requireContext(), AppUtil.getErrorMessage(
                        spiritualResponse.failureData.toString()))
                }

                is ResponseListener.Error -> {
                    // Error and any other response both close the dialog and show a generic
                    // message.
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
     * Creates a new horizontal adapter for the sub-options; a tap only stores the option id, which
     * Next later reads.
     */
    private fun setSubQuestionAdapter(subQuestions: List<SubQuesion>) {
        val linearLayoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        binding?.includeView?.rvSubQuestion?.layoutManager = linearLayoutManager
        subQuestionAdapter = SubQuestionAdapter(requireContext(), subQuestions)
        binding?.includeView?.rvSubQuestion?.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId = id

            }
        })
    }

    /**
     * Passes the same question list to the next fragment under "dataList" and shows it in
     * fragmentContainerSpiritual.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: List<Data>) {
        val transaction = parentFragmentManager.beginTransaction()
        if (someFragment!=null) {

            val bundle = Bundle()
            bundle.putSerializable("dataList", allQuestionDataList as Serializable?)
            someFragment.arguments = bundle

            // This uses add rather than replace, so this fragment stays in the container beneath
            // the new one; addToBackStack lets popBackStackImmediate on the next page return here.
            transaction.add(R.id.fragmentContainerSpiritual, someFragment)
            transaction.addToBackStack(null)
        }
        // With a null fragment, an empty transaction is committed.
        transaction.commit()
    }

    /**
     * Fills the horizontal page-number strip with every question and marks currentPageIndex as the
     * current page.
     */
    private fun setPageNumberAdapter(pageNumberList: List<Data>) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.includeRv?.rvPageNumber?.layoutManager = linearLayoutManager
        // Set after the layout manager is attached, so items are laid out from the end of the
        // strip.
        linearLayoutManager.stackFromEnd = true
        pageNumberAdapter = PageNumberDataAdapter(requireContext(), pageNumberList,currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter
        // Scrolls to the last page number: an itemCount of 12 gives position 11, and an empty
        // adapter gives -1.
        val lastPosition = (pageNumberAdapter?.itemCount ?: 0) - 1
        binding?.includeRv?.rvPageNumber?.smoothScrollToPosition(lastPosition)

    }

    /**
     * Finds lastResult by reference identity rather than equals, so an equal Result from another
     * question is never overwritten. When it is not found, the new Result is appended.
     */
    private fun recordResult(result: Result) {
        val index = DataHolder.resultsList.indexOfFirst { it === lastResult }
        if (index >= 0) DataHolder.resultsList[index] = result else DataHolder.resultsList.add(result)
        lastResult = result
    }

    private fun showWaitingDialog() {
        // A new Dialog is built on each submission and replaces the reference that the observer
        // later dismisses.
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable by the back button or by touches outside it, so only the
        // observer's dismiss closes it while the request runs.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.item_waiting_view)
        val tvTitle: TextView? = dialog?.findViewById(R.id.tvTitle)
        tvTitle?.text = "Calculating your spiritual score.."
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }


    override fun onResume() {
        super.onResume()
        // Logs how many answers are stored whenever this page becomes visible again.
        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
    }
}
