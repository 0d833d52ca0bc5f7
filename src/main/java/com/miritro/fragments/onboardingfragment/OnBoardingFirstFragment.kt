/*
 * Inflates the first onboarding page from its view binding. It can also swap another fragment into
 * fragmentContainer while keeping this page on the back stack.
 */
package com.miritro.fragments.onboardingfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miritro.R
import com.miritro.databinding.FragmentOnBoardingFirstBinding

class OnBoardingFirstFragment : Fragment() {
    private var _binding: FragmentOnBoardingFirstBinding? = null
    /**
     * Non-null view of _binding that is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentOnBoardingFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance survives.
        _binding = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

    fun replaceFragment(someFragment: Fragment?) {
        val transaction = requireFragmentManager().beginTransaction()
        // A null argument throws here through !!, and addToBackStack(null) makes back restore this
        // page.
        transaction.replace(R.id.fragmentContainer, someFragment!!)
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
