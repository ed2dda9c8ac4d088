/*
 * Stores one section Item as a name and value pair for Realm and turns it back into a new Item.
 */
package com.dorvetix.repository.wrapper.aviso;

import com.dorvetix.model.aviso.Item;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmSectionItem extends RealmObject implements RealmWrapper<Item> {
    public String name;
    public String value;

    public RealmSectionItem() {
        super();
    }

    /**
     * Package-private so that RealmSeccion, in the same package, can create items while parsing a
     * section.
     */
    RealmSectionItem(Realm realm, Item item) {
        super();
        parse(realm, item);
    }

    @Override
    public void parse(Realm realm, Item item) {
        name = item.Nombre;
        value = item.Valor;
    }

    @Override
    public Item build() {
        Item item = new Item();
        item.Nombre = this.name;
        item.Valor = this.value;
        return item;
    }

}
