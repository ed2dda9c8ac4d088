/*
 * Holds a named list of items with an integer Jerarquia and turns it into an ordered name-to-text
 * table. Items come either from plain descriptions, each paired with the string "true", or from
 * Gson through the exposed fields. getTableItems asks areAllBoolean which mode applies, then
 * builds the map and reformats numeric values as it goes.
 */
package com.dorvetix.model.aviso;

import com.dorvetix.model.aviso.publicacion.IdDescripcionString;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Seccion implements Serializable {
    @Expose
    public String Nombre;
    @Expose
    public List<Item> Items;
    @Expose
    public int Jerarquia;

    public Seccion(){}

    public Seccion(String dato, List<IdDescripcionString> lstDatosBool, int jerarquia) {
        Nombre = dato;
        transformItems(lstDatosBool);
        Jerarquia = jerarquia;
    }

    /**
     * Replaces any existing list rather than appending to it.
     */
    private void transformItems(List<IdDescripcionString> lstDatosBool) {
        Items = new ArrayList<>();
        for(IdDescripcionString idDesc: lstDatosBool){
            Items.add(new Item(idDesc.getDescripcion(), "true"));
        }
    }

    /**
     * Items must be non-null, and an empty list counts as all boolean. A null value, or any text
     * other than exactly "true" or "false", returns false.
     */
    public boolean areAllBoolean() {
        for(Item it: Items){
            if(it.Valor != null){
                if(it.Valor.equals("true")||it.Valor.equals("false")){
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * LinkedHashMap keeps the item order, and a repeated name keeps its first position but takes
     * the later value. Null, empty and "false" values are left out, and "true" maps to an empty
     * string. Other values are rewritten inside the item itself, not only in the map.
     */
    public Map<String, String> getTableItems() {
        Map<String, String> lst = new LinkedHashMap<>();
        if(areAllBoolean()){
            for(Item it: Items){
                if(it.Valor.equals("true")){
                    lst.put(it.Nombre, "");
                }
            }
        }else{
            for(Item it: Items){
                if(it.Valor != null){
                    if(it.Valor.equals("")){
                        continue;
                    }
                    if(it.Valor.equals("true")){
                        lst.put(it.Nombre,"");
                        continue;
                    }
                    if(it.Valor.equals("false")){
                        continue;
                    }
                    // Drop decimals and add thousands separators
                    it.Valor = it.Valor.replaceFirst("[,][0-9]*", "");
                    // Example: "1234567,89" loses ",89", becomes "1.234567" here, then "1.234.567"
                    // on the next line; "12345" is too short for this step and only becomes
                    // "12.345".
                    it.Valor = it.Valor.replaceAll("([0-9]+)([0-9]{6})", "$1.$2");
                    it.Valor = it.Valor.replaceAll("([0-9]+)([0-9]{3})", "$1.$2");
                    lst.put(it.Nombre, it.Valor);
                }
            }
        }
        return lst;
    }
}
