/*
 * Body registering a Firebase Cloud Messaging id for a user, with the device system id and device
 * type id taken from AppSettings.
 */
package com.dorvetix.api.methods;

import com.dorvetix.AppSettings;
import com.google.gson.annotations.Expose;

public class PostFCMId {

    @Expose
    public String FCMID;

    @Expose
    public int IdUsuario;

    @Expose
    public int idSistemaDispositivo;

    @Expose
    public int idTipoDispositivo;

    public PostFCMId(String fcmId, int userId, boolean isPhone) {
        this.FCMID = fcmId;
        this.IdUsuario = userId;
        this.idSistemaDispositivo = AppSettings.get().getDeviceTypeAndroid();
        // isPhone picks the phone type id; false means tablet.
        if(isPhone)
            this.idTipoDispositivo = AppSettings.get().getDeviceTypePhone();
        else
            this.idTipoDispositivo = AppSettings.get().getDeviceTypeTablet();
    }

}
