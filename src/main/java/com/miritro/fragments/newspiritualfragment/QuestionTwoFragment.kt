/*
 * Shows the second entry of a serialized question list as a yes/no question, optionally with a
 * horizontal row of sub-question options or a pay-now button, and records the answer in the shared
 * DataHolder.resultsList. The list arrives under the "dataList" argument in onCreateView;
 * onViewCreated fills the texts and page-number row from element 1 and wires the buttons. Yes and
 * No set selectStatus and switch which sub-question views show, and tapping a sub-question option
 * stores its id in selectedItemId through the adapter callback. Next turns pageId, selectStatus
 * and selectedItemId into one Result, appends it to the shared list and stacks
 * QuestionThreeFragment with the same list, while Previous removes the newest Result and pops the
 * back stack.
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
import com.miritro.databinding.FragmentQuestionTwoBinding
import com.miritro.fragments.newspiritualfragment.quesonefragment.DataHolder
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import java.io.Serializable

class QuestionTwoFragment : Fragment() {
    private var binding: FragmentQuestionTwoBinding? = null
    private var allQuestionDataList: List<Data>? = null
    /**
     * True after Yes and false after No. It becomes the answer flag of the Result that Next
     * appends, and when true it makes Next demand a sub-question choice.
     */
    private var selectStatus = false
    /**
     * Passed unchanged to PageNumberDataAdapter as this page's index; nothing in this class
     * changes it.
     */
    private var currentPageIndex = 2
    private var subQuestionAdapter: SubQuestionAdapter? = null
    private var subQuestionList: List<SubQuesion>? = null
    private var pageNumberAdapter: PageNumberDataAdapter? = null
    /**
     * Taken from DataHolder.resultsList when the fragment is constructed. Only its emptiness is
     * read, by the Previous handler, which then removes from DataHolder.resultsList directly.
     */
    private var updateResult: MutableList<Result> = DataHolder.resultsList
    /**
     * Set by the sub-question adapter's callback. No resets it to an empty string, which Next
     * treats as no choice made.
     */
    private var selectedItemId = ""
    /**
     * The _id of element 1 after toString, so a null id becomes the text "null"; Next stores it in
     * the Result.
     */
    private var pageId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is unchecked. A missing argument leaves the list null, so onViewCreated skips
        // all text setup but still wires the buttons.
        val args = arguments?.getSerializable("dataList")
        allQuestionDataList = args as List<Data>?
        binding = FragmentQuestionTwoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every read below uses index 1, so the list must hold at least two entries or an
        // IndexOutOfBoundsException is thrown. toString turns a null title into the text "null".
        allQuestionDataList?.let { dataList ->
            binding?.includeView?.btYes?.text = dataList[1]?.btnTitleOne.toString()
            binding?.includeView?.btNo?.text = dataList[1]?.btnTitleTwo.toString()
            setPageNumberAdapter(dataList)
            pageId = dataList[1]?._id.toString()

            binding?.includeView?.tvQuestion?.text = dataList[1]?.questionOne.toString()
            binding?.includeView?.tvQuestionTelugu?.text =
                dataList[1]?.questionOneTelugu.toString()

            val subQuestions = dataList[1]?.subQuesionList
            // subQuestionList is assigned only when element 1 has at least one sub-question, so
            // otherwise it stays null and the handlers below treat the page as having none.
            if (subQuestions != null && subQuestions.size > 0) {
                for (i in dataList.indices) {
                    subQuestionList = dataList[1].subQuesionList
                }
                binding?.includeView?.tvSubQuestion?.text =
                    dataList[1]?.subQuestionTitle.toString()
                binding?.includeView?.tvSubQuestionTelugu?.text = dataList[1]?.subQuestionTitleTelugu.toString()
            }
        }

        // Yes enables Next. With a non-empty sub-question list it also builds a fresh adapter and
        // shows the option row, while keeping the pay button hidden.
        binding?.includeView?.btYes?.let { btYes ->
            btYes.setSafeOnClickListener {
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
                // On a pay-now question, Yes still hides the sub-question titles and the pay
                // button. The option container is hidden only when there are no sub-questions, so
                // the option row itself can stay visible.
                if (allQuestionDataList?.get(1)?.isPayNow == true) {
                    binding?.includeView?.tvSubQuestion?.visibility = View.GONE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility = View.GONE
                    binding?.includeView?.btPayNow?.visibility = View.GONE
                    if (subQuestionList == null) binding?.includeView?.llSubQuestion?.visibility = View.GONE
                }

                // Restyles the pair so that Yes looks selected (green, white text) and No
                // unselected (border only), and gives Next its enabled brown background.
                var drawable =
                    requireContext().resources.getDrawable(R.drawable.button_background_green)
                binding?.includeView?.btYes?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                );
                binding?.includeView?.btYes?.setBackground(drawable)
                drawable =
                    requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
                binding?.includeView?.btNext?.setBackground(drawable)
                drawable =
                    requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
                binding?.includeView?.btNo?.setBackground(drawable)
                binding?.includeView?.btNo?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_edit_text
                    )
                );

            }
        }

        // No is also a valid answer: it enables Next and clears any sub-question choice, so a
        // later Next records an empty id even if an option was tapped under Yes.
        binding?.includeView?.btNo?.let { btNo ->
            btNo.setSafeOnClickListener {
                if (subQuestionList != null) {

                    if (subQuestionList!!.size > 0) {
                        binding?.includeView?.llSubQuestion?.visibility = View.VISIBLE
                    } else {
                        binding?.includeView?.llSubQuestion?.visibility = View.GONE
                    }
                }

                selectStatus = false
                selectedItemId = ""
                binding?.includeView?.btNext?.isEnabled = true
                binding?.includeView?.btNext?.isClickable = true
                var drawable =
                    requireContext().resources.getDrawable(R.drawable.button_background_red)
                binding?.includeView?.btNo?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                );
                binding?.includeView?.btNo?.setBackground(drawable)
                drawable =
                    requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
                binding?.includeView?.btNext?.setBackground(drawable)
                drawable =
                    requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
                binding?.includeView?.btYes?.setBackground(drawable)
                binding?.includeView?.btYes?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_edit_text
                    )
                );

                // On a pay-now question the sub-question title fields are reused for the pay-now
                // caption, the option row is hidden and only the pay button is shown; otherwise
                // the whole sub-question area is hidden.
                if (allQuestionDataList?.get(1)?.isPayNow == true) {
                    binding?.includeView?.tvSubQuestion?.text =
                        allQuestionDataList?.get(1)?.isPayNowBtnTitle
                    binding?.includeView?.tvSubQuestionTelugu?.text =
                        allQuestionDataList?.get(1)?.isPayNowBtnTitleTelugu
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
        }

        // Opens HomeActivity with the fromWhere extra set to QuestionView; no Result is recorded
        // for this page.
        binding?.includeView?.btPayNow?.let { btPayNow ->
            btPayNow.setSafeOnClickListener {
                val intent = Intent(requireContext(), HomeActivity::class.java)
                intent.putExtra("fromWhere", "QuestionView")
                startActivity(intent)
            }
        }

        binding?.includeView?.btNext?.let { btnNext ->
            btnNext.setSafeOnClickListener {
                if (subQuestionList != null) {

                    if (subQuestionList!!.size > 0) {
                        // A choice is required only when Yes was picked and sub-questions exist.
                        // After No, selectStatus is false and Next goes through with an empty id.
                        if (selectedItemId == "" && selectStatus == true) {
                            Toast.makeText(
                                requireContext(),
                                "Please select an option",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setSafeOnClickListener
                        }
                    }
                }
                // Example: Yes with option id "a1" chosen gives Result(pageId, true, "a1"), and No
                // gives Result(pageId, false, ""). With no sub-questions the id is always empty.
                val childResultList =
                    if (subQuestionList == null || subQuestionList!!.size == 0) {
                        Result(
                            pageId,
                            selectStatus,
                            "",
                        )
                    } else {
                        Result(
                            pageId,
                            selectStatus,
                            selectedItemId
                        )
                    }
                // Every tap that passes the check appends another Result. Within this class, only
                // the Previous handler removes entries.
                DataHolder.resultsList.add(childResultList)
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)

                allQuestionDataList?.let {
                    // Passes the full list on under the same argument key.
                    replaceFragment(QuestionThreeFragment(), it)
                }
            }
        }

        binding?.includeView?.tvPrevious?.let { tvPrevious ->
            tvPrevious.setSafeOnClickListener {
                // Drops the newest Result before leaving, so the list shrinks by one per step
                // back; for example, with 2 stored Results, 1 is left. The emptiness test reads
                // updateResult, not the list being changed.
                if (updateResult.isNotEmpty())
                    DataHolder.resultsList.removeAt(DataHolder.resultsList.size - 1)
                Log.d("TAG", "resultList" + DataHolder.resultsList.size)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Called on each Yes tap, replacing any earlier adapter. The callback keeps only the option id
     * and ignores position and title.
     */
    private fun setSubQuestionAdapter(subQuestionList: List<SubQuesion>) {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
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
     * Adds the fragment on top in fragmentContainerSpiritual rather than replacing this one, and
     * records the step on the back stack so that a popBackStack removes it and uncovers this page.
     * A null fragment commits an empty transaction.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: List<Data>) {
        val transaction = parentFragmentManager.beginTransaction()
        someFragment?.let {
            val bundle = Bundle()
            // The cast throws if the runtime list is not Serializable.
            bundle.putSerializable("dataList", allQuestionDataList as Serializable)
            it.arguments = bundle
            transaction.addToBackStack(null)
            transaction.add(R.id.fragmentContainerSpiritual, it)
        }
        transaction.commit()
    }

    /**
     * Shows the whole question list as a horizontal page-number row, with currentPageIndex passed
     * in as the current page.
     */
    private fun setPageNumberAdapter(pageNumberList: List<Data>) {
        val horizontalLayoutManger =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.includeRv?.rvPageNumber?.layoutManager = horizontalLayoutManger
        pageNumberAdapter =
            PageNumberDataAdapter(requireContext(), pageNumberList, currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter
    }

    override fun onResume() {
        super.onResume()
        // Logs the shared result count whenever the page resumes.
        Log.d("TAG", "resultList" + DataHolder.resultsList.size)
    }

}
