/*
 * Keeps a user's conversations and their messages in three layers: an in-memory list, a Realm
 * database on disk and the remote public API. Reads try the memory list first while it is still
 * valid. Otherwise they post a background API request, and when there is no connection they fall
 * back to Realm. API results are written to Realm and merged into the memory list through
 * CollectionDiffHelper, so messages already loaded for a conversation survive a refresh. The inner
 * MensajesRepository sends messages through the same memoryCache and Realm store, saves a post
 * that failed for lack of connection as a pending request, and replays it later in
 * performPendingRequests.
 */
package com.dorvetix.repository;

import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.UtmHelper;
import com.dorvetix.api.BaseApi;
import com.dorvetix.model.Entity;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeEstado;
import com.dorvetix.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.model.messages.ConversacionMensajeResult;
import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.model.messages.ConversacionesResult;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.RealmHttpRequest;
import com.dorvetix.repository.wrapper.message.RealmConversacion;
import com.dorvetix.repository.wrapper.message.RealmConversacionMensaje;
import com.dorvetix.repository.wrapper.message.RealmConversacionParticipante;
import com.dorvetix.repository.wrapper.message.RealmMensajeRequest;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.InstanceHolder;
import com.dorvetix.tools.Utils;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;

/**
 * One instance is kept in _instance and handed out by the synchronized sharedRepository methods;
 * the constructor is private, so those methods are the only way to get one.
 */
@Singleton
public class ConversacionesRepository extends Repository<ConversacionesResult> {

    /**
     * 1000 * 60 * 15 is 900,000, which is fifteen minutes when read as milliseconds;
     * getCacheDuration returns it, and MensajesRepository reuses the same value.
     */
    private static final long CACHE_DURATION = 1000 * 60 * 15;

    /**
     * Read and written only inside the synchronized sharedRepository methods, so two threads
     * cannot each create a separate instance.
     */
    private static ConversacionesRepository _instance = null;

    /**
     * getShared either returns the existing instance or throws MustInstantiateRepositoryException;
     * in that case an instance is built with the given configuration and stored for every later
     * call.
     */
    public static synchronized ConversacionesRepository sharedRepository(RepositoryConfiguration configuration) {
        try {
            return getShared(_instance,configuration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new ConversacionesRepository(configuration);
            return _instance;
        }
    }

    /**
     * Passes a null configuration to the one-argument form, so if no instance exists yet, the new
     * one is built with that null configuration.
     */
    public static synchronized ConversacionesRepository sharedRepository() {
        return sharedRepository(null);
    }

    /**
     * A CopyOnWriteArrayList, so the many for-each loops here iterate over a snapshot and cannot
     * fail while a background task adds or replaces entries; the inner MensajesRepository reads
     * and changes the same list.
     */
    private List<Conversacion> memoryCache = new CopyOnWriteArrayList<>();
    /**
     * Stays null until getPageFromApi stores the server's total. It is private and
     * clearMemoryCache leaves it alone, so a value survives cache clears; getAllCached and the
     * memory path of getPage both require it to be non-null.
     */
    private Integer cacheTotalCount;

    /**
     * MensajesRepository is a non-static inner class, so the instance built here is bound to this
     * outer object and reaches its memoryCache directly.
     */
    private ConversacionesRepository(RepositoryConfiguration configuration) {
        super(configuration);
        mensajes = new MensajesRepository(configuration);
    }

    /**
     * Tells the server the participant has read the conversation, and only after the server
     * accepts it marks the participant and that participant's messages as LEIDO, first in Realm
     * and then in the memory list.
     */
    public void markAsRead(int idConversacionParticipante, final int idConversacion) {
        // A final copy of the parameter, so the anonymous executor and the Realm callback can
        // capture it.
        final int idConversacionParticipante2 = idConversacionParticipante;

        // The executor gets no userData, and errorOrigin returns null while sendErrorsOnFail
        // returns false, so this call is set up to produce no error callback.
        postToBackground(new ApiRequestExecutor<Void>(this,null) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().markConversacionAsRead(idConversacionParticipante2);
                return null;
            }

            @Override
            public void onSuccess(Void response) {
                // Taken once, so the date written to disk and the status date of the in-memory
                // messages match; the in-memory participant below is stamped with a separate
                // DateTime.now().
                final DateTime now = DateTime.now();

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // The primary-key field name is read from the Realm schema at run time
                        // instead of being hard-coded.
                        String pKey =  getPrimaryKey(realm,RealmConversacionParticipante.class);
                        RealmConversacionParticipante participante = realm
                                .where(RealmConversacionParticipante.class)
                                .equalTo(pKey,idConversacionParticipante2)
                                .findFirst();

                        // The same formatted string is written to the participant row and to every
                        // matching message row.
                        String dateString = Utils.getDorvetixDate(now.toDate());
                        if (participante != null) {
                            participante.realmSet$status(ConversacionMensajeEstado.Enum.LEIDO.getId());
                            participante.realmSet$statusDate(dateString);
                        }

                        pKey =  getPrimaryKey(realm,RealmConversacion.class);
                        RealmConversacion conversacion = realm
                                .where(RealmConversacion.class)
                                .equalTo(pKey,idConversacion)
                                .findFirst();

                        if (conversacion != null) {
                            // Every stored message whose idParticipante equals the participant
                            // gets its remitente status set to LEIDO, whoever wrote the other
                            // messages.
                            RealmList<RealmConversacionMensaje> mensajes = conversacion.realmGet$messages();
                            for (RealmConversacionMensaje mensaje : mensajes) {
                                if (mensaje.realmGet$idParticipante() == idConversacionParticipante2) {
                                    mensaje.realmSet$remitente_status_id(ConversacionMensajeEstado.Enum.LEIDO.getId());
                                    mensaje.realmSet$remitente_status_date(dateString);
                                }
                            }
                        }
                    }
                });

