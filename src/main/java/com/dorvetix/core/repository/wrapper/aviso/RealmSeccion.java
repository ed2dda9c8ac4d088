/*
 * Stores a Seccion's name, hierarchy and items in Realm, turning each Item into a RealmSectionItem
 * on parse and each back into an Item on build. Item order is kept both ways.
 */
package com.dorvetix.core.repository.wrapper.aviso;

import com.dorvetix.core.model.aviso.Item;
import com.dorvetix.core.model.aviso.Seccion;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class RealmSeccion extends RealmObject implements RealmWrapper<Seccion> {

    /**
     * Package-private fields are still persisted by Realm, and RealmSectionItem's package-private
     * constructor is reachable from here.
     */
    String name;
    int hierarchy;
    RealmList<RealmSectionItem> items;

    public RealmSeccion(){}

    public RealmSeccion(Realm realm, Seccion seccion){ parse(realm, seccion); }

    public void parse(Realm realm, Seccion seccion){

        this.name = seccion.Nombre;
        this.hierarchy = seccion.Jerarquia;

        // The list is rebuilt on every parse; an empty Items list stores an empty list, and a null
        // one throws in the loop.
        this.items = new RealmList<>();
        for (Item item : seccion.Items)
            items.add(new RealmSectionItem(realm, item));

    }

    @Override
    public Seccion build() {

        Seccion s = new Seccion();

        s.Nombre = this.name;
        s.Jerarquia = this.hierarchy;

        // build makes a new Seccion and new Items each time, so changing the result does not touch
        // the stored data.
        s.Items = new ArrayList<>();
        for (RealmSectionItem item : items)
            s.Items.add(item.build());

        return s;

    }

}
