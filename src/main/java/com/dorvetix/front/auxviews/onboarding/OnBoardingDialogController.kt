/*
 * Builds lists of onboarding pages for news, boards, messages and a legacy contact text, and shows
 * each list in an OnBoardingFragment through the given FragmentManager under the tag "dialog".
 * Each show method builds its pages with createPage, which either resolves string resource ids
 * through the context or takes ready strings, and then hands the list to showDialog or shows the
 * fragment itself. Separately, two preference checks track first use for each OnBoardingType.
 * getFirstTimeUsingOnBoarding records the first use and raises a shown flag, while
 * hasOnboardingShowedToUser reads that flag and resets it.
 */
package com.dorvetix.front.auxviews.onboarding

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.tools.utils.QueuedWorkSafeUtils
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment.OnDismissDialogListener
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment.PageOnBoarding

class OnBoardingDialogController(private val context: Context, private val fragmentManager: FragmentManager) {

    /**
     * Each type pairs a preference key that records first use (onBoardingName) with a key for the
     * shown flag, and hasShowedOnboarding() exposes that second, private key.
     */
    enum class OnBoardingType(@JvmField val onBoardingName: String, private val hasShowedOnboarding: String) {
        NEWS("first_time_news", "has_onboarding_news_showed"),
        TABLEROS("first_time_tableros", "has_onboarding_tableros_showed"),
        MESSAGES("first_time_chat", "has_onboarding_messages_showed"),
        CONTACT_TEXT("first_time_contact_text", "has_onboarding_contact_text_showed");

        fun hasShowedOnboarding(): String = hasShowedOnboarding
    }

    fun showOnBoardingForNews() {
        val pageOnBoardingList = ArrayList<PageOnBoarding>()
        // This page passes literal strings for its title and body instead of resource ids, so the
        // String overload of createPage is used.
        val pageUno = createPage(
            R.drawable.logo_dorvetix_vec,
            "Barrios cerrados y countries",
            "Busca barrios cerrados y countries",
            R.string.messages_onboard_header_1
        )
        pageOnBoardingList.add(pageUno)

        val pageDos = createPage(
            R.drawable.ic_country_24,
            R.string.countries_onboard_title_2,
            R.string.countries_onboard_body_2,
            R.string.messages_onboard_header_1
        )
        pageOnBoardingList.add(pageDos)
        showDialog(pageOnBoardingList)
    }

    /**
     * If the first-use key exists, this returns its stored value. Otherwise it writes that key as
     * false, sets the shown flag to true and returns true. For example, the first call returns
     * true and a later call returns false, unless other code rewrites the key.
     */
    fun getFirstTimeUsingOnBoarding(onBoardingType: OnBoardingType): Boolean {
        val preferences = DorvetixApplication.getPreferences(context)
        if (preferences.contains(onBoardingType.onBoardingName)) {
            return preferences.getBoolean(onBoardingType.onBoardingName, false)
        }
        // The first-use key is written as false so that the next call takes the contains branch.
        // The shown flag is set to true so that hasOnboardingShowedToUser can report it.
        QueuedWorkSafeUtils.putBooleanSafe(context, onBoardingType.onBoardingName, false)
        QueuedWorkSafeUtils.putBooleanSafe(context, onBoardingType.hasShowedOnboarding(), true)
        return true
    }

    /**
     * This reads the shown flag with a default of false, then always writes false. After a
     * first-use call it returns true once, and later calls return false.
     */
    fun hasOnboardingShowedToUser(onBoardingType: OnBoardingType): Boolean {
        val preferences = DorvetixApplication.getPreferences(context)
        val hasOnboardingShowed =
            preferences.getBoolean(onBoardingType.hasShowedOnboarding(), false)
        QueuedWorkSafeUtils.putBooleanSafe(
            context,
            onBoardingType.hasShowedOnboarding(),
            false
        )
        return hasOnboardingShowed
    }

