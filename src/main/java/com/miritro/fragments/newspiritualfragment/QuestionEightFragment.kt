/*
 * Shows the eighth question from a list of question Data passed in the arguments under "dataList",
 * records a yes or no answer, and moves on to QuestionNineFragment. The list is read in
 * onCreateView, and onViewCreated then fills the question text, button titles, page-number strip
 * and optional sub-question options from entry index 7. Yes reveals the sub-question options when
 * there are any. No shows a pay-now prompt when the question's isPayNow flag is set. Next appends
 * a Result to the shared quesonefragment.DataHolder.resultsList before adding the next page.
 * Previous removes the latest result and pops this page off the back stack.
 */
package com.miritro.fragments.newspiritualfragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.adapter.newspiritualadapters.PageNumberDataAdapter
import com.miritro.adapter.newspiritualadapters.SubQuestionAdapter
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQuestionEightBinding
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import java.io.Serializable

class QuestionEightFragment : Fragment() {
    private var binding: FragmentQuestionEightBinding? = null
    /**
     * Captured when the fragment is constructed; Previous checks only whether it is empty before
     * dropping the last entry of DataHolder.resultsList.
     */
    private var updateResult: List<Result> = quesonefragment.DataHolder.resultsList
    private var pageNumberAdapter: PageNumberDataAdapter? = null
    private var subQuestionAdapter: SubQuestionAdapter? = null
    /**
     * Passed unchanged to PageNumberDataAdapter with the full question list.
     */
    private var currentPageIndex = 8
    private var subQuestionList: List<SubQuesion>? = null
    /**
     * Id of the sub-question option tapped in SubQuestionAdapter; an empty string means none is
     * chosen, and pressing No resets it to empty.
     */
    private var selectedItemId = ""
    private var allQuestionDataList: List<Data>? = null
    /**
     * True after Yes and false after No; it is stored as the answer in the Result built by Next.
     */
    private var selectStatus = false
    /**
     * The _id of the question at index 7; it becomes the first field of each Result this page
     * records.
     */
    private var pageId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An unchecked cast. If the arguments or the key are absent, the list stays null and
        // onViewCreated skips filling the views, though the buttons are still wired.
        allQuestionDataList = arguments?.getSerializable("dataList") as List<Data>?
        binding = FragmentQuestionEightBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 7 is the eighth entry, so the list must hold at least eight items, since List.get
        // throws for a smaller index range.
        if (allQuestionDataList != null) {
            // Calling toString on a null title yields the text "null", so the button shows that
            // literal when the field is missing.
            binding?.includeView?.btYes?.setText(allQuestionDataList?.get(7)?.btnTitleOne.toString())
            binding?.includeView?.btNo?.setText(allQuestionDataList?.get(7)?.btnTitleTwo.toString())
            setPageNumberAdapter(allQuestionDataList!!)
            pageId = allQuestionDataList?.get(7)?._id.toString()
            binding?.includeView?.tvQuestion?.text =
                allQuestionDataList?.get(7)?.questionOne.toString()
            binding?.includeView?.tvQuestionTelugu?.text =
                allQuestionDataList?.get(7)?.questionOneTelugu.toString()

            // subQuestionList is only assigned when the question has at least one sub-question;
            // otherwise it stays null, and Next records an empty option id.
            if ((allQuestionDataList?.get(7)?.subQuesionList?.size ?: 0) > 0) {
                for (i in 0 until allQuestionDataList?.size!!) {
                    subQuestionList = allQuestionDataList?.get(7)?.subQuesionList
                }

                binding?.includeView?.tvSubQuestion?.text =
                    allQuestionDataList?.get(7)?.subQuestionTitle.toString()
                binding?.includeView?.tvSubQuestionTelugu?.text =
                    allQuestionDataList?.get(7)?.subQuestionTitleTelugu.toString()
            }
        }

