/*
 * Shows one step of a multi-page questionnaire, driven by the entry at index 6 of a serialized
 * list of Data passed in the arguments. onCreateView reads that list, and onViewCreated fills the
 * question text, sub-question titles and the page-number strip from it. The Yes and No handlers
 * set selectStatus and toggle the sub-question and pay-now views. Next appends a Result to the
 * shared quesonefragment.DataHolder.resultsList and stacks QuestionEightFragment on top; Previous
 * removes the last Result and pops the back stack. Both the answer and the chosen sub-question id
 * live in fields that the click handlers read and reset.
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
import com.miritro.databinding.FragmentQuestionSevenBinding
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import java.io.Serializable

class QuestionSevenFragment : Fragment() {
    private var binding: FragmentQuestionSevenBinding? = null
    /**
     * Every Data lookup below uses get(6), so the list must hold at least seven entries or an
     * IndexOutOfBoundsException is thrown.
     */
    private var allQuestionDataList: List<Data>? = null
    private var subQuestionAdapter: SubQuestionAdapter? = null
    private var pageNumberAdapter: PageNumberDataAdapter? = null
    /**
     * Stays null when the Data has no sub-questions. Next treats null as "record the answer with
     * no sub-question id".
     */
    private var subQuestionList: List<SubQuesion>? = null
    /**
     * Handed to PageNumberDataAdapter as the current page. It is never changed here.
     */
    private var currentPageIndex: Int = 7
    /**
     * Read once, when the fragment is constructed. Only the Previous handler reads it, while
     * appends and removals go through quesonefragment.DataHolder.resultsList directly.
     */
    private var updateResult = quesonefragment.DataHolder.resultsList
    /**
     * True after Yes, false after No. It is stored as questionOneResult and also decides whether
     * Next demands a sub-question pick.
     */
    private var selectStatus: Boolean = false
    /**
     * Set by the sub-question adapter's click callback and cleared only by No. A pick made after
     * an earlier Yes therefore survives later Yes taps.
     */
    private var selectedItemId: String = ""
    private var pageId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        // The cast is unchecked. If "dataList" is missing, the list stays null and the whole setup
        // block in onViewCreated is skipped.
        allQuestionDataList = args?.getSerializable("dataList") as List<Data>?
        binding = FragmentQuestionSevenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All text and the page strip are filled only when arguments supplied a list. The click
        // listeners below are registered either way.
        allQuestionDataList?.let {
            binding?.includeView?.btYes?.text = allQuestionDataList?.get(6)?.btnTitleOne.toString()
            binding?.includeView?.btNo?.text = allQuestionDataList?.get(6)?.btnTitleTwo.toString()

            setPageNumberAdapter(it)
            pageId = allQuestionDataList?.get(6)?._id.toString()
            binding?.includeView?.tvQuestion?.text =
                allQuestionDataList?.get(6)?.questionOne.toString()
            binding?.includeView?.tvQuestionTelugu?.text =
                allQuestionDataList?.get(6)?.questionOneTelugu.toString()


            // The sub-question titles are set only when the list is non-empty. A null or empty
            // subQuesionList leaves the title views with their layout text.
            val size = allQuestionDataList?.get(6)?.subQuesionList?.size
            if (size != null && size > 0) {
                for (index in it.indices) {
                    subQuestionList = allQuestionDataList?.get(6)?.subQuesionList
                }

                val subQText = allQuestionDataList?.get(6)?.subQuestionTitle.toString()
                binding?.includeView?.tvSubQuestion?.text = subQText
                binding?.includeView?.tvSubQuestionTelugu?.text =
                    allQuestionDataList?.get(6)?.subQuestionTitleTelugu.toString()
            }
        }

        // Yes reveals the sub-question row, rebuilding the adapter on each tap, and restyles the
        // Yes, No and Next buttons.
        binding?.includeView?.btYes?.setSafeOnClickListener {
            binding?.includeView?.btNext?.setEnabled(true)
            selectStatus = true
            binding?.includeView?.btNext?.setClickable(true)
            binding?.includeView?.btPayNow?.visibility = View.GONE
            subQuestionList?.let {
                if (it.size > 0) {

                    setSubQuestionAdapter(it)
                    binding?.includeView?.tvSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility = View.VISIBLE
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.rvSubQuestion?.visibility = View.VISIBLE
                    binding?.includeView?.btPayNow?.visibility = View.GONE

                }
                else {
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                    binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                    binding?.includeView?.btPayNow?.visibility = View.GONE
                    binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                }

            }

            // With isPayNow, the sub-question titles are hidden on Yes, but llSubQuestion is
            // hidden only when there are no sub-questions. So the recycler stays visible while its
            // headings are gone.
            if (allQuestionDataList?.get(6)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                if (subQuestionList == null) binding?.includeView?.llSubQuestion?.visibility = View.GONE
            }


            val drawable = requireContext().resources.getDrawable(com.miritro.R.drawable.button_background_green)
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btYes?.background = drawable

            val drawable1 = requireContext().resources.getDrawable(com.miritro.R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable1

            val drawable2 = requireContext().resources.getDrawable(com.miritro.R.drawable.button_bg_border_only)
            binding?.includeView?.btNo?.background = drawable2

            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))

        }
        // No keeps llSubQuestion visible only for a non-empty list, then clears any sub-question
        // pick so Next records an empty sub-question id.
        binding?.includeView?.btNo?.setSafeOnClickListener {

            subQuestionList?.let {
                if (it.size > 0) {
                    binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                }
                else{
                    binding?.includeView?.llSubQuestion?.visibility = View.GONE
                }
            }

            selectedItemId = ""
            selectStatus = false
            binding?.includeView?.btNext?.setEnabled(true)
            binding?.includeView?.btNext?.setClickable(true)


            val drawable =
                requireContext().resources.getDrawable(com.miritro.R.drawable.button_background_red)
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btNo?.background = drawable

            val drawable1 = requireContext().resources.getDrawable(com.miritro.R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawable1

            val drawable2 = requireContext().resources.getDrawable(com.miritro.R.drawable.button_bg_border_only)
            binding?.includeView?.btYes?.background = drawable2

            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))


            // With isPayNow, No reuses the sub-question title views for the pay-now titles and
            // shows btPayNow instead of the recycler. The later isPayNow branch can override the
            // llSubQuestion visibility set just above.
            if (allQuestionDataList?.get(6)?.isPayNow == true) {
                binding?.includeView?.tvSubQuestion?.text = allQuestionDataList?.get(6)?.isPayNowBtnTitle ?: ""
                binding?.includeView?.tvSubQuestionTelugu?.text = allQuestionDataList?.get(6)?.isPayNowBtnTitleTelugu ?: ""
                binding?.includeView?.tvSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.VISIBLE
                binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.VISIBLE
            }
            else {
                binding?.includeView?.llSubQuestion?.visibility = View.GONE
                binding?.includeView?.rvSubQuestion?.visibility = View.GONE
                binding?.includeView?.btPayNow?.visibility = View.GONE
                binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE

            }
        }
        // Three outcomes. With a null list, the answer is stored with an empty sub-question id.
        // With a non-empty list after Yes and no pick, a toast blocks progress. Otherwise a Result
        // is stored and the next page is added. Example: 3 sub-questions, Yes, no pick gives the
        // toast; 3 sub-questions after No gives Result(pageId, false, "").
        binding?.includeView?.btNext?.setSafeOnClickListener {
            subQuestionList?.let {
                // Only a Yes answer requires a pick. After No, selectStatus is false, so an empty
                // selectedItemId passes.
                if (it.size > 0 && selectedItemId == "" && selectStatus) {
                    Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT).show()
                }
                else {

                    // An empty, non-null list gets the same Result as the null case. The else
                    // branch stores whatever selectedItemId holds, which can be "" after No.
                    if (it.size == 0) {
                        val result = Result(
                            questionId = pageId,
                            questionOneResult = selectStatus,
                            subQuestionResultId = ""
                        )
                        // The list is shared across question fragments, so each Next tap adds one
                        // entry. Tapping Next twice without going back records this question
                        // twice.
                        quesonefragment.DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                        allQuestionDataList?.let { R -> replaceFragment(QuestionEightFragment(), R) }
                    }
                    else {
                        val result = Result(
                            questionId = pageId,
                            questionOneResult = selectStatus,
                            subQuestionResultId = selectedItemId
                        )
                        quesonefragment.DataHolder.resultsList.add(result)
                        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                        allQuestionDataList?.let { R -> replaceFragment(QuestionEightFragment(), R) }
                    }
                }

            } ?: run {
                val result = Result(
                    questionId = pageId,
                    questionOneResult = selectStatus,
                    subQuestionResultId = ""
                )
                quesonefragment.DataHolder.resultsList.add(result)
                Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                allQuestionDataList?.let { R -> replaceFragment(QuestionEightFragment(), R) }
            }
        }

        // Previous removes the most recently appended Result, whichever question added it. It then
        // pops the back stack synchronously so the earlier page is shown at once.
        binding?.includeView?.tvPrevious?.setSafeOnClickListener {
            if (updateResult.isNotEmpty()) {
                // The isNotEmpty check reads updateResult, but the removal acts on
                // DataHolder.resultsList. Emptiness is only guarded here if both refer to the same
                // list.
                quesonefragment.DataHolder.resultsList.removeAt(quesonefragment.DataHolder.resultsList.size - 1)
                Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
            }
            parentFragmentManager.popBackStackImmediate()
        }
        // Starts HomeActivity with a "fromWhere" extra of "QuestionView". This fragment stays in
        // the back stack underneath.
        binding?.includeView?.btPayNow?.setSafeOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere", "QuestionView")
            startActivity(intent)

        }

    }

    /**
     * Builds a horizontal list of sub-questions. The adapter's click callback only records the
     * tapped item's id, which Next later reads.
     */
    private fun setSubQuestionAdapter(subQuestionList: List<SubQuesion>) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.includeView?.rvSubQuestion?.layoutManager = linearLayoutManager

        subQuestionAdapter = SubQuestionAdapter(requireContext(), subQuestionList)
        binding?.includeView?.rvSubQuestion?.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId = id
            }

        })
    }

    /**
     * Uses add rather than replace, so this fragment stays in the container beneath the new one.
     * The back-stack entry lets the next page pop back to it. A null fragment still commits an
     * empty transaction.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: List<Data>) {
        val transaction = parentFragmentManager.beginTransaction()
        if (someFragment != null) {
            val bundle = Bundle()
            // The cast requires the runtime List to be Serializable, otherwise a
            // ClassCastException is thrown. The full list is forwarded so the next page can index
            // into it.
            bundle.putSerializable("dataList", allQuestionDataList as Serializable)
            someFragment.arguments = bundle
            transaction.add(R.id.fragmentContainerSpiritual, someFragment)
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * The page strip gets the whole Data list and currentPageIndex. stackFromEnd and the scroll to
     * the last position keep the final item in view. Example: 10 items scroll to position 9.
     */
    private fun setPageNumberAdapter(pageNumberList: List<Data>) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.stackFromEnd = true
        binding?.includeRv?.rvPageNumber?.layoutManager = linearLayoutManager

        pageNumberAdapter = PageNumberDataAdapter(requireContext(), pageNumberList, currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter
        pageNumberAdapter?.itemCount?.minus(1)?.let {
            binding?.includeRv?.rvPageNumber?.smoothScrollToPosition(it)
        }


    }

    /**
     * Logs the shared result count each time the page returns to the foreground, including after
     * the next page pops back.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
    }


}
