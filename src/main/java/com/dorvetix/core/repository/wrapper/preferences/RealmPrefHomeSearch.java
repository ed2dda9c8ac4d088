/*
 * Keeps the home search as a preference in Realm, backed by a RealmSearchModel with the fixed id
 * -999. parse finds, creates or builds that model once, marks it auto-saved, refreshes it from the
 * given SearchModel and writes it with insertOrUpdate, which needs an open Realm transaction.
 * build converts it back, giving an empty SearchModel when nothing is linked.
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

public class RealmPrefHomeSearch extends RealmObject
        implements RealmWrapper<SearchModel> {

    public static final int ID_HOME_SEARCH = -999;

    public RealmSearchModel homeSearchModel;

    public RealmPrefHomeSearch() {}

    public RealmPrefHomeSearch(Realm realm, SearchModel searchModel) {
        parse(realm, searchModel);
    }

    @Override
    public void parse(Realm realm, SearchModel searchModel) {

        if(homeSearchModel == null) {

            if(isManaged()) { // el objeto ya fue guardado en realm
                try {
                    // When this wrapper is already stored, findFirst returns null if no model with
                    // the fixed id exists, and createObject then makes a managed one with that id,
                    // which also needs a transaction.
                    RealmSearchModel storedModel = realm.where(RealmSearchModel.class)
                            .equalTo("id", ID_HOME_SEARCH).findFirst();
                    if(storedModel != null && storedModel.id == ID_HOME_SEARCH)
                        homeSearchModel = storedModel;
                    else
                        homeSearchModel = realm.createObject(RealmSearchModel.class,
                                ID_HOME_SEARCH);
                }catch (Exception exc){
                    // Errors are reported with the search id, or 'null' without a search, and
                    // parse then leaves the wrapper unchanged and writes nothing.
                    Map<String,Object> customParameters = new HashMap<>();
                    customParameters.put("parse", "homeSearchModel==null");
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
                homeSearchModel = new RealmSearchModel(realm, searchModel);
                homeSearchModel.id = ID_HOME_SEARCH;
            }

            // la busqueda home se marca como autoguardada
            homeSearchModel.autoSaved = true;
        }

        // Runs on every call, so the linked model reflects the latest search passed in.
        homeSearchModel.parse(realm, searchModel);
        realm.insertOrUpdate(homeSearchModel);
    }

    @Override
    public SearchModel build() {
        SearchModel searchModel = new SearchModel();

        if(homeSearchModel != null) {
            searchModel = homeSearchModel.build();
        }

        return searchModel;
    }
}