        // Yes marks the answer true, enables Next and shows the option list when options exist,
        // then restyles the buttons: Yes turns green with white text, and No becomes bordered.
        binding?.includeView?.btYes?.setSafeOnClickListener {
            binding?.includeView?.btNext?.isEnabled = true
            selectStatus = true
            binding?.includeView?.btNext?.isClickable = true

            if (subQuestionList != null) {
                if (subQuestionList!!.size > 0) {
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
            }
            // For pay-now questions, the sub-question titles and the pay button are hidden after
            // Yes, undoing what a previous No press showed; the options container is hidden only
            // when there are no options.
            if (allQuestionDataList?.get(7)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                if (subQuestionList.isNullOrEmpty()) {
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                }
            }

            val drawable: Drawable? = requireContext().resources.getDrawable(R.drawable.button_background_green)
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btYes?.background = drawable

            val drawable1: Drawable? = requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable1

            val drawable2: Drawable? =
                requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btNo?.background = drawable2
            binding?.includeView?.btNo?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_edit_text
                )
            )
        }

        // No clears any chosen option and records false. The container visibility set here is then
        // overridden by the isPayNow branch below.
        binding?.includeView?.btNo?.setSafeOnClickListener {
            if (subQuestionList != null) {
                if (subQuestionList!!.size > 0) {
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                } else binding?.includeView?.llSubQuestion?.visibility = View.GONE
            }

            selectedItemId = ""
            selectStatus = false
            binding?.includeView?.btNext?.isEnabled = true
            binding?.includeView?.btNext?.isClickable = true

            val drawable: Drawable? = requireContext().resources.getDrawable(R.drawable.button_background_red)
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btNo?.background = drawable

            val drawable1: Drawable? = requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable1

            val drawable2: Drawable? = requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btYes?.background = drawable2
            binding?.includeView?.btYes?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_color_edit_text)
            )

            // For pay-now questions, the sub-question title views are reused to show the pay-now
            // texts, the options list is hidden and Pay Now appears. A later Yes hides these views
            // again but does not restore the original title text.
            if (allQuestionDataList?.get(7)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.text =
                    allQuestionDataList?.get(7)?.isPayNowBtnTitle ?: ""
                binding?.includeView?.tvSubQuestionTelugu?.text =
                    allQuestionDataList?.get(7)?.isPayNowBtnTitleTelugu ?: ""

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

        // Starts HomeActivity with fromWhere set to "QuestionView"; this fragment stays in place
        // underneath.
        binding?.includeView?.btPayNow?.setSafeOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere", "QuestionView")
            startActivity(intent)
        }

        // Next refuses to proceed only when options exist, the answer is Yes and no option is
        // picked. For example, Yes with three options and none tapped shows the toast. No with
        // three options records Result(pageId, false, "") because No emptied selectedItemId.
        binding?.includeView?.btNext?.setSafeOnClickListener {
            if (subQuestionList != null) {
                // Each successful press appends a new Result; nothing here checks for an earlier
                // entry with the same pageId.
                if (subQuestionList!!.size > 0 && selectedItemId == "" && selectStatus) {
                    Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT).show()
                } else {
                    if (subQuestionList!!.size == 0) {
                        val result = Result(pageId, selectStatus, "")
                        quesonefragment.DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                        if (allQuestionDataList != null) {
                            replaceFragment(QuestionNineFragment(), allQuestionDataList!!)
                        }
                    } else {
                        val result = Result(pageId, selectStatus, selectedItemId)
                        quesonefragment.DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                        if (allQuestionDataList != null) {
                            replaceFragment(QuestionNineFragment(), allQuestionDataList!!)
                        }
                    }
                }
            } else {
                val result = Result(pageId, selectStatus, "")
                quesonefragment.DataHolder.resultsList.add(result)
                Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                if (allQuestionDataList != null) {
                    replaceFragment(QuestionNineFragment(), allQuestionDataList!!)
                }
            }
        }

        // Previous drops the most recent entry (for example, seven results become six) and then
        // pops this fragment synchronously, returning to the page added before it.
        binding?.includeView?.tvPrevious?.setSafeOnClickListener {
            if (updateResult.isNotEmpty()) {
                quesonefragment.DataHolder.resultsList.removeAt(quesonefragment.DataHolder.resultsList.size - 1)
                Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
            }
            parentFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Builds a horizontal option list. The listener keeps only the tapped option's id; position
     * and title are ignored. The adapter is rebuilt on every Yes press.
     */
    private fun setSubQuestionAdapter(subQuestionList: List<SubQuesion>) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.includeView?.rvSubQuestion?.layoutManager = layoutManager
        subQuestionAdapter = SubQuestionAdapter(requireContext(), subQuestionList)
        binding?.includeView?.rvSubQuestion?.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId = id
            }
        })
    }

    /**
     * Uses add rather than replace, so this fragment stays beneath the new page. addToBackStack
     * lets the next page's popBackStackImmediate return here. The same question list is forwarded
     * as the next page's "dataList" argument, and the Serializable cast throws if the list
     * implementation is not Serializable.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: List<Data>) {
        val transaction = parentFragmentManager.beginTransaction()
        if (someFragment != null) {
            val bundle = Bundle()
            bundle.putSerializable("dataList", allQuestionDataList as Serializable)
            someFragment.arguments = bundle
            transaction.add(R.id.fragmentContainerSpiritual, someFragment)
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Horizontal page-number strip anchored to its end and scrolled to the last item, index
     * itemCount - 1, after the adapter is set.
     */
    private fun setPageNumberAdapter(pageNumberList: List<Data>) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding?.includeRv?.rvPageNumber?.layoutManager = layoutManager
        layoutManager.stackFromEnd = true

        pageNumberAdapter = PageNumberDataAdapter(requireContext(), pageNumberList,currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter
        pageNumberAdapter?.let {
            binding?.includeRv?.rvPageNumber?.smoothScrollToPosition(it.itemCount - 1)
        }
    }

    /**
     * Logs the current number of stored results each time the page becomes active, for example
     * when returning from QuestionNineFragment.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
    }
}
