/*
 * Runs the fourth page of a yes/no question flow. It reads the shared list of question pages from
 * its arguments, shows the entry at index 3 with two answer buttons, and records one answer before
 * it moves on. The first button may show a horizontal list of sub-options, and the second may show
 * a pay-now prompt; either one enables Next. Next appends one Result to
 * quesonefragment.DataHolder.resultsList and adds QuestionFiveFragment on top with the same list,
 * while Previous drops the last Result and pops the back stack. The answer lives in selectStatus
 * and selectedItemId, which the button handlers and the sub-option callback write and Next reads.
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
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.adapter.newspiritualadapters.PageNumberDataAdapter
import com.miritro.adapter.newspiritualadapters.SubQuestionAdapter
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQuestionFourBinding
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import java.io.Serializable

class QuestionFourFragment : Fragment() {

    private lateinit var binding: FragmentQuestionFourBinding
    /**
     * Passed to PageNumberDataAdapter as its third argument, while the page content itself is read
     * from index 3.
     */
    private var currentPageIndex = 4
    private var pageNumberAdapter: PageNumberDataAdapter? = null
    /**
     * Holds whatever DataHolder.resultsList returned when the fragment was constructed. Previous
     * only tests it for emptiness; every add and remove goes through DataHolder.resultsList
     * directly.
     */
    private var updateResult: MutableList<Result> = quesonefragment.DataHolder.resultsList
    private var allQuestionDataList: MutableList<Data>? = null
    /**
     * Stays null unless entry 3 has a non-empty sub-question list. The Yes, No and Next handlers
     * each branch on null versus size.
     */
    private var subQuestionList: MutableList<SubQuesion>? = null
    private var subQuestionAdapter: SubQuestionAdapter? = null
    /**
     * True after the first button and false after the second; it becomes the boolean in the Result
     * built by Next.
     */
    private var selectStatus: Boolean = false
    /**
     * Set by the sub-option adapter callback. The second button clears it, so a Result built after
     * No carries an empty id.
     */
    private var selectedItemId = ""
    /**
     * Taken with toString(), so a null id becomes the text "null" rather than an empty string.
     */
    private var pageId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unchecked cast of the Serializable argument; if the argument is missing, the list stays
        // null and the page shows no content.
        allQuestionDataList = arguments?.getSerializable("dataList") as MutableList<Data>?
        binding = FragmentQuestionFourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again here so that the click handlers below see the list even if the view is
        // recreated.
        allQuestionDataList = arguments?.getSerializable("dataList") as MutableList<Data>?
        if (allQuestionDataList != null) {
            // All page content comes from index 3, so the list needs at least four entries or
            // get(3) throws IndexOutOfBoundsException.
            binding.includeView.btYes.text = allQuestionDataList?.get(3)?.btnTitleOne.toString()
            binding.includeView.btNo.text = allQuestionDataList?.get(3)?.btnTitleTwo.toString()
            setPageNumberAdapter(allQuestionDataList as MutableList<Data>)
            pageId = allQuestionDataList?.get(3)?._id.toString()
            binding.includeView.tvQuestion.text=allQuestionDataList?.get(3)?.questionOne.toString()
            binding.includeView.tvQuestionTelugu.text=allQuestionDataList?.get(3)?.questionOneTelugu.toString()
            if (allQuestionDataList?.get(3)?.subQuesionList != null && allQuestionDataList?.get(
                    3
                )?.subQuesionList?.size!! > 0
            ) {
                // Each pass assigns the same sub-question list of entry 3, so after the loop
                // subQuestionList refers to that list whatever the outer list's length.
                for (i in 0 until allQuestionDataList?.size!!) {

                    subQuestionList = allQuestionDataList?.get(3)?.subQuesionList as MutableList<SubQuesion>

                }

                binding.includeView.tvSubQuestion.text =
                    allQuestionDataList?.get(3)?.subQuestionTitle.toString()
                binding.includeView.tvSubQuestionTelugu.text =
                    allQuestionDataList?.get(3)?.subQuestionTitleTelugu.toString()
            }

        }
        // The Yes handler enables Next, records true, and shows the sub-option list only when one
        // exists; Pay Now is hidden in every branch.
        binding.includeView.btYes.let { view1 ->
            view1.setSafeOnClickListener {
                binding.includeView.btNext.isEnabled=true
                selectStatus = true
                binding.includeView.btNext.isClickable = true

                if (subQuestionList != null) {
                    if (subQuestionList!!.size > 0) {
                        setSubQuestionAdapter(subQuestionList as MutableList<SubQuesion>)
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
                } else {
                    binding.includeView.llSubQuestion.visibility = View.GONE
                    binding.includeView.rvSubQuestion.visibility = View.GONE
                    binding.includeView.btPayNow.visibility = View.GONE
                }
                // Runs after the branch above, so for a pay-now page the sub-question titles end
                // up hidden even when the sub-option list was just shown.
                if (allQuestionDataList?.get(3)?.isPayNow == true) {
                    binding.includeView.tvSubQuestion.visibility = View.GONE
                    binding.includeView.tvSubQuestionTelugu.visibility=View.GONE
                }
                // Highlights Yes in green with white text and resets No to its bordered look, so
                // only the latest choice looks selected.
                val drawableTree: Drawable =
                    requireContext().resources.getDrawable(R.drawable.button_background_green)
                binding.includeView.btYes.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.includeView.btYes.background = drawableTree
                val drawableContinue: Drawable =
                    requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
                binding.includeView.btNext.background = drawableContinue
                val drawableNo: Drawable =
                    requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
                binding.includeView.btNo.background = drawableNo
                binding.includeView.btNo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_edit_text
                    )
                )


            }


        }
        binding.includeView.btNo.let { view1 ->
            view1.setSafeOnClickListener {
                if (subQuestionList != null) {
                    if (subQuestionList!!.size > 0) {
                        binding.includeView.llSubQuestion.visibility = View.VISIBLE

                    } else {
                        binding.includeView.llSubQuestion.visibility = View.GONE

                    }
                }
                // With selectedItemId cleared and selectStatus false, Next skips the "Please
                // select an option" check and saves an empty id.
                selectStatus = false
                selectedItemId = ""
                binding.includeView.btNext.isEnabled=true
                binding.includeView.btNext.isClickable = true

                val drawableceasad: Drawable =
                    requireContext().resources.getDrawable(R.drawable.button_background_red)
                binding.includeView.btNo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.includeView.btNo.background = drawableceasad
                val drawablDias: Drawable =
                    requireContext().resources.getDrawable(R.drawable.bg_button_enable_brown)
                binding.includeView.btNext.background = drawablDias
                val drawableTwo: Drawable =
                    requireContext().resources.getDrawable(R.drawable.button_bg_border_only)
                binding.includeView.btYes.background = drawableTwo
                binding.includeView.btYes.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_edit_text
                    )
                )

                // For a pay-now page, the sub-question title views are reused to show the pay-now
                // titles, the option list is hidden and btPayNow is shown. Otherwise the whole
                // sub-question area is hidden.
                if (allQuestionDataList?.get(3)?.isPayNow == true) {
                    binding.includeView.tvSubQuestion.text=allQuestionDataList?.get(3)?.isPayNowBtnTitle
                    binding.includeView.tvSubQuestionTelugu.text=allQuestionDataList?.get(3)?.isPayNowBtnTitleTelugu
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
        }
        // Example: sub-list of size 3, Yes tapped, nothing picked gives a toast and no Result.
        // After picking id "abc", Next saves Result(pageId, true, "abc"). After No, it saves
        // Result(pageId, false, "") and moves on.
        binding.includeView.btNext.let { view1 ->
            view1.setSafeOnClickListener {
                if (subQuestionList != null) {
                    // The check applies only after Yes, because No leaves selectStatus false.
                    if (subQuestionList!!.size > 0 && selectedItemId == "" && selectStatus) {
                        Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT).show()
                    } else if (subQuestionList!!.size == 0) {
                        val n = Result(
                            pageId, selectStatus, ""
                        )
                        quesonefragment.DataHolder.resultsList.add(n)
                        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionFiveFragment(), it1) }
                    } else {
                        val n = Result(
                            pageId, selectStatus, selectedItemId
                        )
                        quesonefragment.DataHolder.resultsList.add(n)
                        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionFiveFragment(), it1) }
                    }
                } else {
                    val n = Result(
                        pageId, selectStatus, ""
                    )
                    quesonefragment.DataHolder.resultsList.add(n)
                    Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                    allQuestionDataList?.let { it1 -> replaceFragment(QuestionFiveFragment(), it1) }
                }
            }
        }
        // Leaves the question flow by starting HomeActivity, which is told through the "fromWhere"
        // extra that it came from "QuestionView".
        binding.includeView.btPayNow.let { view1 ->
            view1.setSafeOnClickListener {
                val intent = Intent(requireContext(), HomeActivity::class.java)
                intent.putExtra("fromWhere", "QuestionView")
                startActivity(intent)
            }
        }
        // Undoes the Result that the previous page's Next appended. For example, a list of 3
        // Results becomes 2, and then the back stack returns to that page.
        binding.includeView.tvPrevious.let { view1 ->
            view1.setSafeOnClickListener {
                // The emptiness test reads updateResult, while the removal acts on
                // DataHolder.resultsList.
                if (updateResult.isNotEmpty()) {
                    quesonefragment.DataHolder.resultsList.removeAt(quesonefragment.DataHolder.resultsList.size - 1)
                }
                Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * A new adapter is built on each Yes tap. Its callback only stores the tapped option's id, so
     * an id picked earlier stays in selectedItemId until No clears it.
     */
    private fun setSubQuestionAdapter(subQuestionList: MutableList<SubQuesion>) {
        binding.includeView.rvSubQuestion.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        subQuestionAdapter = SubQuestionAdapter(
            requireContext(), subQuestionList
        )
        binding.includeView.rvSubQuestion.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId = id
            }
        })
    }

    /**
     * Adds the next page over this one instead of replacing it and puts the transaction on the
     * back stack, which lets the next page's popBackStack return here. A null fragment commits an
     * empty transaction.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: MutableList<Data>) {
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
        if (someFragment != null) {
            val bundle = Bundle()
            // The same question list is passed on under "dataList", the key this page reads, so
            // each page takes its own index from one shared list.
            bundle.putSerializable(
                "dataList",
                allQuestionDataList as Serializable
            )
            someFragment.arguments = bundle
            transaction.addToBackStack(null)
            transaction.add(R.id.fragmentContainerSpiritual, someFragment)
        }
        transaction.commit()
    }

    /**
     * Lays out page-number markers horizontally from the full page list and passes
     * currentPageIndex so the adapter knows which page this is.
     */
    private fun setPageNumberAdapter(pageNumberList: MutableList<Data>) {
        binding.includeRv.rvPageNumber.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        pageNumberAdapter = PageNumberDataAdapter(
            requireContext(),
            pageNumberList,
            currentPageIndex
        )
        binding.includeRv.rvPageNumber.adapter = pageNumberAdapter
    }

    override fun onResume() {
        super.onResume()
        // Logs the number of saved answers each time the page becomes visible again, for example
        // after a later page pops back here.
        Log.d("TAG", "resultList" + quesonefragment.DataHolder.resultsList.size)
    }

}
