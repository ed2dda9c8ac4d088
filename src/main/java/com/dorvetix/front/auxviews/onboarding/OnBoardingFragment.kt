package com.dorvetix.front.auxviews.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import java.io.Serializable

/**
 * Dialog of onboarding pages, drawn by OnBoardingComposable. The pages come in the arguments.
 */
class OnBoardingFragment : DialogFragment() {

    /** Told when the user closes the onboarding. */
    interface OnDismissDialogListener {
        fun onDismissDialog()
    }

    /** One page: image, header, title and body; the builder methods return the page. */
    class PageOnBoarding : Serializable {
        var idDrawable: Int? = null
        var title: String? = null
        var body: String? = null
        var header: String? = null

        fun idDrawable(idDrawable: Int?): PageOnBoarding = apply { this.idDrawable = idDrawable }
        fun title(title: String?): PageOnBoarding = apply { this.title = title }
        fun body(body: String?): PageOnBoarding = apply { this.body = body }
        fun header(header: String?): PageOnBoarding = apply { this.header = header }
    }

    var pageOnBoardingList: List<PageOnBoarding>? = null
    var hasActionButtons: Boolean = false
    var txtCustomBtn: String? = null
    var customClickListener: View.OnClickListener? = null
    var closeAfterCustomBtn: Boolean = false
    var listener: OnDismissDialogListener? = null

    fun setOnDismissDialogListener(listener: OnDismissDialogListener?) {
        this.listener = listener
    }

    fun setBtnCustomValues(text: String?, clickListener: View.OnClickListener?, closeAfter: Boolean) {
        txtCustomBtn = text
        customClickListener = clickListener
        closeAfterCustomBtn = closeAfter
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageOnBoardingList = arguments?.getSerializable(ARG_PAGES) as? List<PageOnBoarding>
        hasActionButtons = arguments?.getBoolean(ARG_ACTION_BUTTONS) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { OnBoardingFragmentOnCreateViewTheme(this, composeView) }
        return composeView
    }

    companion object {
        private const val ARG_PAGES = "pages"
        private const val ARG_ACTION_BUTTONS = "has_action_buttons"

        @JvmStatic
        @JvmOverloads
        fun newInstance(pages: ArrayList<PageOnBoarding>, hasActionButtons: Boolean = false): OnBoardingFragment {
            return OnBoardingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PAGES, pages)
                    putBoolean(ARG_ACTION_BUTTONS, hasActionButtons)
                }
            }
        }
    }
}
