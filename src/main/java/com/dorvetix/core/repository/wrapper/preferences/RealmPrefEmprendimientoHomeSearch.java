/*
 * Keeps the emprendimiento home search as a preference in Realm, backed by a RealmSearchModel with
 * the fixed id -998. parse links or creates that model once, marks it auto-saved, fills it from
 * the given SearchModel and writes it with insertOrUpdate, so it must run inside a Realm
 * transaction. build turns the stored model back into a SearchModel and sets its mode to
 * EMPRENDIMIENTO.
 */
package com.dorvetix.core.repository.wrapper.preferences;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.repository.wrapper.RealmWrapper;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;

public class RealmPrefEmprendimientoHomeSearch extends RealmObject
        implements RealmWrapper<SearchModel> {

    public static final int ID_EMPRENDIMIENTO_HOME_SEARCH = -998;

    public RealmSearchModel EmprendimientoHomeSearchModel;

    public RealmPrefEmprendimientoHomeSearch() {}

    public RealmPrefEmprendimientoHomeSearch(Realm realm, SearchModel searchModel) {
        parse(realm, searchModel);
    }

    @Override
    public void parse(Realm realm, SearchModel searchModel) {

        if(EmprendimientoHomeSearchModel == null) {

            if(isManaged()) { // el objeto ya fue guardado en realm
                try {
                    // A managed wrapper reuses the stored model with the fixed id when it exists,
                    // and otherwise has Realm create a managed one with that id.
                    RealmSearchModel storedModel = realm.where(RealmSearchModel.class)
                            .equalTo("id", ID_EMPRENDIMIENTO_HOME_SEARCH).findFirst();
                    if(storedModel != null && storedModel.id == ID_EMPRENDIMIENTO_HOME_SEARCH)
                        EmprendimientoHomeSearchModel = storedModel;
                    else
                        EmprendimientoHomeSearchModel = realm.createObject(RealmSearchModel.class,
                                ID_EMPRENDIMIENTO_HOME_SEARCH);
                }catch (Exception exc){
                    // On failure the error is reported with the SearchModel id, or 'null' when no
                    // search was passed, and parse returns without updating or saving anything.
                    Map<String,Object> customParameters = new HashMap<>();
                    customParameters.put("parse", "EmprendimientoHomeSearchModel==null");
                    String id = "null";
                    if(searchModel != null) {
                        if(searchModel.getId() != null) {
                            id = String.valueOf(searchModel.getId());
                        }else{
                            id = "null getId";
                        }
                    }
                    customParameters.put("SearchModel id", id);
                    NewRelicHelper.recordHandledException(exc, customParameters);
                    return;
                }
            }else{ // el objeto no fue guardado en realm, se trata de uno nuevo
                // An unmanaged wrapper gets a new model built from the search and then given the
                // fixed id.
                EmprendimientoHomeSearchModel = new RealmSearchModel(realm, searchModel);
                EmprendimientoHomeSearchModel.id = ID_EMPRENDIMIENTO_HOME_SEARCH;
            }

            // la busqueda home se marca como autoguardada
            EmprendimientoHomeSearchModel.autoSaved = true;
        }

        // Runs on every call, so a model linked by an earlier call is refreshed with the new
        // search before being written.
        EmprendimientoHomeSearchModel.parse(realm, searchModel);
        realm.insertOrUpdate(EmprendimientoHomeSearchModel);
    }

    @Override
    public SearchModel build() {
        SearchModel searchModel = new SearchModel();

        if(EmprendimientoHomeSearchModel != null) {
            searchModel = EmprendimientoHomeSearchModel.build();
        }
        // The mode is set even when no model is linked, so an empty search still comes back in
        // emprendimiento mode.
        searchModel.setMode(SearchModel.Mode.EMPRENDIMIENTO);

        return searchModel;
    }
}
