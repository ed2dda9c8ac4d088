/*
 * Loads the user's conversations from the public API, writes them into Realm and into an in-memory
 * list, and serves whole pages from a per-key page cache that lasts 15 minutes. When the API
 * cannot be reached, it falls back to the memory list or to the Realm rows instead. The inner
 * MensajesRepository uses the same memory list through its outer instance. It sends new messages
 * and loads a conversation's messages. It also turns failed read-state and important-flag updates
 * into stored HTTP requests, which performPendingRequests later replays with a fresh token. Any
 * change to a read state, an important flag or a sent message empties the page cache, so the next
 * getPage goes back to the API. Results and errors reach callers only through sendGet, sendGetAll,
 * sendInsertOrUpdate and sendError, usually from background tasks started with postToBackground.
 */
package com.dorvetix.core.repository;

import android.util.Base64;

import com.dorvetix.AppSettings;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.methods.PatchConversacionParticipante;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Entity;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.messages.Conversacion;
import com.dorvetix.core.model.messages.ConversacionMensaje;
import com.dorvetix.core.model.messages.ConversacionMensajeEstado;
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.core.model.messages.ConversacionMensajeRemitente;
import com.dorvetix.core.model.messages.ConversacionMensajeResult;
import com.dorvetix.core.model.messages.ConversacionParticipante;
import com.dorvetix.core.model.messages.ConversacionesResult;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.message.RealmConversacion;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante;
import com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest;
import com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest;
import com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.InstanceHolder;
import com.dorvetix.core.tools.utils.DateUtils;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.DateTime;

/**
 * The repository is typed on ConversacionesResult, so its sendGet calls deliver either a page of
 * conversations or a single conversation wrapped in that same result type. The inner message
 * repository is typed on ConversacionMensaje instead.
 */
@Singleton
public class ConversacionesRepository extends Repository<ConversacionesResult> {

    /**
     * A CopyOnWriteArrayList, so the for-each loops over it here never throw
     * ConcurrentModificationException while another task appends to it. Its iterators cannot set
     * or remove elements, which is why getFromApi replaces items by index. getPageFromMemoryCache
     * sorts this shared list in place, so its order changes whenever a page is served from memory.
     */
    private List<Conversacion> memoryCache = new CopyOnWriteArrayList<>();
    /**
     * Created once in the constructor with the same configuration. Because the inner class is not
     * static, it reads and writes this repository's memoryCache and calls clearPageCache directly.
     */
    private MensajesRepository mensajes;
    /**
     * Stays null until the first successful API page without a state filter. getAllCached and the
     * offline memory fallback of getPage require it.
     */
    private Integer cacheTotalCount;

    // Cache de páginas, indexado por la clave que arma generateCacheKey
    private Map<String, ConversacionesResult> pageCache = new HashMap<>();

    // Timestamps para cada página cacheada
    private Map<String, Long> pageCacheTimestamps = new HashMap<>();

    // Duración del cache para páginas: 15 minutos
    private static final long CACHE_DURATION = 15 * 60 * 1000;

    // Librería nativa que provee getUserAgent()
    static {
        // Loads the native library that implements getUserAgent. If loading fails,
        // System.loadLibrary throws UnsatisfiedLinkError during class initialization, so the class
        // cannot be used at all.
        System.loadLibrary("keys");
    }

    /**
     * Reciente sorts newest first and Antiguo sorts oldest first, as the disk fallback applies
     * them. The numeric order is what goes into the page cache key, and the enum itself is passed
     * on to the conversations API call.
     */
    public enum SortMessage {
        Reciente(1),
        Antiguo(2);

        final int order;

        SortMessage(int order) {
            this.order = order;
        }

        public int getOrder() {
            return order;
        }
    }

    /**
     * Each repository builds its own MensajesRepository here, so mensajes is never null once
     * construction returns.
     */
    public ConversacionesRepository(RepositoryConfiguration configuration) {
        super(configuration);
        mensajes = new MensajesRepository(configuration);
    }

    /**
     * Genera una clave única para el cache basada en los parámetros de paginación
     * @param start Página de inicio
     * @param size Tamaño de página
     * @param order Orden de mensajes
     * @param fechaDesde Fecha desde (opcional)
     * @param fechaHasta Fecha hasta (opcional)
     * @param idEstadoConversacion Estado de conversación (opcional)
     * @return Clave única del cache
     */
    private String generateCacheKey(int start, int size, SortMessage order, String fechaDesde, String fechaHasta, String idEstadoConversacion) {
        // With start=0, size=20, Reciente, no dates and no state the key is
        // "page_0_20_1_from_null_to_null_estado_null". Only these six values are part of the key.
        StringBuilder key = new StringBuilder();
        // start is the zero-based page index that callers pass in, not the one-based page number
        // that getPageFromApi sends to the API. A call for page 0 and a call for page 1 therefore
        // get different keys even though both send a page number.
        key.append("page_").append(start).append("_").append(size).append("_").append(order.getOrder());

        if (fechaDesde != null) {
            key.append("_from_").append(fechaDesde);
        } else {
            key.append("_from_null");
        }

        if (fechaHasta != null) {
            key.append("_to_").append(fechaHasta);
        } else {
            key.append("_to_null");
        }

        // StringBuilder.append writes a null state as the four characters null. That keeps the key
        // the same shape as the explicit null branches used for the two dates.
        key.append("_estado_").append(idEstadoConversacion);

        return key.toString();
    }

    /**
     * Verifica si una página específica del cache es válida (no ha expirado)
     * @param cacheKey Clave del cache
     * @return true si la página es válida, false si ha expirado
     */
    private boolean isPageCacheValid(String cacheKey) {
        // Example: a page stored at 1,000,000 ms is still valid when read at 1,899,999 ms, because
        // 899,999 is less than 900,000. Read at 1,900,000 ms it has expired. The comparison is
        // strict, so the exact 15-minute mark already counts as expired.
        Long timestamp = pageCacheTimestamps.get(cacheKey);
        if (timestamp == null) {
            return false;
        }

        long currentTime = System.currentTimeMillis();
        return (currentTime - timestamp) < CACHE_DURATION;
    }

    /**
     * Obtiene una página específica del cache
     * @param cacheKey Clave del cache
     * @return ConversacionesResult de la página o null si no existe o ha expirado
     */
    private ConversacionesResult getPageFromCache(String cacheKey) {
        // Only the timestamp decides whether a page is returned. An expired key still holds its
        // result in pageCache, but this method returns null for it.
        if (isPageCacheValid(cacheKey)) {
            return pageCache.get(cacheKey);
        }
        return null;
    }

    /**
     * Almacena una página en el cache
     * @param cacheKey Clave del cache
     * @param result Resultado de la página a almacenar
     */
    private void storePageInCache(String cacheKey, ConversacionesResult result) {
        // Storing again under an existing key replaces the result and starts a new 15-minute
        // window for it.
        pageCache.put(cacheKey, result);
        pageCacheTimestamps.put(cacheKey, System.currentTimeMillis());
    }

    /**
     * Limpia todo el cache de páginas
     */
    final void clearPageCache() {
        // Called after read-state and important-flag changes, after sent or confirmed messages,
        // and from clearMemoryCache. Package-private and final so the inner repository can call
        // it, but subclasses cannot replace it.
        pageCache.clear();
        pageCacheTimestamps.clear();
    }

    /**
     * Limpia el cache de páginas (método público para uso externo)
     */
    public void invalidatePageCache() {
        // Public entry point for code outside this package. It does exactly what clearPageCache
        // does.
        clearPageCache();
    }

