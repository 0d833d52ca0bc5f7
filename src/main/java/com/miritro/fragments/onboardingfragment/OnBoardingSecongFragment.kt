/*
 * Inflates the second onboarding page and sets the title of its included dialog layout from a
 * string resource before returning the root view.
 */
package com.miritro.fragments.onboardingfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miritro.R
import com.miritro.databinding.FragmentOnBoardingSecongBinding

class OnBoardingSecongFragment : Fragment() {

    private var _binding: FragmentOnBoardingSecongBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentOnBoardingSecongBinding.inflate(inflater, container, false)

        val context = requireContext()

        // Must come after the inflate call, because setTitleText reads _binding, which is only
        // assigned on that line.
        setTitleText(context)

        return binding.root
    }

    private fun setTitleText(context: Context) {
        // The safe calls make this a no-op, rather than a throw, when the binding or included view
        // is absent.
        _binding?.includedItemDialog?.tvSuccessTitle?.text = context.getString(R.string.what_you_can_do_with_this_app)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the old layout can be freed while the fragment lives on.
        _binding = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }
}
