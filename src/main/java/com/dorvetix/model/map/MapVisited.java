/*
 * Holds a single aviso id, set through the constructor.
 */
package com.dorvetix.model.map;

public class MapVisited {

    public int idAviso;

    public MapVisited(int id){
        idAviso = id;
    }
}
