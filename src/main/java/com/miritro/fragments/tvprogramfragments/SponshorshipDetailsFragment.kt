/*
 * Runs the sponsorship step of a three-step TV program request. It loads the program's channels
 * through TvProgramVm, lets the user pick a channel in a bottom sheet and a program count from 1
 * to 20 in a spinner, and fills the amount as channel price times count. The channel request
 * starts in onCreate, and its result reaches the observer registered in onViewCreated, which picks
 * the channel to show and rebuilds the spinner through numberOfProgram. Proceed validates the
 * amount and hands the collected details to QRCodeTvProgramFragment through replaceFragment. The
 * observer, the sheet and the spinner share backPosition, sts and selectedItemPosition, so that
 * coming back from the payment step restores the earlier channel and count.
 */
package com.miritro.fragments.tvprogramfragments

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.R
import com.miritro.Activity.TvProgramsActivity
import com.miritro.adapter.ChannelSelectionBottomSheetAdapter2
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentSponshorshipDetailsBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.channelmodel.ChannelDataModel
import com.miritro.models.channelmodel.ChannelModel
import com.miritro.viewmodel.tvprogramvm.TvProgramVm
import com.miritro.viewmodel.tvprogramvm.TvProgramVmFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.DecimalFormat

class SponshorshipDetailsFragment : Fragment() {

    /**
     * Nullable view binding set in onCreateView and read through binding. Most view access is
     * null-safe, but the loader calls in the observer use !!.
     */
    private var sponshorshipDetailsFragment: FragmentSponshorshipDetailsBinding? = null
    private val binding get() = sponshorshipDetailsFragment

    private lateinit var tvProgramVm: TvProgramVm
    private var apiService: ApiInterface? = null

    /**
     * Index of the row whose channel name matches the shown name when the sheet opens. It is
     * passed to the sheet adapter and keeps its old value if no name matches.
     */
    private var selectedPosition = 0
    private lateinit var observer: Observer<ResponseListener<ChannelModel?>?>
    var channelDataModelList: List<ChannelDataModel>? = null

    /**
     * After a result this holds the shown channel's digits-only price. checkValidation later
     * overwrites it with the trimmed amount text, such as "1,500".
     */
    private var price: String = "0"
    private var programId: String = ""
    private var mobileNumber: String = ""
    private var membershipId: String = ""
    private var userName: String = ""
    /**
     * Amount parsed from the field on Proceed. On return it is used to work the program count back
     * out.
     */
    private var payableAmount = 0
    private var dialog: Dialog? = null
    var nAdapter: ChannelSelectionBottomSheetAdapter2? = null
    /**
     * Index of the channel last tapped in the sheet. While it is 0, the observer shows the first
     * channel.
     */
    var selectedItemPosition = 0
    var channel: String = ""
    var channelId: String = ""
    /**
     * Program count chosen in the spinner, sent to the next step as numberOfProgram.
     */
    var numberOfProgram: Int = 1
    /**
     * Stays -1 unless the user is coming back from the next step. Proceed sets it to
     * selectedItemPosition, and a sheet submit resets it to -1.
     */
    var backPosition = -1
    /**
     * Stays true until Proceed is pressed. While it is true, the observer always shows the first
     * channel.
     */
    private var sts = true
    /**
     * Spinner entries for the program count. Each entry's index plus one is its count.
     */
    val listSelectProgram = mutableListOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20"

    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The service and view model are built before any view exists, so the channel request can
        // start from onCreate.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        tvProgramVm =
            ViewModelProvider(
                this, TvProgramVmFactory(Repository(apiService!!, requireContext()))
            )[TvProgramVm::class.java]
        // The host must be TvProgramsActivity, or this cast throws ClassCastException.
        programId = (activity as TvProgramsActivity).programId


