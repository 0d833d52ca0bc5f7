/*
 * Shows the first question of a questionnaire from a list of Data passed in the "dataList"
 * argument, and records the answer before moving on. onCreateView reads that list, and
 * onViewCreated fills the question, the button labels and the page-number strip from element 0,
 * then wires the buttons. Yes and No set selectStatus and show or hide the sub-question and
 * pay-now views. The sub-question adapter's callback stores selectedItemId. Next turns these into
 * a Result, stores it in DataHolder.resultsList through recordResult, and adds QuestionTwoFragment
 * with the same list.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.adapter.newspiritualadapters.PageNumberDataAdapter
import com.miritro.adapter.newspiritualadapters.SubQuestionAdapter
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQuesonefragmentBinding
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import java.io.Serializable

class quesonefragment : Fragment() {

    /**
     * Set in onCreateView. Every view access goes through safe calls, so a null binding just skips
     * the update.
     */
    private var binding: FragmentQuesonefragmentBinding? = null
    /**
     * True after Yes, false at start and after No. Next stores it as the answer's boolean.
     */
    private var selectStatus = false
    /**
     * Stays null unless element 0 has at least one sub-question. Next treats null the same as an
     * empty list.
     */
    private var subQuestionList : MutableList<SubQuesion>? = null
    private var subQuestionAdapter : SubQuestionAdapter? = null
    private var pageNumberAdapter : PageNumberDataAdapter? = null
    private var allQuestionDataList : MutableList<Data>? = null
    /**
     * Passed to the page-number adapter and never changed here.
     */
    private var currentPageIndex = 1

    /**
     * Id from the last sub-question tap. The empty string means nothing is picked, and No resets
     * it to that.
     */
    private var selectedItemId = ""
    /**
     * Taken from element 0's _id through a string template, so a null id becomes the text "null".
     */
    private var pageId = ""
    /**
     * The exact Result object this instance last stored. recordResult looks it up by identity so
     * it can replace it rather than add a second entry.
     */
    private var lastResult: Result? = null

     /**
      * Process-wide holder shared by the question fragments; this fragment keeps one Result in
      * resultsList, replaced on each later Next press.
      */
     object DataHolder {
         var resultsList: MutableList<Result> = mutableListOf()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument gives null, and onViewCreated then leaves the question views
        // unfilled.
        allQuestionDataList = arguments?.getSerializable("dataList") as MutableList<Data>?
        Log.d("TAG", "allQuestionDataList: "+allQuestionDataList?.size)
        // Inflate the layout for this fragment
        binding = FragmentQuesonefragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only element 0 is read below, so the list must hold at least one element here.
        allQuestionDataList?.let {
            binding?.includeView?.apply {
                // String templates turn null titles into the text "null".
                btYes.text = "${allQuestionDataList!![0]?.btnTitleOne}"
                btNo.text = "${allQuestionDataList!![0]?.btnTitleTwo}"
            }
            setPageNumberAdapter(allQuestionDataList!!)
            pageId = "${allQuestionDataList!![0]?._id}"

            binding?.includeView?.tvQuestion?.text = "${allQuestionDataList!![0]?.questionOne}"
            binding?.includeView?.tvQuestionTelugu?.text = "${allQuestionDataList!![0]?.questionOneTelugu}"
            // The sub-question list and its titles are taken only when element 0 has at least one
            // sub-question.
            if ((allQuestionDataList!![0]?.subQuesionList?.size ?: 0) > 0) {
                for (i in 0 until allQuestionDataList!!.size) {
                    subQuestionList = allQuestionDataList!![0]?.subQuesionList as MutableList<SubQuesion>?
                }

                binding?.includeView?.tvSubQuestion?.text = "${allQuestionDataList!![0]?.subQuestionTitle}"
                binding?.includeView?.tvSubQuestionTelugu?.text = "${allQuestionDataList!![0]?.subQuestionTitleTelugu}"
            }
        }
        // Hidden because this is the first question.
        binding?.includeView?.tvPrevious?.visibility = View.INVISIBLE

        // Yes enables Next and marks the answer true. It rebuilds the sub-question adapter and
        // shows the options only when the list is non-empty.
        binding?.includeView?.btYes?.setSafeOnClickListener {
            binding?.includeView?.btNext?.isEnabled = true
            selectStatus = true
            binding?.includeView?.btNext?.isClickable = true
            if (subQuestionList != null) {
                if (subQuestionList!!.size > 0) {
                    setSubQuestionAdatper(subQuestionList!!)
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

             // For a pay-now question, Yes hides the titles and Pay Now again, overriding what No
             // may have shown. llSubQuestion is hidden only when there is no sub-question list.
             if (allQuestionDataList?.get(0)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                if (subQuestionList == null) binding?.includeView?.llSubQuestion?.visibility = View.GONE
            }



            // Highlights Yes (green with white text), gives Next its enabled look and resets No to
            // border-only.
            var drawable =
                requireContext().resources.getDrawable(R.drawable.button_background_green)
            binding?.includeView?.btYes?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding?.includeView?.btYes?.background = drawable

             drawable = requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable

             drawable = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btNo?.background = drawable
            binding?.includeView?.btNo?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_edit_text
                )
            )
        }
        // No clears any earlier sub-question pick, so it can't leak into the Result, and marks the
        // answer false.
        binding?.includeView?.btNo?.setSafeOnClickListener {
            if (subQuestionList != null) {
                if (subQuestionList!!.size > 0) {
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.rvSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.btPayNow?.visibility = View.GONE
                } else {
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                }
            }
            selectedItemId = ""
            selectStatus = false
            binding?.includeView?.btNext?.isEnabled = true
            binding?.includeView?.btNext?.isClickable = true
            var drawable =
                requireContext().resources.getDrawable(R.drawable.button_background_red)
            binding?.includeView?.btNo?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding?.includeView?.btNo?.background = drawable
             drawable = requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable
             drawable = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btYes?.background = drawable
            binding?.includeView?.btYes?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_edit_text
                )
            )
            // For a pay-now question, the sub-question title views show the pay-now titles, and
            // Pay Now appears while the options list stays hidden.
            if (allQuestionDataList?.get(0)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.text = allQuestionDataList?.get(0)?.isPayNowBtnTitle ?: ""
                binding?.includeView?.tvSubQuestionTelugu?.text = allQuestionDataList?.get(0)?.isPayNowBtnTitleTelugu ?: ""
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
        // Opens HomeActivity with fromWhere set to "QuestionView".
        binding?.includeView?.btPayNow?.setSafeOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere", "QuestionView")
            startActivity(intent)

        }
        // The toast blocks Next only when three things hold: sub-questions exist, Yes is chosen
        // and no option is picked. For example, with 3 sub-questions, Yes and no tap, Next shows
        // the toast. After No, selectStatus is false, so Next goes on with an empty id.
        binding?.includeView?.btNext?.setSafeOnClickListener {
            if (subQuestionList!= null) {
                if (subQuestionList!!.size > 0 && selectedItemId == "" && selectStatus) {
                    Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT).show()
                } else {
                    // An empty sub-question list always stores an empty id. Otherwise
                    // selectedItemId is stored, which is still empty after No.
                    if (subQuestionList!!.size == 0) {
                        val result = Result(pageId, selectStatus, "")
                        recordResult(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionTwoFragment(), it1) }
                    } else {
                        val result = Result(pageId, selectStatus, selectedItemId)
                        recordResult(result)
                        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionTwoFragment(), it1) }

                    }
                }
            } else {
                val result = Result(pageId, selectStatus, "")
                recordResult(result)
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                allQuestionDataList?.let { it1 -> replaceFragment(QuestionTwoFragment(), it1) }
            }
        }
    }

    /**
     * Replaces this fragment's earlier Result in place, or appends one if none is found. For
     * example, the first Next on a list of size 2 appends at index 2. Coming back and pressing
     * Next again replaces index 2, so the size stays 3. If the old object is no longer in the
     * list, indexOfFirst returns -1 and the Result is appended.
     */
    private fun recordResult(result: Result) {
        val index = DataHolder.resultsList.indexOfFirst { it === lastResult }
        if (index >= 0) DataHolder.resultsList[index] = result else DataHolder.resultsList.add(result)
        lastResult = result
    }

    /**
     * Adds the fragment on top of this one in fragmentContainerSpiritual and puts it on the back
     * stack. Back then pops it and shows this same instance again, with lastResult kept. A null
     * fragment leads to committing an empty transaction.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList2: MutableList<Data>) {
        val transaction = parentFragmentManager.beginTransaction()
        if (someFragment != null) {
            val bundle = Bundle()
            // The list is passed as is, so its runtime class must be Serializable, or the cast
            // throws.
            bundle.putSerializable("dataList", allQuestionDataList2 as Serializable)
            someFragment.arguments = bundle

            transaction.addToBackStack(null)
            transaction.add(
                R.id.fragmentContainerSpiritual,
                someFragment
            )
        }
        transaction.commit()
    }

    /**
     * Lays out one page-number item per Data entry in a horizontal row, giving the adapter
     * currentPageIndex.
     */
    private fun setPageNumberAdapter(pageNumberList: MutableList<Data>) {
        binding?.includeRv?.rvPageNumber?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        pageNumberAdapter = PageNumberDataAdapter(requireContext(),pageNumberList, currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter
    }

    /**
     * Builds a new adapter each time Yes is pressed. The callback keeps only the tapped id and
     * ignores its title.
     */
    private fun setSubQuestionAdatper(subQuestionList: MutableList<SubQuesion>) {
        binding?.includeView?.rvSubQuestion?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        subQuestionAdapter = SubQuestionAdapter(requireContext(),subQuestionList)
        binding?.includeView?.rvSubQuestion?.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId = id
            }
        })
    }

    /**
     * Logs how many answers are stored each time this fragment resumes, for example after Back
     * from the next question.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
    }

}
