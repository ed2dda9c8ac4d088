/*
 * Holds one named, ranked section of Gson-exposed items and turns it into an ordered name-to-value
 * map for display. Items come from deserialization or from the chip constructor. getTableItems
 * first asks areAllBoolean whether every value is "true" or "false", and that decides whether
 * numbers also get reformatted. Numeric values are rewritten in place on the items, so the items
 * keep the formatted text.
 */
package com.dorvetix.core.model.aviso;

import com.dorvetix.core.model.aviso.publicacion.IdDescripcionString;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Seccion implements Serializable {

    @Expose
    public List<Item> Items;

    @Expose
    public String Nombre;

    @Expose
    public int Jerarquia;

    public Seccion() {
    }

    public Seccion(String nombre, List<IdDescripcionString> chips, int jerarquia) {

        Nombre = nombre;
        transformItems(chips);
        Jerarquia = jerarquia;
    }

    /**
     * Replaces any existing list with one Item per chip, built from its description and the string
     * "true", so such a section counts as all-boolean.
     */
    private void transformItems(List<IdDescripcionString> features) {

        Items = new ArrayList<>();

        for (IdDescripcionString string : features) {
            Items.add(new Item(string.getDescripcion(), "true"));
        }
    }

    /***
     * Devuelve un bol si todos los items valen true/false
     */
    public boolean areAllBoolean(){

        // Starts true, so an empty Items list yields true; the loop stops at the first null or
        // non-boolean value.
        boolean boolAccum = true;

        for (Item item: Items) {

            if (item.Valor == null || !(item.Valor.equals("true") || item.Valor.equals("false"))) {
                boolAccum = false;
                break;
            }
        }

        return boolAccum;
    }

    /***
     * Obtiene los items en un map
     */
    public Map<String, String> getTableItems() {

        // LinkedHashMap keeps the items' order; a repeated Nombre keeps its first position but
        // takes the later value.
        Map<String, String> itemsTable = new LinkedHashMap<>();

        boolean areAllBoolean = areAllBoolean();
        //si todos los valores son booleanos genero map con true
        if (areAllBoolean) {

            // Only "true" items are listed, with an empty value so that only the name is shown;
            // "false" items are dropped.
            for (Item item : Items) {
                if (item.Valor.equals("true"))
                    itemsTable.put(item.Nombre, "");
            }
        }
        else {

            for (Item item : Items) { //recorro los items de la seccion;

                    // Null, empty and "false" values are skipped, and "true" maps to an empty
                    // value as in the all-boolean branch.
                    if (item.Valor != null && !item.Valor.equals("")) {

                        if (item.Valor.equals("true")) {
                            itemsTable.put(item.Nombre, "");
                        }
                        else {

                            // Drops the comma and the digits after it, then adds dots:
                            // "1234567,89" becomes "1234567", then "1.234567" after the six-digit
                            // pass, then "1.234.567" after the three-digit pass.
                            if (!item.Valor.equals("false")) {
                                //mapeo el numero de la propiedad
                                String val = item.Valor;
                                //Elimina los decimales
                                item.Valor = val.replaceFirst("[,][0-9]*", "");
                                //Agrega puntos
                                item.Valor = item.Valor.replaceAll("([0-9]+)([0-9]{6})", "$1.$2");
                                item.Valor = item.Valor.replaceAll("([0-9]+)([0-9]{3})", "$1.$2");

                                itemsTable.put(item.Nombre, item.Valor);
                            }
                        }
                    }
                }
            }

        return itemsTable;
    }
}
