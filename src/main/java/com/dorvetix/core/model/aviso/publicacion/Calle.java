/*
 * Realm-persisted street name and number, exposed to Gson, with a toString for display. Id is
 * exposed but has no accessor and is not set by either constructor.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.dorvetix.core.tools.utils.StringUtils;
import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class Calle extends RealmObject {

    @Expose
    private String Nombre;
    @Expose
    private String Numero;
    @Expose
    private Integer Id;

    public Calle(){
    }

    public Calle(String nombre, String numero){
        this.Nombre = nombre;
        this.Numero = numero;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String nombre) {
        Nombre = nombre;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }

    @Override
    public String toString(){
        // Null parts get fixed filler text. With Nombre null and Numero "12" the result is "Sin
        // Nombre  12" with two spaces, and with Numero null the string ends in two spaces.
        return (Nombre==null?"Sin Nombre ":StringUtils.capitalize(Nombre))+" "+(Numero==null?" ":Numero);
    }
}
