/*
 * Navigator for the feedback screen that reuses the contact-form navigator but leaves the screen
 * by finishing its host activity.
 */
package com.dorvetix.front.screens.feedbackvaloracion

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralNavigator

import javax.inject.Inject

class FeedBackValoracionNavigator @Inject constructor(feedBackValoracionView: BaseViewFragmentContract<BaseViewActivityContract>?) : ContactoGeneralNavigator(feedBackValoracionView), FeedBackValoracionContract.Navigator {
    /**
     * Does nothing when the view or its activity is null.
     */
    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }
}