        // Starts the channel request early. The observer registered in onViewCreated receives its
        // result.
        callApiForResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        sponshorshipDetailsFragment = FragmentSponshorshipDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks step two as the current step in the indicator.
        binding?.itemStepView?.apply {
            tvStepTwo.setBackgroundResource(R.drawable.bg_cirlce_red)
            tvStepTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        MixPanelEvents.actionViewCreateEvent(
            requireActivity(), MixPanelEvenName.TV_PROGRAM_SPONSERSHIP
        )
        //here receive your data using getArguments() method.
        userName = arguments?.getString("userName").toString()
        // Calling toString() on a missing argument gives the text "null", not an empty string.
        // replaceFragment passes these values on unchanged.
        membershipId = arguments?.getString("membershipId").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()
        binding?.itemStepView?.tvTitle1?.text = "Your Details"
        binding?.itemStepView?.tvTitle2?.text = "Sponsorship Details"
        binding?.itemStepView?.tvTitle3?.text = "Payment"
        // The sheet opens only after a successful result has filled channelDataModelList. The
        // shown channel name is passed so the sheet can find the matching row.
        binding?.rlSelectChannel?.setSafeOnClickListener {
            if (!channelDataModelList.isNullOrEmpty()) {
                showBottomDialog2(
                    channelDataModelList!!, binding?.tvChannelName?.text.toString()
                )
            }
        }
        binding?.btProceed?.setSafeOnClickListener {
            // checkValidation also stores the field text in price, so the price check below passes
            // whenever validation does.
            if (checkValidation()) {

                if (price != "") {
                    val pureString =
                        binding?.etAmount?.text.toString().trim().filter { it.isDigit() }
                    // Grouping separators added by the watcher are stripped before parsing, e.g.
                    // "1,500" becomes 1500.
                    payableAmount = pureString.toIntOrNull() ?: run {
                        AppUtil.showShortMsg(requireContext(), getString(R.string.valid_amount_validation))
                        return@setSafeOnClickListener
                    }

                    // Remembers the chosen channel so the observer and spinner can restore it
                    // after the user goes back from the next step.
                    backPosition = selectedItemPosition

                    sts = false
                    replaceFragment(
                        QRCodeTvProgramFragment(), payableAmount.toString()
                    )
                }
            }
        }
        // Reformats the amount with grouping separators on every change, e.g. "12345" becomes
        // "12,345", and moves the cursor to the end.
        binding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {

                    val inputString = s.toString()
                    if (inputString.isEmpty())
                        return
                    // Commas from the previous formatting are removed before parsing. Text that is
                    // still not a number, such as a lone ".", throws and is only logged.
                    val pureString = inputString.replace(",", "")
                    // The pattern has no fraction digits, so any decimal part is rounded away when
                    // the number is formatted.
                    val formatter = DecimalFormat("#,###,###")
                    try {
                        val formattedString = formatter.format(pureString.toDouble())
                        // Detach while rewriting the text so this watcher is not re-triggered
                        binding?.etAmount?.removeTextChangedListener(this)
                        if (formattedString.isNotEmpty()) {
                            binding?.etAmount?.setText(formattedString)
                            binding?.etAmount?.setSelection(formattedString.length)
                        }
                        binding?.etAmount?.addTextChangedListener(this)
                    } catch (nfe: NumberFormatException) {
                        Log.d("TAG", "NumberFormatException: $nfe")
                    }
                }
            }
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        // Handles the channel list result. Because a LiveData observer receives the last value
        // when it starts observing, this runs again whenever the view is recreated, such as on
        // return from the next step.
        observer = Observer { result ->
            when (result) {

                is ResponseListener.Success -> {

                    if (result.data != null) {
                        AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                        val data = result.data.data
                        channelDataModelList = result.data.data

                        // Uses the first channel unless a channel other than the first was picked
                        // and Proceed was pressed. In that case backPosition, the channel sent
                        // onward, is restored. Example: pick channel 2, proceed, go back; sts is
                        // false and selectedItemPosition is 2, so index 2 is shown.
                        channel = if (selectedItemPosition == 0 || sts) {
                            data?.get(0)?.channelName ?: ""

                        } else {
                            data?.get(backPosition)?.channelName ?: ""
                        }
                        channelId = if (selectedItemPosition == 0 || sts) {
                            channelDataModelList?.get(0)?._id?.toString() ?: ""

                        } else {
                            channelDataModelList?.get(backPosition)?._id?.toString() ?: ""
                        }
                        // Only digits of the price are kept, so a price such as "1,500" becomes
                        // "1500".
                        price = if (selectedItemPosition == 0 || sts) {
                            val inputString = channelDataModelList?.get(0)?.price?.toString() ?: ""
                            val pureString = inputString.filter { it.isDigit() }
                            pureString
                        } else {
                            val inputString =
                                channelDataModelList?.get(backPosition)?.price?.toString() ?: ""
                            val pureString = inputString.filter { it.isDigit() }
                            pureString
                        }
                        Log.d("price", "onViewCreated: $price")
                        // On first load the spinner gets the first channel's price. On return it
                        // gets the selected channel's price, or "0" if that price has no digits.
                        if (selectedItemPosition == 0 || sts) {
                            numberOfProgram(price)

                        } else {

                            val perPrice = channelDataModelList?.get(selectedItemPosition)?.price?.toString()
                                ?.filter { it.isDigit() }
                            numberOfProgram(perPrice?.takeIf { it.isNotEmpty() } ?: "0")
                        }
                        binding?.tvChannelName?.text = channel.toString()
                        // Shows the unit price. setText passes through the watcher, which adds
                        // grouping separators.
                        binding?.etAmount?.setText(price.toString())
                    }
                }


                is ResponseListener.Failure -> {
                    // Failure turns the server's failure data into a message. Error and any other
                    // state show a generic message instead.
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(), AppUtil.getErrorMessage(result.failureData.toString())
                    )
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")

                }

                else -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
            }
        }
        // Tied to the view lifecycle, so observing stops with the view. onDetach also removes the
        // observer explicitly.
        tvProgramVm.tvChannelLivedata.observe(this.viewLifecycleOwner, observer!!)
    }

    /**
     * Shows the channel list in a bottom sheet. The channelID parameter receives the shown channel
     * name, which is matched against channelName to find the row to highlight.
     */
    private fun showBottomDialog2(
        channelDataModelList: List<ChannelDataModel>, channelID: String,
    ) {
        var selectedChanelPrice = "0"
        var perDefinePosition = -1
        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.CHANNEL_SELECT)
        for (i in channelDataModelList.indices) {
            if (channelID == channelDataModelList[i].channelName) {
                selectedPosition = i
                break
            }
        }
        try {
            var bottomSheetDialog = BottomSheetDialog(requireContext())

            val bottomSheetView =
                layoutInflater.inflate(R.layout.item_select_chanel_bottom_sheet, null)
            var recChanelList = bottomSheetView.findViewById<RecyclerView>(R.id.recChanelList)
            val imgCancel = bottomSheetView.findViewById<ImageView>(R.id.imgCancel)
            val btSubmit = bottomSheetView.findViewById<Button>(R.id.btSubmit)
            // Pan mode keeps the sheet in place instead of resizing it when the keyboard opens.
            bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // Expands the sheet fully once it is shown, instead of stopping at its peek height.
            bottomSheetDialog.setOnShowListener {
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(bottomSheetView.parent as View)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.setContentView(bottomSheetView)

            imgCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Submit shows the last tapped channel. If a row was tapped, it rebuilds the spinner
            // with that channel's price, which resets the count to the first entry.
            btSubmit.setOnClickListener {

                bottomSheetDialog.dismiss()
                binding?.tvChannelName?.text = channel
                binding?.tvChannelName?.text = channel

                // Clearing backPosition stops numberOfProgram and the spinner listener from
                // restoring the count from the earlier visit.
                backPosition = -1
                if (perDefinePosition != -1) {
                    numberOfProgram(selectedChanelPrice!!)
                }
            }
            val itemClickListener =
                object : ChannelSelectionBottomSheetAdapter2.ItemClickListener {

                    // A tap updates channel, channelId and selectedItemPosition right away. Cancel
                    // only closes the sheet and leaves these values as set. The price is stored
                    // raw and reduced to digits later, in the spinner listener.
                    override fun onClick(position: Int?) {
                        // The refresh is posted so it runs after the current click has been
                        // handled.
                        recChanelList.post {
                            nAdapter?.notifyDataSetChanged()
                        }
                        perDefinePosition = position!!
                        channel = channelDataModelList?.get(position)?.channelName ?: ""
                        channelId = channelDataModelList?.get(position)?._id ?: ""
                        selectedChanelPrice = channelDataModelList?.get(position)?.price ?: ""
                        selectedItemPosition = position

                        Log.d("TAG", "onButtonClick:selectedChanelPrice$selectedChanelPrice")
                    }
                }
            recChanelList.layoutManager = LinearLayoutManager(requireContext())
            nAdapter = ChannelSelectionBottomSheetAdapter2(
                requireActivity(),
                channelDataModelList,
                0,
                selectedPosition,
                itemClickListener
            )
            recChanelList.adapter = nAdapter
            // The sheet's parent view exists only after setContentView, so the behavior is looked
            // up after that call. The peek height is in pixels.
            val behavior =
                BottomSheetBehavior.from(bottomSheetView.parent as View)
            //we are customizing the bottomsheet by using the following line
            behavior.peekHeight = 2500
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // finally show the bottomsheet when all preps are done.
            bottomSheetDialog.show()
        } catch (e: Exception) {
            // Any failure while building the sheet is only printed, and no sheet appears.
            e.printStackTrace()
        }
    }


    private fun callApiForResult() {
        // With no network no request is made. channelDataModelList then stays null, so tapping the
        // channel row does nothing.
        if (NetworkUtil.isNetWorkAvailable(requireContext() as Activity)) {
            tvProgramVm.getTvChannelList(programId)
        } else {
            Toast.makeText(
                context, getString(R.string.no_internet_text), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Rebuilds the program-count spinner for one channel price and chooses the starting count. The
     * given price is kept in passedSelectedPrice, which the arrow button can later replace.
     */
    private fun numberOfProgram(selectedChanelPrice: String) {
        var passedSelectedPrice = selectedChanelPrice
        binding?.idSpinnerNumberPrograms?.let { spinner ->
            val adapter = ArrayAdapter(requireActivity(), R.layout.item_spinner, R.id.tvItemName, listSelectProgram)
            spinner.adapter = adapter
            // On return from the next step, the count is worked back from the amount paid.
            // Example: payableAmount 1500 with a price of 500 gives 1500 / 500 - 1 = index 2,
            // which is 3 programs. The index is clamped to the 20 entries.
            if (backPosition != -1) {
                val per = channelDataModelList?.get(selectedItemPosition)?.price ?: "0"
                val pureString = per.filter { it.isDigit() }
                val perPrice = pureString.toIntOrNull() ?: 0
                spinner.setSelection(
                    if (perPrice > 0) (payableAmount / perPrice - 1).coerceIn(0, listSelectProgram.lastIndex) else 0
                )
            } else {
                spinner.setSelection(0) // Select the first item
            }

            // Spinner item selection Listener
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A price of "0" (first call or no price for the channel) falls back to the
                    // first channel's price.
                    val select = if (passedSelectedPrice == "0") {
                        val inputString = channelDataModelList?.get(0)?.price ?: "0"
                        inputString.filter { it.isDigit() }
                    } else {
                        // When returning with the same channel still selected, the given price is
                        // used. Otherwise the first channel's price is used.
                        if (backPosition != -1) {
                            if (backPosition == selectedItemPosition) {
                                passedSelectedPrice
                            } else {
                                val inputString = channelDataModelList?.get(0)?.price ?: "0"
                                inputString.filter { it.isDigit() }
                            }
                        } else {
                            passedSelectedPrice
                        }
                    }
                    // Writes unit price times count into the amount field. Example: price 500 at
                    // position 2 gives 3 programs and 1500, which the watcher shows as "1,500". A
                    // price of "0" leaves the field unchanged.
                    if (select != "0") {
                        numberOfProgram = listSelectProgram[position].toInt()
                        val per = (select.filter { it.isDigit() })
                        val f = per.toInt() * numberOfProgram
                        binding?.etAmount?.setText(f.toString())
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            // Set click listener for the image arrow
            binding?.imgNumberOfProgramsArrow?.setOnClickListener {
                // Makes the next spinner pick use the selected channel's price.
                passedSelectedPrice = channelDataModelList?.get(selectedItemPosition)?.price
                    ?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() } ?: "0"
                spinner.performClick() // Programmatically trigger the spinner click
            }
        }
    }

    /**
     * Passes the collected details to the next step as string arguments and puts that fragment in
     * place of this one in tvRequestFrgContainer. The back stack entry lets the user return here,
     * and backPosition and sts then restore the earlier choices.
     */
    fun replaceFragment(someFragment: Fragment?, fAmount: String) {
        val transaction = requireFragmentManager().beginTransaction()
        //you can use bundle for pass your data into fragment
        val args = Bundle()
        args.putString("userName", userName)
        args.putString("membershipId", membershipId)
        args.putString("mobileNumber", mobileNumber)
        args.putString("finalAmount", fAmount)
        // Sends the count last chosen in the spinner, which is 1 if the spinner never reported a
        // selection.
        args.putString("numberOfProgram", numberOfProgram.toString())
        args.putString("channel", channel.toString())
        args.putString("programId", programId.toString())
        args.putString("channelId", channelId.toString())
        someFragment?.arguments = args
        transaction.replace(
            R.id.tvRequestFrgContainer, someFragment!!
        )
        transaction.addToBackStack(null) // if written, this transaction will be added to backstack
        transaction.commit()
    }


    /**
     * Rejects an empty amount and any amount starting with "0", so both "0" and "05" fail. The
     * trimmed text is stored in price as a side effect.
     */
    private fun checkValidation(): Boolean {
        price = binding?.etAmount?.text.toString().trim()

        if (price == "") {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_amount_validation))
            return false
        } else if (price.startsWith("0")) {
            AppUtil.showShortMsg(requireContext(), getString(R.string.valid_amount_validation))
            return false
        }
        return true

    }

    override fun onDetach() {
        super.onDetach()
        // Removes the observer when the fragment leaves its activity.
        tvProgramVm.tvChannelLivedata.removeObserver(observer)
    }

}
