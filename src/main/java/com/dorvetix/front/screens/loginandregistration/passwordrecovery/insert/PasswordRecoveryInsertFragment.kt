/*
 * Shows two password fields and a send button, checks them locally and hands the result to the
 * injected presenter. The presenter later switches the screen between the form and an error panel.
 * onCreateView inflates the layout and binds every view, so the lateinit fields are ready before
 * initUI, showSuccess or showError can run. Send taps go through onBtnSendClick to the presenter's
 * matching check and then to changePassword. Taps on the error panel's button close the screen
 * through the presenter.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextPasswordWithErrorLayout
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import java.util.Locale
import javax.inject.Inject

class PasswordRecoveryInsertFragment : BaseViewFragment<PasswordRecoveryInsertActivityView>(),
    PasswordRecoveryInsertContract.View {

    @Inject
    @JvmField
    var presenter: PasswordRecoveryInsertContract.Presenter? = null

    private lateinit var passwordInputA: EditTextPasswordWithErrorLayout
    private lateinit var passwordInputB: EditTextPasswordWithErrorLayout
    private lateinit var sendButton: Button
    private lateinit var errorButton: Button
    private lateinit var errorLayout: LinearLayout
    private lateinit var mainLayout: ConstraintLayout
    private lateinit var progressBar: ProgressBarDorvetix

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.password_recovery_insert_fragment, container, false)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {
        errorLayout = view.findViewById(R.id.ll_error_recovery_insert)
        mainLayout = view.findViewById(R.id.ll_main_recovery_insert)
        progressBar = view.findViewById(R.id.progress_recovery_insert)
        passwordInputA = view.findViewById(R.id.et_password1)
        passwordInputB = view.findViewById(R.id.et_password2)
        sendButton = view.findViewById(R.id.bt_send)
        errorButton = view.findViewById(R.id.btn_error_recovery_insert)
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        // Hands the single injected presenter to the base class inside a one-element list.
        @Suppress("UNCHECKED_CAST")
        return listOf(presenter) as MutableList<BasePresenterContract>
    }

    override fun initUI() {
        // Sets the toolbar title through the hosting activity; nothing happens if
        // requireBaseViewActivity returns null.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.password_recovery_recovery))
        // Both fields are mandatory password inputs, and their hasError state is what gates
        // onBtnSendClick.
        passwordInputA.setHint(R.string.password_recovery_insert_new_password_first)
        passwordInputA.setMandatory(true)
        passwordInputA.setInputType(EditTextBaseWithErrorLayout.InputTypeText.PASSWORD)
        passwordInputB.setHint(R.string.password_recovery_insert_new_password_second)
        passwordInputB.setMandatory(true)
        passwordInputB.setInputType(EditTextBaseWithErrorLayout.InputTypeText.PASSWORD)

        sendButton.setOnClickListener { onBtnSendClick() }
        errorButton.setOnClickListener { onBtnErrorClick() }
    }

    /**
     * Shows the form and hides the error panel and progress bar; the presenter calls this once its
     * get succeeds.
     */
    override fun showSuccess() {
        errorLayout.visibility = View.GONE
        mainLayout.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    /**
     * Replaces the form with the error panel, whose button closes the screen.
     */
    override fun showError() {
        errorLayout.visibility = View.VISIBLE
        mainLayout.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    private fun onBtnSendClick() {
        // The request goes out only when neither field reports an error; otherwise the tap does
        // nothing here.
        if (!passwordInputA.hasError() && !passwordInputB.hasError()) {

            // Both values are normalised the same way before comparing. Each is lowercased with
            // the default locale and stripped of all whitespace, so "Ab c1 " becomes "abc1". This
            // normalised text is also what gets hashed and sent.
            val passA = passwordInputA.toString().lowercase(Locale.getDefault()).trim().replace("\\s+".toRegex(), "")
            val passB = passwordInputB.toString().lowercase(Locale.getDefault()).trim().replace("\\s+".toRegex(), "")


            // A null presenter makes this condition false, and the safe call in the else branch
            // then does nothing.
            if (presenter?.notMatchingPasswords(passA, passB) == true) {
                // A mismatch is reported on the second field, and no request is sent.
                passwordInputB.showError(getString(R.string.password_recovery_insert_error_validation_different))
            } else {
                presenter?.changePassword(passA, passB)
            }
        }
    }

    private fun onBtnErrorClick() {
        // Leads to the navigator finishing the hosting activity.
        presenter?.close()
    }

    override fun hasCollapsibleToolbar(): Boolean = false
    override fun hasToolbarElevation(): Boolean = true

}
