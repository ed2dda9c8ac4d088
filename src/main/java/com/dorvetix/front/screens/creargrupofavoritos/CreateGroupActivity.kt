/*
 * Hosts the group-creation Compose screen in a full Activity, with its view model supplied by
 * Dagger. The screen reports back through two callbacks. Going back closes the Activity. A
 * successful creation hands the new group id to navigateToGroupDetail, which opens the detail
 * screen and then closes this one. When the Activity is destroyed for good, the view model's
 * states are cleared.
 */
package com.dorvetix.front.screens.creargrupofavoritos

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.dorvetix.core.tools.utils.ThemeUtils
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity
import com.dorvetix.front.uicompose.DorvetixTheme
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class CreateGroupActivity : DaggerAppCompatActivity() {

        /**
         * Set by Dagger while super.onCreate runs, so it can only be read from that call onward,
         * as setContent does.
         */
        @Inject
    lateinit var viewModel: CreateGroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Aplicar el modo nocturno antes de crear la Activity
        ThemeUtils.setNightMode(this)
        
        super.onCreate(savedInstanceState)

        setContent {
            DorvetixTheme {
                Surface {
                    CreateGroupScreen(
                        viewModel = viewModel,
                        onNavigateBack = {
                            if (!isFinishing) {
                                // The guard skips a second finish, for example when
                                // navigateToGroupDetail has already finished the Activity.
                                finish()
                            }
                        },
                        onNavigateToGroupDetail = { groupId ->
                            navigateToGroupDetail(groupId)
                        }
                    )
                }
            }
        }
    }

    /**
     * Navega al detalle del grupo recién creado
     */
    private fun navigateToGroupDetail(groupId: Int) {
        val intent = Intent(this, TableroDetailActivity::class.java)
        intent.putExtra("TABLERO_ID_EXTRA", groupId)
        startActivity(intent)
        
        // Cerrar CreateGroupActivity después de navegar al detalle
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Limpiar estados al destruir la Activity, salvo en cambios de configuración
        if (!isChangingConfigurations) {
            viewModel.clearStates()
        }
    }
}
