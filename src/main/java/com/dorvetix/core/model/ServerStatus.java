/*
 * Serializable holder for four server status strings, with getters only. Nothing in this class
 * assigns them, so a newly constructed instance returns null from every getter.
 */
package com.dorvetix.core.model;

import java.io.Serializable;

public class ServerStatus implements Serializable {

    public static final String BUNDLE = "ServerStatus-BUNDLE";

    private String urllogo;
    private String sitio;
    private String timetofinish;
    private String texttoshow;

    public ServerStatus(){}

    public String getUrllogo() {
        return urllogo;
    }

    public String getSitio() {
        return sitio;
    }

    public String getTimetofinish() {
        return timetofinish;
    }

    public String getTexttoshow() {
        return texttoshow;
    }


}
