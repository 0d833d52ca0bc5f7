/*
 * Shows the third question of a questionnaire and records the user's answer to it. The full
 * question list arrives through the "dataList" argument, and the item at index 2 fills the Yes/No
 * buttons, the question texts and an optional set of sub-options. Yes and No set selectStatus and
 * restyle the buttons, and a sub-option tap sets selectedItemId through the adapter callback. Next
 * appends one Result to the shared DataHolder.resultsList and adds QuestionFourFragment with the
 * same list. Previous removes the newest result and pops the back stack.
 */
package com.miritro.fragments.newspiritualfragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.adapter.newspiritualadapters.PageNumberDataAdapter
import com.miritro.adapter.newspiritualadapters.SubQuestionAdapter
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQuestionThreeBinding
import com.miritro.fragments.newspiritualfragment.quesonefragment.DataHolder
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import java.io.Serializable

class QuestionThreeFragment : Fragment() {
    /**
     * Set in onCreateView; every view access uses safe calls, so updates made while it is null do
     * nothing.
     */
    private var binding: FragmentQuestionThreeBinding? = null
    private var pageNumberAdapter: PageNumberDataAdapter? = null
    private var allQuestionDataList: MutableList<Data>? = null
    /**
     * Passed to PageNumberDataAdapter; the question itself is read from list index 2, not from
     * this value.
     */
    private var currentPageIndex = 3
    /**
     * True after Yes and false after No; it becomes the answer in the Result and decides whether
     * Next demands a sub-option.
     */
    private var selectStatus: Boolean = false
    private var subQuestionList: MutableList<SubQuesion>? = null
    private var subQuestionAdapter: SubQuestionAdapter? = null
    /**
     * Read once when the fragment is created; Previous checks only whether it is empty before
     * removing from DataHolder.resultsList.
     */
    private var updateResult = DataHolder.resultsList
    /**
     * Id of the tapped sub-option, or empty when none is chosen; No clears it.
     */
    private var selectedItemId = ""
    /**
     * The question's _id as text, stored with every Result this page adds.
     */
    private var pageId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A missing argument gives null and leaves the page unfilled; a value of another type
        // makes the cast throw ClassCastException.
        allQuestionDataList = arguments?.getSerializable("dataList") as MutableList<Data>?

        binding = FragmentQuestionThreeBinding.inflate(inflater, container, false)


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This page shows the third question of the list
        allQuestionDataList?.let {
            // Index 2 needs at least three questions in the list; a shorter list throws
            // IndexOutOfBoundsException here.
            binding?.includeView?.btYes?.text = it[2]?.btnTitleOne.toString()
            binding?.includeView?.btNo?.text = it[2]?.btnTitleTwo.toString()

            setPageNumberAdapter(it)
            pageId = it[2]?._id.toString()

            binding?.includeView?.tvQuestion?.text = it[2]?.questionOne.toString()
            binding?.includeView?.tvQuestionTelugu?.text = it[2]?.questionOneTelugu.toString()

           
            // subQuestionList is set only when the question has a non-empty sub-question list, so
            // otherwise it stays null, and Next then records an empty selection.
            it[2]?.subQuesionList?.size?.let { _ ->
                if (it[2]?.subQuesionList != null){
                    if (it[2]?.subQuesionList?.size!! >0){


                        // Each pass assigns the same list, so subQuestionList ends as index 2's
                        // sub-questions whatever the list size.
                        for (i in 0 until it.size) {
                            subQuestionList = it[2].subQuesionList as MutableList<SubQuesion>
                        }

                        binding?.includeView?.tvSubQuestion?.text = it[2]?.subQuestionTitle.toString()
                        binding?.includeView?.tvSubQuestionTelugu?.text = it[2].subQuestionTitleTelugu.toString()


                    }

                }


            }


        }

        // Yes enables Next and shows the sub-options when there are any; a new adapter is built on
        // every tap.
        binding?.includeView?.btYes?.setSafeOnClickListener {
            binding?.includeView?.btNext?.isEnabled = true
            selectStatus = true
            binding?.includeView?.btNext?.isClickable = true
            subQuestionList?.let {

                if (it.size > 0) {
                    setSubQuestionAdapter(it)
                    binding?.includeView?.tvSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility = View.VISIBLE
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.rvSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.btPayNow?.visibility = View.GONE


                } else {
                    binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                    binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                    binding?.includeView?.btPayNow?.visibility = View.GONE


                }


            }

            // For a pay-now question, Yes hides the pay-now title and button that No may have
            // shown; the container hides only when there are no sub-questions.
            if (allQuestionDataList?.get(2)?.isPayNow ?: false){
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                if (subQuestionList == null) binding?.includeView?.llSubQuestion?.visibility = View.GONE
            }
            // Yes turns green with white text, No returns to a border-only look and Next gets the
            // brown background.
            val yesDrawable =
                requireContext().resources.getDrawable(R.drawable.button_background_green)
            val disableBackground =
                requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            val drawable = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)


