/*
 * Collects a donation amount as step two of a three-step flow, marked in the shared step
 * indicator. The name and mobile values arrive as arguments in onCreateView. As the user types,
 * the amount field is reformatted with thousands separators. On proceed, the separators are
 * stripped, the number is checked, and all three values are handed to QRcodeViewFragment, which
 * replaces this screen on the back stack.
 */
package com.miritro.fragments.givetogodfragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentAmountDetailsBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and read null-safely everywhere else, so calls made before inflation do
     * nothing.
     */
    private var amountDetailsFragment: FragmentAmountDetailsBinding? = null
    private val binding get() = amountDetailsFragment

    private var name: String = ""
    private var mobileNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        amountDetailsFragment = FragmentAmountDetailsBinding.inflate(inflater, container, false)

        // A missing argument makes getString return null, and null.toString() gives the text
        // "null", not an empty string.
        name = arguments?.getString("name").toString()
        mobileNo = arguments?.getString("mobile").toString()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitlePage: TextView = requireActivity().findViewById(R.id.tvTitlePage)
        tvTitlePage.visibility = View.VISIBLE
        binding?.itemStepView?.tvStepTwo?.setBackgroundResource(R.drawable.bg_cirlce_red)

        MixPanelEvents.actionViewCreateEvent(requireActivity(), MixPanelEvenName.DONATE_AMOUNT_DETAILS)

        binding?.itemStepView?.tvStepTwo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        binding?.itemStepView?.tvTitle1?.setText("Your Details")
        binding?.itemStepView?.tvTitle2?.setText("Payment Details")
        binding?.itemStepView?.tvTitle3?.setText("Confirm")

        binding?.btProceed?.setSafeOnClickListener {
            // The field holds formatted text, so commas are removed before parsing: "1,250"
            // becomes "1250" and then 1250.
            val amount =
                if (binding?.etAmount?.text.toString().trim() != "") binding?.etAmount?.text.toString().trim()
                    .replace(",", "") else ""
            val numAmmount = if (amount != "") amount.toInt() else 0
            // Blank input and values of zero or below get different messages, and only a positive
            // amount moves on.
            if (amount == "") {
                AppUtil.showShortMsg(requireContext(), getString(R.string.please_enter_amount))
            } else if (numAmmount <=0) {
                AppUtil.showShortMsg(requireContext(), getString(R.string.please_enter_amount_valid))
            } else {
                replaceFragment(QRcodeViewFragment(),numAmmount)
            }
        }
        binding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int,
                                       count: Int) {
            }

            // Reformats on every edit, for example typing "12345" shows "12,345".
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    val originalString = editable.toString()
                    if (originalString.isNotEmpty()) {
                        val plainString = originalString.replace(",", "")
                        // US symbols keep the grouping character a comma on any device locale,
                        // which matches the comma removal in the proceed handler.
                        val formatter: DecimalFormat = DecimalFormat("#,###,###", DecimalFormatSymbols(Locale.US))
                        // The pattern has no fraction digits, so any decimal part is rounded away
                        // in the displayed text.
                        val formattedString: String = formatter.format(plainString.toDouble())
                        //setting text after format to EditText
                        binding?.etAmount?.removeTextChangedListener(this)
                        binding?.etAmount?.setText(formattedString)
                        // setText moves the cursor to the start, so it is put back at the end for
                        // further typing.
                        binding?.etAmount?.setSelection(formattedString.length)
                        binding?.etAmount?.addTextChangedListener(this)
                    }
                }
            }

        })
    }
    /**
     * Bundles the amount with the received name and mobile under the same keys this screen reads.
     * addToBackStack lets Back return here.
     */
    private fun replaceFragment(someFragment: Fragment, amount:Int) {

        val args = Bundle()
        args.putInt("amount", amount)
        args.putString("name", name)
        args.putString("mobile", mobileNo)
        someFragment.setArguments(args)

        val transaction = requireFragmentManager().beginTransaction()
        transaction.replace(R.id.fragmentContainer, someFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

}
