/*
 * Keeps the user's saved search for the emprendimiento home screen by linking this preference
 * object to one RealmSearchModel row stored under the fixed id ID_EMPRENDIMIENTO_HOME_SEARCH.
 * parse finds or creates that child the first time it is missing, copies the given SearchModel
 * into it and writes it with insertOrUpdate, so callers need a Realm inside a write transaction.
 * build reads the child back and always tags the result with the EMPRENDIMIENTO mode.
 */
package com.dorvetix.repository.wrapper.preferences;

import com.dorvetix.model.SearchModel;
import com.dorvetix.repository.wrapper.RealmWrapper;
import com.dorvetix.repository.wrapper.searchmodel.RealmSearchModel;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;

public class RealmPrefEmprendimientoHomeSearch extends RealmObject implements RealmWrapper<SearchModel>,
        com_dorvetix_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxyInterface {

    //La busqueda guardada por el usuario para la home del search screen de emprendimientos
    public static final int ID_EMPRENDIMIENTO_HOME_SEARCH = -998;

    public RealmSearchModel EmprendimientoHomeSearchModel;

    public RealmPrefEmprendimientoHomeSearch(){
        // Only Realm proxy subclasses pass this check, and they bind their object context before
        // any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmPrefEmprendimientoHomeSearch(Realm realm,SearchModel emprendimientoHomeSearch) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Because parse ends with insertOrUpdate, this constructor needs a live Realm in a write
        // transaction even though the new object itself is unmanaged.
        parse(realm,emprendimientoHomeSearch);
    }

    @Override
    public void parse(Realm realm, SearchModel emprendimientoHomeSearch) {
        // The child is attached only once; later calls go straight to copying the new search into
        // the existing child.
        if(realmGet$EmprendimientoHomeSearchModel() == null){
            if(this.isManaged()){
                //El row de en Realm para guardar la busqueda del usuario para la home de emprendimientos
                try {
                    // Looking the row up first keeps createObject from failing on a primary key
                    // that already exists.
                    RealmSearchModel emprendimientoRealmHomeSearchModel = realm.where(RealmSearchModel.class).equalTo("id", ID_EMPRENDIMIENTO_HOME_SEARCH).findFirst();

                    if ((emprendimientoRealmHomeSearchModel != null) && (emprendimientoRealmHomeSearchModel.realmGet$id() == ID_EMPRENDIMIENTO_HOME_SEARCH)){
                        realmSet$EmprendimientoHomeSearchModel(emprendimientoRealmHomeSearchModel);
                    }else{
                        // createObject with the id as primary key makes a new managed row, which
                        // Realm allows only inside a write transaction.
                        realmSet$EmprendimientoHomeSearchModel(realm.createObject(RealmSearchModel.class, ID_EMPRENDIMIENTO_HOME_SEARCH));
                    }
                }catch (Exception e){
                    // The failure is reported with the incoming search id, or the text "null
                    // getId" or "null" when the id or the whole search is absent, and the child is
                    // left unset.
                    Map<String, Object> additionalData = new HashMap<>();
                    additionalData.put("parse","EmprendimientoHomeSearchModel==null");
                    additionalData.put("SearchModel id",emprendimientoHomeSearch!=null  ? (emprendimientoHomeSearch.getId()!=null ? emprendimientoHomeSearch.getId() : "null getId") : "null");
                    NewRelicHelper.recordHandledException(e, additionalData);
                }
            }else {
                // An unmanaged wrapper gets a fresh child built from the input, and its id is then
                // forced to the fixed value so the final insertOrUpdate stores it as the single
                // home-search row, overwriting any earlier one.
                realmSet$EmprendimientoHomeSearchModel(new RealmSearchModel(realm, emprendimientoHomeSearch));
                realmGet$EmprendimientoHomeSearchModel().realmSet$id(ID_EMPRENDIMIENTO_HOME_SEARCH);
            }

            // The autoSaved flag is set only when the child is first attached, not on later
            // updates.
            realmGet$EmprendimientoHomeSearchModel().realmSet$autoSaved(true);
        }

        // This runs on every call, so a child just built from the input on the unmanaged path is
        // filled from the same search a second time.
        realmGet$EmprendimientoHomeSearchModel().parse(realm,emprendimientoHomeSearch);
        realm.insertOrUpdate(realmGet$EmprendimientoHomeSearchModel());
    }

    @Override
    public SearchModel build() {

        SearchModel emprendimientoHomeSearchModel= new SearchModel();
        // With no child yet, an empty SearchModel is returned rather than null.
        if(realmGet$EmprendimientoHomeSearchModel()!=null){
            emprendimientoHomeSearchModel = realmGet$EmprendimientoHomeSearchModel().build();
        }

        // Whatever mode the stored row builds, callers always get EMPRENDIMIENTO.
        emprendimientoHomeSearchModel.setMode(SearchModel.Mode.EMPRENDIMIENTO);
        return emprendimientoHomeSearchModel;
    }

    @Override
    public RealmSearchModel realmGet$EmprendimientoHomeSearchModel() {
        return EmprendimientoHomeSearchModel;
    }

    @Override
    public void realmSet$EmprendimientoHomeSearchModel(RealmSearchModel emprendimientoHomeSearchModel) {
        this.EmprendimientoHomeSearchModel = emprendimientoHomeSearchModel;
    }
}
