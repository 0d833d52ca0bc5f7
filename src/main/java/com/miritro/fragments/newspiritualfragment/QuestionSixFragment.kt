/*
 * Shows the sixth question of a list passed in as the serialized "dataList" argument: Yes/No
 * buttons, an optional horizontal sub-question picker, a pay-now button and a page-number strip.
 * Yes and No set selectStatus, clear or keep selectedItemId, and switch which views are visible.
 * Next turns those fields into a Result(pageId, selectStatus, selectedItemId), appends it to the
 * shared DataHolder.resultsList and stacks QuestionSevenFragment on top with the same list.
 * Previous removes the newest Result and pops the back stack. The arguments must be read in
 * onCreateView before onViewCreated uses them.
 */
package com.miritro.fragments.newspiritualfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.adapter.newspiritualadapters.PageNumberDataAdapter
import com.miritro.adapter.newspiritualadapters.SubQuestionAdapter
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQuestionSixBinding
import com.miritro.fragments.newspiritualfragment.quesonefragment.DataHolder
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result

import java.io.Serializable

class QuestionSixFragment : Fragment() {
    /**
     * Set from the "dataList" argument; every read in this fragment uses index 5, so the list
     * needs at least six entries.
     */
    private var allQuestionDataList: List<Data>? = null
    private lateinit var binding: FragmentQuestionSixBinding
    /**
     * Passed to PageNumberDataAdapter as the current page, while the question data itself comes
     * from index 5.
     */
    private var currentPageIndex = 6
    /**
     * Assigned only when question 5 has a non-empty subQuesionList, otherwise it stays null and
     * Next records an empty selection.
     */
    private var subQuestionList: List<SubQuesion>? = null
    private var subQuestionAdapter: SubQuestionAdapter? = null
    /**
     * Taken from DataHolder.resultsList when the fragment is constructed; Previous removes from
     * the shared list only while this is non-empty.
     */
    private var updateResult: List<Result> = DataHolder.resultsList
    /**
     * True after Yes and false after No; it becomes the answer flag of the Result that Next
     * stores.
     */
    private var selectStatus: Boolean = false
    /**
     * Written by the SubQuestionAdapter click callback and reset to empty by No, so a No answer
     * never carries a sub-question id.
     */
    private var selectedItemId: String = ""
    /**
     * Built with toString on a nullable chain, so a missing _id is stored as the text "null".
     */
    private var pageId: String = ""
    private var pageNumberAdapter: PageNumberDataAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unchecked cast: a list of another element type passes here and fails only later, when an
        // element is read as Data.
        arguments?.let {
            @Suppress("UNCHECKED_CAST") allQuestionDataList =
                it.getSerializable("dataList") as List<Data>?
        }
        binding = FragmentQuestionSixBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allQuestionDataList?.let {
            // toString on a nullable title shows "null" on the button when the title is missing.
            binding.includeView.btYes.text = it[5].btnTitleOne.toString()
            binding.includeView.btNo.text = it[5].btnTitleTwo.toString()
            setPageNumberAdapter(it)
            pageId = allQuestionDataList?.get(5)?._id.toString()
            binding.includeView.tvQuestion.text =
                allQuestionDataList?.get(5)?.questionOne.toString()
            binding.includeView.tvQuestionTelugu.text =
                allQuestionDataList?.get(5)?.questionOneTelugu.toString()

            // Guards against both a null and an empty sub-question list, so subQuestionList is
            // only ever null or non-empty.
            if (allQuestionDataList?.get(5)?.subQuesionList != null && allQuestionDataList?.get(5)?.subQuesionList!!.isNotEmpty()) {
                for (i in it.indices) {
                    subQuestionList = allQuestionDataList?.get(5)?.subQuesionList!!
                }
                binding.includeView.tvSubQuestion.text =
                    allQuestionDataList?.get(5)?.subQuestionTitle.toString()
                binding.includeView.tvSubQuestionTelugu.text =
                    allQuestionDataList?.get(5)?.subQuestionTitleTelugu.toString()
            }
        }
        // Yes enables Next and shows the sub-question picker when sub-questions exist.
        binding.includeView.btYes.setSafeOnClickListener {
            binding.includeView.btNext.isEnabled = true
            selectStatus = true
            binding.includeView.btNext.isClickable = true
            // When subQuestionList is null, this whole block is skipped and visibility stays as
            // the earlier clicks or the layout set it.
            subQuestionList?.let {
                if (it.isNotEmpty()) {
                    setSubQuestionAdapter(it)
                    binding.includeView.tvSubQuestion.visibility = View.VISIBLE
                    binding.includeView.tvSubQuestionTelugu.visibility = View.VISIBLE
                    binding.includeView.llSubQuestion.visibility = View.VISIBLE
                    binding.includeView.rvSubQuestion.visibility = View.VISIBLE
                    binding.includeView.btPayNow.visibility = View.GONE
                } else {
                    binding.includeView.llSubQuestion.visibility = View.GONE
                    binding.includeView.rvSubQuestion.visibility = View.GONE
                    binding.includeView.btPayNow.visibility = View.GONE
                    binding.includeView.tvSubQuestion.visibility = View.GONE
                    binding.includeView.tvSubQuestionTelugu.visibility = View.GONE
                }
            }
            // A pay-now question hides the titles and the pay button on Yes. llSubQuestion is
            // hidden only when there are no sub-questions, so a picker shown just above stays
            // open.
            if (allQuestionDataList?.get(5)?.isPayNow == true) {
                binding.includeView.tvSubQuestion.visibility = View.GONE
                binding.includeView.tvSubQuestionTelugu.visibility = View.GONE
                binding.includeView.btPayNow.visibility = View.GONE
                if (subQuestionList == null) binding.includeView.llSubQuestion.visibility = View.GONE

            }
            // Restyles the buttons: Yes becomes green with white text, Next takes the enabled
            // brown background, and No goes back to border-only.
            var mDrawable =
                requireContext().resources.getDrawable(R.drawable.button_background_green)
            binding.includeView.btYes.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.miritro.R.color.white
                )
            )
            binding.includeView.btYes.background = mDrawable
            mDrawable =
                requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding.includeView.btNext.background = mDrawable
            mDrawable =
                requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding.includeView.btNo.background = mDrawable
            binding.includeView.btNo.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.miritro.R.color.text_color_edit_text
                )
            )
        }
        // No keeps llSubQuestion visible when sub-questions exist; the pay-now branch below may
        // override this.
        binding.includeView.btNo.setSafeOnClickListener {
            subQuestionList?.let {
                if (it.isNotEmpty()) {
                    binding.includeView.llSubQuestion.visibility = View.VISIBLE
                } else {
                    binding.includeView.llSubQuestion.visibility = View.GONE
                }
            }
            // Clearing the id here means a later Next stores an empty sub-question id for a No
            // answer.
            selectedItemId = ""
            selectStatus = false
            binding.includeView.btNext.isEnabled = true
            binding.includeView.btNext.isClickable = true
            var mDrawable = requireContext().resources.getDrawable(R.drawable.button_background_red)
            binding.includeView.btNo.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.miritro.R.color.white
                )
            )
            binding.includeView.btNo.background = mDrawable
            mDrawable = requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding.includeView.btNext.background = mDrawable
            mDrawable = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding.includeView.btYes.background = mDrawable
            binding.includeView.btYes.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.miritro.R.color.text_color_edit_text
                )
            )

            // For pay-now questions, No reuses the sub-question title views to show the pay-now
            // titles, hides the recycler and shows btPayNow. A null title becomes an empty string.
            if (allQuestionDataList?.get(5)?.isPayNow == true) {
                binding.includeView.tvSubQuestion.text =
                    allQuestionDataList?.get(5)?.isPayNowBtnTitle ?: "".toString()
                binding.includeView.tvSubQuestionTelugu.text =
                    allQuestionDataList?.get(5)?.isPayNowBtnTitleTelugu ?: "".toString()
                binding.includeView.tvSubQuestion.visibility = View.VISIBLE
                binding.includeView.tvSubQuestionTelugu.visibility = View.VISIBLE
                binding.includeView.llSubQuestion.visibility = View.VISIBLE
                binding.includeView.rvSubQuestion.visibility = View.GONE
                binding.includeView.btPayNow.visibility = View.VISIBLE
            } else {
                binding.includeView.llSubQuestion.visibility = View.GONE
                binding.includeView.rvSubQuestion.visibility = View.GONE
                binding.includeView.btPayNow.visibility = View.GONE
                binding.includeView.tvSubQuestion.visibility = View.GONE
                binding.includeView.tvSubQuestionTelugu.visibility = View.GONE
            }
        }
        binding.includeView.btPayNow.setSafeOnClickListener {
            // The "fromWhere" extra is set to "QuestionView" so HomeActivity can tell where the
            // launch came from.
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere", "QuestionView")
            startActivity(intent)
        }
        // Every branch that moves forward appends exactly one Result before stacking the next
        // page, which is what lets Previous there remove one entry.
        binding.includeView.btNext.setSafeOnClickListener {
            val subQuestions = subQuestionList
            if (subQuestions != null) {
                // The prompt only appears while Yes is the current choice and a sub-question list
                // exists but nothing is picked. With No selected, Next goes on with selectedItemId
                // empty.
                if (subQuestions.isNotEmpty() && selectedItemId == "" && selectStatus) {
                    Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    if (subQuestions.isEmpty()) {
                        // Example: for pageId "abc" and a Yes answer this stores Result("abc",
                        // true, "").
                        val result = Result(pageId, selectStatus, "")
                        DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionSevenFragment(), it1) }
                    } else {
                        // Stores the picked sub-question id. After a No it is empty, because No
                        // cleared it.
                        val result = Result(pageId, selectStatus, selectedItemId)
                        DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionSevenFragment(), it1) }
                    }

                }
            } else {
                // A question without sub-questions records only the Yes/No flag with an empty id.
                val result = Result(pageId, selectStatus, "")
                DataHolder.resultsList.add(result)
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                allQuestionDataList?.let { it1 -> replaceFragment(QuestionSevenFragment(), it1) }
            }
        }
        // Previous removes the newest Result from the shared list, then returns to the fragment
        // beneath on the back stack.
        binding.includeView.tvPrevious.setSafeOnClickListener {
            if (updateResult.isNotEmpty()) {
                DataHolder.resultsList.removeAt(DataHolder.resultsList.size - 1)
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)
            }
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Runs on every Yes click, so each click builds a new adapter. selectedItemId keeps any
     * earlier pick until the callback or No changes it.
     */
    private fun setSubQuestionAdapter(subQuestionList: List<SubQuesion>) {
        val linearLayoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        binding.includeView.rvSubQuestion.layoutManager = linearLayoutManager
        subQuestionAdapter = SubQuestionAdapter(requireContext(), subQuestionList)
        binding.includeView.rvSubQuestion.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId = id
            }
        })
    }

    /**
     * Uses add rather than replace, so this fragment stays beneath the new one. addToBackStack
     * lets popBackStack on the next page come back here. A null fragment commits an empty
     * transaction.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: List<Data>?) {
        val transaction = parentFragmentManager.beginTransaction()

        if (someFragment != null) {
            val bundle = Bundle().apply {
                // The cast throws ClassCastException if the list implementation is not
                // Serializable, and a null list throws a NullPointerException.
                putSerializable("dataList", allQuestionDataList as Serializable)
            }
            someFragment.arguments = bundle
            transaction.add(com.miritro.R.id.fragmentContainerSpiritual, someFragment)
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Fills the page-number strip. stackFromEnd together with scrolling to itemCount minus 1 keeps
     * the newest page in view; with 10 items it scrolls to position 9.
     */
    private fun setPageNumberAdapter(pageNumberList: List<Data>) {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.includeRv.rvPageNumber.layoutManager = linearLayoutManager
        linearLayoutManager.stackFromEnd = true
        pageNumberAdapter =
            PageNumberDataAdapter(requireContext(), pageNumberList, currentPageIndex)
        binding.includeRv.rvPageNumber.adapter = pageNumberAdapter
        val mRecyclerViewPosition = pageNumberAdapter?.itemCount?.minus(1)
        if (mRecyclerViewPosition != null) {
            binding.includeRv.rvPageNumber.smoothScrollToPosition(
                mRecyclerViewPosition
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the shared result count each time the page resumes, including when it comes back
        // from the back stack.
        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
    }
}
