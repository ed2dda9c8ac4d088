/*
 * Serializable holder pairing an aviso id with its Announcer, with both fields exposed to Gson.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ContactoModel implements Serializable {
    @Expose
    public int idAviso;
    @Expose
    public Announcer anunciante;
}
