/*
 * Stores a Seccion with its nested Items in Realm and rebuilds it: parse turns each Item into a
 * RealmSectionItem held in a RealmList, and build walks that list to make new Item objects in a
 * new Seccion.
 */
package com.dorvetix.repository.wrapper.aviso;

import com.dorvetix.model.aviso.Item;
import com.dorvetix.model.aviso.Seccion;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class RealmSeccion extends RealmObject implements RealmWrapper<Seccion> {
    String name;
    int hierarchy;
    RealmList<RealmSectionItem> items;


    @SuppressWarnings("unused")
    public RealmSeccion() {
        super();
    }

    public RealmSeccion(Realm realm, Seccion seccion) {
        super();
        parse(realm, seccion);
    }

    @Override
    public void parse(Realm realm, Seccion seccion) {
        this.name = seccion.Nombre;
        this.hierarchy = seccion.Jerarquia;
        // A new list replaces the old one, and seccion.Items must not be null; an empty Items list
        // yields an empty RealmList, and items keep their order.
        this.items = new RealmList<>();
        for (Item sectionItem : seccion.Items) {
            this.items.add(new RealmSectionItem(realm, sectionItem));
        }
    }

    @Override
    public Seccion build() {
        Seccion seccion = new Seccion();
        seccion.Nombre = this.name;
        seccion.Jerarquia = this.hierarchy;
        seccion.Items = new ArrayList<>();
        for (RealmSectionItem realmSectionItem : this.items) {
            seccion.Items.add(realmSectionItem.build());
        }
        return seccion;
    }


}
