/*
 * Stores one name/value pair of a section and copies it into a new Item on build.
 */
package com.dorvetix.core.repository.wrapper.aviso;

import com.dorvetix.core.model.aviso.Item;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmSectionItem extends RealmObject implements RealmWrapper<Item> {

    public String name;
    public String value;

    public RealmSectionItem(){}
    /**
     * Package-private so that RealmSeccion.parse, in the same package, can build items while
     * parsing a section.
     */
    RealmSectionItem(Realm realm, Item item){ parse(realm, item); }

    public void parse(Realm realm, Item item){
        this.name = item.Nombre;
        this.value = item.Valor;
    }

    @Override
    public Item build() {

        Item item = new Item();

        item.Nombre = this.name;
        item.Valor = this.value;

        return item;

    }

}