            binding?.includeView?.btYes?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding?.includeView?.btYes?.background = yesDrawable
            binding?.includeView?.btNext?.background = disableBackground
            binding?.includeView?.btNo?.background = drawable
            binding?.includeView?.btNo?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_edit_text
                )
            )
        }

        binding?.includeView?.btNo?.setSafeOnClickListener {

            subQuestionList?.let {
                if (it.size > 0) {
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                } else {
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                }
            }

            selectStatus = false
            // Clearing the choice means a later Yes needs a new pick before Next is accepted when
            // sub-options exist.
            selectedItemId = ""
            binding?.includeView?.btNext?.isEnabled = true
            binding?.includeView?.btNext?.isClickable = true

            val redDrawable =
                requireContext().resources.getDrawable(R.drawable.button_background_red)
            val disableBackground =
                requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            val drawable = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)

            binding?.includeView?.btNo?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding?.includeView?.btNo?.background = redDrawable
            binding?.includeView?.btNext?.background = disableBackground
            binding?.includeView?.btYes?.background = drawable
            binding?.includeView?.btYes?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_edit_text
                )
            )


            // A pay-now question reuses the sub-question title views for the pay-now titles and
            // shows the Pay Now button instead of the sub-option list.
            if (allQuestionDataList?.get(2)?.isPayNow ?: false){

                binding?.includeView?.tvSubQuestion?.text = allQuestionDataList?.get(2)?.isPayNowBtnTitle?:""
                binding?.includeView?.tvSubQuestionTelugu?.text = allQuestionDataList?.get(2)?.isPayNowBtnTitleTelugu?:""
                binding?.includeView?.tvSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.VISIBLE

                binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.btPayNow?.visibility = View.VISIBLE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
            }else{
                // Without pay-now, every sub-question view is hidden, whatever the block above set
                // for llSubQuestion.
                binding?.includeView?.llSubQuestion?.visibility = View.GONE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
            }

        }

        // Opens HomeActivity with the extra "fromWhere" = "QuestionView" and leaves this fragment
        // on the stack.
        binding?.includeView?.btPayNow?.setSafeOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere","QuestionView")
            startActivity(intent)
        }

        // With sub-options, Yes and no pick shows a toast and nothing is recorded. For example,
        // three sub-options with Yes and pick "a" give Result(pageId, true, "a"), and No gives
        // Result(pageId, false, "") because No cleared the pick.
        binding?.includeView?.btNext?.setSafeOnClickListener {

            val list = subQuestionList
            if (list != null) {
                if (list.size > 0 && selectedItemId == "" && selectStatus) {
                    Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT)
                        .show()
                } else {

                    if (list.size == 0) {
                        DataHolder.resultsList.add(Result(pageId, selectStatus, ""))
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)

                        allQuestionDataList?.let {
                            replaceFragment(QuestionFourFragment(), it)
                        }

                    } else {
                        DataHolder.resultsList.add(Result(pageId, selectStatus, selectedItemId))
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        allQuestionDataList?.let {
                            replaceFragment(QuestionFourFragment(), it)
                        }

                    }


                }

            } else {
                // With no sub-questions the selection is always recorded as empty.
                DataHolder.resultsList.add(Result(pageId, selectStatus, ""))
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)

                allQuestionDataList?.let {
                    replaceFragment(QuestionFourFragment(), it)
                }
            }


        }

        // Removes the newest entry before going back one page, so the list stays one result per
        // page passed when each Next adds exactly one.
        binding?.includeView?.tvPrevious?.setSafeOnClickListener {
            if (updateResult.isNotEmpty()) {
                DataHolder.resultsList.removeAt(DataHolder.resultsList.size - 1)
            }
            Log.d("TAG", "resultList" + DataHolder.resultsList.size)

            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Horizontal list of sub-options; the callback only stores the id, and the title and position
     * are ignored.
     */
    private fun setSubQuestionAdapter(subQuestionList: MutableList<SubQuesion>) {

        binding?.includeView?.rvSubQuestion?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        subQuestionAdapter = SubQuestionAdapter(requireContext(), subQuestionList)
        binding?.includeView?.rvSubQuestion?.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId = id

            }

        })
    }

    /**
     * Adds rather than replaces, so this fragment stays in the container under the next page. The
     * back-stack entry lets popBackStack on the next page return here. A null fragment commits an
     * empty transaction.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: MutableList<Data>) {
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()

        someFragment?.let {
            val bundle = Bundle()
            // The same list is handed on, so the next page reads its own question from it.
            bundle.putSerializable("dataList", allQuestionDataList as Serializable)
            it.arguments = bundle
            transaction.addToBackStack(null)
            transaction.add(R.id.fragmentContainerSpiritual, it)
        }
        transaction.commit()
    }

    private fun setPageNumberAdapter(pageNumberList: MutableList<Data>) {

        binding?.includeRv?.rvPageNumber?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        pageNumberAdapter = PageNumberDataAdapter(requireContext(), pageNumberList, currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter

    }

    override fun onResume() {
        super.onResume()
        // Logs the current result count each time the page returns to the foreground.
        Log.d("TAG", "resultList" + DataHolder.resultsList.size)

    }
}
