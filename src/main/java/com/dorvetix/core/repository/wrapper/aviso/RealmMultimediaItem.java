/*
 * Stores a MultimediaItem's id, type, order and URLs in Realm and rebuilds a MultimediaItem from
 * them through an inner subclass. Only photo items have their large, medium and small URLs copied.
 * The Realm argument to parse is not read.
 */
package com.dorvetix.core.repository.wrapper.aviso;

import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmMultimediaItem extends RealmObject implements RealmWrapper<MultimediaItem> {

    public int id;
    public int idTipoMultimedia;
    public int orden;
    public String url;
    public String large;
    public String medium;
    public String small;

    public RealmMultimediaItem(){}
    public RealmMultimediaItem(Realm realm, MultimediaItem multimediaItem){ parse(realm, multimediaItem); }

    public void parse(Realm realm, MultimediaItem multimediaItem){

        this.id = multimediaItem.getId();
        this.idTipoMultimedia = multimediaItem.getType();
        this.url = multimediaItem.getUrl();

        // For non-photo items the three size URLs are left untouched: null on a fresh object, or
        // whatever an earlier parse of this same object stored.
        if (multimediaItem.isPhoto()){

            this.large = multimediaItem.getLargeUrl();
            this.medium = multimediaItem.getMediumUrl();
            this.small = multimediaItem.getSmallUrl();

        }

        this.orden = multimediaItem.getOrder();

    }

    @Override
    public MultimediaItem build() {
        return new MultimediaItemRealmWrapper(this);
    }

    /**
     * Being an inner, non-static class, each wrapper also keeps a reference to the
     * RealmMultimediaItem that created it, which build passes in as the constructor argument too.
     */
    public class MultimediaItemRealmWrapper extends MultimediaItem{

        public MultimediaItemRealmWrapper(RealmMultimediaItem realmMultimediaItem){

            Id = realmMultimediaItem.id;
            IdTipoMultimedia = realmMultimediaItem.idTipoMultimedia;
            Url = realmMultimediaItem.url;
            Large = realmMultimediaItem.large;
            Medium = realmMultimediaItem.medium;
            Small = realmMultimediaItem.small;
            Orden = realmMultimediaItem.orden;

        }

    }

}
