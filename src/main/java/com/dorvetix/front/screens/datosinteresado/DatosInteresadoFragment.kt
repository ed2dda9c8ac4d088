/*
 * Renders a user's name, email and optional phone with Compose, reading two snapshot-state fields
 * that the presenter sets through onUserDataRetrieved and showLoading. Writing either field
 * recomposes the column, so the screen stays empty until user data arrives. A spinner shows above
 * the data while loading is true. Errors are shown as a short toast rather than in the layout.
 */
package com.dorvetix.front.screens.datosinteresado

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.Usuario
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

/**
 * The interested party's data (name, email, phone); tapping the email or the phone goes to the
 * presenter.
 */
class DatosInteresadoFragment :
    BaseViewFragment<BaseViewActivityContract>(),
    DatosInteresadoContract.View {

    @Inject
    @JvmField
    var presenter: DatosInteresadoContract.Presenter? = null

    /**
     * This field is delegated to mutableStateOf, so assigning a new user recomposes the content;
     * null means nothing is drawn below the spinner.
     */
    private var usuario: Usuario? by mutableStateOf(null)
    private var loading: Boolean by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                DorvetixTheme {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        // The spinner and the data can show at the same time, since loading and
                        // usuario are set independently.
                        if (loading) CircularProgressIndicator()
                        usuario?.let { user ->
                            Text(text = user.fullName, style = MaterialTheme.typography.titleMedium)
                            // The userName is both what is shown on the email line and what is
                            // passed to onEmailClick.
                            Text(
                                text = user.userName,
                                modifier = Modifier.padding(top = 8.dp)
                                    .clickable { presenter?.onEmailClick(user.userName) }
                            )
                            // A null or empty phone leaves out the phone line and its tap handler.
                            if (!user.phone.isNullOrEmpty()) {
                                Text(
                                    text = user.phone,
                                    modifier = Modifier.padding(top = 8.dp)
                                        .clickable { presenter?.onPhoneClick(user.phone) }
                                )
                            }
                        }
                    }
                }
            }
        }

    override fun requirePresenters() = listOf(presenter) as MutableList<BasePresenterContract?>

    override fun onUserDataRetrieved(userData: Usuario) {
        usuario = userData
    }

    override fun showLoading(show: Boolean) {
        loading = show
    }

    override fun onError(message: String) {
        // requireContext throws if the fragment is no longer attached when the error arrives.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = true
}
