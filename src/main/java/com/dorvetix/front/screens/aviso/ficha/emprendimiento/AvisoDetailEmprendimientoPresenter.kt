/*
 * Drives the detail screen for a development listing on top of the shared listing-detail
 * presenter, adding similar developments, grouped units, feature sections and a "more similar"
 * search. A listener is attached to emprendimientoSimilarRepository between onResume and onPause.
 * It receives the result of getSimilares, which asks for the current aviso id, and either fills or
 * hides the similar section. After the base handles a loaded listing, onGetAviso groups its units
 * by property type and bedroom count. The click listener owns a single-thread executor that builds
 * a SearchModel off the calling thread and is shut down in onDestroy. Several methods cast view
 * and navigator to the emprendimiento contract types, so those must be what is injected.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento

import com.dorvetix.core.analyitics.GTMAvisoDetails
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.Seccion
import com.dorvetix.core.model.aviso.UnidadResumen
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.CreditosStatusRepository
import com.dorvetix.core.repository.EmprendimientoSimilarRepository
import com.dorvetix.core.repository.IgnoredRepository
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.PrefRatingRepository
import com.dorvetix.core.repository.SearchCodeRepository
import com.dorvetix.core.repository.SimilarAvisoRepository
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.VisitasRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBasePresenter
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import java.util.Locale
import java.util.Vector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

open class AvisoDetailEmprendimientoPresenter
@Inject
constructor(
    view: AvisoDetailEmprendimientoContract.View,
    navigator: AvisoDetailEmprendimientoContract.Navigator,
    tableroFavoritoRepository: TableroFavoritoRepository,
    ignoredRepository: IgnoredRepository,
    similarAvisoRepository: SimilarAvisoRepository,
    searchCodeRepository: SearchCodeRepository,
    announcerRepository: AnnouncerRepository,
    prefRatingRepository: PrefRatingRepository,
    loginRepository: LoginRepository,
    avisoRepository: AvisoRepository,
    creditosStatusRepository: CreditosStatusRepository,
    availableFilterRepository: AvailableFilterRepository,
    visitasRepository: VisitasRepository,
    authManager: AuthManager,
    private val emprendimientoSimilarRepository: EmprendimientoSimilarRepository,
    notValidatedPopupHelper: NotValidatedPopupHelper,
    usuarioRepository: UsuarioRepository,
    conversacionesRepository: ConversacionesRepository
) : AvisoDetailBasePresenter(
    view,
    navigator,
    tableroFavoritoRepository,
    ignoredRepository,
    similarAvisoRepository,
    searchCodeRepository,
    announcerRepository,
    prefRatingRepository,
    loginRepository,
    avisoRepository,
    creditosStatusRepository,
    availableFilterRepository,
    visitasRepository,
    authManager,
    notValidatedPopupHelper,
    usuarioRepository,
    conversacionesRepository
),
    AvisoDetailEmprendimientoContract.Presenter {

    // Listeners
    private val emprendimientoSimilarListener = EmprendimientoSimilarListener()
    // One instance is created with the presenter, and its executor lives until onDestroy.
    private val emprendimientoSimilarClickListener = EmprendimientoSimilarClickListener()


    override fun onResume() {
        // Registration happens before super.onResume, so the listener is already attached if the
        // base resume path starts a request.
        emprendimientoSimilarRepository.actionHandler.registerGet(emprendimientoSimilarListener)
        emprendimientoSimilarRepository.actionHandler.registerError(emprendimientoSimilarListener)

        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // unregisterAll drops both the get and error registrations, so the listener is attached
        // only between resume and pause.
        emprendimientoSimilarRepository.actionHandler.unregisterAll(emprendimientoSimilarListener)
    }

    override fun getSimilares() {
        // aviso!! throws if this runs before a listing has been set.
        emprendimientoSimilarRepository.get(aviso!!.id)
    }

    override fun requireSimilarClickListener() = emprendimientoSimilarClickListener

    override fun showEmprendimientoFicha() {
        // Only the Emprendimiento and Normal analytics subtypes send an event; any other subtype
        // does nothing.
        if (requireGTMAvisoDetails() is GTMAvisoDetails.Emprendimiento)
            (requireGTMAvisoDetails() as GTMAvisoDetails.Emprendimiento).showEmprendimientoFicha()
        else if (requireGTMAvisoDetails() is GTMAvisoDetails.Normal)
            (requireGTMAvisoDetails() as GTMAvisoDetails.Normal).showFichaPropiedad()
    }


    // When the navigator has no search model, this returns an empty Vector instead of null.
    override fun requireFilters(): List<SearchFilter>? {
        return if ((navigator as AvisoDetailEmprendimientoContract.Navigator).requireSearchModel() != null)
            (navigator as AvisoDetailEmprendimientoContract.Navigator).requireSearchModel()?.filtersWithValues
        else
            Vector()
    }

    override fun setupMortgage() {
        // This screen type hides the mortgage button unconditionally.
        view?.hideBtnMortgage()
    }


    override fun onGetAviso(aviso: Aviso?) {
        super.onGetAviso(aviso)
        // setupUnidades reads the aviso field, not this argument, and dereferences it with !!, so
        // the field must be set by then.
        setupUnidades()
    }

    // listener similar

    private inner class EmprendimientoSimilarListener :
        ActionListener.Get<List<EmprendimientoSimilar>>,
        ActionListener.Error {

        override fun onGet(
            emprendimientos: List<EmprendimientoSimilar>?,
            parent: Parent?,
            userData: UserData?,
        ) {
            // A null list and an empty list both end in the hidden section.
            if (emprendimientos != null && emprendimientos.isNotEmpty()) {
                // similarGot is set only when data is actually shown.
                similarGot = true
                view?.stopLoadingSimilarView()
                (view as AvisoDetailEmprendimientoContract.View).setDataToEmprendimientoSimilarView(
                    emprendimientos
                )
            } else {
                view?.stopLoadingSimilarView()
                view?.hideSimilarView()
            }
        }

        /**
         * On error the loading indicator is stopped and the section is hidden.
         */
        override fun onError(error: RepositoryError, userData: UserData?) {
            view?.stopLoadingSimilarView()
            view?.hideSimilarView()
        }
    }

    private fun setupUnidades() {
        // LinkedHashMap keeps groups in the order their first unit appears.
        val data = LinkedHashMap<String, UnidadResumen>()
        for (unidad in aviso!!.unidades) {
            // The key is built from the lowercased type and bedroom count, so units are grouped by
            // both. For example, two "Departamento" units with 2 bedrooms and one with 3 give two
            // entries, the first holding two units.
            val mapkey = UnidadResumen.getMapkey(
                unidad.tipoPropiedad.lowercase(Locale.getDefault()), unidad.cantidadDeDormitorios
            )
            // An existing group is reused, so later units with the same key accumulate in it.
            val resumen =
                if (data.containsKey(mapkey)) data[mapkey]!! else UnidadResumen(
                    mapkey
                )
            // The context passed is null if the view is gone.
            resumen.addUnidad(unidad, view?.requireContext())
            data[mapkey] = resumen
        }
        (view as AvisoDetailEmprendimientoContract.View).setResumenUnidades(data)
    }

    override fun setCaracteristicas() {
        // Amenities and services are added first with hierarchy 2, followed by the listing's own
        // sections.
        val secciones: MutableList<Seccion> = ArrayList()
        secciones.add(Seccion("Amenities", aviso?.amenities, 2))
        secciones.add(Seccion("Servicios", aviso?.servicios, 2))

        val seccionesAviso = aviso?.secciones ?: ArrayList()
        secciones.addAll(seccionesAviso)

        for (seccion in secciones) {
            // Hierarchy is normalised in place. An all-boolean section at 2 becomes a bullet list
            // (3), and a non-boolean section at 3 becomes a table (2). For example, Amenities with
            // only boolean items moves from 2 to 3. Hierarchy 1 is left untouched.
            if (seccion.areAllBoolean() && seccion.Jerarquia == 2)
                seccion.Jerarquia = 3

            if (!seccion.areAllBoolean() && seccion.Jerarquia == 3)
                seccion.Jerarquia = 2

            // The check for empty items comes after normalisation, so empty sections are still
            // rewritten but never shown.
            if (seccion.tableItems.isEmpty() ) {
                continue
            }
            // Any section whose name contains "caract", in any case, goes to the dedicated
            // characteristics view instead of a collapsible one.
            if (seccion.Nombre.lowercase(Locale.getDefault()).contains("caract")) {
                (view as AvisoDetailEmprendimientoContract.View).setCaractEmprendimientos(seccion.tableItems)
            } else {
                // A collapsible view is prepared before the hierarchy is checked, so a hierarchy
                // other than 1, 2 or 3 leaves it without data.
                view?.prepareCollapsibleView(seccion.Nombre)
                when (seccion.Jerarquia) {
                    1 -> view?.setCollapsibleViewTableData(
                        seccion.tableItems, false
                    )

                    2 -> view?.setCollapsibleViewTableData(
                        seccion.tableItems,
                        true
                    )

                    3 -> view?.setCollapsibleViewBulletListData(
                        seccion.tableItems
                    )
                }
            }
        }

    }

    // aviso!! throws if no listing has been set.
    override fun setCommonData() {
        // data
        val data = aviso!!.datosComunesEmprendimientos
        // view
        (view as AvisoDetailEmprendimientoContract.View).setCommonDataView(data)
    }


    // ver detalles de unidad clickeada
    override fun onVerUnidadClicked(aviso: Aviso) {
        // analytics
        when (val gtm = requireGTMAvisoDetails()) {
            is GTMAvisoDetails.Emprendimiento -> gtm.gotoUnidad()
        }
        // goto detalle de unidad
        navigator?.navigateToAvisoDetail(aviso)
    }

    // Only the Emprendimiento analytics subtype records this. Any exception is reported to New
    // Relic instead of being propagated.
    override fun onFiltrarUnidadesClicked() {
        try {

            when (val gtm = requireGTMAvisoDetails()) {
                is GTMAvisoDetails.Emprendimiento -> gtm.filtrarUnidades()
            }
        } catch (e: Exception) {
            NewRelicHelper.recordHandledException(e)
        }
    }


    // Position tracking from the base is replaced with nothing for this screen.
    override fun beginTrackingOfAvisoPosition(aviso: Aviso?) {
        // noop
    }

    override fun onDestroy() {
        super.onDestroy()
        // After shutdown, a task already queued still runs, but a further execute call is rejected
        // with RejectedExecutionException.
        emprendimientoSimilarClickListener.backgroundExecutor.shutdown()
    }

    inner class EmprendimientoSimilarClickListener : SimilarClickListener() {

        /**
         * With a single thread, repeated clicks are handled one at a time, in order.
         */
        val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        override fun onMoreSimilarClick(moreSearchFilters: List<SearchFilter>) {
            // The progress dialog is created on the calling thread before the background work
            // starts. Nothing here dismisses it.
            view?.createProgressDialog()
            // hacer en segundo plano
            backgroundExecutor.execute {
                // A fresh model is built per click. It applies cached new-construction filters,
                // looks up the listing's locality, clears all selections, selects only that
                // locality and then navigates, all from the executor thread.
                val searchModel = SearchModel()
                // recuperar los filtros guardados para nuevas construcciones
                val filtersProvider =
                    NewConstructionAvailableFilterProvider.sharedProvider()
                // The new-construction filters come from the shared provider's cache.
                val cachedFilters = filtersProvider.cache
                // aplicar filtros de nuevas construcciones
                searchModel.mergeFilters(cachedFilters)
                // buscar el valor de la localidad
                var aValue: SearchFilter.Value? = null
                // aviso is read from the executor thread. When it is null, no locality is looked
                // up and the search keeps no selections.
                if (aviso != null) { // solo si el aviso está seteado
                    // agregar localidad
                    val localidadFilter = SearchFilter("localidad", "localidad")
                    // The locality filter is merged in first so that its values can be read from
                    // the model.
                    searchModel.mergeFilters(localidadFilter)
                    val valuesLocalidad: List<SearchFilter.Value> =
                        searchModel.getFilter("localidad").values
                    for (value in valuesLocalidad) {
                        // The first value whose name matches the listing's locality, ignoring
                        // case, is copied. If none matches, aValue stays null and no locality is
                        // selected.
                        if (value.name.equals(aviso!!.localidad, ignoreCase = true)) {
                            aValue = SearchFilter.Value(value.id, value.name, value.link, value.count)
                            break
                        }
                    }
                }
                // primero deseleccionar todos para luego seleccionar sólo los necesarios
                searchModel.clearSelectedValued()
                // seleccionar el valor de localidad si lo encontró
                if (aValue != null) searchModel.getFilter("localidad")
                    .addSelectedValue(aValue)

                // ir a la siguiente pantalla
                navigator?.navigateToSearchResult(searchModel)
            }
        }
    }

}
