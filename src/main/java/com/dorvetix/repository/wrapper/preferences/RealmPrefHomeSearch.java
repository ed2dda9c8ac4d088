/*
 * Keeps the user's saved search for the general home search screen as a RealmSearchModel row under
 * the fixed id ID_HOME_SEARCH, linked from this preference object. parse attaches the child on
 * first use, either by finding or creating the managed row or by building an unmanaged one, then
 * copies the given search into it and writes it with insertOrUpdate inside the caller's write
 * transaction. build returns the stored search as is, without changing its mode.
 */
package com.dorvetix.repository.wrapper.preferences;

import com.dorvetix.model.SearchModel;
import com.dorvetix.repository.wrapper.RealmWrapper;
import com.dorvetix.repository.wrapper.searchmodel.RealmSearchModel;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;

public class RealmPrefHomeSearch extends RealmObject implements RealmWrapper<SearchModel>,
        com_dorvetix_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxyInterface {

    //La busqueda guardada por el usuario para la home del search screen
    public static final int ID_HOME_SEARCH = -999;

    public RealmSearchModel homeSearchModel;

    public RealmPrefHomeSearch(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmPrefHomeSearch(Realm realm,SearchModel homeSearchModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // parse ends with insertOrUpdate, so constructing this object requires an open write
        // transaction on realm.
        parse(realm,homeSearchModel);
    }

    @Override
    public void parse(Realm realm, SearchModel searchModel) {
        // A child that is already linked is reused, so only the first call decides between lookup,
        // creation and a fresh copy.
        if(realmGet$homeSearchModel() == null){
            if(this.isManaged()){
                //El row de en Realm para guardar la busqueda del usuario para la home
                try {
                    // Reusing an existing row avoids createObject throwing on a duplicate primary
                    // key.
                    RealmSearchModel realmHomeSearchModel = realm.where(RealmSearchModel.class).equalTo("id", ID_HOME_SEARCH).findFirst();

                    if ((realmHomeSearchModel != null) && (realmHomeSearchModel.realmGet$id() == ID_HOME_SEARCH)) {
                        realmSet$homeSearchModel(realmHomeSearchModel);
                    }else{
                        realmSet$homeSearchModel(realm.createObject(RealmSearchModel.class, ID_HOME_SEARCH));
                    }
                }catch (Exception e){
                    // The error is logged with the search id, or with "null getId" or "null" when
                    // that id or the search is missing, and homeSearchModel stays unset.
                    Map<String, Object> additionalData = new HashMap<>();
                    additionalData.put("parse","homeSearchModel==null");
                    additionalData.put("SearchModel id",searchModel!=null  ? (searchModel.getId()!=null ? searchModel.getId() : "null getId") : "null");
                    NewRelicHelper.recordHandledException(e, additionalData);
                }
            }else {
                // For an unmanaged wrapper the child is copied from the input, then given the
                // fixed id so insertOrUpdate replaces any stored home-search row.
                realmSet$homeSearchModel(new RealmSearchModel(realm, searchModel));
                realmGet$homeSearchModel().realmSet$id(ID_HOME_SEARCH);
            }
            realmGet$homeSearchModel().realmSet$autoSaved(true);
        }
        // The search is copied into the child on every call and the child is then written back by
        // its id.
        realmGet$homeSearchModel().parse(realm,searchModel);
        realm.insertOrUpdate(realmGet$homeSearchModel());
    }

    @Override
    public SearchModel build() {
        SearchModel emprendimientoHomeSearchModel= new SearchModel();
        if(realmGet$homeSearchModel()!=null){
            emprendimientoHomeSearchModel = realmGet$homeSearchModel().build();
        }

        // Falls back to an empty SearchModel when no child is linked.
        return emprendimientoHomeSearchModel;
    }

    @Override
    public RealmSearchModel realmGet$homeSearchModel() {
        return homeSearchModel;
    }

    @Override
    public void realmSet$homeSearchModel(RealmSearchModel homeSearchModel) {
        this.homeSearchModel = homeSearchModel;
    }
}
