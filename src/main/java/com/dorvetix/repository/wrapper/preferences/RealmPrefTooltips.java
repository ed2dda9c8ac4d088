/*
 * Stores the ids of tooltips already shown as a list of RealmInteger objects. parse replaces the
 * whole list with the given ids, and build copies them back into a plain ArrayList in the same
 * order.
 */
package com.dorvetix.repository.wrapper.preferences;

import com.dorvetix.repository.wrapper.RealmInteger;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_preferences_RealmPrefTooltipsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmPrefTooltips extends RealmObject implements RealmWrapper<List<Integer>>,
        com_dorvetix_repository_wrapper_preferences_RealmPrefTooltipsRealmProxyInterface {

    /**
     * Each shown tooltip id is wrapped in one RealmInteger, kept in the order parse received them.
     */
    public RealmList<RealmInteger> shownTooltips;

    public RealmPrefTooltips(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void parse(Realm realm, List<Integer> tooltipsShownList) {
        // A fresh list on every call drops earlier entries, so parse([3, 7]) after parse([1])
        // leaves exactly 3 then 7.
        realmSet$shownTooltips(new RealmList<RealmInteger>());

        for (Integer tooltipShown : tooltipsShownList){
            realmGet$shownTooltips().add(new RealmInteger(tooltipShown));
        }
    }

    @Override
    public List<Integer> build() {
        List<Integer> tooltipsShownList = new ArrayList<>();

        // A list that was never set yields an empty result instead of null.
        if (realmGet$shownTooltips() != null){
            for (RealmInteger tooltipShown : (RealmList<RealmInteger>) realmGet$shownTooltips()){
                tooltipsShownList.add(tooltipShown.get());
            }
        }

        return tooltipsShownList;
    }

    @Override
    public RealmList realmGet$shownTooltips() {
        return shownTooltips;
    }

    @Override
    public void realmSet$shownTooltips(RealmList shownTooltips) {
        this.shownTooltips = shownTooltips;
    }
}
