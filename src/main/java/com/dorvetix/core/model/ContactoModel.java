/*
 * Gson-exposed pair of an Announcer and an int aviso id.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ContactoModel implements Serializable {
    @Expose
    public Announcer anunciante;
    @Expose
    public int idAviso;
}