    /**
     * Verifica el estado de las conversaciones no leídas.
     * @param listener Listener para recibir el resultado booleano indicando si hay conversaciones no leídas.
     */
    public void getHasUnread(final ActionListener.Get<Boolean> listener){
        // The listener always receives a Boolean and never an error. Every failure callback below
        // answers false, and every answer is posted through postExtenal. Only the first
        // conversation in the chosen result is checked, through
        // hasNewMessagesForParticipanteWithUsuario for the current user.
        postToBackground(new ApiRequestExecutor<Boolean>(this, null) {
            @Override
            public Boolean execute() throws IOException {
                // With a valid, non-empty memory list, the answer comes from the newest
                // conversation in memory, which getPageFromMemoryCache picks after sorting. In
                // that branch the noLeido state filter is not applied.
                boolean cacheValid = memoryCacheIsValid();
                ConversacionesResult result = null;
                if(cacheValid && memoryCache!=null && memoryCache.size()>0){
                    result = getPageFromMemoryCache(0, 1);
                }else{
                    try {
                        // Asks the API for page index 0 with size 1, which becomes page number 1,
                        // filtered to the noLeido state. Because the state filter is set,
                        // cacheTotalCount keeps its previous value. A conversation that is not yet
                        // in memory is still appended to memoryCache.
                        result = getPageFromApi(0, 1, SortMessage.Reciente, null, null,"noLeido");
                    }catch (BaseApi.NoConnectionException noConnectionException){
                        // With no connection, the newest conversation stored on disk is used
                        // instead, ordered by Reciente. The disk lookup has no state filter.
                        result = getPageFromDiskCache(0, 1, SortMessage.Reciente, null, null);
                    }
                    catch (BaseApi.ApiResponseException apiResponseException){
                        // API and I/O errors are caught here rather than thrown, so result stays
                        // null. execute then returns false through onSuccess instead of through
                        // the error callbacks.
                        apiResponseException.printStackTrace();
                    }catch (IOException ioException){
                        ioException.printStackTrace();
                    }
                }

                // A null result or a total count of 0 means no unread conversation. No user lookup
                // happens in that case.
                if (result == null || result.getTotalCount() == 0){
                    return false;
                }
                // getSync returns the current user, which is compared against the conversation's
                // participants.
                Usuario me = UsuarioRepository.sharedRepository(getConfiguration()).getSync();
                List<Conversacion> listConversaciones = result.getConversacionesAsList();
                if(listConversaciones.isEmpty()){
                    return false;
                }
                Conversacion conversacion = listConversaciones.get(0);
                return conversacion.hasNewMessagesForParticipanteWithUsuario(me);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                // No error origin is reported. Each failure callback below answers the listener
                // with false instead.
                return null;
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException apiResponseException) {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(false, null, null);
                    }
                });
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(false, null, null);
                    }
                });
            }

            @Override
            public boolean sendErrorsOnFail() {
                return false;
            }

            @Override
            public void onUnknownException() {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(false, null, null);
                    }
                });
            }

            @Override
            public void onSuccess(final Boolean result) {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(result, null, null);
                    }
                });
            }
        });
    }

    //region Mark as read
    public void markAsRead(int idConversacionParticipante, int idConversacion) {
        final boolean isRead = true;
        markAsRead(idConversacionParticipante, idConversacion, isRead);
    }

    public void markAsUnRead(int idConversacionParticipante, int idConversacion) {
        final boolean isRead = false;
        markAsRead(idConversacionParticipante, idConversacion, isRead);
    }

    /**
     * On success, the read state is written to the participant and that participant's messages in
     * Realm, then to the matching conversation in memory, and the page cache is cleared. On
     * failure, a PATCH request is stored for a later retry and only the in-memory participant is
     * updated.
     */
    public void markAsRead(int idConversacionParticipante, int idConversacion, boolean isRead) {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {
            @Override
            public Void execute() throws IOException {
                // The API call carries only the participant id. idConversacion is used solely to
                // find the local conversation to update.
                getConfiguration().getApiSuite().getPublicApi().markConversacionAsRead(idConversacionParticipante, isRead);
                return null;
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }

            @Override
            public void onSuccess(final Void v) {
                // Limpiar solicitudes pendientes cuando el estado se sincroniza exitosamente
                mensajes.clearPendingEstadoLecturaRequest(idConversacionParticipante, idConversacion);

                // The same instant is formatted for the Realm status dates and used for the
                // in-memory message senders. The in-memory participant gets its own DateTime.now()
                // further down.
                final DateTime now = DateTime.now();
                final ConversacionMensajeEstado.Enum status;
                if (isRead)
                    status = ConversacionMensajeEstado.Enum.LEIDO;
                else
                    status = ConversacionMensajeEstado.Enum.NO_LEIDO;

                // 1. update de participante
                // 2. update de los mensajes del participante dentro de la conversacion
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        // The primary-key field name comes from getPrimaryKey for this Realm class
                        // instead of being written out as a literal.
                        final String primaryKeyParticipante = getPrimaryKey(realm, RealmConversacionParticipante.class);

                        final RealmConversacionParticipante participante = realm
                                .where(RealmConversacionParticipante.class)
                                .equalTo(primaryKeyParticipante, idConversacionParticipante)
                                .findFirst();
                        final String statusDate = DateUtils.getDorvetixDate(now.toDate());
                        // If no stored participant has this id, the participant update is skipped,
                        // but the conversation's messages are still processed.
                        if (participante != null) {
                            participante.realmSet$status(status.getId());
                            participante.realmSet$statusDate(statusDate);
                        }


                        final String primaryKey = getPrimaryKey(realm, RealmConversacion.class);

                        final RealmConversacion conversacion = realm
                                .where(RealmConversacion.class)
                                .equalTo(primaryKey, idConversacion)
                                .findFirst();

                        if (conversacion != null) {
                            // Messages are matched by the id of the participant who sent them.
                            // Example: with senders 5, 7 and 5, marking participant 5 updates the
                            // first and third messages and leaves the second alone.
                            final RealmList<RealmConversacionMensaje> messages = conversacion.realmGet$messages();

                            for (RealmConversacionMensaje mensaje : messages) {
                                int idParticipante = mensaje.realmGet$idParticipante();
                                if (idParticipante == idConversacionParticipante) {
                                    mensaje.realmSet$remitente_status_id(status.getId());
                                    mensaje.realmSet$remitente_status_date(statusDate);
                                }
                            }
                        }


                    }
                });

                // getId() returns an object here, and equals boxes the int argument to compare it.
                // The loop stops at the first conversation with that id.
                for (Conversacion conversacion : memoryCache) {
                    if (!conversacion.getId().equals(idConversacion))
                        continue;

                    ConversacionParticipante participante = conversacion.getParticipanteWithWithId(idConversacionParticipante);
                    if (participante != null)
                        participante.setStatus(status, DateTime.now());

                    // Messages are only touched when they are already loaded, so a conversation
                    // whose messages were never fetched keeps them unloaded.
                    if (conversacion.mensajesLoaded()) {
                        for (ConversacionMensaje mensaje : conversacion.getMensajes()) {
                            // The sender's id is compared with the participant id, the same rule
                            // the Realm loop above uses.
                            if (mensaje.getRemitente() != null && mensaje.getRemitente().getId() == idConversacionParticipante)
                                mensaje.getRemitente().setStatus(status, now);
                        }
                    }
                    break;
                }

                // Limpiar cache después de actualizar estado de lectura
                clearPageCache();
            }


            // The failure path updates memory and the page cache but not Realm. The stored request
            // is replayed later by performPendingEstadoLecturaRequests.
            @Override
            public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                // Guardar solicitud pendiente
                mensajes.handleEstadoLecturaError(idConversacionParticipante, idConversacion, isRead, apiResponseException);
                // Actualizar cache local con el nuevo estado de lectura
                mensajes.updateLocalEstadoLectura(idConversacionParticipante, idConversacion, isRead);
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                // Guardar solicitud pendiente
                mensajes.handleEstadoLecturaError(idConversacionParticipante, idConversacion, isRead, noConnectionException);
                // Actualizar cache local con el nuevo estado de lectura
                mensajes.updateLocalEstadoLectura(idConversacionParticipante, idConversacion, isRead);
            }

            @Override
            public void onUnknownException() {
                // Guardar solicitud pendiente
                mensajes.handleEstadoLecturaError(idConversacionParticipante, idConversacion, isRead, new Exception("Error desconocido"));
                // Actualizar cache local con el nuevo estado de lectura
                mensajes.updateLocalEstadoLectura(idConversacionParticipante, idConversacion, isRead);
            }

            // Returning false here makes failures reach only the overridden callbacks above, not
            // the generic error reporting.
            @Override
            public boolean sendErrorsOnFail() {
                return false;
            }
        });
    }
    //endregion

    //region Mark as important
    public void markAsImportant(int idConversacion, int idParticipante, boolean isImportant) {
        // Same pattern as markAsRead. On success, only the participant's importante flag is
        // changed in Realm, then the in-memory conversation is updated and the page cache is
        // cleared. On failure, a PATCH request is stored for later.
        postToBackground(new ApiRequestExecutor<Void>(this, null) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().markConversacionAsImportant(idConversacion, idParticipante, isImportant);
                return null;
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }

            @Override
            public void onSuccess(final Void v) {
                // Limpiar solicitudes pendientes cuando el estado se sincroniza exitosamente
                mensajes.clearPendingEstadoImportanteRequest(idConversacion, idParticipante);

                // Actualizar el estado importante del participante en la base de datos
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        final String primaryKeyParticipante = getPrimaryKey(realm, RealmConversacionParticipante.class);

                        final RealmConversacionParticipante participante = realm
                                .where(RealmConversacionParticipante.class)
                                .equalTo(primaryKeyParticipante, idParticipante)
                                .findFirst();
                        if (participante != null) {
                            // A missing participant row is skipped without an error.
                            participante.realmSet$importante(isImportant);
                        }
                    }
                });


                for (Conversacion conversacion : memoryCache) {
                    // Here getId() is compared with == against an int, which unboxes the id. Only
                    // the first matching conversation is updated.
                    if (conversacion.getId() == idConversacion) {
                        conversacion.setImportant(idParticipante, isImportant);
                        break;
                    }
                }

                // Limpiar cache después de actualizar estado importante
                clearPageCache();
            }

            // The stored request is replayed later by performPendingEstadoImportanteRequests.
            // Until then only memory shows the new flag.
            @Override
            public void onApiException(final BaseApi.ApiResponseException apiResponseException) {
                // Guardar solicitud pendiente
                mensajes.handleEstadoImportanteError(idConversacion, idParticipante, isImportant, apiResponseException);
                // Actualizar cache local con el nuevo estado importante
                mensajes.updateLocalEstadoImportante(idConversacion, idParticipante, isImportant);
            }


            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                // Guardar solicitud pendiente
                mensajes.handleEstadoImportanteError(idConversacion, idParticipante, isImportant, noConnectionException);
                // Actualizar cache local con el nuevo estado importante
                mensajes.updateLocalEstadoImportante(idConversacion, idParticipante, isImportant);
            }

            @Override
            public void onUnknownException() {
                // Guardar solicitud pendiente
                mensajes.handleEstadoImportanteError(idConversacion, idParticipante, isImportant, new Exception("Error desconocido"));
                // Actualizar cache local con el nuevo estado importante
                mensajes.updateLocalEstadoImportante(idConversacion, idParticipante, isImportant);
            }

            @Override
            public boolean sendErrorsOnFail() {
                return false;
            }
        });
    }
    //endregion

    public void get(int idConversacion) {
        get(idConversacion, null);
    }

    /**
     * Fetches one conversation by id, which also refreshes its Realm row and its memory entry.
     * With no connection, the Realm row is sent instead, or an unknown GET error if there is none.
     */
    public void get(final int idConversacion, final UserData userData) {
        postToBackground(new ApiRequestExecutor<ConversacionesResult>(this, userData) {
            @Override
            public ConversacionesResult execute() throws IOException {
                return getFromApi(idConversacion);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onSuccess(ConversacionesResult result) {
                sendGet(result, userData);
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                // getFromDiskCache never returns null. When getPageCount reports 0, no row with
                // that id was found and the caller gets an unknown GET error.
                ConversacionesResult result = getFromDiskCache(idConversacion);
                if (result.getPageCount() == 0) {
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                } else
                    sendGet(result, userData);
            }
        });
    }


    /**
     * The argument is compared with conversation ids, not with list indexes. The total reported is
     * cacheTotalCount as it currently stands.
     */
    private ConversacionesResult getFromMemoryCache(int position) {
        Conversacion conversacion = internal_getConversacionFromMemoryCache(position);
        if (conversacion != null){
            return new ConversacionesResult(cacheTotalCount, Collections.singletonList(conversacion));
        }

        return null;
    }

    /**
     * A linear scan that returns the first conversation whose id matches, or null when the list is
     * empty or has no match.
     */
    private Conversacion internal_getConversacionFromMemoryCache(int position) {
        if(memoryCache == null)
            return null;
        for (Conversacion conversacion : memoryCache) {
            int id = conversacion.getId();
            if (id == position) {
                return conversacion;
            }
        }
        return null;
    }

    /**
     * Returns a managed Realm object. It can only be used while the given Realm instance is open
     * and on its thread.
     */
    final RealmConversacion internal_getConversacionFromDisk(Realm realm, int vId) {
        final String primaryKey = getPrimaryKey(realm, RealmConversacion.class);

        RealmConversacion conversacion = realm
                .where(RealmConversacion.class)
                .equalTo(primaryKey, vId)
                .findFirst();
        return conversacion;
    }

    /**
     * Fetches the conversation for the current user, merges it into Realm, and swaps it into
     * memory if it was already cached. The result always holds exactly that one conversation with
     * a total count of 0.
     */
    private ConversacionesResult getFromApi(final int vId) throws IOException, BaseApi.ApiResponseException {
        Usuario me = UsuarioRepository.sharedRepository(getConfiguration()).getSync();
        final Conversacion conversacion = getConfiguration().getApiSuite().getPublicApi().getConversacion(vId, me.getId());
        // The announcer's id is copied onto the aviso before the conversation is stored or
        // returned, so aviso and announcer stay linked.
        if (conversacion.hasAviso())
            conversacion.getAviso().setIdAnunciante(conversacion.getAnnouncer().getId());

        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                final String primaryKey = getPrimaryKey(realm, RealmConversacion.class);
                final RealmConversacion originalConversacion = realm
                        .where(RealmConversacion.class)
                        .equalTo(primaryKey, vId)
                        .findFirst();

                // For an existing row, only the message count, the last message and the
                // participant list are overwritten, and the stored message list stays as it is.
                // Only a conversation not yet on disk is copied in whole.
                RealmConversacion conv = new RealmConversacion(realm, conversacion);
                if (originalConversacion != null) {
                    originalConversacion.realmSet$cantMensajes(conv.realmGet$cantMensajes());
                    originalConversacion.realmGet$lastMessage().parse(realm, conv.realmGet$lastMessage().build());
                    // Participants are replaced as a whole rather than merged, so any participant
                    // missing from the API response is dropped from the row.
                    originalConversacion.realmGet$participantes().clear();
                    originalConversacion.realmGet$participantes().addAll(conv.realmGet$participantes());
                } else {
                    realm.copyToRealmOrUpdate(conv);
                }
            }
        });

        // A conversation that is not already in memory is not added here. Only an existing entry
        // is replaced, and it carries over the messages already loaded into the old instance.
        final ListIterator<Conversacion> iterator = memoryCache.listIterator();
        while (iterator.hasNext()) {
            Conversacion currentConversacion = iterator.next();
            if (currentConversacion.getId().equals(conversacion.getId())) {
                conversacion.copyMensajesFrom(currentConversacion);
                // CopyOnWriteArrayList iterators do not support set, so the element is replaced by
                // index. Right after next(), previousIndex() is the index of the element just
                // returned: for the third item it is 2.
                memoryCache.set(iterator.previousIndex(), conversacion);
                updateMemoryCache();
                break;
            }
        }

        final List<Conversacion> result = new ArrayList<>();
        result.add(conversacion);

        // The total is 0 here, while the disk variant reports the number of all stored
        // conversations.
        return new ConversacionesResult(0, result);
    }

    /**
     * Returns at most one conversation, but its total is the count of every conversation row on
     * disk. It returns an empty list when the id is not found.
     */
    private ConversacionesResult getFromDiskCache(final int position) {
        final List<Conversacion> result = new ArrayList<>();
        final InstanceHolder<Integer> totalSize = new InstanceHolder<>();

        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                totalSize.instance = (int) realm.where(RealmConversacion.class).count();

                final String primaryKey = getPrimaryKey(realm, RealmConversacion.class);
                RealmConversacion conv = realm
                        .where(RealmConversacion.class)
                        .equalTo(primaryKey, position)
                        .findFirst();

                if (conv != null) {
                    // build() turns the managed row into a plain object that can still be used
                    // after the transaction ends.
                    result.add(conv.build());
                }

            }
        });

        return new ConversacionesResult(totalSize.instance, result);
    }


    /**
     * Sends nothing at all, not even an error, unless the memory list is valid and cacheTotalCount
     * has been set by an unfiltered API page.
     */
    public void getAllCached(){
        boolean cacheValid = memoryCacheIsValid();
        if(cacheValid && memoryCache!=null && cacheTotalCount!=null) {
            // A snapshot copy, in whatever order the memory list currently has. That is newest
            // first if a memory page was served last.
            final List<Conversacion> result = new ArrayList<>(memoryCache);
            ConversacionesResult conversacionesResult = new ConversacionesResult(cacheTotalCount, result);
            sendGet(conversacionesResult, null);
        }
    }

    public void getPage(int start, final int size, SortMessage order) {
        getPage(start, size, order, null, null);
    }

    /**
     * Uses the page cache by default, with no user data and no state filter.
     */
    public void getPage(int start, final int size, SortMessage order, String fechaDesde, String fechaHasta) {
        getPage(start, size, order, fechaDesde, fechaHasta, null, true, null);
    }
    public void getPage(int start, final int size, SortMessage order, String fechaDesde, String fechaHasta, boolean enableCache) {
        getPage(start, size, order, fechaDesde, fechaHasta, null, enableCache, null);
    }

    /**
     * Serves a page from the page cache when a non-empty entry is still valid. Otherwise it asks
     * the API and stores the answer. With no connection, it tries the memory list and then the
     * disk rows. start is a zero-based page index in every path.
     */
    public void getPage(final int start, final int size, final SortMessage order, final String fechaDesde, final String fechaHasta, final UserData userData, final boolean enableCache, final String idEstadoConversacion) {


        // Generar clave específica para el cache de esta página
        final String cacheKey = generateCacheKey(start, size, order, fechaDesde, fechaHasta, idEstadoConversacion);

        // Verificar si existe en cache y es válido (solo si enableCache es true)
        if (enableCache) {
            // The lookup and the send happen on the calling thread before anything is posted. An
            // empty cached page counts as a miss and is fetched again.
            ConversacionesResult cachedResult = getPageFromCache(cacheKey);
            if (cachedResult != null && !cachedResult.getConversacionesAsList().isEmpty()) {
                LogInstrumentation.d("DORVETIX_TAG", "getPage - Cache HIT para clave: " + cacheKey + ", conversaciones: " + cachedResult.getConversacionesAsList().size());
                // The cached object is changed in place, so every hit sets pageStart on the same
                // shared instance.
                cachedResult.setPageStart(start);
                sendGet(cachedResult, userData);
                return; // Early return - no necesitamos ejecutar API si tenemos cache
            } else {
                LogInstrumentation.d("DORVETIX_TAG", "getPage - Cache MISS o vacío para clave: " + cacheKey);
            }
        }

        postToBackground(new ApiRequestExecutor<ConversacionesResult>(this, userData) {
            @Override
            public ConversacionesResult execute() throws IOException {
                return getPageFromApi(start, size, order, fechaDesde, fechaHasta, idEstadoConversacion);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            @Override
            public void onSuccess(ConversacionesResult result) {
                // With enableCache false, the API result is neither read from nor written to the
                // page cache, but it still goes through getPageFromApi's Realm and memory updates.
                if (enableCache) {
                    storePageInCache(cacheKey, result);
                    LogInstrumentation.d("DORVETIX_TAG", "getPage - API SUCCESS, almacenado en cache: " + cacheKey + ", conversaciones: " + result.getConversacionesAsList().size());
                }
                result.setPageStart(start);
                sendGet(result, userData);
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                LogInstrumentation.d("DORVETIX_TAG", "getPage - NO CONNECTION, intentando fallbacks...");

                // The memory fallback is used only when caching is enabled, the memory list is
                // valid, the list can fill the whole requested page, and the total count is known.
                if (enableCache && memoryCacheIsValid() && memoryCache != null) {
                    int conversacionesCount = memoryCache.size();
                    // Example: start 2 with size 20 needs at least 2*20+20 = 60 conversations in
                    // memory. With 59, the disk fallback is used even though a partial page could
                    // be filled.
                    if (conversacionesCount >= (start * size) + size && cacheTotalCount != null) {
                        LogInstrumentation.d("DORVETIX_TAG", "getPage - FALLBACK 1: Cache de Memoria");
                        ConversacionesResult result = getPageFromMemoryCache(start, size);
                        result.setPageStart(start);
                        sendGet(result, userData);
                        return;
                    }
                }

                LogInstrumentation.d("DORVETIX_TAG", "getPage - FALLBACK 2: Cache de Disco con filtros - order: " + order + ", fechaDesde: " + fechaDesde + ", fechaHasta: " + fechaHasta);
                // The disk fallback applies the date bounds and the sort order.
                // idEstadoConversacion is not applied there.
                ConversacionesResult result = getPageFromDiskCache(start, size, order, fechaDesde, fechaHasta);
                result.setPageStart(start);
                sendGet(result, userData);
            }
        });
    }

    ///region Page from cache
    private ConversacionesResult getPageFromMemoryCache(int start, final int size) {
        // Sorting changes the shared memory list itself, not a copy, so other readers see the new
        // order too.
        Conversacion.sortConversacionesByDateInPlace(memoryCache, false); // Ordenar: más reciente primero

        // Both bounds are clamped to the list size. Example: with 45 items and size 20, start 2
        // gives indexes 40 to 45, which is 5 items, and start 3 gives 45 to 45, an empty page.
        int realStart = Math.min(start * size, memoryCache.size());
        int end = Math.min(realStart + size, memoryCache.size());
        // The page is copied out of memoryCache, so later changes to memoryCache do not affect it.
        // When cacheTotalCount is still null the total is reported as 1.
        return new ConversacionesResult(cacheTotalCount != null ? cacheTotalCount : 1, new ArrayList<Conversacion>(memoryCache.subList(realStart, end)));
    }

    private ConversacionesResult getPageFromApi(final int start, final int size, SortMessage order, String fechaDesde, String fechaHasta, String idEstadoConversacion) throws IOException, BaseApi.ApiResponseException {
        Usuario userMe = UsuarioRepository.sharedRepository(getConfiguration()).getSync();
        // The API counts pages from 1, so zero-based start 0 is sent as page 1.
        final ConversacionesResult result = getConfiguration().getApiSuite().getPublicApi().getConversaciones(userMe.getId(), start + 1, size, order, fechaDesde, fechaHasta, idEstadoConversacion);

        // Asociamos el anunciante al aviso de cada conversación que lo tenga
        Iterator<Conversacion> iterator = result.getConversaciones();
        // The same announcer-to-aviso link as in getFromApi is set on every conversation in the
        // page.
        while (iterator.hasNext()) {
            Conversacion conversacion = iterator.next();
            if (conversacion.hasAviso())
                conversacion.getAviso().setIdAnunciante(conversacion.getAnnouncer().getId());
        }

        // Quitamos las conversaciones que no corresponden al usuario
        result.remove_incorrect(userMe);

        // Conversations that remove_incorrect drops for the current user are gone before this
        // merge, so they are never written to disk or memory.
        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                // Every stored conversation is loaded so the page can be compared with what is
                // already on disk.
                RealmResults<RealmConversacion> alreadyLoaded = realm.where(RealmConversacion.class).findAll();
                // Insertar o actualizar las conversaciones que nos devolvio la api
                final List<RealmConversacion> newItems = buildRealmList(realm, result.getConversaciones(), RealmConversacion.class);
                // Identity is the conversation id. For a match, the updater moves the stored
                // message list onto the new object. Only diff.added is then written with
                // insertOrUpdate.
                CollectionDiffHelper.CollectionDiff<RealmConversacion> diff = CollectionDiffHelper.getDiff(alreadyLoaded, newItems, new CollectionDiffHelper.IdentityComparator<RealmConversacion>() {
                    @Override
                    public boolean hasSameIdentity(RealmConversacion t1, RealmConversacion t2) {
                        return t1.realmGet$id() == t2.realmGet$id();
                    }
                }, new CollectionDiffHelper.Updater<RealmConversacion>() {
                    @Override
                    public RealmConversacion update(RealmConversacion oldObject, RealmConversacion newObject) {
                        // Conservamos los mensajes ya guardados en disco
                        newObject.realmSet$messages(oldObject.realmGet$messages());
                        return oldObject;
                    }
                });
                realm.insertOrUpdate(diff.added);

                // Actualizamos la respuesta de la api, ya con los objetos reales.
                List<Conversacion> finalConversaciones = Repository.buildList(newItems);
                // The returned page is rebuilt from newItems, so conversations that matched the
                // disk carry the stored messages moved onto them above.
                result.setConversaciones(finalConversaciones);
            }
        });

        // Compara lo que ya estaba cacheado con lo que nos devolvió la api
        final CollectionDiffHelper.CollectionDiff<Conversacion> diff = CollectionDiffHelper.getDiff(memoryCache, result.getConversacionesAsList(), new CollectionDiffHelper.IdentityComparator<Conversacion>() {
            @Override
            public boolean hasSameIdentity(Conversacion t1, Conversacion t2) {
                return t1.getId().equals(t2.getId());
            }
        }, new CollectionDiffHelper.Updater<Conversacion>() {
            @Override
            public Conversacion update(Conversacion oldObject, Conversacion newObject) {
                // Conservamos los mensajes que ya estaban en memoria
                newObject.copyMensajesFrom(oldObject);
                return newObject;
            }
        });
        // The memory diff also matches by id, and its updater copies loaded messages from the
        // cached instance into the API instance. The memory list itself only gains the
        // conversations that were not in it before.
        memoryCache.addAll(diff.added); // Agregamos a cache lo que no estaba

        // Overwritten by every API page without a state filter; a page filtered by state, such as
        // the "noLeido" call from getHasUnread, counts only its own state and leaves it.
        if (idEstadoConversacion == null || idEstadoConversacion.isEmpty())
            this.cacheTotalCount = result.getTotalCount();
        // Called after the memory list and the total may have changed, as the other
        // memory-changing paths in this class also do.
        updateMemoryCache();

        return result;
    }

    /**
     * Reads every stored conversation, keeps those whose last message falls inside the date
     * bounds, sorts them, and slices out the requested page. The total is the filtered count, so
     * paging counts only matching conversations.
     */
    private ConversacionesResult getPageFromDiskCache(int start, final int size, SortMessage order, String fechaDesde, String fechaHasta) {
        final List<Conversacion> result = new ArrayList<>();
        final InstanceHolder<Integer> totalSize = new InstanceHolder<>();

        LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - start: " + start + ", size: " + size + ", order: " + order + ", fechaDesde: " + fechaDesde + ", fechaHasta: " + fechaHasta);

        // A read rather than a transaction, since nothing is written here.
        safeRealmRead(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                RealmResults<RealmConversacion> rows = realm.where(RealmConversacion.class).findAll();

                // Aplicar filtros de fecha si están disponibles
                for (RealmConversacion row : rows) {
                    // Every row is built into a plain object before filtering, so the work grows
                    // with the number of stored conversations, not with the page size.
                    Conversacion conversacion = row.build();

                    // Aplicar filtros de fecha
                    boolean pasaFiltro = true;
                    // With neither bound set, every row passes and the date of the last message is
                    // never read.
                    if (fechaDesde != null || fechaHasta != null) {
                        ConversacionMensaje lastMessage = conversacion.getLastMessage();
                        DateTime conversacionDate = lastMessage != null ? lastMessage.getDate() : null;

                        if (conversacionDate != null) {
                            if (fechaDesde != null) {
                                try {
                                    // The bound is parsed again for every row. If parsing fails,
                                    // the error is logged and that bound is ignored, so the
                                    // conversation is kept.
                                    Date fechaDesdeDate = DateUtils.parseDorvetixDate(fechaDesde);
                                    DateTime fechaDesdeDateTime = new DateTime(fechaDesdeDate);
                                    // isBefore is strict, so a last message exactly at fechaDesde
                                    // passes. isAfter below is strict too, so both bounds include
                                    // their own instant.
                                    if (conversacionDate.isBefore(fechaDesdeDateTime)) {
                                        pasaFiltro = false;
                                        LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Conversación " + conversacion.getId() + " filtrada por fechaDesde: " + conversacionDate + " < " + fechaDesdeDateTime);
                                    }
                                } catch (Exception e) {
                                    LogInstrumentation.e("DORVETIX_TAG", "getPageFromDiskCache - Error parseando fechaDesde: " + fechaDesde, e);
                                }
                            }

                            // The upper bound is only checked when the lower bound has not already
                            // excluded the conversation.
                            if (fechaHasta != null && pasaFiltro) {
                                try {
                                    Date fechaHastaDate = DateUtils.parseDorvetixDate(fechaHasta);
                                    DateTime fechaHastaDateTime = new DateTime(fechaHastaDate);
                                    if (conversacionDate.isAfter(fechaHastaDateTime)) {
                                        pasaFiltro = false;
                                        LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Conversación " + conversacion.getId() + " filtrada por fechaHasta: " + conversacionDate + " > " + fechaHastaDateTime);
                                    }
                                } catch (Exception e) {
                                    LogInstrumentation.e("DORVETIX_TAG", "getPageFromDiskCache - Error parseando fechaHasta: " + fechaHasta, e);
                                }
                            }
                        } else {
                            // Si no hay fecha y se están aplicando filtros de fecha, EXCLUIR
                            pasaFiltro = false;
                            LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Conversación " + conversacion.getId() + " sin fecha de último mensaje, EXCLUYENDO del filtro");
                        }
                    }

                    if (pasaFiltro) {
                        result.add(conversacion);
                    }
                }
                // Counting after filtering means a page request beyond the filtered total returns
                // an empty list together with this smaller total.
                totalSize.instance = result.size(); // El total ahora es el tamaño de la lista filtrada

                LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Total conversaciones en disco: " + rows.size() + ", Conversaciones que pasan filtro: " + result.size());
            }
        });

        // Ordenar el resultado en memoria después de aplicar los filtros
        LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Antes de ordenar: " + result.size() + " conversaciones");
        // The logging from here down writes every conversation twice, once before and once after
        // sorting. The cost grows with the number of stored rows.
        if (result.size() > 0) {
            LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Primera conversación antes de ordenar: " + result.get(0).getId() + " fecha: " + (result.get(0).getLastMessage() != null ? result.get(0).getLastMessage().getDate() : "null"));
        }

        for (int i = 0; i < result.size(); i++) {
            Conversacion c = result.get(i);
            LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Conversación " + i + " antes de ordenar: ID=" + c.getId() + ", fecha=" + (c.getLastMessage() != null ? c.getLastMessage().getDate() : "null"));
        }

        // A null order matches neither branch, so the rows keep the order Realm returned them in.
        if (order == SortMessage.Reciente) {
            Conversacion.sortConversacionesByDateInPlace(result, false); // Más reciente primero
            LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Ordenado por Reciente (más reciente primero)");
        } else if (order == SortMessage.Antiguo) {
            Conversacion.sortConversacionesByDateInPlace(result, true); // Más antiguo primero
            LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Ordenado por Antiguo (más antiguo primero)");
        }

        for (int i = 0; i < result.size(); i++) {
            Conversacion c = result.get(i);
            LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Conversación " + i + " después de ordenar: ID=" + c.getId() + ", fecha=" + (c.getLastMessage() != null ? c.getLastMessage().getDate() : "null"));
        }

        if (result.size() > 0) {
            LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Primera conversación después de ordenar: " + result.get(0).getId() + " fecha: " + (result.get(0).getLastMessage() != null ? result.get(0).getLastMessage().getDate() : "null"));
        }

        // Same clamping as the memory variant. Example: 12 matches with size 5 and start 2 gives
        // indexes 10 to 12, which is 2 conversations.
        int realStart = Math.min(start * size, result.size());
        int end = Math.min(realStart + size, result.size());

        LogInstrumentation.d("DORVETIX_TAG", "getPageFromDiskCache - Paginación: realStart=" + realStart + ", end=" + end + ", resultado final: " + (end - realStart) + " conversaciones");

        // subList returns a view over the local filtered list, which nothing else holds.
        return new ConversacionesResult(totalSize.instance, result.subList(realStart, end));
    }
    //endregion

    public void findWithAviso(int vIdAviso) {
        findWithAviso(vIdAviso, 0, null);
    }

    /**
     * A user id of 0 skips the API and looks only in memory and on disk.
     */
    public void findWithAviso(int vIdAviso, int vIdUsuario) {
        findWithAviso(vIdAviso, vIdUsuario, null);
    }

    /**
     * With a user id, the API is asked for this user's conversations about the aviso. A non-empty
     * answer is sent and an empty one becomes an unknown GET error. Without a user id, or with no
     * connection, handleNoConnection answers instead.
     */
    public void findWithAviso(final int vIdAviso, int vIdUsuario, final UserData userData) {
        if (vIdUsuario != 0) {
            postToBackground(new ApiRequestExecutor<ConversacionesResult>(this, userData) {
                @Override
                public ConversacionesResult execute() throws IOException {
                    // The internal token from AuthManager is passed along with the aviso and user
                    // ids.
                    return getConfiguration().getApiSuite().getPublicApi().findConversacionesWithAviso(vIdAviso, vIdUsuario, AuthManager.getInstance().getInternalToken());
                }

                @Override
                public void onSuccess(ConversacionesResult result) {
                    // A null result or a page count of 0 is reported as an unknown GET error, not
                    // as an empty success.
                    if (result != null && result.getPageCount() > 0) {
                        List<Conversacion> listConv = null;
                        if (memoryCacheIsValid())
                            listConv = memoryCache;
                        sendGet(result, userData);
                    } else
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    handleNoConnection(vIdAviso, userData);
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                    LogInstrumentation.d("DORVETIX_TAG", "findWithAviso - NO CONNECTION, intentando fallbacks...");

                    handleNoConnection(vIdAviso, userData);
                }
            });

        } else
            handleNoConnection(vIdAviso, userData);
    }

    /**
     * The memory lookup runs right away on the calling thread. The disk lookup is posted to a
     * background task. Each path ends in exactly one sendGet or sendError.
     */
    private void handleNoConnection(final int vIdAviso, final UserData userData) {

        // Fallback 1: Intentar obtener datos del cache de memoria
        if (memoryCacheIsValid() && memoryCache != null) {
            // findWithAvisoFromMemoryCache returns a non-null result whenever the list exists,
            // even when nothing matches. So with a valid memory cache, this branch sends and
            // returns, and the disk lookup is not reached.
            ConversacionesResult memoryResult = findWithAvisoFromMemoryCache(vIdAviso);
            if (memoryResult != null) {
                sendGet(memoryResult, userData);
                return;
            }
        }

        postToBackground(new Runnable() {
            @Override
            public void run() {
                ConversacionesResult diskResult = findWithAvisoFromDiskCache(vIdAviso);
                // A page count of 0 from disk becomes an unknown GET error.
                if (diskResult.getPageCount() > 0)
                    sendGet(diskResult, userData);
                else
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
            }
        });
    }

    /**
     * Keeps every conversation whose aviso id matches. The reported total is cacheTotalCount for
     * the whole list, not the number of matches.
     */
    private ConversacionesResult findWithAvisoFromMemoryCache(int vIdAviso) {
        if (memoryCache == null)
            return null;

        List<Conversacion> result = new ArrayList<>();
        for (Conversacion conversacion : memoryCache) {
            if (conversacion.hasAviso() && conversacion.getAviso().getId() == vIdAviso) {
                result.add(conversacion);
            }
        }
        return new ConversacionesResult(cacheTotalCount, result);
    }

    /**
     * Scans every stored row for the aviso id. Like getFromDiskCache, the total is the count of
     * all conversation rows.
     */
    private ConversacionesResult findWithAvisoFromDiskCache(final int vIdAviso) {
        final List<Conversacion> result = new ArrayList<>();
        final InstanceHolder<Integer> totalSize = new InstanceHolder<>();

        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                totalSize.instance = (int) realm.where(RealmConversacion.class).count();
                RealmResults<RealmConversacion> rows = realm.where(RealmConversacion.class).findAll();
                for (RealmConversacion row : rows) {
                    // Rows without an aviso are skipped before their id is read.
                    if (row.realmGet$aviso() != null && row.realmGet$aviso().realmGet$id() == vIdAviso)
                        result.add(row.build());
                }
            }
        });

        return new ConversacionesResult(totalSize.instance, result);
    }


    /**
     * Clears the memory list and the page cache before the base cleanup. cacheTotalCount is not
     * changed here.
     */
    @Override
    public void clearMemoryCache() {
        memoryCache.clear();
        clearPageCache();
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {
        // Deletion runs in a background task, so it may finish after this method returns. Only
        // participant, message and conversation rows are deleted; stored pending requests are
        // kept.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmConversacionParticipante.class).findAll().deleteAllFromRealm();
                        realm.where(RealmConversacionMensaje.class).findAll().deleteAllFromRealm();
                        realm.where(RealmConversacion.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }

    public MensajesRepository mensajes() {
        return mensajes;
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    /**
     * Handles messages inside conversations. It is not static, so it reads and writes the outer
     * memoryCache and page cache and shares the outer repository's configuration.
     */
    public class MensajesRepository extends Repository<ConversacionMensaje> {
        /**
         * Each type value is sent as idTipoMensaje. Only TYPE_MESSAGE counts as text, and only
         * text messages are added to the conversation held in memory.
         */
        public static final int TYPE_MESSAGE = 1;
        public static final int TYPE_PHONE = 2;
        public static final int TYPE_WHATSAPP = 4;

        /**
         * Sent as idSourcePageContact with every message post, from both query builders.
         */
        public static final int SOURCE_PAGE_CONTACT_DETAILS = 2;

        private static final long CACHE_DURATION = 15 * 60 * 1000;

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION;
        }

        /**
         * An explicit reference to the outer repository, the same object that
         * ConversacionesRepository.this names.
         */
        final ConversacionesRepository conversacionesRepository = ConversacionesRepository.this;

        /**
         * Private, so only the outer constructor can create an instance.
         */
        private MensajesRepository(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void add(Conversacion conversacion, ConversacionMensaje mensaje) {
            add(conversacion, mensaje, null);
        }

        /**
         * A message within a known conversation is always treated as text. The announcer id comes
         * from the conversation, and no aviso id is passed.
         */
        public void add(final Conversacion conversacion, final ConversacionMensaje mensaje, final UserData userData) {
            add_internal(
                    conversacion,
                    mensaje,
                    new QueryBuilder().getQueryStrings(mensaje, conversacion, TYPE_MESSAGE),
                    true,
                    conversacion.getAnnouncer().getId(),
                    null,
                    userData);
        }

        public void addOrphan(final ConversacionMensajeOrphan mensaje) {
            addOrphan(mensaje, null);
        }

        public void addOrphan(final ConversacionMensajeOrphan mensaje, final UserData userData) {
            // An orphan has no conversation, so the parent is null and no memory lookup runs. Its
            // text flag depends only on its type.
            add_internal(
                    null,
                    mensaje,
                    new QueryBuilder().getQueryStrings(mensaje),
                    mensaje.getType() == TYPE_MESSAGE,
                    mensaje.getIdAnunciante(),
                    mensaje.getIdAviso(),
                    userData);
        }

        private void add_internal(final Conversacion conversacion,
                                  final ConversacionMensaje mensaje,
                                  final Map<String, String> queryStrings,
                                  final boolean isText,
                                  final Integer idAnunciante,
                                  final Integer idAviso,
                                  final UserData userData) {
            // The parent conversation id is attached to the message list sent after a successful
            // post. It is null for orphans.
            final Parent parent = conversacion != null ? new Parent.Builder().withParent(conversacion.getId()).build() : null;
            final InstanceHolder<Conversacion> queryResult = new InstanceHolder<>();

            // Para mensajes de texto buscamos la conversación en memoria:
            // primero por id, luego por anunciante o aviso
            if (isText && conversacion != null) {
                // The lookup runs on the calling thread before the post, and tries an id match
                // first.
                Conversacion cachedConversacion = null;
                for (Conversacion item : ConversacionesRepository.this.memoryCache) {
                    if (conversacion.getId().equals(item.getId())) {
                        cachedConversacion = item;
                        break;
                    }
                }
                if (cachedConversacion != null)
                    queryResult.instance = cachedConversacion;
                else {
                    // If no id matches, the first conversation in list order whose announcer id or
                    // aviso id matches is used instead.
                    for (Conversacion item : ConversacionesRepository.this.memoryCache) {
                        if (item.hasAnnouncer() && item.getAnnouncer().getId() == idAnunciante) {
                            queryResult.instance = item;
                            break;
                        }
                        if (item.hasAviso() && Objects.equals(item.getAviso().getId(), idAviso)) {
                            queryResult.instance = item;
                            break;
                        }
                    }
                }
            }

            postToBackground(new ApiRequestExecutor<ConversacionMensaje>(this, userData) {
                @Override
                public ConversacionMensaje execute() throws IOException {
                    // Envía el mensaje con los parámetros armados por QueryBuilder
                    mensaje.setId(getConfiguration().getApiSuite().getPublicApi().mensajePost(queryStrings));
                    // mensajePost returns the new message id, which is stored on the same object
                    // before it is returned.
                    return mensaje;
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
                }

                @Override
                public void onSuccess(ConversacionMensaje result) {
                    // The message that was sent is used if the executor delivers null.
                    ConversacionMensaje sent = result != null ? result : mensaje;
                    sent.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO);

                    // Solo los mensajes de texto se agregan a la conversación en memoria
                    if (isText && queryResult.instance != null && queryResult.instance.mensajesLoaded()) {
                        queryResult.instance.addMensajes(Collections.singletonList(sent));
                        updateMemoryCache();
                        // Listeners receive the full message list of the matched conversation
                        // along with its parent id.
                        sendGetAll(queryResult.instance.getMensajes(), parent, this.userData);
                    }

                    // Every successful send clears the page cache, orphans included, because page
                    // summaries may now be stale.
                    clearPageCache();
                    sendInsertOrUpdate(sent, true, this.userData);
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                    // With no connection, the message is reported as failed. This path does not
                    // queue it for a later retry.
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), this.userData);
                }
            });
        }

        //region Get all
        public void getAllForSynchronization(final int vId) {
            // Results reach listeners through sendGetAllFromApi itself, which is why onSuccess is
            // empty. With no connection, the stored messages are sent instead, with no user data.
            postToBackground(new ApiRequestExecutor<Void>(this, null) {
                @Override
                public Void execute() throws IOException {
                    sendGetAllFromApi(vId, null);
                    return null;
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET_ALL;
                }

                @Override
                public void onSuccess(Void v) {

                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {
                    sendGetAllFromDiskCache(vId, null);
                }
            });
        }

        public void getAll(int vIdConversacion) {
            getAll(vIdConversacion, null);
        }

        /**
         * Same as getAllForSynchronization but passes the caller's user data through to both the
         * API path and the disk path.
         */
        public void getAll(final int vIdConversacion, final UserData userData) {
            postToBackground(new ApiRequestExecutor<Void>(this, userData) {
                @Override
                public Void execute() throws IOException {
                    sendGetAllFromApi(vIdConversacion, this.userData);
                    return null;
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(final BaseApi.NoConnectionException noConnectionException) {
                    sendGetAllFromDiskCache(vIdConversacion, this.userData);
                }

                @Override
                public void onSuccess(Void aVoid) {

                }
            });
        }

        /**
         * Fetches a conversation's messages and marks each one ENVIADO. It then merges them into
         * the stored conversation and into the cached one, and sends the resulting list with the
         * conversation as parent.
         */
        private void sendGetAllFromApi(final int vIdConversacion, final UserData userData) throws IOException {
            ConversacionMensajeResult result = getConfiguration().getApiSuite().getPublicApi().getMensajes(vIdConversacion);
            for (ConversacionMensaje mensaje : result.getMessages())
                mensaje.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO);

            final List<ConversacionMensaje> newMessages = result.getMessages();
            // If the conversation has no Realm row, nothing is written, and newMessages stays the
            // list the API returned.
            safeRealmTransact(new RealmRunnable() {
                @Override
                public void run(Realm realm) {
                    // Insertar o actualizar los mensajes que nos devolvio la api en DISCO
                    RealmConversacion conv = getFromDisk(vIdConversacion, realm);
                    if (conv != null) {
                        List<RealmConversacionMensaje> newItems = buildRealmList(realm, newMessages, RealmConversacionMensaje.class);

                        RealmList<RealmConversacionMensaje> alreadyTehre = conv.realmGet$messages();
                        // Two messages are the same when their ids are equal.
                        CollectionDiffHelper.CollectionDiff<RealmConversacionMensaje> diff = CollectionDiffHelper.getDiff(alreadyTehre, newItems, new CollectionDiffHelper.IdentityComparator<RealmConversacionMensaje>() {
                            @Override
                            public boolean hasSameIdentity(RealmConversacionMensaje t1, RealmConversacionMensaje t2) {
                                return isSameMensaje(t1, t2);
                            }
                        }, new CollectionDiffHelper.Updater<RealmConversacionMensaje>() {
                            @Override
                            public RealmConversacionMensaje update(RealmConversacionMensaje oldObject, RealmConversacionMensaje newObject) {
                                // Actualizamos fecha de estado, estado y fecha con lo que devolvió la api
                                oldObject.realmSet$remitente_status_date(newObject.realmGet$remitente_status_date());
                                // Each stored message that matches gets the sender status date,
                                // the status and the date that the API returned.
                                oldObject.realmSet$status(newObject.realmGet$status());
                                oldObject.realmSet$date(newObject.realmGet$date());
                                return newObject;
                            }
                        });
                        // Solo los mensajes nuevos se agregan en disco
                        conv.realmGet$messages().addAll(diff.added);
                        // Actualizamos la respuesta de la api, ya con los objetos reales.
                        newMessages.clear();
                        // The list is replaced with every stored message, old and new, built from
                        // disk. Example: 3 stored plus 1 new from the API gives 4 messages in
                        // stored order.
                        newMessages.addAll(Repository.buildList(conv.realmGet$messages()));
                        LogInstrumentation.i("PENDING_TEST", "GET ALL SYNC");
                    }
                }
            });

            // Diff en memoria
            Conversacion cachedConv = internal_getConversacionFromMemoryCache(vIdConversacion);
            // A cached conversation with loaded messages is merged with the new list. One without
            // loaded messages is given the new list outright.
            if (cachedConv != null) {
                if (cachedConv.mensajesLoaded()) {
                    CollectionDiffHelper.CollectionDiff<ConversacionMensaje> diff = CollectionDiffHelper.getDiff(cachedConv.getMensajes(), newMessages, new CollectionDiffHelper.IdentityComparator<ConversacionMensaje>() {
                        @Override
                        public boolean hasSameIdentity(ConversacionMensaje t1, ConversacionMensaje t2) {
                            return isSameMensaje(t1, t2);
                        }
                    }, new CollectionDiffHelper.Updater<ConversacionMensaje>() {
                        @Override
                        public ConversacionMensaje update(ConversacionMensaje oldObject, ConversacionMensaje newObject) {
                            // The sender's status is only copied when the new message has a
                            // sender, because it is read from the new message's sender.
                            oldObject.setStatus(newObject.getStatus());
                            oldObject.setDate(newObject.getDate());
                            if (newObject.getRemitente() != null)
                                oldObject.getRemitente().setStatus(newObject.getRemitente().getStatus(), newObject.getRemitente().getStatusDate());
                            return newObject;
                        }
                    });
                    cachedConv.addMensajes(diff.added);
                } else {
                    // The cached conversation holds the same list object that is passed to
                    // sendGetAll just below.
                    cachedConv.setMensajes(newMessages);
                }

                // Actualizar memoria
                updateMemoryCache();
            }

            Parent parent = new Parent.Builder().withParent(vIdConversacion).build();
            sendGetAll(newMessages, parent, userData);

        }

        /**
         * Reads the stored messages and sends them from inside the transaction. A missing
         * conversation is sent as an empty list.
         */
        private void sendGetAllFromDiskCache(final int vIdConversacion, final UserData userData) {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            final List<ConversacionMensaje> result = new ArrayList<>();
                            RealmConversacion conv = getFromDisk(vIdConversacion, realm);
                            if (conv != null) {
                                List<ConversacionMensaje> mensajes = buildList(conv.realmGet$messages());
                                result.addAll(mensajes);
                            }

                            Parent parent = new Parent.Builder().withParent(vIdConversacion).build();
                            sendGetAll(result, parent, userData);
                        }
                    });
                }
            });
        }

        /**
         * Returns the managed conversation row, or null when no row has that id.
         */
        private RealmConversacion getFromDisk(int vId, Realm rel) {
            final String primaryKey = getPrimaryKey(rel, RealmConversacion.class);
            RealmConversacion conv = rel
                    .where(RealmConversacion.class)
                    .equalTo(primaryKey, vId)
                    .findFirst();
            return conv != null ? conv : null;
        }
        //endregion

        public Usuario getUsuarioInteresadoFromCache(int idConversacion) {

            // Returns the first message sender whose announcer id is missing or differs from the
            // conversation's announcer. That sender is copied into a new Usuario. It returns null
            // if the conversation is not cached, its messages are not loaded, or every sender is
            // the announcer.
            if (ConversacionesRepository.this.memoryCache != null) {
                // Buscar la conversación en memoria por idConversacion
                Conversacion conversacion = internal_getConversacionFromMemoryCache(idConversacion);
                if (conversacion != null && conversacion.mensajesLoaded()) {
                    // Buscar el primer remitente que no sea el anunciante
                    for (ConversacionMensaje mensaje : conversacion.getMensajes()) {
                        if (mensaje.getRemitente() != null) {
                            ConversacionMensajeRemitente remitente = mensaje.getRemitente();
                            // Si el remitente no es el anunciante, es el usuario interesado
                            if (remitente.getAnnouncerId() == null ||
                                    remitente.getAnnouncerId().intValue() != conversacion.getAnnouncer().getId()) {
                                // Crear un objeto Usuario con los datos del remitente
                                Usuario usuarioInteresado = new Usuario();
                                // A missing user id becomes 0. A missing or empty name, email or
                                // phone becomes the text No disponible.
                                usuarioInteresado.setId(remitente.getIdUsuario() != null ? remitente.getIdUsuario() : 0);
                                usuarioInteresado.setName(remitente.getName() != null && !remitente.getName().isEmpty() ? remitente.getName() : "No disponible");
                                usuarioInteresado.setUserName(remitente.getEmail() != null && !remitente.getEmail().isEmpty() ? remitente.getEmail() : "No disponible");
                                usuarioInteresado.setTelefono(remitente.getPhone() != null && !remitente.getPhone().isEmpty() ? remitente.getPhone() : "No disponible");

                                return usuarioInteresado;
                            }
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Collects one sender per sender id, and a later message with the same id replaces the
         * earlier one. The HashMap gives no particular order. It returns an empty list when the
         * conversation is absent or its messages are not loaded.
         */
        private List<ConversacionMensajeRemitente> getParticipantesFromCache(int idConversacion) {
            if (ConversacionesRepository.this.memoryCache != null) {
                // Buscar la conversación en memoria por idConversacion
                Conversacion conversacion = internal_getConversacionFromMemoryCache(idConversacion);
                if (conversacion != null && conversacion.mensajesLoaded()) {
                    // Obtener todos los remitentes únicos de los mensajes
                    Map<Integer, ConversacionMensajeRemitente> remitentesUnicos = new HashMap<>();
                    for (ConversacionMensaje mensaje : conversacion.getMensajes()) {
                        if (mensaje.getRemitente() != null) {
                            remitentesUnicos.put(mensaje.getRemitente().getId(), mensaje.getRemitente());
                        }
                    }
                    return new ArrayList<>(remitentesUnicos.values());
                }
            }
            return Collections.emptyList();
        }

        /**
         * Searches every loaded conversation for a message with this pending id. getPendingId() is
         * unboxed for the comparison, and the first match is returned.
         */
        private ConversacionMensaje internal_getPendingConversacionMensajeFromMemoryCache(int vId) {
            for (Conversacion conversacion : ConversacionesRepository.this.memoryCache) {
                if (conversacion.mensajesLoaded()) {
                    for (ConversacionMensaje mensaje : conversacion.getMensajes()) {
                        if (mensaje.getPendingId() != null && mensaje.getPendingId() == vId)
                            return mensaje;
                    }
                }
            }
            return null;
        }

        /**
         * Message posts are replayed one after another inside the read before the state queues are
         * started. The two state queues then run as separate background tasks. The listener is
         * called right after they are posted, so it only means the message queue was tried.
         */
        @Override
        public void performPendingRequests(final OkHttpClient client, final OnPendingCompletedListener listener) {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    // Enviamos los mensajes pendientes
                    safeRealmRead(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmResults<RealmMensajeRequest> result = realm.where(RealmMensajeRequest.class).findAll();
                            for (RealmMensajeRequest request : result) {
                                // Each request is sent synchronously, so a slow request delays the
                                // ones after it.
                                sendPendingRequest(client, realm, request);
                            }
                        }
                    });

                    // Procesar solicitudes pendientes de estado de lectura
                    performPendingEstadoLecturaRequests(client, new OnPendingCompletedListener() {
                        @Override
                        public void onPendingCompleted() {
                            LogInstrumentation.d("DORVETIX_TAG", "Estados de lectura pendientes procesados");
                        }
                    });

                    // Procesar solicitudes pendientes de estado importante
                    performPendingEstadoImportanteRequests(client, new OnPendingCompletedListener() {
                        @Override
                        public void onPendingCompleted() {
                            LogInstrumentation.d("DORVETIX_TAG", "Estados importantes pendientes procesados");
                        }
                    });

                    listener.onPendingCompleted();
                }
            });
        }

        /**
         * Replays one stored message post. On success it records the server id on the disk row and
         * the memory entry, sets ENVIADO_LOCAL, and deletes the stored request. A failed or
         * non-POST request stays stored.
         */
        private void sendPendingRequest(final OkHttpClient client, Realm realm, final RealmMensajeRequest realmRequest) {

            final RealmHttpRequest requestBuilder = realmRequest.getRealmHttpRequest();
            final Request request = (Object) requestBuilder instanceof Request.Builder ? OkHttp3Instrumentation.build((Request.Builder) (Object) requestBuilder) : requestBuilder.build();
            // User data is copied out of Realm so it can still be used after this realm closes.
            final UserData userData = realmRequest.getUserData() != null ? realm.copyFromRealm(realmRequest.getUserData()) : null;

            final InstanceHolder<Boolean> deletePending = new InstanceHolder<>(false);
            String method = request.method();

            // Only POST is handled. A stored request with any other method is neither sent nor
            // deleted.
            switch (method) {
                case "POST":
                    try {
                        final int pendingId = realmRequest.getId();
                        LogInstrumentation.i("PENDING_TEST", request.toString());
                        Call call = client instanceof OkHttpClient ? OkHttp3Instrumentation.newCall(client, request) : client.newCall(request);
                        Response response = call.execute();
                        LogInstrumentation.i("PENDING_TEST", "SENT");

                        if (response.isSuccessful()) {
                            deletePending.instance = true;
                            // The response body is parsed as an Entity only to read the id that
                            // the server gave the message.
                            String responseBody = response.body().string();

                            Gson gson = new Gson();
                            Entity savedEntity = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, responseBody, Entity.class) : gson.fromJson(responseBody, Entity.class);

                            final Integer idMensaje = savedEntity != null ? savedEntity.getId() : null;

                            UserData dataForUi = userData;
                            // Runs on the realm passed in from the outer read, rather than opening
                            // another one.
                            safeRealmTransact(realm, new RealmRunnable() {
                                @Override
                                public void run(Realm realm) {
                                    // The stored message is found by the pending id of the request
                                    // that was just sent.
                                    RealmConversacionMensaje mensajeItem = realm.where(RealmConversacionMensaje.class)
                                            .equalTo("pendingId", pendingId)
                                            .findFirst();

                                    ConversacionMensaje mensaje = mensajeItem == null ? null : mensajeItem.build();
                                    ConversacionMensaje conversacionMensaje = internal_getPendingConversacionMensajeFromMemoryCache(pendingId);

                                    // The new id and the ENVIADO_LOCAL status are written to disk
                                    // only when both the server id and the stored message exist.
                                    if (idMensaje != null && mensaje != null) {
                                        // En disco establecemos el id del mensaje y el estado ENVIADO_LOCAL
                                        mensaje.setId(idMensaje);

                                        if (conversacionMensaje != null)
                                            conversacionMensaje.setId(idMensaje);

                                        mensaje.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL);
                                        mensajeItem.parse(realm, mensaje);
                                    }

                                    if (conversacionMensaje != null) {
                                        // En memoria le establecemos el estatus ENVIADO_LOCAL y le sacamos el id pendiente
                                        conversacionMensaje.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL);
                                        // Clearing the pending id stops later pending lookups from
                                        // matching this message again.
                                        conversacionMensaje.clearPendingId();
                                    }

                                    // Borrar el cache de páginas
                                    clearPageCache();

                                    // Y en UI le actualizamos el status a ENVIADO_LOCAL
                                    // y el ID al id del mensaje nuevo
                                    sendInsertOrUpdate(mensaje, false, dataForUi);
                                }
                            });
                        } else {
                            // A non-successful response is closed, and the request stays stored
                            // for the next run.
                            response.close();
                        }
                    } catch (IOException e) {
                        // An I/O failure leaves deletePending false, so the finally block keeps
                        // the request.
                        e.printStackTrace();
                    } finally {
                        // Si se envió correctamente, se elimina la solicitud pendiente
                        if (deletePending.instance) safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                // The stored request is deleted only after a successful response,
                                // in its own transaction.
                                realmRequest.deleteFromRealm();
                                LogInstrumentation.i("PENDING_TEST", "DELETING REQUEST");
                            }
                        });
                    }
                    break;
            }
        }

        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
        }

        @Override
        public void clearDiskCache() {
            // Los mensajes se borran de disco al limpiar las conversaciones
        }

        /**
         * Builds the form parameters for mensajePost. The first variant serves messages in a known
         * conversation, the second serves orphan messages.
         */
        private class QueryBuilder {
            private static final String ID_CONVERSACION = "idConversacion";
            private static final String ID_SOURCE_PAGE_CONTACT = "idSourcePageContact";
            private static final String COMENTARIO = "comentario";
            private static final String NOMBRE_INTERESADO = "nombreInteresado";
            private static final String EMAIL_INTERESADO = "emailInteresado";
            private static final String TELEFONO_INTERESADO = "telefonoInteresado";
            private static final String ID_TIPO_MENSAJE = "idTipoMensaje";
            private static final String ID_SISTEMA_ORIGEN = "IdSistemaOrigen";
            private static final String ID_REMITENTE = "idRemitente";

            private static final String ID_ANUNCIANTE = "idAnunciante";
            private static final String ID_AVISO = "idAviso";

            private Map<String, String> getQueryStrings(ConversacionMensaje mensaje, Conversacion conversacion, int type) {
                Map<String, String> queryString = new HashMap<>();

                queryString.put(COMENTARIO, mensaje.getContent());
                // The content and the email are always put, even when null. Phone and name are
                // only put when they are not empty.
                queryString.put(EMAIL_INTERESADO, mensaje.getRemitente().getEmail());

                if (mensaje.getRemitente().getPhone() != null && !mensaje.getRemitente().getPhone().equals(""))
                    queryString.put(TELEFONO_INTERESADO, mensaje.getRemitente().getPhone());
                if (mensaje.getRemitente().getName() != null && !mensaje.getRemitente().getName().equals(""))
                    queryString.put(NOMBRE_INTERESADO, mensaje.getRemitente().getName());

                // The announcer id is only sent when an announcer exists and its id is not 0.
                if (conversacion.getAnnouncer() != null && conversacion.getAnnouncer().getId() != 0) {
                    queryString.put(ID_ANUNCIANTE, String.valueOf(conversacion.getAnnouncer().getId()));
                }

                queryString.put(ID_CONVERSACION, String.valueOf(conversacion.getId()));
                queryString.put(ID_REMITENTE, String.valueOf(mensaje.getRemitente().getId()));

                if (conversacion.getAviso() != null) {
                    queryString.put(ID_AVISO, String.valueOf(conversacion.getAviso().getId()));
                }

                // The system id comes from AppSettings. The source page is always
                // SOURCE_PAGE_CONTACT_DETAILS.
                queryString.put(ID_SISTEMA_ORIGEN, String.valueOf(AppSettings.get().IdSistema()));
                queryString.put(ID_SOURCE_PAGE_CONTACT, String.valueOf(SOURCE_PAGE_CONTACT_DETAILS));
                queryString.put(ID_TIPO_MENSAJE, String.valueOf(type));
                return queryString;
            }

            /**
             * Orphans have no conversation id. Their announcer id is sent when it is not 0, their
             * aviso id only when it is above 0, and their type comes from the message itself.
             */
            private Map<String, String> getQueryStrings(ConversacionMensajeOrphan mensaje) {
                Map<String, String> queryString = new HashMap<>();

                queryString.put(COMENTARIO, mensaje.getContent());
                queryString.put(EMAIL_INTERESADO, mensaje.getRemitente().getEmail());

                if (mensaje.getRemitente().getPhone() != null && !mensaje.getRemitente().getPhone().equals(""))
                    queryString.put(TELEFONO_INTERESADO, mensaje.getRemitente().getPhone());
                if (mensaje.getRemitente().getName() != null && !mensaje.getRemitente().getName().equals(""))
                    queryString.put(NOMBRE_INTERESADO, mensaje.getRemitente().getName());

                if (mensaje.getIdAnunciante() != null && mensaje.getIdAnunciante() != 0)
                    queryString.put(ID_ANUNCIANTE, String.valueOf(mensaje.getIdAnunciante()));

                if (mensaje.getIdAviso() != null && mensaje.getIdAviso() > 0)
                    queryString.put(ID_AVISO, String.valueOf(mensaje.getIdAviso()));

                queryString.put(ID_SISTEMA_ORIGEN, String.valueOf(AppSettings.get().IdSistema()));
                queryString.put(ID_SOURCE_PAGE_CONTACT, String.valueOf(SOURCE_PAGE_CONTACT_DETAILS));
                queryString.put(ID_TIPO_MENSAJE, String.valueOf(mensaje.getType()));

                return queryString;
            }
        }

        private boolean isSameMensaje(RealmConversacionMensaje t1, RealmConversacionMensaje t2) {
            return t1.realmGet$id() == t2.realmGet$id();
        }

        /**
         * Objects.equals treats two null ids as the same message, and a null id never matches a
         * set one.
         */
        private boolean isSameMensaje(ConversacionMensaje t1, ConversacionMensaje t2) {
            return Objects.equals(t1.getId(), t2.getId());
        }

        /**
         * Guarda una solicitud pendiente cuando el envío del estado de lectura falla
         */
        private void handleEstadoLecturaError(int idConversacionParticipante, int idConversacion, boolean isRead, Throwable error) {
            // Builds a PATCH to the participant endpoint, with a JSON body holding the LEIDO or
            // NO_LEIDO state id, and stores it under a new id. Any exception is logged and
            // swallowed, so the caller's local update below still runs.
            try {
                // Crear la solicitud HTTP pendiente
                Request.Builder requestBuilder = new Request.Builder();
                // The participant id is the last part of the path.
                requestBuilder.url(AppSettings.get().PublicApiUrl() + "/ConversacionParticipante/" + idConversacionParticipante);

                // Crear el objeto PatchConversacionParticipante
                PatchConversacionParticipante patch = new PatchConversacionParticipante(
                        isRead ? ConversacionMensajeEstado.Enum.LEIDO.getId() : ConversacionMensajeEstado.Enum.NO_LEIDO.getId()
                );

                // Convertir a JSON
                Gson gson = new Gson();
                // Gson serializes the patch through the GsonInstrumentation helper.
                String json = gson instanceof Gson ? GsonInstrumentation.toJson(gson, patch) : gson.toJson(patch);
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json"),
                        json
                );

                requestBuilder.patch(requestBody);
                requestBuilder.header("Content-Type", "application/json");

                // Agregar token de autenticación si existe
                if (AuthManager.getInstance().isLogged()) {
                    // The Authorization header is only added when logged in. The retry replaces it
                    // with the token current at that time.
                    requestBuilder.header("Authorization", "Bearer " + AuthManager.getInstance().getInternalToken());
                }

                final Request request = requestBuilder instanceof Request.Builder ? OkHttp3Instrumentation.build(requestBuilder) : requestBuilder.build();

                // Guardar en Realm
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // getNewIdFor supplies the id of the new pending row.
                        int requestId = getNewIdFor(realm, RealmEstadoLecturaRequest.class);
                        RealmHttpRequest realmRequest = new RealmHttpRequest(realm, request);
                        RealmEstadoLecturaRequest pendingRequest = new RealmEstadoLecturaRequest(
                                requestId,
                                realmRequest,
                                null,
                                idConversacionParticipante,
                                idConversacion,
                                isRead
                        );
                        pendingRequest.insertOrUpdateSelf(realm);
                    }
                });

                // Log para debugging
                LogInstrumentation.w("DORVETIX_TAG", "Estado de lectura guardado para reintento posterior. " +
                        "Participante: " + idConversacionParticipante + ", " +
                        "Conversación: " + idConversacion + ", " +
                        "Estado: " + (isRead ? "LEIDO" : "NO_LEIDO") + ", " +
                        "Error: " + (error != null ? error.getMessage() : "Desconocido"));

            } catch (Exception e) {
                // Si hay error al guardar la solicitud pendiente, al menos log el error
                LogInstrumentation.e("DORVETIX_TAG", "Error al guardar solicitud de estado de lectura para reintento", e);
            }
        }

        /**
         * Actualiza el cache local con el nuevo estado de lectura
         */
        private void updateLocalEstadoLectura(int idConversacionParticipante, int idConversacion, boolean isRead) {
            // Only the in-memory participant is changed. Stored rows and message senders keep
            // their old state until the retry succeeds and the data is fetched again.
            final DateTime now = DateTime.now();
            final ConversacionMensajeEstado.Enum status = isRead ? ConversacionMensajeEstado.Enum.LEIDO : ConversacionMensajeEstado.Enum.NO_LEIDO;

            // Actualizar cache en memoria
            for (Conversacion conversacion : ConversacionesRepository.this.memoryCache) {
                if (conversacion.getId().equals(idConversacion)) {
                    ConversacionParticipante participante = conversacion.getParticipanteWithWithId(idConversacionParticipante);
                    if (participante != null) {
                        participante.setStatus(status, now);
                    }
                    break;
                }
            }

            // Invalidar cache de páginas para que se recargue con los datos actualizados
            clearPageCache();
        }

        /**
         * Limpia las solicitudes pendientes de estado de lectura cuando se sincroniza exitosamente
         */
        private void clearPendingEstadoLecturaRequest(final int idConversacionParticipante, final int idConversacion) {
            // Deletes every stored read request for this participant and conversation, so
            // duplicates left by repeated failures go together.
            safeRealmTransact(new RealmRunnable() {
                @Override
                public void run(Realm realm) {
                    RealmResults<RealmEstadoLecturaRequest> pendingRequests = realm.where(RealmEstadoLecturaRequest.class)
                            .equalTo("idConversacionParticipante", idConversacionParticipante)
                            .equalTo("idConversacion", idConversacion)
                            .findAll();
                    if (!pendingRequests.isEmpty()) {
                        pendingRequests.deleteAllFromRealm();
                        LogInstrumentation.d("DORVETIX_TAG", "Solicitudes pendientes de estado de lectura limpiadas " +
                                "para participante: " + idConversacionParticipante + ", conversación: " + idConversacion);
                    }
                }
            });
        }

        /**
         * Procesa todas las solicitudes pendientes de estado de lectura
         */
        public void performPendingEstadoLecturaRequests(final OkHttpClient client, final OnPendingCompletedListener listener) {
            // Replays every stored read request in sequence inside one read, then calls the
            // listener on the same background task.
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmRead(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmResults<RealmEstadoLecturaRequest> result = realm.where(RealmEstadoLecturaRequest.class).findAll();
                            for (RealmEstadoLecturaRequest request : result) {
                                sendPendingEstadoLecturaRequest(client, realm, request);
                            }
                        }
                    });
                    listener.onPendingCompleted();
                }
            });
        }

        /**
         * Reintenta una solicitud pendiente de estado de lectura
         */
        private void sendPendingEstadoLecturaRequest(final OkHttpClient client, Realm realm, final RealmEstadoLecturaRequest realmRequest) {
            // Rebuilds the stored request and discards it when there is no session or no token.
            // Otherwise it sends it with fresh Authorization and User-Agent headers, and deletes
            // it only after a successful response.
            final RealmHttpRequest requestBuilder = realmRequest.getRealmHttpRequest();
            Request original = (Object) requestBuilder instanceof Request.Builder ? OkHttp3Instrumentation.build((Request.Builder) (Object) requestBuilder) : requestBuilder.build();
            final UserData userData = realmRequest.getUserData() != null ? realm.copyFromRealm(realmRequest.getUserData()) : null;

            // Sin sesión o sin token válido la solicitud se descarta
            if (!AuthManager.getInstance().isLogged()) {
                LogInstrumentation.w("DORVETIX_TAG", "ERROR: Usuario no autenticado, eliminando solicitud pendiente");
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realmRequest.deleteFromRealm();
                        LogInstrumentation.d("DORVETIX_TAG", "Solicitud pendiente de estado de lectura eliminada después de reintento exitoso");
                    }
                });
                return;
            }
            final String newToken = AuthManager.getInstance().getInternalToken();
            // A null or empty token also deletes the request.
            if (newToken == null || newToken.isEmpty()) {
                LogInstrumentation.w("DORVETIX_TAG", "ERROR: Token inválido, eliminando solicitud pendiente");
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realmRequest.deleteFromRealm();
                        LogInstrumentation.d("DORVETIX_TAG", "Solicitud pendiente de estado de lectura eliminada después de reintento exitoso");
                    }
                });
                return;
            }

            final InstanceHolder<Boolean> deletePending = new InstanceHolder<>(false);

            try {
                // Actualizar token y User-Agent en el request original
                Request.Builder requestUpdated = original.newBuilder();
                // header() replaces any Authorization value stored with the request, so the token
                // used is the one current at retry time.
                requestUpdated.header("Authorization", "Bearer " + newToken);

                try {
                    // The native method returns Base64 text, which is decoded and used as the
                    // header. Any exception here, including a decoding failure, switches to the
                    // fixed fallback value.
                    String encodedUserAgent = getUserAgent();
                    byte[] decodedBytes = Base64.decode(encodedUserAgent, Base64.DEFAULT);
                    // new String uses the platform's default charset for the decoded bytes.
                    String userAgent = new String(decodedBytes);
                    requestUpdated.header("User-Agent", userAgent);
                } catch (Exception e) {
                    LogInstrumentation.w("DORVETIX_TAG", "Error al agregar User-Agent, usando valor por defecto", e);
                    requestUpdated.header("User-Agent", "DorvetixAndroid/1.0");
                }

                Request newRequest = requestUpdated instanceof Request.Builder ? OkHttp3Instrumentation.build(requestUpdated) : requestUpdated.build();

                LogInstrumentation.d("DORVETIX_TAG", "Reintentando solicitud de estado de lectura. " +
                        "Participante: " + realmRequest.getIdConversacionParticipante() + ", " +
                        "Conversación: " + realmRequest.getIdConversacion() + ", " +
                        "Estado: " + (realmRequest.isRead() ? "LEIDO" : "NO_LEIDO"));

                Call call = client instanceof OkHttpClient ? OkHttp3Instrumentation.newCall(client, newRequest) : client.newCall(newRequest);
                Response response = call.execute();
                // A non-successful code is logged and the request stays stored for the next run.
                if (response.isSuccessful()) {
                    deletePending.instance = true;
                    LogInstrumentation.d("DORVETIX_TAG", "Reintento exitoso de estado de lectura. " +
                            "Participante: " + realmRequest.getIdConversacionParticipante() + ", " +
                            "Conversación: " + realmRequest.getIdConversacion());
                } else {
                    LogInstrumentation.w("DORVETIX_TAG", "Reintento fallido de estado de lectura. " +
                            "Código: " + response.code() + ", " +
                            "Participante: " + realmRequest.getIdConversacionParticipante() + ", " +
                            "Conversación: " + realmRequest.getIdConversacion());
                }
            } catch (IOException e) {
                LogInstrumentation.w("DORVETIX_TAG", "Error en reintento de estado de lectura. " +
                        "Participante: " + realmRequest.getIdConversacionParticipante() + ", " +
                        "Conversación: " + realmRequest.getIdConversacion(), e);
            } finally {
                // The delete happens in finally, but only when the success flag was set.
                if (deletePending.instance) {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realmRequest.deleteFromRealm();
                            LogInstrumentation.d("DORVETIX_TAG", "Solicitud pendiente de estado de lectura eliminada después de reintento exitoso");
                        }
                    });
                }
            }
        }

        /**
         * Guarda una solicitud pendiente cuando el envío del estado importante falla
         */
        private void handleEstadoImportanteError(int idConversacion, int idParticipante, boolean isImportant, Throwable error) {
            // The second url call replaces the first, so the stored request targets the query
            // form. Example: conversation 10, participant 3, important true gives
            // /Conversaciones/10/Importante?IdParticipante=3&IsImportant=true after the base URL.
            try {
                // Crear la solicitud HTTP pendiente
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(AppSettings.get().PublicApiUrl() + "/Conversaciones/" + idConversacion + "/Importante");
                requestBuilder.url(AppSettings.get().PublicApiUrl() + "/Conversaciones/" + idConversacion + "/Importante?IdParticipante=" + idParticipante + "&IsImportant=" + isImportant);

                // Crear el RequestBody vacío para PATCH
                RequestBody requestBody = RequestBody.create(null, "");

                // The body is an empty string with no media type, while the Content-Type header is
                // still set to JSON.
                requestBuilder.patch(requestBody);
                requestBuilder.header("Content-Type", "application/json");

                // Agregar token de autenticación si existe
                if (AuthManager.getInstance().isLogged()) {
                    requestBuilder.header("Authorization", "Bearer " + AuthManager.getInstance().getInternalToken());
                }

                final Request request = requestBuilder instanceof Request.Builder ? OkHttp3Instrumentation.build(requestBuilder) : requestBuilder.build();

                // Guardar en Realm
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // The pending row stores the conversation id, the participant id and the
                        // flag so that a later success can find and delete it.
                        int requestId = getNewIdFor(realm, RealmEstadoImportanteRequest.class);
                        RealmHttpRequest realmRequest = new RealmHttpRequest(realm, request);
                        RealmEstadoImportanteRequest pendingRequest = new RealmEstadoImportanteRequest(
                                requestId,
                                realmRequest,
                                null,
                                idConversacion,
                                idParticipante,
                                isImportant
                        );
                        pendingRequest.insertOrUpdateSelf(realm);
                    }
                });

                // Log para debugging
                LogInstrumentation.w("DORVETIX_TAG", "Estado importante guardado para reintento posterior. " +
                        "Conversación: " + idConversacion + ", " +
                        "Participante: " + idParticipante + ", " +
                        "Estado: " + (isImportant ? "IMPORTANTE" : "NO_IMPORTANTE") + ", " +
                        "Error: " + (error != null ? error.getMessage() : "Desconocido"));

            } catch (Exception e) {
                // Si hay error al guardar la solicitud pendiente, al menos log el error
                LogInstrumentation.e("DORVETIX_TAG", "Error al guardar solicitud de estado importante para reintento", e);
            }
        }

        /**
         * Actualiza el cache local con el nuevo estado importante
         */
        private void updateLocalEstadoImportante(int idConversacion, int idParticipante, boolean isImportant) {
            // Actualizar cache en memoria
            for (Conversacion conversacion : ConversacionesRepository.this.memoryCache) {
                // Only memory is changed. The Realm importante flag keeps its old value until a
                // later success.
                if (conversacion.getId().equals(idConversacion)) {
                    conversacion.setImportant(idParticipante, isImportant);
                    break;
                }
            }

            // Invalidar cache de páginas para que se recargue con los datos actualizados
            clearPageCache();
        }

        /**
         * Limpia las solicitudes pendientes de estado importante cuando se sincroniza exitosamente
         */
        private void clearPendingEstadoImportanteRequest(final int idConversacion, final int idParticipante) {
            // Deletes every stored important-flag request for this conversation and participant.
            safeRealmTransact(new RealmRunnable() {
                @Override
                public void run(Realm realm) {
                    RealmResults<RealmEstadoImportanteRequest> pendingRequests = realm.where(RealmEstadoImportanteRequest.class)
                            .equalTo("idConversacion", idConversacion)
                            .equalTo("idParticipante", idParticipante)
                            .findAll();
                    if (!pendingRequests.isEmpty()) {
                        pendingRequests.deleteAllFromRealm();
                        LogInstrumentation.d("DORVETIX_TAG", "Solicitudes pendientes de estado importante limpiadas " +
                                "para conversación: " + idConversacion + ", participante: " + idParticipante);
                    }
                }
            });
        }

        /**
         * Procesa todas las solicitudes pendientes de estado importante
         */
        public void performPendingEstadoImportanteRequests(final OkHttpClient client, final OnPendingCompletedListener listener) {
            // Same sequence as the read queue: each stored request is replayed in one read, then
            // the listener is called.
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmRead(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmResults<RealmEstadoImportanteRequest> result = realm.where(RealmEstadoImportanteRequest.class).findAll();
                            for (RealmEstadoImportanteRequest request : result) {
                                sendPendingEstadoImportanteRequest(client, realm, request);
                            }
                        }
                    });
                    listener.onPendingCompleted();
                }
            });
        }

        /**
         * Reintenta una solicitud pendiente de estado importante
         */
        private void sendPendingEstadoImportanteRequest(final OkHttpClient client, Realm realm, final RealmEstadoImportanteRequest realmRequest) {
            // Follows sendPendingEstadoLecturaRequest step by step, including deleting the request
            // without a session or token and replacing the Authorization and User-Agent headers.
            final RealmHttpRequest requestBuilder = realmRequest.getRealmHttpRequest();
            Request original = (Object) requestBuilder instanceof Request.Builder ? OkHttp3Instrumentation.build((Request.Builder) (Object) requestBuilder) : requestBuilder.build();
            final UserData userData = realmRequest.getUserData() != null ? realm.copyFromRealm(realmRequest.getUserData()) : null;

            // Sin sesión o sin token válido la solicitud se descarta
            if (!AuthManager.getInstance().isLogged()) {
                LogInstrumentation.w("DORVETIX_TAG", "ERROR: Usuario no autenticado, eliminando solicitud pendiente");
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realmRequest.deleteFromRealm();
                        LogInstrumentation.d("DORVETIX_TAG", "Solicitud pendiente de estado importante eliminada después de reintento exitoso");
                    }
                });
                return;
            }
            final String newToken = AuthManager.getInstance().getInternalToken();
            if (newToken == null || newToken.isEmpty()) {
                LogInstrumentation.w("DORVETIX_TAG", "ERROR: Token inválido, eliminando solicitud pendiente");
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realmRequest.deleteFromRealm();
                        LogInstrumentation.d("DORVETIX_TAG", "Solicitud pendiente de estado importante eliminada después de reintento exitoso");
                    }
                });
                return;
            }
            final InstanceHolder<Boolean> deletePending = new InstanceHolder<>(false);
            try {
                // Actualizar token y User-Agent en el request original
                Request.Builder requestUpdated = original.newBuilder();
                requestUpdated.header("Authorization", "Bearer " + newToken);

                try {
                    String encodedUserAgent = getUserAgent();
                    byte[] decodedBytes = Base64.decode(encodedUserAgent, Base64.DEFAULT);
                    String userAgent = new String(decodedBytes);
                    requestUpdated.header("User-Agent", userAgent);
                } catch (Exception e) {
                    LogInstrumentation.w("DORVETIX_TAG", "Error al agregar User-Agent, usando valor por defecto", e);
                    requestUpdated.header("User-Agent", "DorvetixAndroid/1.0");
                }

                Request newRequest = requestUpdated instanceof Request.Builder ? OkHttp3Instrumentation.build(requestUpdated) : requestUpdated.build();

                LogInstrumentation.d("DORVETIX_TAG", "Reintentando solicitud de estado importante. " +
                        "Conversación: " + realmRequest.getIdConversacion() + ", " +
                        "Participante: " + realmRequest.getIdParticipante() + ", " +
                        "Estado: " + (realmRequest.isImportant() ? "IMPORTANTE" : "NO_IMPORTANTE"));

                Call call = client instanceof OkHttpClient ? OkHttp3Instrumentation.newCall(client, newRequest) : client.newCall(newRequest);
                Response response = call.execute();
                // Only a successful response sets the flag that deletes the request in finally.
                if (response.isSuccessful()) {
                    deletePending.instance = true;
                    LogInstrumentation.d("DORVETIX_TAG", "Reintento exitoso de estado importante. " +
                            "Conversación: " + realmRequest.getIdConversacion() + ", " +
                            "Participante: " + realmRequest.getIdParticipante());
                } else {
                    LogInstrumentation.w("DORVETIX_TAG", "Reintento fallido de estado importante. " +
                            "Código: " + response.code() + ", " +
                            "Conversación: " + realmRequest.getIdConversacion() + ", " +
                            "Participante: " + realmRequest.getIdParticipante());
                }
            } catch (IOException e) {
                LogInstrumentation.w("DORVETIX_TAG", "Error en reintento de estado importante. " +
                        "Conversación: " + realmRequest.getIdConversacion() + ", " +
                        "Participante: " + realmRequest.getIdParticipante(), e);
            } finally {
                if (deletePending.instance) {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realmRequest.deleteFromRealm();
                            LogInstrumentation.d("DORVETIX_TAG", "Solicitud pendiente de estado importante eliminada después de reintento exitoso");
                        }
                    });
                }
            }
        }
    }

    /**
     * Implemented by the native library loaded in the static block. Its return value is treated as
     * Base64 text by both retry methods.
     */
    public native String getUserAgent();
}
