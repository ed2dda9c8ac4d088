/*
 * Drives the emprendimiento detail screen on top of the shared detail presenter, adding
 * project-specific rendering and handling of similar projects. After the aviso arrives, onGetAviso
 * groups its units into summaries, and setCaracteristicas and setCommonData push section data to
 * the view. Similar projects are requested by aviso id and come back through a listener that is
 * registered only between onResume and onPause. A "more similar" click builds a search model on a
 * single background thread and hands it to the navigator, and onDestroy shuts that thread down.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.core.analyitics.GTMAvisoDetails;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.Seccion;
import com.dorvetix.core.model.aviso.UnidadResumen;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.EmprendimientoSimilarRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBasePresenter;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class AvisoDetailEmprendimientoPresenter extends AvisoDetailBasePresenter implements AvisoDetailEmprendimientoContract.Presenter {

    private EmprendimientoSimilarRepository emprendimientoSimilarRepository;

    /**
     * Takes both the success and the error callbacks of the similar-project repository.
     */
    private EmprendimientoSimilarListemer emprendimientoSimilarListemer;
    private EmprendimientoSimilarClickListener emprendimientoSimilarClickListener;


    @Inject
    public AvisoDetailEmprendimientoPresenter(AvisoDetailEmprendimientoContract.View view,
                                              AvisoDetailEmprendimientoContract.Navigator navigator,
                                              TableroFavoritoRepository tableroFavoritoRepository,
                                              IgnoredRepository ignoredRepository,
                                              SimilarAvisoRepository similarAvisoRepository,
                                              SearchCodeRepository searchCodeRepository,
                                              AnnouncerRepository announcerRepository,
                                              PrefRatingRepository prefRatingRepository,
                                              LoginRepository loginRepository,
                                              AvisoRepository avisoRepository,
                                              CreditosStatusRepository creditosStatusRepository,
                                              AvailableFilterRepository availableFilterRepository,
                                              VisitasRepository visitasRepository,
                                              AuthManager authManager, EmprendimientoSimilarRepository emprendimientoSimilarRepository, NotValidatedPopupHelper notValidatedPopupHelper, UsuarioRepository usuarioRepository) {
        super(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, notValidatedPopupHelper, usuarioRepository);

        this.emprendimientoSimilarRepository = emprendimientoSimilarRepository;

        emprendimientoSimilarListemer = new EmprendimientoSimilarListemer();
        emprendimientoSimilarClickListener = new EmprendimientoSimilarClickListener();
    }




    @Override
    public void onResume() {
        super.onResume();

        // Both callbacks are registered so the similar view stops loading on success and on
        // failure alike, and results that arrive after onPause are not delivered here.
        emprendimientoSimilarRepository.getActionHandler().registerGet(emprendimientoSimilarListemer);
        emprendimientoSimilarRepository.getActionHandler().registerError(emprendimientoSimilarListemer);
    }

    @Override
    public void onPause() {
        super.onPause();

        emprendimientoSimilarRepository.getActionHandler().unregisterAll(emprendimientoSimilarListemer);
    }

    @Override
    protected void beginTrackingOfAvisoPosition(Aviso aviso) {
        //no implementado
    }

    @Override
    protected void getSimilares() {
        // Only starts the request by aviso id; the list arrives through the listener registered in
        // onResume.
        emprendimientoSimilarRepository.get(aviso.getId());
    }

    @Override
    public SimilarClickListener getSimilarClickListener() {
        return emprendimientoSimilarClickListener;
    }

    @Override
    public void showEmprendimientoFicha() {
        // Only the Emprendimiento and Normal tracker types record an event, and any other type
        // does nothing.
        if (getGTMAvisoDetails() instanceof GTMAvisoDetails.Emprendimiento) {
            ((GTMAvisoDetails.Emprendimiento) getGTMAvisoDetails()).showEmprendimientoFicha();
        }
        else if (getGTMAvisoDetails() instanceof GTMAvisoDetails.Normal) {
            ((GTMAvisoDetails.Normal)getGTMAvisoDetails()).showFichaPropiedad();
        }
    }

    @Override
    public List<SearchFilter> getFilters() {
        // Sin SearchModel se devuelve una lista vacía
        if (((AvisoDetailEmprendimientoContract.Navigator) getNavigator()).getSearchModel() != null)
            return ((AvisoDetailEmprendimientoContract.Navigator) getNavigator()).getSearchModel().getFiltersWithValues();
        else
            return new Vector<SearchFilter>();
    }

    @Override
    protected void setupMortgage() {
        // The override always hides the mortgage button instead of running the base setup.
        getView().hideBtnMortgage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown the click executor accepts no new tasks, so a later execute is rejected,
        // while a task already queued still runs.
        emprendimientoSimilarClickListener.backgroundExecutor.shutdown();
    }

    @Override
    protected void onGetAviso(Aviso a) {
        super.onGetAviso(a);
        // setupUnidades reads the aviso field, not the argument a.
        setupUnidades();
    }

    private void setupUnidades() {

        // Groups units by the getMapkey key built from the lowercased property type and the
        // bedroom count, and the LinkedHashMap keeps groups in the order their first unit appears.
        // For example, units A (type X, 2 bedrooms), B (type Y, 3) and C (type x, 2) give two
        // summaries: the first holds A and C, the second holds B.
        Map<String, UnidadResumen> unidadesResumen= new LinkedHashMap<String, UnidadResumen>();

        for(Aviso aviso :  this.aviso.getUnidades()) {
            String tipologia = UnidadResumen.getMapkey(aviso.getTipoPropiedad().toLowerCase(), aviso.getCantidadDeDormitorios());
            UnidadResumen unidadResumen = unidadesResumen.get(tipologia);

            if (unidadResumen == null) {
                unidadResumen = new UnidadResumen(tipologia);
            }

            // The unit is added before put, so a new summary is stored with its first unit, and an
            // existing one is put back as the same object.
            unidadResumen.addUnidad(aviso, getView().getContext());
            unidadesResumen.put(tipologia, unidadResumen);
        }

        ((AvisoDetailEmprendimientoContract.View)getView()).setResumenUnidades(unidadesResumen);
    }

    @Override
    public void setCaracteristicas() {

        List<Seccion> caracteristicas = new ArrayList<>();

        // Amenities and Servicios start at level 2 and come ahead of the aviso's own sections.
        caracteristicas.add(new Seccion("Amenities", aviso.getAmenities(), 2));
        caracteristicas.add(new Seccion("Servicios", aviso.getServicios(), 2));
        caracteristicas.addAll(aviso.getSecciones());


        // The level is chosen by content: an all-boolean section at level 2 becomes 3 and renders
        // as a bullet list, and a non-boolean section at level 3 becomes 2 and renders as a table.
        // Level 1 stays as it is.
        for (Seccion c : caracteristicas) {
            if (c.areAllBoolean() && c.Jerarquia == 2) {
                c.Jerarquia = 3;
            }
            if (!c.areAllBoolean() && c.Jerarquia == 3) {
                c.Jerarquia = 2;
            }
            Map<String, String> data = c.getTableItems();

            // An empty section is skipped before any view is prepared. A section whose name
            // contains "caract" in any case goes to its own view and not to a collapsible one.
            if (data.isEmpty()) {
                continue;
            }

            else if (c.Nombre.toLowerCase().contains("caract")) {
                ((AvisoDetailEmprendimientoContract.View) getView()).setCaractEmprendimientos(data);
                continue;
            }

            // The title is prepared first, and the data calls below take no name, only this
            // section's data.
            getView().prepareCollapsibleView(c.Nombre);

            // A level outside 1 to 3 leaves the prepared view without data, since no case matches.
            switch (c.Jerarquia) {
                case 1:
                    ((AvisoDetailBaseContract.View) getView()).setCollapsibleViewTableData(data, false);
                    break;
                case 2:
                    ((AvisoDetailBaseContract.View) getView()).setCollapsibleViewTableData(data, true);
                    break;
                case 3:
                    ((AvisoDetailBaseContract.View) getView()).setCollapsibleViewBulletListData(data);
                    break;
            }

        }
    }

    @Override
    protected void setCommonData() {
        Map<String, String> data = aviso.getDatosComunesEmprendimientos();
        ((AvisoDetailEmprendimientoContract.View) getView()).setCommonDataView(data);
    }

    @Override
    public void onVerUnidadClicked(Aviso aviso) {
        final GTMAvisoDetails.Base gtmAvisoDetails = getGTMAvisoDetails();
        // The unit event is tracked only for the Emprendimiento tracker type, but navigation to
        // the unit's detail happens in every case.
        if (gtmAvisoDetails instanceof GTMAvisoDetails.Emprendimiento) {
            ((GTMAvisoDetails.Emprendimiento)gtmAvisoDetails).gotoUnidad();
        }

        getNavigator().navigateToAvisoDetail(aviso);
    }

    @Override
    public void onFiltrarUnidadesClicked() {
        // Only records the tracking event; any exception from it is reported to New Relic and does
        // not leave the click handler.
        try {
            final GTMAvisoDetails.Base gtmAvisoDetails = getGTMAvisoDetails();
            if (gtmAvisoDetails instanceof GTMAvisoDetails.Emprendimiento) {
                ((GTMAvisoDetails.Emprendimiento) gtmAvisoDetails).filtrarUnidades();
            }
        }
        catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
    }

    /**
     * The single-thread executor handles "more similar" clicks one at a time, in the order they
     * came.
     */
    public class EmprendimientoSimilarClickListener extends SimilarClickListener {
        private ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

        @Override
        public void onMoreSimilarClick(List<com.dorvetix.core.model.SearchFilter> filters) {
            // The progress dialog is shown on the calling thread before the work is queued.
            getView().createProgressDialog();

            backgroundExecutor.execute(() -> {
                SearchModel sm = new SearchModel();
                // Starts from the cached filters of the new-construction provider, not from the
                // search model that opened this screen.
                sm.mergeFilters(NewConstructionAvailableFilterProvider.sharedProvider().getCache());

                // Añado solo la localidad al SearchModel
                SearchFilter.Value val = null;
                // When the aviso is known, the locality value whose name matches the aviso's
                // locality, ignoring case, is copied. For locality "centro" and a value named
                // "Centro", that value is kept. With no match, val stays null.
                if (aviso != null) {
                    sm.mergeFilters(new SearchFilter("localidad", "localidad"));
                    for (SearchFilter.Value value : sm.getFilter("localidad").getValues()) {
                        if (value.getName().equalsIgnoreCase(aviso.getLocalidad())) {
                            val = new SearchFilter.Value(value.getId(), value.getName(), value.getLink(), value.getCount());
                            break;
                        }
                    }
                }

                // Clearing all selections, including any that came from the cache, leaves at most
                // the matched locality selected. getFilter below is reached only after a match,
                // and a match means the locality filter was merged.
                sm.clearSelectedValued();
                if (val != null)
                    sm.getFilter("localidad").addSelectedValue(val);

                // Runs on the executor thread, and the navigator then sets the emprendimiento mode
                // on sm.
                getNavigator().navigateToSearchResult(sm);
            });
        }
    }

    /**
     * A null list, an empty list and an error all end loading and hide the similar view.
     * similarGot is set only when at least one project arrives.
     */
    private class EmprendimientoSimilarListemer implements ActionListener.Get<List<EmprendimientoSimilar>>, ActionListener.Error {

        @Override
        public void onGet(List<EmprendimientoSimilar> object, Parent parent, UserData userData) {
            if (object != null && object.size() > 0) {
                similarGot = true;
                getView().stopLoadingSimilarView();

                ((AvisoDetailEmprendimientoContract.View)getView()).setDataToEmprendimientoSimilarView(object);

                getView().showSimilarViewDescription("Emprendimientos similares");
            }
            else {
                getView().stopLoadingSimilarView();
                getView().hideSimilarView();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoadingSimilarView();
            getView().hideSimilarView();
        }
    }
}
