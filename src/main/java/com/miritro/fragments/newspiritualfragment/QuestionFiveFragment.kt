/*
 * Shows the fifth page of a yes/no questionnaire. The page takes its content from index 4 of a
 * Data list passed in the arguments under "dataList", and it records the answer in the shared
 * DataHolder.resultsList. onCreateView reads the list, and onViewCreated fills the texts and page
 * strip and wires the buttons. Yes and No set selectStatus and switch the sub-question and pay-now
 * views, while a pick in the sub-question list stores its id in selectedItemId. Next turns pageId,
 * selectStatus and selectedItemId into one Result, appends it and adds QuestionSixFragment with
 * the same list; Previous drops the newest Result and pops the back stack.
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
import androidx.recyclerview.widget.RecyclerView
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.adapter.newspiritualadapters.PageNumberDataAdapter
import com.miritro.adapter.newspiritualadapters.SubQuestionAdapter
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQuestionFiveBinding
import com.miritro.models.newspiritualmodel.questionsmodelclass.Data
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion
import com.miritro.models.newspiritualmodel.submitquestions.Result
import java.io.Serializable
import com.miritro.fragments.newspiritualfragment.quesonefragment.DataHolder

class QuestionFiveFragment : Fragment() {
    private var binding: FragmentQuestionFiveBinding? = null
    /**
     * Full question list from the arguments; this page reads its own content only from entry 4 and
     * hands the whole list to the page strip and the next page.
     */
    private var allQuestionDataList: List<Data>? = null
    private var subQuestionAdapter: SubQuestionAdapter? = null
    /**
     * Assigned only when entry 4 has a non-empty sub-question list, so it is otherwise null; Next
     * then records an empty sub-option id.
     */
    private var subQuestionList: List<SubQuesion>? = null
    private var pageNumberAdapter: PageNumberDataAdapter? = null
    /**
     * Handed unchanged to PageNumberDataAdapter together with the page list.
     */
    private var currentPageIndex = 5
    /**
     * Id of the sub-option picked in the horizontal list; empty means none. It is set by the
     * adapter callback and cleared by No.
     */
    private var selectedItemId = ""
    /**
     * True after Yes and false after No; stored as the answer in the Result.
     */
    private var selectStatus = false
    /**
     * The _id of entry 4, sent as the page key of the Result.
     */
    private var pageId = ""

    /**
     * Read once when the fragment is constructed; Previous checks whether it is empty but removes
     * from DataHolder.resultsList.
     */
    private val updateResult=DataHolder.resultsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the arguments or the key are missing the list stays null, and onViewCreated then
        // fills nothing but still wires the buttons.
        arguments?.let { args ->
            allQuestionDataList = args.getSerializable("dataList") as List<Data>?
        }
        binding = FragmentQuestionFiveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list needs at least five entries, because index 4 is read directly and a shorter
        // list throws IndexOutOfBoundsException.
        allQuestionDataList?.let { dataList ->
            binding?.includeView?.btYes?.text=dataList[4].btnTitleOne.toString()
            binding?.includeView?.btNo?.text=dataList[4].btnTitleTwo.toString()
            setPageNumberAdapter(dataList)
            pageId = dataList[4]._id.toString()
            binding?.includeView?.tvQuestion?.text = dataList[4].questionOne.toString()
            binding?.includeView?.tvQuestionTelugu?.text = dataList[4].questionOneTelugu.toString()
            // Sub-question titles are filled here; the Yes and No handlers decide later whether
            // they are visible.
            dataList[4].subQuesionList?.let {
                if (it.isNotEmpty()) {
                    subQuestionList = dataList[4].subQuesionList
                    binding?.includeView?.tvSubQuestion?.text = dataList[4].subQuestionTitle.toString()
                    binding?.includeView?.tvSubQuestionTelugu?.text = dataList[4].subQuestionTitleTelugu.toString()
                }
            }
        }
        // Yes marks the answer true, unlocks Next and shows the sub-question list when there is
        // one.
        binding?.includeView?.btYes?.setSafeOnClickListener {
            binding?.includeView?.btNext?.isEnabled=true
            selectStatus=true
            binding?.includeView?.btNext?.isClickable=true
            subQuestionList?.let {
                if (it.isNotEmpty()) {
                    setSubQuestionAdapter(it)
                    binding?.includeView?.tvSubQuestion?.visibility=View.VISIBLE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility=View.VISIBLE
                    binding?.includeView?.llSubQuestion?.visibility=View.VISIBLE
                    binding?.includeView?.rvSubQuestion?.visibility=View.VISIBLE
                    binding?.includeView?.btPayNow?.visibility=View.GONE
                } else {
                    binding?.includeView?.llSubQuestion?.visibility=View.GONE
                    binding?.includeView?.rvSubQuestion?.visibility=View.GONE
                    binding?.includeView?.btPayNow?.visibility=View.GONE
                    binding?.includeView?.tvSubQuestion?.visibility=View.GONE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility=View.GONE

                }
            }
            // On a pay-now page, Yes hides the sub-question titles and the pay button, overriding
            // what was set just above, while the recycler keeps its earlier visibility.
            var showPayNow = false
            allQuestionDataList?.get(4)?.let { dataList ->
                showPayNow=dataList.isPayNow
                if (showPayNow){
                    binding?.includeView?.tvSubQuestion?.visibility=View.GONE
                    binding?.includeView?.tvSubQuestionTelugu?.visibility=View.GONE
                    binding?.includeView?.btPayNow?.visibility=View.GONE
                    if (subQuestionList == null) binding?.includeView?.llSubQuestion?.visibility=View.GONE

                }
            }
            // Highlights Yes in green, resets No to the bordered style and gives Next its enabled
            // background.
            val drawableSelected = resources.getDrawable(R.drawable.button_background_green)
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btYes?.background = drawableSelected
            val drawableSelectedTwo = resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawableSelectedTwo
            val drawableNotSelected = resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btNo?.background = drawableNotSelected
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))

        }
        // No marks the answer false and forgets any sub-option picked earlier, so a later Next
        // sends an empty id.
        binding?.includeView?.btNo?.setSafeOnClickListener {

            subQuestionList?.let { subQuestionList ->
                if (subQuestionList.isNotEmpty()){
                    binding?.includeView?.llSubQuestion?.visibility=View.VISIBLE

                }
                else{
                    binding?.includeView?.llSubQuestion?.visibility=View.GONE

                }
            }
            selectStatus=false
            selectedItemId=""
            binding?.includeView?.btNext?.isEnabled=true
            binding?.includeView?.btNext?.isClickable=true
            val drawableSelectedOne = resources.getDrawable(R.drawable.button_background_red)
            binding?.includeView?.btNo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.includeView?.btNo?.background = drawableSelectedOne
            val drawableSelectedTwo = resources.getDrawable(R.drawable.bg_button_enable_brown)
            binding?.includeView?.btNext?.background = drawableSelectedTwo
            val drawableNotSelected = resources.getDrawable(R.drawable.button_bg_border_only)
            binding?.includeView?.btYes?.background = drawableNotSelected
            binding?.includeView?.btYes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_edit_text))
            var showPayNow = false
            // On a pay-now page, No reuses the sub-question title views for the pay-now texts and
            // shows the pay button but not the list. Otherwise the whole sub-question area is
            // hidden, which overrides the llSubQuestion visibility set at the top of this handler.
            allQuestionDataList?.get(4)?.let {data->
                showPayNow=data.isPayNow
            }
            if (showPayNow){
                binding?.includeView?.tvSubQuestion?.text= allQuestionDataList?.get(4)?.isPayNowBtnTitle ?: ""
                binding?.includeView?.tvSubQuestionTelugu?.text= allQuestionDataList?.get(4)?.isPayNowBtnTitleTelugu ?: ""
                binding?.includeView?.tvSubQuestion?.visibility=View.VISIBLE
                binding?.includeView?.tvSubQuestionTelugu?.visibility=View.VISIBLE
                binding?.includeView?.llSubQuestion?.visibility=View.VISIBLE
                binding?.includeView?.rvSubQuestion?.visibility=View.GONE
                binding?.includeView?.btPayNow?.visibility=View.VISIBLE
            }
            else{
                binding?.includeView?.llSubQuestion?.visibility=View.GONE
                binding?.includeView?.rvSubQuestion?.visibility=View.GONE
                binding?.includeView?.btPayNow?.visibility=View.GONE
                binding?.includeView?.tvSubQuestion?.visibility=View.GONE
                binding?.includeView?.tvSubQuestionTelugu?.visibility=View.GONE
            }

        }
        // Opens HomeActivity with fromWhere set to QuestionView; nothing is appended to the
        // results.
        binding?.includeView?.btPayNow?.setSafeOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("fromWhere","QuestionView")
            startActivity(intent)
        }

        // Example: Yes with sub-option "a1" picked gives Result(pageId, true, "a1"), No gives
        // Result(pageId, false, ""), and Yes on a page without sub-questions gives Result(pageId,
        // true, ""). Each click that passes the check appends exactly one Result and adds the next
        // page.
        binding?.includeView?.btNext?.setSafeOnClickListener {
            val subQuestionList = subQuestionList
            if (subQuestionList != null) {
                // A sub-option is demanded only when sub-questions exist, Yes was chosen and
                // nothing was picked. No clears selectedItemId; Yes keeps any earlier pick.
                if (subQuestionList.isNotEmpty() && selectedItemId == "" && selectStatus) {
                    Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT).show()
                } else {
                    if (subQuestionList.size==0){
                        val model = Result(pageId, selectStatus, "")
                        DataHolder.resultsList.add(model)
                        Log.d("TAG", "resultList${DataHolder.resultsList.size}")
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionSixFragment(), it1) }
                    }
                    else{
                        val model = Result(pageId, selectStatus, selectedItemId)
                        DataHolder.resultsList.add(model)
                        Log.d("TAG", "resultList${DataHolder.resultsList.size}")
                        allQuestionDataList?.let { it1 -> replaceFragment(QuestionSixFragment(), it1) }
                    }

                }

            }else {
                val model = Result(pageId, selectStatus, "")
                DataHolder.resultsList.add(model)
                Log.d("TAG", "resultList${DataHolder.resultsList.size}")
                allQuestionDataList?.let { it1 -> replaceFragment(QuestionSixFragment(), it1) }
            }
        }
        // Previous removes the newest Result, so the list shrinks by one for each step back, then
        // pops the back stack; an empty list is left as it is.
        binding?.includeView?.tvPrevious?.setSafeOnClickListener {
            if (updateResult.isNotEmpty()){
                DataHolder.resultsList.removeAt(DataHolder.resultsList.size - 1) // Removes the last element

            }
            Log.d("TAG", "resultList${DataHolder.resultsList.size}")
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Runs on every Yes tap, so a fresh adapter replaces the old one, but selectedItemId is not
     * reset here and keeps any earlier pick.
     */
    private fun setSubQuestionAdapter(subQuestionList: List<SubQuesion>) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.includeView?.rvSubQuestion?.layoutManager = layoutManager
        subQuestionAdapter = SubQuestionAdapter(requireContext(), subQuestionList)
        binding?.includeView?.rvSubQuestion?.adapter = subQuestionAdapter
        subQuestionAdapter?.setOnClickListener(object : SubQuestionAdapter.OnClickListener {
            // Only the id is kept; position and title are ignored.
            override fun onButtonClick(position: Int, id: String, title: String) {
                selectedItemId=id
            }

        })
    }

    /**
     * Uses add rather than replace, so this page stays underneath and shows again when the next
     * page is popped. The list goes on under "dataList", the key onCreateView reads, and it must
     * be Serializable or the cast throws. A null fragment commits an empty transaction.
     */
    private fun replaceFragment(someFragment: Fragment?, allQuestionDataList: List<Data>) {
        val transaction = parentFragmentManager!!.beginTransaction()
        someFragment?.let {
            val bundle = Bundle().apply {
                putSerializable("dataList", allQuestionDataList as Serializable)

            }
            transaction.add(R.id.fragmentContainerSpiritual, someFragment)
            someFragment.arguments = bundle
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Horizontal strip built from the whole page list, with currentPageIndex handed to the
     * adapter.
     */
    private fun setPageNumberAdapter(pageNumberList: List<Data>) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.includeRv?.rvPageNumber?.layoutManager = layoutManager
        pageNumberAdapter = PageNumberDataAdapter(requireContext(), pageNumberList, currentPageIndex)
        binding?.includeRv?.rvPageNumber?.adapter = pageNumberAdapter
    }
    /**
     * Only logs the result count; no view or field is refreshed when the page shows again.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG", "resultList${DataHolder.resultsList.size}")

    }
}
