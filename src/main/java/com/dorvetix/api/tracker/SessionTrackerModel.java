/*
 * Holds one session-tracking event whose eight fields all carry Gson's @Expose, so a Gson instance
 * built to honor that annotation serializes every one of them. The constructor fills each field
 * once, and nothing in the class changes them later.
 */
package com.dorvetix.api.tracker;

import com.dorvetix.AppSettings;
import com.dorvetix.model.Usuario;
import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;

public class SessionTrackerModel {
    @Expose
    private String appversion;
    @Expose
    private String fcmid;
    @Expose
    private int sessiontime;
    @Expose
    private int idsistema;
    @Expose
    private int idusuario;
    @Expose
    private String emailusuario;
    @Expose
    private String eventname;
    @Expose
    private String tipodispositivo;

    /**
     * usuario must be non-null, because its id and user name are read directly. The FCM id and the
     * system id are fetched at the moment of construction.
     */
    public SessionTrackerModel(Usuario usuario, int sessionTime, String eventname, String tipodispositivo) {
        appversion = "29.6.1";
        fcmid = Utils.getFCMId();
        this.sessiontime = sessionTime;
        idsistema = AppSettings.get().IdSistema();
        idusuario = usuario.getId();
        emailusuario = usuario.getUserName();
        this.eventname = eventname;
        this.tipodispositivo = tipodispositivo;
    }
}
