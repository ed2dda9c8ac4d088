/*
 * Background API request that posts a message built from map, after adding any UTM campaign,
 * medium and source values. On success the message gets ENVIADO_LOCAL and the server id, the
 * cached conversation or the memory caches are updated, the page cache is cleared, the disk row is
 * updated when a conversation is known, and listeners get an insert-or-update. With no connection
 * the message and the request are queued on disk, and listeners are still notified.
 */
package com.dorvetix.core.repository;

import android.util.Log;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.UtmHelper;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.messages.Conversacion;
import com.dorvetix.core.model.messages.ConversacionMensaje;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.InstanceHolder;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

class SendMensajeRequest extends ApiRequestExecutor<ConversacionMensaje> {

    final ConversacionesRepository.MensajesRepository mensajesRepository;
    /**
     * repository goes to the base executor, while mensajesRepository handles the API, Realm and
     * notifications; cacheConv holds the cached Conversacion, or null when there is none.
     */
    SendMensajeRequest(final ConversacionesRepository.MensajesRepository mensajesRepository, Repository repository, UserData userData, final Map map, final ConversacionMensaje mensaje, final InstanceHolder cacheConv, final boolean isText, final Conversacion conversacion, final Parent parent) {
        super(repository, userData);
        this.mensajesRepository = mensajesRepository;
        this.map = map;
        this.mensaje = mensaje;
        this.cacheConv = cacheConv;
        this.isText = isText;
        this.conversacion = conversacion;
        this.parent = parent;
    }

    final Map map;
    final ConversacionMensaje mensaje;
    final InstanceHolder cacheConv;
    final boolean isText;
    final Conversacion conversacion;
    final Parent parent;

    @Override
    public ConversacionMensaje execute() throws IOException {

        UtmHelper utmHelper = new UtmHelper();
        if (utmHelper.hasCampaign())
            map.put("utm_campaing", utmHelper.getCampaign());
        if (utmHelper.hasMedium())
            map.put("utm_medium", utmHelper.getMedium());
        if (utmHelper.hasSource())
            map.put("utm_source", utmHelper.getSource());

        // Logs the whole request map, including any UTM values added above, at debug level.
        Log.d("DORVETIX_TAG", "execute: " + new Gson().toJson(map));
        // The value returned by mensajePost becomes the message id set just below.
        int mensajeId = mensajesRepository.getConfiguration().getApiSuite().getPublicApi().mensajePost(map);

        mensaje.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL);
        mensaje.setId(mensajeId);
        return mensaje;
    }

    @Override
    public void onSuccess(final ConversacionMensaje mensaje) {

        // UTM state is read again here, and only a campaign value triggers the GTM UTM event.
        UtmHelper utmHelper = new UtmHelper();
        if (utmHelper.hasCampaign())
            GTMManager.sharedManager().sendUtm();

        // A text message with a cached conversation is appended in memory; in every other case
        // both memory caches are cleared.
        if (cacheConv.instance != null && isText) {
            Conversacion conversacion = (Conversacion)cacheConv.instance;
            conversacion.addMensaje(mensaje);
        } else {
            // para que se tenga que recargar
            mensajesRepository.conversacionesRepository.clearMemoryCache();
            mensajesRepository.clearMemoryCache();
        }

        // para que se tenga que recargar
        mensajesRepository.conversacionesRepository.clearPageCache();

        if (conversacion != null) {
            // The disk update runs after the memory update, in its own transaction.
            mensajesRepository.safeRealmTransact(new SaveMensajeRealmRunnable(this, mensaje));
        }

        // Only the third argument differs from the offline path: false here, true in
        // onNoConnectionException.
        mensajesRepository.sendInsertOrUpdate(mensaje, parent, false, userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
    }

    @Override
    public void onNoConnectionException(final BaseApi.NoConnectionException e) {

        // no se puede enviar el mensaje por falta de conexion
        // lo guardamos para enviarlo despues
        mensajesRepository.safeRealmTransact(new SavePendingMensajeRealmRunnable(this, e));

        // se notifica aunque no se haya podido enviar
        mensajesRepository.sendInsertOrUpdate(mensaje, parent, true, userData);
    }
}
