/*
 * Stores a DatoComun in Realm, holding its system ids as RealmInteger entries in a RealmList and
 * rebuilding them into an ArrayList when build is called. parse and the nested wrapper's
 * constructor copy the same eight scalar fields in opposite directions under different names, for
 * example getName into text and then text into Leyenda. The Realm argument to parse is not read.
 */
package com.dorvetix.core.repository.wrapper.aviso;

import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class RealmDatoComun extends RealmObject implements RealmWrapper<DatoComun> {

    public String text;
    public String value;
    public String abbreviation;
    /**
     * Private fields are still persisted by Realm, and the nested wrapper can read them because it
     * is declared inside this class.
     */
    private String abbreviationText;
    public String tipoDeDatoComun;

    private int drawableIdSmall, drawableIdMedium, drawableIdBig;

    public RealmList<RealmInteger> idSystem;

    public RealmDatoComun(){}
    public RealmDatoComun(Realm realm, DatoComun datoComun){ parse(realm, datoComun); }

    public void parse(Realm realm, DatoComun datoComun){

        this.text = datoComun.getName();
        this.value = datoComun.getValue();
        this.abbreviation = datoComun.getAbv();
        this.abbreviationText = datoComun.getAbvName();
        this.tipoDeDatoComun = datoComun.getTipoDatoComun();
        this.drawableIdSmall = datoComun.getDrawableIdSmall();
        this.drawableIdMedium = datoComun.getDrawableIdMedium();
        this.drawableIdBig = datoComun.getDrawableIdBig();

        // A new list replaces any earlier one on every parse, so repeated parses do not pile up
        // ids; ids 3 and 7 become two RealmInteger entries in that order, and a size of zero
        // leaves an empty list.
        this.idSystem = new RealmList<>();
        for (int i = 0; i < datoComun.IdSistemaSize(); i++)
            this.idSystem.add(new RealmInteger(datoComun.getIdSistema(i)));

    }

    @Override
    public DatoComun build() {
        return new DatoComunParserWrapper(this);
    }

    /**
     * Assigns the DatoComun fields directly, unwrapping each RealmInteger with get() in list
     * order.
     */
    private static class DatoComunParserWrapper extends DatoComun{

        public DatoComunParserWrapper(RealmDatoComun realmDatoComun){
            this.Leyenda = realmDatoComun.text;
            this.Valor = realmDatoComun.value;
            this.Abreviatura = realmDatoComun.abbreviation;
            this.AbreviaturaLeyenda = realmDatoComun.abbreviationText;
            this.TipoDatoComun = realmDatoComun.tipoDeDatoComun;
            this.drawableIdSmall = realmDatoComun.drawableIdSmall;
            this.drawableIdMedium = realmDatoComun.drawableIdMedium;
            this.drawableIdBig = realmDatoComun.drawableIdBig;

            // build relies on idSystem having been set, as parse does, because the list size is
            // read here first.
            this.IdSistemas = new ArrayList<>(realmDatoComun.idSystem.size());
            for (RealmInteger realmInteger : realmDatoComun.idSystem)
                this.IdSistemas.add(realmInteger.get());
        }

    }

}
