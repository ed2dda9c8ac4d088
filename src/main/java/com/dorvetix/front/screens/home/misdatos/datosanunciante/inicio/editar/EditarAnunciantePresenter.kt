/*
 * Shows the announcer's data screen and a completion score for each section of the announcer
 * profile. On resume it registers its three listeners and requests the user. A non-zero seller id
 * then leads to a fetch of the announcer, and the result is bound to the view. Score rules load
 * once in the background. They are matched against the announcer, serialized to a JSON tree, to
 * fill calculatedScoreItems, which getTitle and getCompletionStatus read. A 401 on the announcer
 * fetch triggers a re-login, and its success restarts the chain from the user request.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.score.domain.ScoreRulesResponse
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repositoryroom.announcer.ScoreRulesRepository
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CompletionStatus

class EditarAnunciantePresenter @Inject constructor(
    view: EditarAnuncianteContract.View,
    navigator: EditarAnuncianteContract.Navigator,
    private val announcerRepository: AnnouncerRepository,
    private val usuarioRepository: UsuarioRepository,
    private val loginRepository: LoginRepository,
    private val scoreRulesRepository: ScoreRulesRepository,
    private val gtmMyAnnouncer: GTMMyAnnouncer
) : BasePresenterImpl<EditarAnuncianteContract.View, EditarAnuncianteContract.Navigator>(view, navigator), EditarAnuncianteContract.Presenter {

    /**
     * Latest announcer, from the repository or from refreshData; null until the first one arrives,
     * and every navigation click does nothing while it is null.
     */
    private var anuncianteResponse: AnuncianteResponse? = null
    /**
     * Seller id from the last user whose id was non-zero; onPullToRefresh reuses it to fetch the
     * announcer again.
     */
    private var idVendedor: Int = 0

    /**
     * Written once by the background job in getScoreRules; scoring is skipped while it is null.
     */
    private var scoreRules: ScoreRulesResponse? = null
    /**
     * Replaced as a whole list on each successful scoring pass; empty until both the rules and an
     * announcer are present.
     */
    private var calculatedScoreItems: MutableList<ScoreItem> = mutableListOf()

    private val anuncianteABMListener: AnuncianteABMListener = AnuncianteABMListener()
    private val usuarioListener: UsuarioListener = UsuarioListener()
    private val loginListener: LoginListener = LoginListener()
    private val gson = Gson()

    override fun onFacturacionInmobiliariaClicked() {
    }

    override fun onViewIsReady() {
        getScoreRules()
    }

    /**
     * Listeners are registered before the user request so its callback cannot be missed; the chain
     * continues user → announcer, or announcer error 401 → login → user.
     */
    override fun onResume() {
        usuarioRepository.actionHandler.registerGet(usuarioListener)
        usuarioRepository.actionHandler.registerError(usuarioListener)
        usuarioRepository.actionHandler.registerCancel(usuarioListener)
        this.announcerRepository.anuncianteABM().actionHandler.registerGet(this.anuncianteABMListener)
        this.announcerRepository.anuncianteABM().actionHandler.registerError(this.anuncianteABMListener)
        this.loginRepository.actionHandler.registerGet(this.loginListener)
        this.loginRepository.actionHandler.registerError(this.loginListener)
        this.usuarioRepository.get()
        this.view?.startLoading()
    }

    /**
     * Unregisters every listener so repository callbacks stop reaching the view while the screen
     * is paused.
     */
    override fun onPause() {
        this.usuarioRepository.actionHandler.unregisterAll(this.usuarioListener)
        this.announcerRepository.anuncianteABM().actionHandler.unregisterAll(this.anuncianteABMListener)
        this.loginRepository.actionHandler.unregisterAll(this.loginListener)
    }

    override fun onFacturacionClicked() {
        // Each section button checks connectivity first; when connected, the button still does
        // nothing until an announcer has loaded.
        if (ConnectionManager.sharedManager().isInternetConnected()) {
            anuncianteResponse?.let { this.navigator?.navigateToFacturacionNormal(it) }
        } else {
            this.view?.showMessage(R.string.error_no_connection)
        }
    }

    override fun onPersonalizacionClicked() {
        if (ConnectionManager.sharedManager().isInternetConnected()) {
            anuncianteResponse?.let { this.navigator?.navigateToPersonalizacion(it) }
        } else {
            this.view?.showMessage(R.string.error_no_connection)
        }
    }

    override fun onContactoClicked() {
        if (ConnectionManager.sharedManager().isInternetConnected()) {
            anuncianteResponse?.let { this.navigator?.navigateToContacto(it) }
        } else {
            this.view?.showMessage(R.string.error_no_connection)
        }
    }

    override fun onUbicacionClicked() {
        if (ConnectionManager.sharedManager().isInternetConnected()) {
            anuncianteResponse?.let { this.navigator?.navigateToUbicacion(it) }
        } else {
            this.view?.showMessage(R.string.error_no_connection)
        }
    }

    override fun onGarantiasClicked() {
        if (ConnectionManager.sharedManager().isInternetConnected()) {
            anuncianteResponse?.let { this.navigator?.navigateToGarantias(it) }
        } else {
            this.view?.showMessage(R.string.error_no_connection)
        }
    }

    override fun onImageClicked() {
        if (ConnectionManager.sharedManager().isInternetConnected()) {
            anuncianteResponse?.let { this.navigator?.navigateToFacturacionNormal(it) }
        } else {
            this.view?.showMessage(R.string.error_no_connection)
        }
    }

    /**
     * Takes the announcer returned by an edit screen. A non-null intent without that extra sets
     * the announcer to null. Scores are not recalculated here, only the announcer data is rebound.
     */
    override fun refreshData(data: Intent?) {
        data?.let { intent ->
            anuncianteResponse = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)
            } else {
                intent.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as? AnuncianteResponse
            }
            this.view?.bindData(anuncianteResponse)
        }
    }

    override fun onPullToRefresh() {
        // The cache is cleared first so the get below goes back to the source instead of returning
        // the held copy.
        this.announcerRepository.anuncianteABM().clearMemoryCache()
        this.announcerRepository.anuncianteABM().get(idVendedor, null)
    }

    override fun openCreationMode() {
        this.navigator?.navigateToCreationMode()
    }

    /**
     * For announcer type 1 the title carries the score; for example, a section with 6 of 10 points
     * shows "Title (6/10)". Other types show the title alone.
     */
    override fun getTitle(id: String): String {
        val scoreItem = calculatedScoreItems.find { it.id == id }
        return if (anuncianteResponse?.idTipoAnunciante == 1) {
            "${scoreItem?.titulo} (${scoreItem?.puntajeActual}/${scoreItem?.puntajeMaximo})"
        } else {
            scoreItem?.titulo.toString()
        }
    }

    override fun onMediosClicked() {
        anuncianteResponse?.let { this.navigator?.navigateToMediosAlternativos(it) }
    }

    override fun onExpandToggle(expanded: Boolean) {
        if (expanded) this.gtmMyAnnouncer.showMoreIndexInformation()
        else this.gtmMyAnnouncer.closeIndexInformation()
    }

    /**
     * Type 2 announcers show no status. Otherwise full points give COMPLETE, zero gives INCOMPLETE
     * and anything between gives PARTIAL; for example, 6 of 10 is PARTIAL. The equality check runs
     * first, so a section whose maximum is 0 and that has 0 points is COMPLETE.
     */
    override fun getCompletionStatus(id: String): CompletionStatus {
        if (anuncianteResponse?.idTipoAnunciante == 2) return CompletionStatus.NONE

        val scoreItem = calculatedScoreItems.find { it.id == id }
        return when {
            scoreItem?.puntajeActual == scoreItem?.puntajeMaximo -> CompletionStatus.COMPLETE
            scoreItem?.puntajeActual == 0 -> CompletionStatus.INCOMPLETE
            else -> CompletionStatus.PARTIAL
        }
    }

    private fun getScoreRules() {
        GlobalScope.launch {
            try {
                // The lambda only logs the code and message that the repository passes to it.
                scoreRules = scoreRulesRepository.getScoreRules(
                    { code, msg -> LogInstrumentation.d("DORVETIX_TAG", "Error fetching score rules: Code $code, Message: $msg") }
                )
                // The announcer may have come first (its cards then had no scores): score it now.
                anuncianteResponse?.let { withContext(Dispatchers.Main) { anuncianteABMListener.onGet(it, null, null) } }
            } catch (e: Exception) {
                // A thrown exception leaves scoreRules unchanged, so later announcer results are
                // bound without scores.
                LogInstrumentation.d("DORVETIX_TAG", "Exception fetching score rules: ${e.message}")
            }
        }
    }

    private inner class UsuarioListener : ActionListener.Get<Usuario>, ActionListener.Error, ActionListener.Cancel {
        override fun onGet(result: Usuario?, extra: Parent?, userData: UserData?) {
            result?.let {
                // A seller id of 0 is treated as having no announcer: the empty state shows and no
                // announcer request is made.
                if (it.idVendedor == 0) this@EditarAnunciantePresenter.view?.showEmptyState(true)
                else {
                    this@EditarAnunciantePresenter.view?.showEmptyState(false)
                    idVendedor = it.idVendedor
                    // The result arrives in AnuncianteABMListener.onGet, or in its onError.
                    announcerRepository.anuncianteABM().get(it.idVendedor, null)
                }
            }
        }
        override fun onError(error: RepositoryError?, userData: UserData?) {
            this@EditarAnunciantePresenter.view?.showAlert(R.string.error, R.string.unknown_error, R.drawable.error_server_new) {
                this@EditarAnunciantePresenter.navigator?.navigateBack()
            }
        }
        /**
         * A cancelled user request leaves the screen without showing an alert.
         */
        override fun onCanceled(error: RepositoryError?, userData: UserData?) {
            this@EditarAnunciantePresenter.navigator?.navigateBack()
        }
    }

    private inner class LoginListener : ActionListener.Get<LoginModel>, ActionListener.Error {
        override fun onGet(result: LoginModel?, extra: Parent?, userData: UserData?) {
            this@EditarAnunciantePresenter.view?.stopLoading()
            // After a successful re-login the whole load chain starts again from the user.
            usuarioRepository.get()
        }
        override fun onError(error: RepositoryError?, userData: UserData?) {
            this@EditarAnunciantePresenter.view?.showAlert(R.string.error, R.string.unknown_error, R.drawable.error_server_new) {
                this@EditarAnunciantePresenter.navigator?.navigateBack()
            }
        }
    }

    private inner class AnuncianteABMListener : ActionListener.Get<AnuncianteResponse>, ActionListener.Error {
        /**
         * Called by the repository, and also by getScoreRules on the main thread when the rules
         * arrive after the announcer.
         */
        override fun onGet(result: AnuncianteResponse?, extra: Parent?, userData: UserData?) {
            this@EditarAnunciantePresenter.view?.stopLoading()
            anuncianteResponse = result
            
            // Scores are recalculated only when both the announcer and the score rules are
            // present; if the rules have not arrived yet, the previous item list is kept and only
            // the announcer data is rebound (getScoreRules scores it when they come).
            if (anuncianteResponse != null && scoreRules != null) {
                // Each element adds its points when the announcer has a non-empty value under the element's key
                calculatedScoreItems = scoreRules!!.categorias?.mapNotNull { category ->
                    val id = category.id ?: return@mapNotNull null
                    val title = category.title ?: ""
                    val description = category.descripcion ?: ""
                    val maxPoints = category.totalPuntos ?: 0

                    // The announcer is serialized again for every category. Element keys are
                    // matched against the names Gson writes, and Gson leaves out null fields by
                    // default, so they count as empty.
                    val userElement = JsonParser.parseString(gson.toJson(anuncianteResponse))

                    val achievedPoints = category.elementos?.sumOf { categoryElement ->
                        val elementKey = categoryElement.id
                        // Elements without a key add nothing, even if they have points.
                        if (elementKey.isNullOrBlank()) return@sumOf 0

                        // A key may be a dotted path. For example, "a.b" reads field b inside
                        // object a, and "a.0" reads the first entry of array a.
                        val userValue = userElement.getJsonValueRecursively(elementKey)
                        val hasValue = when {
                            userValue == null || userValue.isJsonNull -> false
                            userValue.isJsonPrimitive -> {
                                val primitive = userValue.asJsonPrimitive
                                when {
                                    primitive.isString -> primitive.asString.isNotEmpty()
                                    primitive.isBoolean -> primitive.asBoolean
                                    // Any number counts as present, including 0.
                                    primitive.isNumber -> true
                                    else -> false
                                }
                            }
                            userValue.isJsonArray -> userValue.asJsonArray.size() > 0
                            userValue.isJsonObject -> userValue.asJsonObject.size() > 0
                            else -> false
                        }

                        // Worked example: a category with totalPuntos 10 has elements "a" for 4
                        // points and "b.c" for 6 points. If a is "" and b.c is "x", the result is
                        // 0 + 6 = 6, so the item is 6/10.
                        if (hasValue) {
                            return@sumOf categoryElement.puntos ?: 0
                        } else {
                            return@sumOf 0
                        }
                    } ?: 0

                    // The maximum comes from the category's totalPuntos and is not the sum of its
                    // element points, so the two can differ.
                    ScoreItem(
                        id = id,
                        titulo = title,
                        descripcion = description,
                        puntajeActual = achievedPoints,
                        puntajeMaximo = maxPoints
                    )
                }?.toMutableList() ?: mutableListOf()

                this@EditarAnunciantePresenter.view?.bindDataScore(calculatedScoreItems)
                LogInstrumentation.d("DORVETIX_TAG", "ScoreItems calculados (JSON): ${calculatedScoreItems.toString()}")
            }

            // Runs whether or not scoring ran, so the announcer data is always rebound, even when
            // the result is null.
            this@EditarAnunciantePresenter.view?.bindData(anuncianteResponse)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            // Only a 401 triggers re-login; any other error shows an alert that navigates back
            // when dismissed.
            if (error?.statusCode == 401) loginRepository.reLogin()
            else this@EditarAnunciantePresenter.view?.showAlert(R.string.error, R.string.unknown_error, R.drawable.error_server_new) {
                this@EditarAnunciantePresenter.navigator?.navigateBack()
            }
        }
    }
}

