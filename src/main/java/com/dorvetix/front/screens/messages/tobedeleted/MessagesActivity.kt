/*
 * Hosts the messages screen as a single fragment chosen by the injected presenter:
 * MessagesOrphanFragment when the presenter reports an orphan conversation, otherwise
 * MessagesFragment, each given the presenter's argument bundle. The presenter is returned from
 * getPresenters so the base activity can drive it. Back presses go to the presenter, which
 * finishes with a result; an unvalidated-account event sends the user to login.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.dorvetix.R
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.mvp.base.BasePresenter
import com.dorvetix.mvp.base.BaseViewFragmentImpl
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity
import javax.inject.Inject

class MessagesActivity : BaseViewSingleFragmentActivity(), MessagesActivityView,
    MessagesActivityContract.View {


    @Inject
    lateinit var presenter: MessagesActivityContract.Presenter

    override fun getContentView(): Int = R.layout.activity_main_fragment_container_hacked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableKeyboardListener()
    }

    /**
     * isOrphan and the arguments are only set in the presenter's onViewIsReady; before that they
     * are false and null.
     */
    override fun getSingleFragment(): BaseViewFragmentImpl<*> {
        val fragment: BaseViewFragmentImpl<*> = if (presenter.isOrphan()) MessagesOrphanFragment() else MessagesFragment()
        fragment.arguments = presenter.requireArguments()
        return fragment
    }

    override fun getPresenters(): List<BasePresenter> {
        return listOf(presenter)
    }

    /**
     * The presenter sets an OK result carrying the conversation id, finishes the activity and
     * hides the keyboard.
     */
    override fun backPressed(): Boolean {
        presenter.backPressed()
        return false
    }

    /**
     * With no focused view there is no window token to hide the keyboard from, so nothing is done.
     */
    override fun hideKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Both extras ask LoginActivity to show the unauthorized, not-validated dialog; finish removes
     * this screen so back does not return to it.
     */
    override fun onNotValidatedAccountEvent() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG", true)
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", true)
        startActivity(intent)
        finish()
    }

    override fun reqActivity(): Activity {
        return this
    }

}