                // Looks for the conversation by id; getId() is compared with equals against the
                // boxed int.
                for (Conversacion conversacion : memoryCache) {
                    if (!conversacion.getId().equals(idConversacion)) continue;

                    ConversacionParticipante participante = conversacion.getParticipanteWithWithId(idConversacionParticipante2);
                    if (participante != null) participante.setStatus(ConversacionMensajeEstado.Enum.LEIDO, DateTime.now());

                    // Messages that are not loaded yet are left alone here; their status comes
                    // from the server when they are fetched later.
                    if (conversacion.mensajesLoaded()) {
                        for (ConversacionMensaje mensaje : conversacion.getMensajes()) {
                            if (mensaje.getRemitente() != null) {
                                if (mensaje.getRemitente().getId() == idConversacionParticipante2) {
                                    mensaje.getRemitente().setStatus(ConversacionMensajeEstado.Enum.LEIDO,now);
                                }
                            }
                        }
                    }
                    // Stops at the first match, as the list holds each conversation id once in
                    // normal use.
                    break;
                }
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return null;
            }

            @Override
            public boolean sendErrorsOnFail() {
                return false;
            }
        });
    }

    public void get(final int idConversacion) {
        get(idConversacion, null);
    }

    /**
     * Serves a single conversation from memory when the cache is valid and holds it; otherwise
     * fetches it from the API on a background thread and, with no connection, reads it from disk.
     */
    public void get(final int idConversacion, final UserData userData) {
        if (memoryCacheIsValid()) {
            if (memoryCache != null) {
                ConversacionesResult cachedResult = getFromMemoryCache(idConversacion);
                if (cachedResult != null) {
                    sendGet(cachedResult, userData);
                    return;
                }
            }
        }

        postToBackground(new ApiRequestExecutor<ConversacionesResult>(this, userData) {
            @Override
            public ConversacionesResult execute() throws IOException {
                return getFromApi(idConversacion);
            }

            @Override
            public void onSuccess(ConversacionesResult conversacionesResult) {
                sendGet(conversacionesResult, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                // With no connection the disk copy is used; when the result's page count is zero,
                // an unknown GET error is sent instead of an empty result.
                ConversacionesResult result = getFromDiskCache(idConversacion);
                if (result.getPageCount() == 0) {
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET),userData);
                } else {
                    sendGet(result,userData);
                }
            }
        });
    }

    /**
     * Wraps the cached conversation in a one-item result whose total is cacheTotalCount, which may
     * still be null; returns null when the id is not cached, so the caller goes to the API.
     */
    private ConversacionesResult getFromMemoryCache(int idConversacion) {
        Conversacion cached = internal_getConversacionFromMemoryCache(idConversacion);
        return cached != null ? new ConversacionesResult(cacheTotalCount, Collections.singletonList(cached)) : null;
    }

    /**
     * A linear scan that returns the first conversation with the id, or null when the list holds
     * none.
     */
    private Conversacion internal_getConversacionFromMemoryCache(int idConversacion) {
        if (memoryCache == null) return  null;

        Conversacion cached = null;
        for (Conversacion conversacion : memoryCache) {
            if (conversacion.getId() == idConversacion) {
                cached = conversacion;
                break;
            }
        }

        return cached;
    }
    /**
     * Must be called inside a Realm callback; returns the live object with that primary key, or
     * null when the conversation is not stored.
     */
    private RealmConversacion internal_getConversacionFromDisk(Realm realm, int idConversacion) {
        String pKey =  getPrimaryKey(realm,RealmConversacion.class);
        return realm
                .where(RealmConversacion.class)
                .equalTo(pKey,idConversacion)
                .findFirst();
    }
    /**
     * Loads the current user synchronously, fetches the conversation for that user, merges it into
     * Realm and, if it is already cached, into memory; the result always reports a total count of
     * 0.
     */
    private ConversacionesResult getFromApi(final int idConversacion) throws IOException, BaseApi.ApiResponseException {
        Usuario usuario = UsuarioRepository.sharedRepository(getConfiguration()).getSync();
        final Conversacion conversacion = getConfiguration().getApiSuite().getPublicApi().getConversacion(idConversacion,usuario.getId());
        // A conversation that has an aviso gets the announcer's id copied onto it through
        // setIdAnunciante before anything is stored.
        if (conversacion.hasAviso()) {
            conversacion.getAviso().setIdAnunciante(conversacion.getAnnouncer().getId());
        }

        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                String pKey =  getPrimaryKey(realm,RealmConversacion.class);
                RealmConversacion conversacionInDisk = realm.where(RealmConversacion.class).equalTo(pKey,idConversacion).findFirst();
                RealmConversacion realmConversacion = new RealmConversacion(realm,conversacion);

                // For a stored conversation only the message count, last message and participants
                // are overwritten, so the stored messages list is kept; a conversation not yet
                // stored is inserted whole with copyToRealmOrUpdate.
                if (conversacionInDisk != null) {
                    conversacionInDisk.realmSet$cantMensajes(realmConversacion.realmGet$cantMensajes());
                    conversacionInDisk.realmGet$lastMessage().parse(realm,realmConversacion.realmGet$lastMessage().build());
                    // Clearing and then adding replaces the participant list's contents while
                    // keeping the same list on the stored row.
                    conversacionInDisk.realmGet$participantes().clear();
                    conversacionInDisk.realmGet$participantes().addAll(realmConversacion.realmGet$participantes());
                } else {
                    realm.copyToRealmOrUpdate(realmConversacion);
                }
            }
        });


        // Replaces the cached copy only if the conversation is already in memory; a conversation
        // fetched this way is never appended to the list.
        ListIterator<Conversacion> iterator = memoryCache.listIterator();
        while (iterator.hasNext()) {
            Conversacion current = iterator.next();
            if (current.getId().equals(conversacion.getId())) {
                // The fresh object takes over the messages already loaded on the old one, so
                // getAll can still answer from memory.
                conversacion.copyMensajesFrom(current);
                // CopyOnWriteArrayList iterators do not support set, so the position is taken from
                // previousIndex(), which after next() is the index just returned (0 for the first
                // element), and the list itself is changed.
                memoryCache.set(iterator.previousIndex(), conversacion);
                updateMemoryCache();
                break;
            }
        }

        List<Conversacion> result = new ArrayList<>();
        result.add(conversacion);

        return new ConversacionesResult(0,result);
    }

    /**
     * Reads the conversation from Realm; the list holds zero or one item, while the total is the
     * number of all stored conversations, not just the match.
     */
    private ConversacionesResult getFromDiskCache(final int idConversacion) {
        final List<Conversacion> result = new ArrayList<>();
        final InstanceHolder<Integer> totalSize = new InstanceHolder<>();

        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                // Realm's count is a long and is cast to int for ConversacionesResult.
                totalSize.instance = (int) realm.where(RealmConversacion.class).count();

                String pKey =  getPrimaryKey(realm,RealmConversacion.class);
                RealmConversacion conversacionInDisk = realm.where(RealmConversacion.class).equalTo(pKey,idConversacion).findFirst();
                if (conversacionInDisk != null) {
                    result.add(conversacionInDisk.build());
                }
            }
        });

        return new ConversacionesResult(totalSize.instance,result);
    }

    /**
     * Sends every cached conversation only when the cache is valid and the server total is known;
     * otherwise it returns without any callback.
     */
    public void getAllCached() {
        if (memoryCacheIsValid()) {
            if (memoryCache != null) {
                if (cacheTotalCount != null) {
                    // Hands out a copy, so the receiver's list is not changed by later cache
                    // updates.
                    sendGet(new ConversacionesResult(cacheTotalCount, new ArrayList<Conversacion>(memoryCache)), null);
                    return;
                }
            }
        }
    }

    /**
     * Defaults to no userData and hasAviso true, which lets the memory cache be used.
     */
    public void getPage(int pageStart, int pageSize) {
        getPage(pageStart,pageSize,null,true);
    }

    public void getPage(int pageStart, int pageSize, boolean hasAviso) {
        getPage(pageStart,pageSize,null,hasAviso);
    }

    /**
     * pageStart is a zero-based page index. The memory cache is used only when hasAviso is true,
     * the cache is valid, the total is known and the list holds the whole page: pageStart 2 with
     * pageSize 10 needs at least 30 entries, so a shorter last page always goes to the API.
     */
    public void getPage(final int pageStart, final int pageSize, final UserData userData, final boolean hasAviso) {

        if (hasAviso && memoryCacheIsValid()) {
            if ((memoryCache != null) && (memoryCache.size() >=  ((pageStart*pageSize) + pageSize))){
                if (cacheTotalCount != null) {
                    ConversacionesResult conversacionesResult = getPageFromMemoryCache(pageStart, pageSize);
                    // pageStart is stamped on the result on the memory, API and disk paths alike.
                    conversacionesResult.setPageStart(pageStart);
                    sendGet(conversacionesResult,userData);
                    return;
                }
            }
        }

        postToBackground(new ApiRequestExecutor<ConversacionesResult>(this, userData) {
            @Override
            public ConversacionesResult execute() throws IOException {
                return getPageFromApi(pageStart, pageSize);
            }

            @Override
            public void onSuccess(ConversacionesResult conversacionesResult) {
                conversacionesResult.setPageStart(pageStart);
                sendGet(conversacionesResult,userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                // With no connection the page comes from disk, and it is sent as a normal result
                // even when empty.
                ConversacionesResult conversacionesResult = getPageFromDiskCache(pageStart,pageSize);
                conversacionesResult.setPageStart(pageStart);
                sendGet(conversacionesResult,userData);
            }
        });
    }
    private ConversacionesResult getPageFromMemoryCache(int pageStart, int pageSize) {
        // This sorts memoryCache itself, so the new order is seen by every later reader.
        Conversacion.sortConversacionesByDateInPlace(memoryCache,false);

        // Both ends are clamped to the list size. With 25 cached, pageStart 2 and pageSize 10 give
        // 20 to 25, so five items; pageStart 3 gives 25 to 25, an empty page.
        int pageIniPosition = Math.min(pageStart*pageSize,memoryCache.size());
        int pageEndPosition = Math.min(pageIniPosition + pageSize,memoryCache.size());

        // The page is copied out of memoryCache, so later changes to memoryCache do not affect
        // it. An unknown total is reported as 1.
        return new ConversacionesResult(cacheTotalCount != null ? cacheTotalCount : 1,new ArrayList<Conversacion>(memoryCache.subList(pageIniPosition, pageEndPosition)));
    }
    /**
     * Fetches one page for the current user, saves new conversations to Realm, appends them to the
     * memory list and records the server total in cacheTotalCount.
     */
    private ConversacionesResult getPageFromApi(final int pageStart, final int pageSize) throws IOException, BaseApi.ApiResponseException {
        Usuario usuario = UsuarioRepository.sharedRepository(getConfiguration()).getSync();
        // The API numbers pages from 1, so the zero-based pageStart is shifted: pageStart 0 asks
        // for page 1.
        ConversacionesResult conversacionesResult = getConfiguration().getApiSuite().getPublicApi().getConversaciones(usuario.getId(),pageStart + 1,pageSize);

        // Each conversation with an aviso gets the announcer's id copied onto it, as in
        // getFromApi.
        Iterator<Conversacion> iterator = conversacionesResult.getConversaciones();
        while(iterator.hasNext()) {
            Conversacion conversacion = iterator.next();
            if (conversacion.hasAviso()) {
                conversacion.getAviso().setIdAnunciante(conversacion.getAnnouncer().getId());
            }
        }

        // The page is filtered against the current user by remove_incorrect before it reaches
        // Realm or memory.
        conversacionesResult.remove_incorrect(usuario);

        final ConversacionesResult result = conversacionesResult;
        // Compares every stored conversation with the page by id. For a conversation in both, the
        // updater gives the replacement the stored messages list and returns the stored object;
        // only the items in diff.added are handed to insertOrUpdate.
        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                RealmResults<RealmConversacion> diskConversaciones = realm.where(RealmConversacion.class).findAll();
                List<RealmConversacion> realmConversaciones = buildRealmList(realm,result.getConversaciones(),RealmConversacion.class);

                realm.insertOrUpdate(CollectionDiffHelper.getDiff(diskConversaciones, realmConversaciones, new CollectionDiffHelper.IdentityComparator<RealmConversacion>() {
                    @Override
                    public boolean hasSameIdentity(RealmConversacion item1, RealmConversacion item2) {
                        return item1.realmGet$id() == item2.realmGet$id();
                    }
                }, new CollectionDiffHelper.Updater<RealmConversacion>() {
                    @Override
                    public RealmConversacion update(RealmConversacion stored, RealmConversacion replacement) {
                        replacement.realmSet$messages(stored.realmGet$messages());
                        return stored;
                    }
                }).added);

                // The result's conversations are rebuilt from the Realm objects, so a matched
                // conversation comes back with the messages already stored on disk.
                result.setConversaciones(buildList(realmConversaciones));
            }
        });

        // The same merge for memory: a matched conversation's new object takes the old one's
        // loaded messages, and only diff.added is appended to the list afterwards.
        CollectionDiffHelper.CollectionDiff<Conversacion> diff = CollectionDiffHelper.getDiff(memoryCache, result.getConversacionesAsList(), new CollectionDiffHelper.IdentityComparator<Conversacion>() {
            @Override
            public boolean hasSameIdentity(Conversacion item1, Conversacion item2) {
                return item1.getId().equals(item2.getId());
            }
        }, new CollectionDiffHelper.Updater<Conversacion>() {
            @Override
            public Conversacion update(Conversacion current, Conversacion newConversacion) {
                newConversacion.copyMensajesFrom(current);
                return newConversacion;
            }
        });

        memoryCache.addAll(diff.added);
        cacheTotalCount = conversacionesResult.getTotalCount();
        updateMemoryCache();

        // The same object as result, whose conversations were replaced inside the transaction.
        return conversacionesResult;
    }
    /**
     * Offline paging: builds every stored conversation, sorts the list by date and slices it with
     * the same clamping as the memory path; the total is the number of stored conversations, not
     * the server's count.
     */
    private ConversacionesResult getPageFromDiskCache(int pageStart, int pageSize) {
        final List<Conversacion> result = new ArrayList<>();
        final InstanceHolder<Integer> totalSize = new InstanceHolder<>();

        safeRealmRead(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                RealmResults<RealmConversacion> realmResult = realm.where(RealmConversacion.class).findAll();

                totalSize.instance = realmResult.size();
                for (RealmConversacion realmConversacion : realmResult) {
                    result.add(realmConversacion.build());
                }
            }
        });

        Conversacion.sortConversacionesByDateInPlace(result,false);

        int pageIniPosition = Math.min(pageStart*pageSize,result.size());
        int pageEndPosition = Math.min(pageIniPosition + pageSize,result.size());

        // subList returns a view over the freshly built local list, not over memoryCache.
        return new ConversacionesResult(totalSize.instance, result.subList(pageIniPosition, pageEndPosition));

    }

    public void findWithAviso(final int idAviso) {
        findWithAviso(idAviso,null);
    }

    /**
     * Looks in memory first and otherwise scans Realm; this path never calls the API.
     */
    public void findWithAviso(final int idAviso,final UserData userData) {
        if (memoryCacheIsValid()) {
            if (memoryCache != null) {
                // The memory lookup returns null only when memoryCache is null, so while the cache
                // is valid even an empty match list is sent without checking the disk.
                ConversacionesResult cachedResult = findWithAvisoFromMemoryCache(idAviso);
                if (cachedResult != null) {
                    sendGet(cachedResult,userData);
                    return;
                }
            }
        }

        // A plain Runnable, not an ApiRequestExecutor, so there is no error mapping; the disk
        // result is always sent.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                ConversacionesResult result = findWithAvisoFromDiskCache(idAviso);
                sendGet(result,userData);
            }
        });
    }

    /**
     * Collects every cached conversation whose aviso id matches; the total sent is
     * cacheTotalCount, which may be null.
     */
    private ConversacionesResult findWithAvisoFromMemoryCache(final int idAviso) {
        if (memoryCache == null) return  null;

        List<Conversacion> result = new ArrayList<>();
        for (Conversacion conversacion : memoryCache) {
            if (conversacion.hasAviso() && conversacion.getAviso().getId() == idAviso) {
                result.add(conversacion);
            }
        }

        return new ConversacionesResult(cacheTotalCount, result);
    }

    /**
     * Scans every stored conversation, skips those with no aviso and builds the ones whose aviso
     * id matches; the total is the count of all stored conversations.
     */
    private ConversacionesResult findWithAvisoFromDiskCache(final int idAviso) {
        final List<Conversacion> result = new ArrayList<>();
        final InstanceHolder<Integer> totalSize = new InstanceHolder<>();

        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                totalSize.instance = (int) realm.where(RealmConversacion.class).count();

                for (RealmConversacion realmConversacion : realm.where(RealmConversacion.class).findAll()) {
                    if (realmConversacion.realmGet$aviso() == null) continue;
                    if (realmConversacion.realmGet$aviso().realmGet$id() == idAviso) {
                        result.add(realmConversacion.build());
                    }
                }
            }
        });

        return new ConversacionesResult(totalSize.instance, result);
    }

    /**
     * Answers whether the first conversation of a one-item page has new messages for the current
     * user, always calling the listener through postExtenal.
     */
    public void getHasUnread(final ActionListener.Get<Boolean> listener) {
        postToBackground(new ApiRequestExecutor<Boolean>(this,null) {
            @Override
            public Boolean execute() throws IOException {
                ConversacionesResult conversacionesResult = null;

                if (memoryCacheIsValid()) {
                    if (memoryCache != null) {
                        if (memoryCache.size() > 0) {
                            // This path sorts memoryCache in place, as getPageFromMemoryCache
                            // does.
                            conversacionesResult = getPageFromMemoryCache(0,1);
                        }
                    }
                }

                if (conversacionesResult == null) {
                    try {
                        // NoConnectionException is caught first so it reads from disk; any other
                        // API or IO failure is printed and leaves the result null, which yields
                        // false.
                        conversacionesResult = getPageFromApi(0,1);
                    } catch (BaseApi.NoConnectionException e) {
                        conversacionesResult = getPageFromDiskCache(0,1);
                    } catch (BaseApi.ApiResponseException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A null result or a total of zero means no unread messages; the memory path
                // reports a total of 1 when cacheTotalCount is unknown.
                if ((conversacionesResult == null) || (conversacionesResult.getTotalCount() == 0)) return false;

                Usuario usuario = UsuarioRepository.sharedRepository(getConfiguration()).getSync();
                List<Conversacion> conversacionesAsList = conversacionesResult.getConversacionesAsList();
                if (conversacionesAsList.isEmpty()) return false;

                // Only the first conversation of the page is checked.
                return conversacionesAsList.get(0).hasNewMessagesForParticipanteWithUsuario(usuario);
            }

            @Override
            public void onSuccess(final Boolean response) {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(response,null,null);
                    }

                });
            }

            // Every failure override in this executor delivers false to the listener.
            @Override
            public void onApiException(BaseApi.ApiResponseException e) {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(false,null,null);
                    }
                });
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(false,null,null);
                    }
                });
            }

            @Override
            public void onUnknownException() {
                postExtenal(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGet(false,null,null);
                    }
                });
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return null;
            }

            @Override
            public boolean sendErrorsOnFail() {
                return false;
            }
        });
    }


    /**
     * Empties the shared list before the base class clears its own state; cacheTotalCount is left
     * as it was.
     */
    @Override
    public void clearMemoryCache() {
        memoryCache.clear();
        super.clearMemoryCache();
    }

    /**
     * Deletes stored participants, messages and conversations in one background transaction;
     * stored RealmMensajeRequest rows are left in place.
     */
    @Override
    public void clearDiskCache() {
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

    /**
     * Created in the constructor and never reassigned.
     */
    private MensajesRepository mensajes;

    public MensajesRepository mensajes() {
        return mensajes;
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    /**
     * Repository for the messages of one conversation. Being an inner class, it reads and changes
     * the outer memoryCache and uses the outer disk helpers.
     */
    public class MensajesRepository extends Repository<ConversacionMensaje> {

        /**
         * TYPE_MESSAGE is sent as idTipoMensaje by add; addOrphan sends the orphan message's own
         * type instead.
         */
        public static final int TYPE_MESSAGE = 1;
        public static final int TYPE_PHONE = 2;
        /**
         * Always sent as idSourcePageContact by both QueryBuilder methods.
         */
        public static final int SOURCE_PAGE_CONTACT_DETAILS = 2;
        public static final int TYPE_WHATSAPP = 4;

        /**
         * Same duration as the outer repository.
         */
        private static final long CACHE_DURATION = ConversacionesRepository.CACHE_DURATION;
        private MensajesRepository(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void add(final Conversacion conversacion, final ConversacionMensaje mensajeBase) {
            add(conversacion, mensajeBase,null);
        }

        /**
         * Builds the request for a message in an existing conversation, always allowing the memory
         * lookup, with the conversation's announcer id and no aviso id.
         */
        public void add(final Conversacion conversacion, final ConversacionMensaje mensajeBase, final UserData userData) {
            Map<String,String> qmap = new QueryBuilder().getQueryStrings(mensajeBase,conversacion,TYPE_MESSAGE);
            add_internal(conversacion,mensajeBase,qmap,true, conversacion.getAnnouncer().getId(), null,userData);
        }

        public void addOrphan(ConversacionMensajeOrphan mensajeBase) {
            addOrphan(mensajeBase,null);
        }
        /**
         * An orphan has no conversation, so add_internal gets null for it; the memory lookup and
         * the disk update are then skipped and the parent is null.
         */
        public void addOrphan(ConversacionMensajeOrphan mensajeBase, final UserData userData) {
            Map<String,String> qmap = new QueryBuilder().getQueryStrings(mensajeBase);
            add_internal(null,mensajeBase,qmap,mensajeBase.getType() == TYPE_MESSAGE,mensajeBase.getIdAnunciante(),mensajeBase.getIdAviso(),userData);
        }

        /**
         * Sends one message. The cached conversation is chosen on the calling thread, the post
         * runs on a background thread, and the outcome updates memory, Realm and the listeners;
         * without a connection the post is stored for a later retry.
         */
        private void add_internal(
            final Conversacion conversacion,
            final ConversacionMensaje mensajeBase,
            final Map<String,String> qmap,
            final boolean lookMemoryCache,
            final Integer idAnunciante,
            final Integer idAviso,
            final UserData userData
        ) {
            // The parent passed to listeners names the conversation, and is null for orphans.
            final Parent parent;
            if (conversacion != null)
                parent = new Parent.Builder().withParent(conversacion.getId()).build();
            else
                parent = null;

            // Holds the cached conversation picked here so the background callbacks can add the
            // new message to it.
            final InstanceHolder<Conversacion> instanceHolder = new InstanceHolder<>();
            if (lookMemoryCache && conversacion != null) {
                for(Conversacion current : memoryCache) {
                    if (conversacion.getId().equals(current.getId())) {
                        instanceHolder.instance = current;
                        break;
                    }
                }

                // Fall back to a cached conversation with the same announcer or listing
                if (instanceHolder.instance == null) {
                    // The first match in list order wins. From add, idAviso is always null, so
                    // only the announcer test can match there.
                    for(Conversacion current : memoryCache) {
                        if (current.hasAnnouncer() && idAnunciante != null && current.getAnnouncer().getId() == idAnunciante) {
                            instanceHolder.instance = current;
                            break;
                        }
                        if (current.hasAviso() && idAviso != null && current.getAviso().getId() == idAviso) {
                            instanceHolder.instance = current;
                            break;
                        }
                    }
                }
            }

            postToBackground(new ApiRequestExecutor<ConversacionMensaje>(this,userData) {
                @Override
                public ConversacionMensaje execute() throws IOException {
                    // UTM values are added to the posted parameters only when present, on the
                    // background thread before the post.
                    UtmHelper utmHelper = new UtmHelper();
                    if(utmHelper.hasCampaign()) {
                        qmap.put("utm_campaing", utmHelper.getCampaign());
                    }
                    if(utmHelper.hasMedium()) {
                        qmap.put("utm_medium", utmHelper.getMedium());
                    }
                    if(utmHelper.hasSource()) {
                        qmap.put("utm_source", utmHelper.getSource());
                    }

                    Log.d("DORVETIX_TAG", "execute: " + new Gson().toJson(qmap));

                    // The server returns the new message id; the caller's own mensajeBase object
                    // is marked ENVIADO_LOCAL, given that id and returned.
                    int id = getConfiguration().getApiSuite().getPublicApi().mensajePost(qmap);
                    mensajeBase.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL);
                    mensajeBase.setId(id);
                    return mensajeBase;
                }

                @Override
                public void onSuccess(final ConversacionMensaje mensaje) {
                    // A UTM event is sent only when a campaign is present.
                    if(new UtmHelper().hasCampaign()) {
                        GTMManager.sharedManager().sendUtm();
                    }

                    // With a cached conversation the message is appended in memory; otherwise both
                    // memory caches are cleared, so the next read goes to the API.
                    if (instanceHolder.instance != null && lookMemoryCache) {
                        instanceHolder.instance.addMensaje(mensaje);
                    } else {
                        ConversacionesRepository.this.clearMemoryCache();
                        MensajesRepository.this.clearMemoryCache();
                    }

                    // The message is stored and becomes the last message only when the
                    // conversation is already in Realm.
                    if (conversacion != null) {
                        safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                RealmConversacion diskConversacion = internal_getConversacionFromDisk(realm, conversacion.getId());
                                if (diskConversacion != null) {
                                    diskConversacion.realmGet$messages().add(new RealmConversacionMensaje(realm, mensaje));
                                    diskConversacion.realmGet$lastMessage().parse(realm, mensaje);
                                }
                            }
                        });
                    }
                    // The false flag marks a confirmed send; the offline path passes true.
                    sendInsertOrUpdate(mensaje,parent,false,userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
                }

                // With no connection the message row and a RealmMensajeRequest share one new id,
                // stored as the message's pendingId, so the replay in sendPendingRequest can find
                // the message again.
                @Override
                public void onNoConnectionException(final BaseApi.NoConnectionException e) {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            int newId = getNewIdFor(realm,RealmMensajeRequest.class);
                            RealmConversacionMensaje rcm = new RealmConversacionMensaje(realm,mensajeBase);
                            rcm.realmSet$pendingId(newId);
                            // copyToRealm returns the managed copy, and that copy is what gets
                            // linked into the conversation's messages.
                            rcm = realm.copyToRealm(rcm);

                            // The request that failed is saved from the exception, together with
                            // userData, so it can be sent again unchanged.
                            RealmMensajeRequest realmRequest = new RealmMensajeRequest(newId, new RealmHttpRequest(realm, e.getRequest()), userData);
                            realmRequest.insertOrUpdateSelf(realm);
                            if (conversacion != null) {
                                RealmConversacion diskConversacion = internal_getConversacionFromDisk(realm, conversacion.getId());
                                if (diskConversacion != null) {
                                    diskConversacion.realmGet$messages().add(rcm);
                                    diskConversacion.realmGet$lastMessage().parse(realm, mensajeBase);
                                }
                                // The in-memory copy is marked pending and given the same
                                // pendingId, so a later replay can find it in memory.
                                if (instanceHolder.instance != null && lookMemoryCache) {
                                    instanceHolder.instance.addMensajePending(mensajeBase);
                                    mensajeBase.setPendingId(newId);
                                }
                            }
                        }
                    });

                    sendInsertOrUpdate(mensajeBase,parent,true,userData);
                }
            });
        }

        /**
         * Always asks the API, skipping the memory check and passing no userData; with no
         * connection it reads the disk instead.
         */
        public void getAllForSynchronization(final int idConversacionParticipante) {
            postToBackground(new ApiRequestExecutor<Void>(this,null) {
                @Override
                public Void execute() throws IOException {
                    sendGetAllFromApi(idConversacionParticipante,null);
                    return null;
                }
                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET_ALL;
                }
                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    sendGetAllFromDiskCache(idConversacionParticipante,null);
                }

                @Override
                public void onSuccess(Void response) {}
            });
        }

        public void getAll(final int idConversacion) {
            getAll(idConversacion,null);
        }

        /**
         * Serves the messages from memory when the cache is valid and the conversation's messages
         * are loaded; otherwise fetches them from the API, or from disk with no connection.
         */
        public void getAll(final int idConversacion, final UserData userData) {
            if (memoryCacheIsValid()) {
                if (memoryCache != null) {
                    Conversacion conversacion = internal_getConversacionFromMemoryCache(idConversacion);
                    if ((conversacion != null) && conversacion.mensajesLoaded()) {
                        sendGetAll(conversacion.getMensajes(),new Parent.Builder().withParent(idConversacion).build(),userData);
                        return;
                    }
                }
            }

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {
                @Override
                public Void execute() throws IOException {
                    sendGetAllFromApi(idConversacion,userData);
                    return null;
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    sendGetAllFromDiskCache(idConversacion,userData);
                }

                @Override
                public void onSuccess(Void response) {

                }
            });
        }
        /**
         * Fetches all messages, marks each ENVIADO, merges them into the stored conversation and
         * then into the cached one, and sends the resulting list.
         */
        private void sendGetAllFromApi(final int idConversacion, final UserData userData) throws IOException {
            ConversacionMensajeResult result = getConfiguration().getApiSuite().getPublicApi().getMensajes(idConversacion);
            for (ConversacionMensaje mensaje : result.getMessages()) {
                mensaje.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO);
            }

            final List<ConversacionMensaje> newMessages = result.getMessages();
            safeRealmTransact(new RealmRunnable() {
                @Override
                public void run(Realm realm) {
                    RealmConversacion conversacionInDisk = getFromDisk(idConversacion,realm);
                    if (conversacionInDisk != null) {
                        List<RealmConversacionMensaje> newDiskMessages = buildRealmList(realm,newMessages,RealmConversacionMensaje.class);
                        // Messages are matched by id. A matched stored message takes the server's
                        // status, status date and date, and only unmatched server messages are
                        // appended to the stored list.
                        CollectionDiffHelper.CollectionDiff<RealmConversacionMensaje> diff = CollectionDiffHelper.getDiff(conversacionInDisk.realmGet$messages(), newDiskMessages, new CollectionDiffHelper.IdentityComparator<RealmConversacionMensaje>() {
                            @Override
                            public boolean hasSameIdentity(RealmConversacionMensaje item1, RealmConversacionMensaje item2) {
                                return isSameMensaje(item1, item2);
                            }
                        }, new CollectionDiffHelper.Updater<RealmConversacionMensaje>() {
                            @Override
                            public RealmConversacionMensaje update(RealmConversacionMensaje current, RealmConversacionMensaje newMessage) {
                                current.realmSet$remitente_status_date(newMessage.realmGet$remitente_status_date());
                                current.realmSet$status(newMessage.realmGet$status());
                                current.realmSet$date(newMessage.realmGet$date());
                                return newMessage;
                            }
                        });
                        conversacionInDisk.realmGet$messages().addAll(diff.added);

                        // The same list object is emptied and refilled with every stored message,
                        // including local ones the server did not return, so the memory merge and
                        // sendGetAll below use the full disk list; when the conversation is not
                        // stored, the API list is kept.
                        newMessages.clear();
                        newMessages.addAll(buildList(conversacionInDisk.realmGet$messages()));

                        Log.i("PENDING_TEST", "GET ALL SYNC");
                    }
                }
            });

            Conversacion conversacion = internal_getConversacionFromMemoryCache(idConversacion);
            if (conversacion != null) {
                if (conversacion.mensajesLoaded()) {
                    // Messages already in memory get status, date and sender status from the
                    // server copy, and only unmatched messages are added.
                    CollectionDiffHelper.CollectionDiff<ConversacionMensaje> diff = CollectionDiffHelper.getDiff(conversacion.getMensajes(), newMessages, new CollectionDiffHelper.IdentityComparator<ConversacionMensaje>() {
                        @Override
                        public boolean hasSameIdentity(ConversacionMensaje item1, ConversacionMensaje item2) {
                            return isSameMensaje(item1, item2);
                        }
                    }, new CollectionDiffHelper.Updater<ConversacionMensaje>() {
                        @Override
                        public ConversacionMensaje update(ConversacionMensaje current, ConversacionMensaje newMessage) {
                            current.setStatus(newMessage.getStatus());
                            current.setDate(newMessage.getDate());

                            if (newMessage.getRemitente() != null) {
                                // Assumes the cached message has a sender whenever the server copy
                                // has one.
                                current.getRemitente().setStatus(newMessage.getRemitente().getStatus(),newMessage.getRemitente().getStatusDate());
                            }

                            return newMessage;
                        }
                    });
                    conversacion.addMensajes(diff.added);
                } else {
                    // Messages never loaded are simply set to the fetched list.
                    conversacion.setMensajes(newMessages);
                }
                updateMemoryCache();
            }

            sendGetAll(newMessages,new Parent.Builder().withParent(idConversacion).build(),userData);
        }
        /**
         * Reads on yet another background task; a conversation that is not stored yields an empty
         * list, and sendGetAll runs inside the transaction callback.
         */
        private void sendGetAllFromDiskCache(final int idConversacion, final UserData userData) {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            final List<ConversacionMensaje> resultList = new ArrayList<>();
                            RealmConversacion conversacionInDisk = getFromDisk(idConversacion,realm);

                            if (conversacionInDisk  != null) {
                                resultList.addAll(buildList(conversacionInDisk.realmGet$messages()));
                            }

                            sendGetAll(resultList,new Parent.Builder().withParent(idConversacion).build(),userData);
                        }
                    });
                }
            });
        }

        /**
         * Looks up by the schema's primary key and returns the stored conversation or null.
         */
        private RealmConversacion getFromDisk(int idConversacion, Realm realm) {
            String pKey =  getPrimaryKey(realm,RealmConversacion.class);
            RealmConversacion conversacionInDisk = realm.where(RealmConversacion.class).equalTo(pKey,idConversacion).findFirst();

            return conversacionInDisk != null ? conversacionInDisk : null;
        }

        /**
         * Finds a loaded in-memory message by its pendingId, searching every conversation in list
         * order; returns null when none matches.
         */
        private ConversacionMensaje internal_getPendingConversacionMensajeFromMemoryCache(int pendingId) {
            for (Conversacion conversacion : memoryCache) {
                if (conversacion.mensajesLoaded()) {
                    for (ConversacionMensaje mensaje : conversacion.getMensajes()) {
                        if (mensaje.getPendingId() != null && mensaje.getPendingId() == pendingId) return mensaje;
                    }
                }
            }
            return null;
        }

        /**
         * Replays each stored message request in turn inside one Realm read on a background
         * thread; the listener is called once after every request has been tried, whatever the
         * outcomes.
         */
        @Override
        public void performPendingRequests(final OkHttpClient httpClient, final OnPendingCompletedListener listener) {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmRead(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmResults<RealmMensajeRequest> pendingRequests = realm.where(RealmMensajeRequest.class).findAll();
                            for (RealmMensajeRequest realmRequest : pendingRequests) {
                                sendPendingRequest(httpClient, realm,realmRequest);
                            }
                        }
                    });
                    listener.onPendingCompleted();
                }
            });
        }
        /**
         * Only POST requests are replayed; anything else is left stored. userData is copied out of
         * Realm before the call.
         */
        private void sendPendingRequest(OkHttpClient httpClient, Realm realm, final RealmMensajeRequest realmRequest) {
            RealmHttpRequest httpRequest = realmRequest.getRealmHttpRequest();
            final Request request = httpRequest.build();

            final UserData userData = realmRequest.getUserData() != null ? realm.copyFromRealm(realmRequest.getUserData()) : null;
            InstanceHolder<Boolean> erasePending = new InstanceHolder<>(false);
            if (request.method().equals("POST")) {
                try {
                    final int id = realmRequest.getId();
                    Log.i("PENDING_TEST",request.toString());
                    Response response = httpClient.newCall(request).execute();

                    Log.i("PENDING_TEST","SENT");
                    // A successful response marks the request for deletion and reads the new
                    // message id from the JSON body.
                    if (response.isSuccessful()) {
                        erasePending.instance = true;

                        String entityString = response.body().string();
                        Entity entity = new Gson().fromJson(entityString,Entity.class);
                        final Integer idMensaje = entity != null ? entity.getId() : null;

                        safeRealmTransact(realm, new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                // The disk message is found by the pendingId equal to the request
                                // id, the link made when the message was stored offline.
                                RealmConversacionMensaje diskMensaje = realm.where(RealmConversacionMensaje.class).equalTo("pendingId",id).findFirst();
                                ConversacionMensaje mensaje = diskMensaje == null ? null : diskMensaje.build();
                                ConversacionMensaje memoryCacheMensaje = internal_getPendingConversacionMensajeFromMemoryCache(id);

                                if (idMensaje != null) {
                                    if (mensaje != null) {
                                        mensaje.setId(idMensaje);
                                        // The memory copy receives the server id only when the
                                        // disk copy was found too.
                                        if (memoryCacheMensaje != null)
                                            memoryCacheMensaje.setId(idMensaje);
                                    }

                                    if (mensaje !=null) {
                                        mensaje.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL);
                                        diskMensaje.parse(realm,mensaje);
                                   }

                                }

                                // The memory copy is marked sent and drops its pendingId even when
                                // the body carried no id.
                                if (memoryCacheMensaje !=null) {
                                    memoryCacheMensaje.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL);
                                    memoryCacheMensaje.clearPendingId();
                                }

                                sendInsertOrUpdate(mensaje,false,userData);
                            }
                        });
                    } else {
                        // A failed response is closed and the request stays stored for the next
                        // replay; an IOException also keeps it.
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stored request is deleted only after a successful response.
                    if (erasePending.instance) {
                        safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                realmRequest.deleteFromRealm();
                                Log.i("PENDING_TEST", "DELETING REQUEST");
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void clearMemoryCache() {
            // Clears only the base state; the shared conversation list is cleared by the outer
            // clearMemoryCache.
            super.clearMemoryCache();
        }
        @Override
        public void clearDiskCache() {}

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION;
        }

        /**
         * Stored and fetched messages count as the same when their ids match.
         */
        private boolean isSameMensaje(RealmConversacionMensaje item1, RealmConversacionMensaje item2) {
            return item1.realmGet$id() == item2.realmGet$id();
        }

        private boolean isSameMensaje(ConversacionMensaje item1, ConversacionMensaje item2) {
            return item1.getId() == item2.getId();
        }


        /**
         * Builds the string parameters that mensajePost sends; the constants are the parameter
         * names.
         */
        private class QueryBuilder {
            private static final String COMENTARIO = "comentario";
            private static final String EMAIL_INTERESADO = "emailInteresado";
            private static final String TELEFONO_INTERESADO = "telefonoInteresado";
            private static final String NOMBRE_INTERESADO = "nombreInteresado";
            private static final String ID_ANUNCIANTE = "idAnunciante";
            private static final String ID_CONVERSACION = "idConversacion";
            private static final String ID_REMITENTE = "idRemitente";
            private static final String ID_AVISO = "idAviso";
            private static final String ID_SISTEMA_ORIGEN = "IdSistemaOrigen";
            private static final String ID_SOURCE_PAGE_CONTACT = "idSourcePageContact";
            private static final String ID_TIPO_MENSAJE = "idTipoMensaje";

            /**
             * Email, comment, conversation id and sender id are always sent; phone and name only
             * when non-empty, the announcer id only when the announcer exists with a non-zero id,
             * and the aviso id only when there is an aviso.
             */
            private Map<String,String> getQueryStrings(ConversacionMensaje mensaje,Conversacion conversacion, int tipoMensaje) {
                Map<String,String> qMap = new HashMap<>();

                qMap.put(COMENTARIO,mensaje.getContent());
                qMap.put(EMAIL_INTERESADO,mensaje.getRemitente().getEmail());

                if (mensaje.getRemitente().getPhone() != null && !mensaje.getRemitente().getPhone().equals("")) {
                    qMap.put(TELEFONO_INTERESADO,mensaje.getRemitente().getPhone());
                }

                if (mensaje.getRemitente().getName() != null && !mensaje.getRemitente().getName().equals("")) {
                    qMap.put(NOMBRE_INTERESADO,mensaje.getRemitente().getName());
                }

                if (conversacion.getAnnouncer() != null && conversacion.getAnnouncer().getId() != 0) {
                    qMap.put(ID_ANUNCIANTE,String.valueOf(conversacion.getAnnouncer().getId()));
                }
                qMap.put(ID_CONVERSACION,String.valueOf(conversacion.getId()));
                qMap.put(ID_REMITENTE,String.valueOf(mensaje.getRemitente().getId()));

                if (conversacion.getAviso() != null) {
                    qMap.put(ID_AVISO,String.valueOf(conversacion.getAviso().getId()));
                }
                qMap.put(ID_SISTEMA_ORIGEN,String.valueOf(AppSettings.get().IdSistema()));
                qMap.put(ID_SOURCE_PAGE_CONTACT,String.valueOf(SOURCE_PAGE_CONTACT_DETAILS));
                qMap.put(ID_TIPO_MENSAJE,String.valueOf(tipoMensaje));

                return qMap;
            }

            /**
             * Same as the form above, without conversation and sender ids; the announcer and aviso
             * ids come from the orphan message itself, and its type becomes idTipoMensaje.
             */
            private Map<String,String> getQueryStrings(ConversacionMensajeOrphan mensaje) {
                Map<String,String> qMap = new HashMap<>();

                qMap.put(COMENTARIO,mensaje.getContent());
                qMap.put(EMAIL_INTERESADO,mensaje.getRemitente().getEmail());

                if (mensaje.getRemitente().getPhone() != null && !mensaje.getRemitente().getPhone().equals("")) {
                    qMap.put(TELEFONO_INTERESADO,mensaje.getRemitente().getPhone());
                }

                if (mensaje.getRemitente().getName() != null && !mensaje.getRemitente().getName().equals("")) {
                    qMap.put(NOMBRE_INTERESADO,mensaje.getRemitente().getName());
                }

                if (mensaje.getIdAnunciante() != null && mensaje.getIdAnunciante() != 0) {
                    qMap.put(ID_ANUNCIANTE,String.valueOf(mensaje.getIdAnunciante()));
                }

                if (mensaje.getIdAviso() != null) {
                    qMap.put(ID_AVISO,String.valueOf(mensaje.getIdAviso()));
                }

                qMap.put(ID_SISTEMA_ORIGEN,String.valueOf(AppSettings.get().IdSistema()));
                qMap.put(ID_SOURCE_PAGE_CONTACT,String.valueOf(SOURCE_PAGE_CONTACT_DETAILS));
                qMap.put(ID_TIPO_MENSAJE,String.valueOf(mensaje.getType()));

                return qMap;
            }
        }
    }
}