    @JvmOverloads
    fun showOnboardingTableros(listener: OnDismissDialogListener? = null) {
        val pageOnBoardingList = ArrayList<PageOnBoarding>()
        val pageUno = createPage(
            R.drawable.tablero_help_image_modal,
            R.string.tablero_onbard_title_1,
            R.string.tablero_onbard_msg_1,
            R.string.tablero_onbard_header
        )
        pageOnBoardingList.add(pageUno)
        showDialog(pageOnBoardingList, listener)
    }

    /**
     * The fragment is built here rather than through showDialog because it needs a custom button.
     * No dismiss listener is attached.
     */
    fun showOnBoardingForLegacyContactText(rightListener: View.OnClickListener?) {
        val pageOnBoardingList = ArrayList<PageOnBoarding>()
        val pageUno = createPage(
            R.drawable.onboarding_mensajeria_new,
            R.string.messages_legacy_onboard_title_1,
            R.string.messages_legacy_onboard_body_1,
            R.string.messages_onboard_header_1
        )
        pageOnBoardingList.add(pageUno)

        val pageDos = createPage(
            R.drawable.onboarding_mensajeria_new,
            R.string.messages_legacy_onboard_title_2,
            R.string.messages_legacy_onboard_body_2,
            R.string.messages_onboard_header_1
        )
        pageOnBoardingList.add(pageDos)

        // Only this path passes true as the second argument to newInstance. apply configures the
        // fragment before show is called.
        val onboardingFragment = OnBoardingFragment.newInstance(pageOnBoardingList, true).apply {
            isCancelable = true
            setBtnCustomValues(
                this@OnBoardingDialogController.context.getString(R.string.messages_login_onboard_action),
                rightListener,
                true
            )
        }

        onboardingFragment.show(fragmentManager, "dialog")
    }

    @JvmOverloads
    fun showOnBoardingForMessages(listener: OnDismissDialogListener? = null) {
        val pageOnBoardingList = ArrayList<PageOnBoarding>()
        val pageUno = createPage(
            R.drawable.onboarding_mensajeria_new,
            R.string.messages_onboard_title_1,
            R.string.messages_onboard_body_1,
            R.string.messages_onboard_header_1
        )
        pageOnBoardingList.add(pageUno)
        val pageDos = createPage(
            R.drawable.onboarding_mensajeria_new,
            R.string.messages_onboard_title_2,
            R.string.messages_onboard_body_2,
            R.string.messages_onboard_header_1
        )
        pageOnBoardingList.add(pageDos)
        showDialog(pageOnBoardingList, listener)
    }

    /**
     * This overload takes resource ids. The title, body and header are all resolved now through
     * the controller's context, so the page holds final strings.
     */
    private fun createPage(
        idDrawable: Int,
        title: Int,
        body: Int,
        header: Int
    ): PageOnBoarding {
        return PageOnBoarding()
            .idDrawable(idDrawable)
            .title(context.getString(title))
            .body(context.getString(body))
            .header(context.getString(header))
    }

    /**
     * This overload takes a title and body that are already strings, possibly null. Only the
     * header is still resolved from a resource id.
     */
    private fun createPage(
        idDrawable: Int,
        title: String?,
        body: String?,
        header: Int
    ): PageOnBoarding {
        return PageOnBoarding()
            .idDrawable(idDrawable)
            .title(title)
            .body(body)
            .header(context.getString(header))
    }

    /**
     * Shows a cancelable dialog with no dismiss listener. Only showOnBoardingForNews uses it.
     */
    private fun showDialog(pageOnBoardingList: ArrayList<PageOnBoarding>) {
        val onboardingFragment = OnBoardingFragment.newInstance(pageOnBoardingList).apply {
            isCancelable = true
        }
        onboardingFragment.show(fragmentManager, "dialog")
    }

    /**
     * Works like the one-argument version, but sets the dismiss listener on the fragment before
     * showing it.
     */
    private fun showDialog(
        pageOnBoardingList: ArrayList<PageOnBoarding>,
        listener: OnDismissDialogListener?
    ) {
        val onboardingFragment = OnBoardingFragment.newInstance(pageOnBoardingList).apply {
            setOnDismissDialogListener(listener)
            isCancelable = true
        }
        onboardingFragment.show(fragmentManager, "dialog")
    }
}