// Función de extensión para obtener un valor anidado en un JsonElement usando una ruta String
fun JsonElement?.getJsonValueRecursively(path: String): JsonElement? {
    if (this == null || this.isJsonNull) return null

    var currentElement: JsonElement? = this
    // A path without dots gives a single key, so a plain field name is a one-step lookup.
    val keys = path.split('.') // Divide la ruta en partes usando el punto como separador

    // Each key moves one level down. A missing key, an out-of-range index or reaching a primitive
    // makes the element null, and every later step stays null.
    for (key in keys) {
        currentElement = when {
            // Si el elemento actual no es nulo y no es JSON null
            currentElement != null && !currentElement.isJsonNull -> {
                when {
                    // Si es un objeto, intentamos obtener la propiedad usando la clave
                    currentElement.isJsonObject -> {
                        val jsonObject = currentElement.asJsonObject
                        if (jsonObject.has(key)) jsonObject.get(key) else null
                    }
                    // Si es un arreglo, intentamos obtener el elemento usando el índice
                    currentElement.isJsonArray -> {
                        // A non-numeric key on an array ends the whole lookup at once with null.
                        val index = key.toIntOrNull() ?: return null
                        val jsonArray = currentElement.asJsonArray
                        if (index >= 0 && index < jsonArray.size()) jsonArray[index] else null
                    }
                    // Si no es ni objeto ni arreglo, retornamos null
                    else -> null
                }
            }
            // Si el currentElement es null o JSON null, retornamos null
            else -> null
        }
    }

    // Returns the element at the end of the path, which may itself be a JSON null if the data
    // holds one there.
    return currentElement
}
