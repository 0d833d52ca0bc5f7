/*
 * Supplies the onboarding pages as a list of layout references.
 */
package com.miritro.viewmodel

import android.app.Application

import com.miritro.R
import com.miritro.base.BaseViewModel
import com.miritro.models.OnboardDataModel

 class OnBoardingVM(application: Application): BaseViewModel() {

    /**
     * Builds the list anew on every read; it holds two entries, both pointing at the same layout.
     */
    val onBoardItemsList: List<OnboardDataModel>
        get() {
            val onboardDataModelList:MutableList<OnboardDataModel> = mutableListOf()

            onboardDataModelList.add(OnboardDataModel(R.layout.fragment_on_boarding_first))
            onboardDataModelList.add(OnboardDataModel(R.layout.fragment_on_boarding_first))

            return  onboardDataModelList
        }
}
