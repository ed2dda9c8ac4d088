/*
 * Persists a DatoComun in Realm and rebuilds it: parse copies the model's getters into this
 * object, and build hands the values to a private DatoComun subclass that writes the model's
 * fields directly. The list of system ids is stored as RealmInteger elements and unwrapped again
 * on the way back, keeping its order.
 */
package com.dorvetix.repository.wrapper.aviso;

import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.repository.wrapper.RealmInteger;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class RealmDatoComun extends RealmObject implements RealmWrapper<DatoComun> {
    public String text;
    public String value;
    public String abbreviation;
    private String abbreviationText;
    public String tipoDeDatoComun;
    /**
     * Holds the system ids, one per RealmInteger; build needs this list non-null, which parse
     * guarantees.
     */
    public RealmList<RealmInteger> idSystem;

    /**
     * Private like abbreviationText, yet still read by the nested wrapper, since Java lets nested
     * classes reach the enclosing class's private members.
     */
    private int drawableIdSmall;
    private int drawableIdMedium;
    private int drawableIdBig;

    @SuppressWarnings("unused")
    public RealmDatoComun() {
        super();
    }

    public RealmDatoComun(Realm realm, DatoComun datoComun) {
        super();
        parse(realm, datoComun);
    }

    @Override
    public void parse(Realm realm, DatoComun datoComun) {
        this.text = datoComun.getName();
        this.value = datoComun.getValue();
        this.abbreviation = datoComun.getAbv();
        this.abbreviationText = datoComun.getAbvName();
        this.tipoDeDatoComun = datoComun.getTipoDatoComun();

        this.drawableIdSmall = datoComun.getDrawableIdSmall();
        this.drawableIdMedium = datoComun.getDrawableIdMedium();
        this.drawableIdBig = datoComun.getDrawableIdBig();

        // A fresh list replaces any earlier one, so parsing again does not append to old ids; for
        // example, an IdSistemaSize() of 3 becomes three RealmIntegers in index order 0, 1, 2.
        this.idSystem = new RealmList<>();
        for (int i=0; i <datoComun.IdSistemaSize(); ++i) {
            this.idSystem.add(
                    new RealmInteger(datoComun.getIdSistema(i)));
        }
    }

    @Override
    public DatoComun build() {
        return new DatoComunParserWrapper(this);
    }

    private static class DatoComunParserWrapper extends DatoComun {
        public DatoComunParserWrapper(RealmDatoComun realmDatoComun) {
            this.Leyenda = realmDatoComun.text;
            this.Valor = realmDatoComun.value;
            this.Abreviatura = realmDatoComun.abbreviation;
            this.AbreviaturaLeyenda = realmDatoComun.abbreviationText;
            this.TipoDatoComun = realmDatoComun.tipoDeDatoComun;

            this.drawableIdSmall = realmDatoComun.drawableIdSmall;
            this.drawableIdMedium = realmDatoComun.drawableIdMedium;
            this.drawableIdBig = realmDatoComun.drawableIdBig;

            // Sized to the stored list, so copying three ids needs no regrowth of the ArrayList.
            this.IdSistemas = new ArrayList<>(realmDatoComun.idSystem.size());
            for (RealmInteger integer : realmDatoComun.idSystem) {
                IdSistemas.add(integer.get());
            }
        }
    }
}
