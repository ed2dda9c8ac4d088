/*
 * Stores the ids of tooltips already shown as a Realm list of RealmInteger values and converts
 * them back to a plain list of Integer.
 */
package com.dorvetix.core.repository.wrapper.preferences;

import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RealmPrefTooltips extends RealmObject implements RealmWrapper<List<Integer>> {

    public RealmList<RealmInteger> shownTooltips;

    public RealmPrefTooltips(){}

    @Override
    public void parse(Realm realm, List<Integer> tooltips) {

        // Each parse replaces the whole list, so ids from earlier calls are dropped; the input
        // list must not be null because it is iterated directly.
        shownTooltips = new RealmList<RealmInteger>();

        for(Integer tooltip : tooltips) {
            shownTooltips.add(new RealmInteger(tooltip));
        }
    }

    @Override
    public List<Integer> build() {
        List<Integer> tooltips = new ArrayList<>();

        if(shownTooltips != null) {
            for (RealmInteger shownTooltip : shownTooltips) {
                tooltips.add(shownTooltip.get());
            }
        }

        return tooltips;
    }
}
