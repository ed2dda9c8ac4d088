/*
 * Drives the emprendimiento detail screen on top of the base detail presenter. Once the base has
 * loaded the aviso, it groups the aviso's units into per-type summaries for the view, routes
 * characteristic sections to either the characteristics module or collapsible views, and passes
 * common data on as a map. Similar developments are requested from a shared repository and arrive
 * through a listener that is registered only between onResume and onPause. Their click listener
 * builds a search for new developments in the same locality and opens search results.
 */
package com.dorvetix.mvp.aviso.detail.emprendimiento;

import android.os.Bundle;

import com.dorvetix.analyitics.GTMAvisoDetails;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.Seccion;
import com.dorvetix.model.aviso.UnidadResumen;
import com.dorvetix.model.aviso.publicacion.IdDescripcionString;
import com.dorvetix.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBasePresenter;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.repository.EmprendimientoSimilarRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AvisoDetailEmprendimientoPresenter extends AvisoDetailBasePresenter implements AvisoDetailEmprendimientoContract.Presenter {


    private EmprendimientoSimilarRepository emprendimientoSimilarRepository;
    private EmprendimientoSimilarListemer emprendimientoSimilarListemer;
    private EmprendimientoSimilarClickListener emprendimientoSimilarClickListener;

    public AvisoDetailEmprendimientoPresenter(AvisoDetailEmprendimientoContract.View view, Bundle bundle) {
        this.view = view;
        // The view must be a BaseFragment, since the navigator is built from it together with the
        // screen's argument bundle.
        this.navigator = new AvisoDetailEmprendimientoNavigator((BaseFragment) view, bundle);
        emprendimientoSimilarRepository = EmprendimientoSimilarRepository.sharedRepository();
        emprendimientoSimilarListemer = new EmprendimientoSimilarListemer();
        emprendimientoSimilarClickListener = new EmprendimientoSimilarClickListener();
    }

    @Override
    protected AvisoDetailEmprendimientoContract.Navigator getNavigator() {
        return (AvisoDetailEmprendimientoContract.Navigator) navigator;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so repository results reach this listener only
        // while the screen is resumed.
        emprendimientoSimilarRepository.getActionHandler().registerGet(emprendimientoSimilarListemer);
        emprendimientoSimilarRepository.getActionHandler().registerError(emprendimientoSimilarListemer);

    }

    @Override
    public void onPause() {
        super.onPause();
        emprendimientoSimilarRepository.getActionHandler().unregisterAll(emprendimientoSimilarListemer);
    }

    @Override
    protected void getSimilares() {
        // This call only starts the load; the list comes back through
        // emprendimientoSimilarListemer.
        emprendimientoSimilarRepository.get(aviso.getId());

    }

    @Override
    public SimilarClickListener getSimilarClickListener() {
        return emprendimientoSimilarClickListener;
    }

    @Override
    public void showEmprendimientoFicha() {
        // Sends the ficha event for whichever analytics variant the base presenter supplies; any
        // other variant sends nothing.
        if (getGTMAvisoDetails() instanceof GTMAvisoDetails.Emprendimiento) {
            ((GTMAvisoDetails.Emprendimiento) getGTMAvisoDetails()).showEmprendimientoFicha();
        }else if (getGTMAvisoDetails() instanceof GTMAvisoDetails.Normal) {
            ((GTMAvisoDetails.Normal) getGTMAvisoDetails()).showFichaPropiedad();
        }
    }

    @Override
    public List<SearchFilter> getFilters() {
        // Each getSearchModel call reads the model again from the transition holder; when there is
        // none, an empty list is returned.
        if (getNavigator().getSearchModel() != null){
            return getNavigator().getSearchModel().getFiltersWithValues();
        }
        return new Vector<>();
    }

    @Override
    protected void setupMortgage() {
        getView().hideBtnMortgage();
    }

    @Override
    protected void onGetAviso(Aviso mainAviso) {
        // Base handling runs first so the aviso field is set before its units are summarized.
        super.onGetAviso(mainAviso);
        setupUnidades();
    }

    @Override
    protected AvisoDetailEmprendimientoContract.View getView() {
        return (AvisoDetailEmprendimientoContract.View) view;
    }

    private void setupUnidades() {
        Map<String, UnidadResumen> resumen = new LinkedHashMap<>();
        for (Aviso unidad : aviso.getUnidades()) {
            // Units share a summary when the lowercase property type and bedroom count give the
            // same key. For example, two units of one type with 2 bedrooms accumulate in one
            // UnidadResumen, while a third unit with 3 bedrooms starts another.
            String key = UnidadResumen.getMapkey(unidad.getTipoPropiedad().toLowerCase(), unidad.getCantidadDeDormitorios());
            UnidadResumen item = resumen.get(key);
            if (item == null) {
                item = new UnidadResumen(key);
            }
            item.addUnidad(unidad,getView().getContext());
            resumen.put(key, item);
        }
        // The view reads only its known type keys from this map.
        getView().setResumenUnidades(resumen);
    }

    @Override
    public void setCaracteristicas() {
        List<Seccion> sectionList = new ArrayList<>();

        List<IdDescripcionString> amenitiesArguments = aviso.getAmenities();
        // Amenities and services are added as hierarchy 2 sections, ahead of the aviso's own
        // sections.
        sectionList.add(new Seccion("Amenities",amenitiesArguments,2));
        List<IdDescripcionString> servicesArguments = aviso.getServicios();
        sectionList.add(new Seccion("Servicios",servicesArguments,2));
        sectionList.addAll(aviso.getSecciones());

        for (Seccion section : sectionList) {

            // The hierarchy is rewritten on each Seccion object: all-boolean sections at level 2
            // become bullet lists, and non-boolean sections at level 3 go back to tables.
            if (section.areAllBoolean() && section.Jerarquia == 2) {
                section.Jerarquia = 3;
            }

            if (!section.areAllBoolean() && section.Jerarquia == 3) {
                section.Jerarquia = 2;
            }

            Map<String, String> data = section.getTableItems();

            if (data.isEmpty()) {
                continue;
            }

            // Any section whose name contains caract, in any case, goes to the characteristics
            // module instead of a collapsible view. Each such call replaces the module's contents,
            // so the last matching section wins.
            if (section.Nombre.toLowerCase().contains("caract")) {
                getView().setCaractEmprendimientos(data);
                continue;
            }

            getView().prepareCollapsibleView(section.Nombre);

            // Level 3 renders bullets, level 2 a table with the flag true and level 1 a table with
            // it false; any other level leaves the prepared collapsible view without data.
            switch (section.Jerarquia) {
                case 3: {
                    getView().setCollapsibleViewBulletListData(data);
                    break;
                }
                case 2: {
                    getView().setCollapsibleViewTableData(data, true);
                    break;
                }
                case 1: {
                    getView().setCollapsibleViewTableData(data, false);
                    break;
                }
            }

        }
    }



    @Override
    protected void setCommonData() {
        //for common data
        Map<String, String> commonData = aviso.getDatosComunesEmprendimientos();

        // The view empties its common data container before adding this table.
        getView().setCommonDataView(commonData);
    }

    @Override
    protected void beginTrackingOfAvisoPosition(Aviso aviso) {
    }

    /**
     * Assumes the analytics object is the Emprendimiento variant, since the cast throws otherwise;
     * the event is recorded before the unit's detail opens.
     */
    @Override
    public void onVerUnidadClicked(Aviso aviso) {

        ((GTMAvisoDetails.Emprendimiento)getGTMAvisoDetails()).gotoUnidad();
        getNavigator().navigateToAvisoDetail(aviso);
    }

    /**
     * Records the filter analytics event and does nothing else.
     */
    @Override
    public void onFiltrarUnidadesClicked() {
        ((GTMAvisoDetails.Emprendimiento)getGTMAvisoDetails()).filtrarUnidades();
    }

    /**
     * A non-empty result fills and titles the similar list. Null, empty or an error stops the
     * loading and hides it.
     */
    private class EmprendimientoSimilarListemer implements ActionListener.Get<List<EmprendimientoSimilar>>, ActionListener.Error {
        @Override
        public void onGet(List<EmprendimientoSimilar> model, Parent parent, UserData userData) {
            if (model != null && model.size() > 0) {
                similarGot = true;
                getView().stopLoadingSimilarView();
                getView().setDataToEmprendimientoSimilarView(model);
                getView().showSimilarViewDescription("Emprendimientos similares");
            } else {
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
/**
 * Opens results for developments in the aviso's locality when more similar developments are
 * requested.
 */
public class EmprendimientoSimilarClickListener extends SimilarClickListener{
    @Override
    public void onMoreSimilarClick(List<SearchFilter> currentFilters) {

        //get the appropriate model
        SearchModel model = new SearchModel();
        // The currentFilters argument is not used; the search starts from the cached
        // new-construction filters.
        model.mergeFilters(NewConstructionAvailableFilterProvider.sharedProvider().getCache());

        SearchFilter.Value localidad = null;
        // Without a loaded aviso the search keeps no locality. With one, the locality values are
        // scanned for a case-insensitive name match, so an aviso in palermo matches a value named
        // Palermo and a copy of that value is kept.
        if (aviso != null){
            model.mergeFilters(new SearchFilter("localidad", "localidad"));
            for (SearchFilter.Value value : model.getFilter("localidad").getValues()) {
                if (value.getName().equalsIgnoreCase(aviso.getLocalidad())) {
                    localidad = new SearchFilter.Value(value.getId(), value.getName(), value.getLink(), value.getCount());
                    break;
                }
            }

        }

        // Selections are cleared after the copy is taken, so the matching locality ends up as the
        // only selected value; with no match, nothing stays selected.
        model.clearSelectedValued();
        if (localidad != null){
            model.getFilter("localidad").addSelectedValue(localidad);
        }

        // The progress dialog is shown before navigation, and the navigator then sets
        // emprendimiento mode on this model.
        getView().createProgressDialog();
        getNavigator().navigateToSearchResult(model);

    }

}
}
