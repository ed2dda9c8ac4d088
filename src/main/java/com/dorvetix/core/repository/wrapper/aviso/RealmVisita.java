/*
 * Stores a Visita's aviso id and show-visit flag in Realm and copies them into a new Visita on
 * build. The Realm argument to parse is not read.
 */
package com.dorvetix.core.repository.wrapper.aviso;

import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmVisita extends RealmObject implements RealmWrapper<Visita> {

    /**
     * Boxed types let null be stored and handed back unchanged to the Visita setters on build.
     */
    private Integer IdAviso;
    private Boolean ShowVisit;

    public RealmVisita(){}
    public RealmVisita(Realm realm, Visita visita){parse(realm, visita); }

    public void parse(Realm realm, Visita visita){

        this.IdAviso = visita.getIdAviso();
        this.ShowVisit = visita.getShowVisit();

    }

    @Override
    public Visita build() {

        Visita r = new Visita();

        r.setIdAviso(this.IdAviso);
        r.setShowVisit(this.ShowVisit);

        return r;

    }

}
