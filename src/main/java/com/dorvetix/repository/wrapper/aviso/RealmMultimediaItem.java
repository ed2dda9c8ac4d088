/*
 * Maps a MultimediaItem to a Realm object and back: parse copies id, type, url and order, plus the
 * three sized URLs only for photos, and build copies the stored values into an inner
 * MultimediaItem subclass.
 */
package com.dorvetix.repository.wrapper.aviso;

import com.dorvetix.model.aviso.MultimediaItem;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmMultimediaItem extends RealmObject implements RealmWrapper<MultimediaItem> {
    public int id;
    public int idTipoMultimedia;
    public String url;
    public String large;
    public String medium;
    public String small;
    public int orden;

    @SuppressWarnings("unused")
    public RealmMultimediaItem() {
        super();
    }

    public RealmMultimediaItem(Realm realm, MultimediaItem multimediaItem) {
        super();
        parse(realm, multimediaItem);
    }

    @Override
    public void parse(Realm realm, MultimediaItem multimediaItem) {
        this.id = multimediaItem.getId();
        this.idTipoMultimedia= multimediaItem.getType();
        this.url = multimediaItem.getUrl();
        // Non-photo items skip the sized URLs, so on a new object large, medium and small stay
        // null and build returns them as null; on a reused object they keep whatever an earlier
        // parse set.
        if(multimediaItem.isPhoto()) {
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
     * As a non-static inner class it can only be created with an enclosing RealmMultimediaItem,
     * which build supplies as this.
     */
    public class MultimediaItemRealmWrapper extends MultimediaItem {
        public MultimediaItemRealmWrapper(RealmMultimediaItem realmItem) {
            this.Id = realmItem.id;
            this.IdTipoMultimedia = realmItem.idTipoMultimedia;
            this.Url = realmItem.url;
            this.Large = realmItem.large;
            this.Medium = realmItem.medium;
            this.Small = realmItem.small;
            this.Orden = realmItem.orden;
        }
    }
}
