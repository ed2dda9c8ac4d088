/*
 * Registration payload that pairs an FCM id with a user id. The system type is always the Android
 * value from AppSettings, and isTelefono picks the phone or tablet device type.
 */
package com.dorvetix.core.api.methods;

import com.dorvetix.AppSettings;
import com.google.gson.annotations.Expose;

public class PostFCMId {

    @Expose
    public String  FCMID;
    @Expose
    public int IdUsuario;
    @Expose
    public int idTipoDispositivo;
    @Expose
    public int idSistemaDispositivo;

    public PostFCMId(String FCMId, int IdUsuario, boolean isTelefono) {
        this.FCMID = FCMId;
        this.IdUsuario = IdUsuario;
        this.idSistemaDispositivo = AppSettings.get().getDeviceTypeAndroid();
        if (isTelefono){
            this.idTipoDispositivo = AppSettings.get().getDeviceTypePhone();
        } else {
            this.idTipoDispositivo = AppSettings.get().getDeviceTypeTablet();
        }


    }
}
