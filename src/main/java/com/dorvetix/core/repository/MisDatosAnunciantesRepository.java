/*
 * Serves a chain of location lists (getPaises, then getProvincias by idPais, getPartidos by
 * idProvincia, getLocalidades by idPartido, getBarrios by idLocalidad, getSubBarrios by idBarrio)
 * and street autocomplete from the public API, each held in an in-memory map keyed by the parent
 * id. Every public getter follows one path: if memoryCacheIsValid() and the map holds the key,
 * listeners get the cached value at once; otherwise an ApiRequestExecutor is posted, whose execute
 * calls the API and whose onSuccess stores the result, calls updateMemoryCache and notifies. When
 * there is no connection, the executor checks the cache again and falls back to it, or reports
 * NoConnectionError. The inner Auxiliares repository caches reference lists fetched by id in the
 * same way. The inner Multimedia repository asks for upload URLs and PUTs a JPEG to one of them.
 */
package com.dorvetix.core.repository;

import android.graphics.Bitmap;

import com.dorvetix.core.api.BaseApi.NoConnectionException;
import com.dorvetix.core.model.anuncianteabm.EntityResponse;
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.core.model.anuncianteabm.MultimediaPostRequestBody;
import com.dorvetix.core.model.anuncianteabm.MultimediaPostResponse;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.RepositoryError.ErrorOrigin;
import com.dorvetix.core.repository.common.UserData;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * The outer repository notifies listeners with ItemUbicacion values and owns the two inner
 * repositories. Both inner ones share its RepositoryConfiguration. Its caches are plain maps, so
 * each level is cached only after that level has been asked for at least once.
 */
public class MisDatosAnunciantesRepository extends Repository<ItemUbicacion> {

    /**
     * 1000 * 60 * 60 * 24L = 86,400,000 ms. The partial product 3,600,000 fits in an int, and the
     * final L factor makes the whole result a long. The field is static and not final, so the
     * outer repository and every Auxiliares instance read the same value through getCacheDuration.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24L; // 1 Día.

    /**
     * Both fields are assigned only in the constructor, so the accessors below always return the
     * same instances for the life of this repository.
     */
    private Auxiliares auxiliares;
    private Multimedia multimedia;

    /**
     * A LinkedHashMap keyed by item id, so cached values come back in the order each id was first
     * put. It has no parent key because getPaises takes no argument.
     */
    private LinkedHashMap<Integer, ItemUbicacion> memoryCachePaises = new LinkedHashMap<Integer, ItemUbicacion>();
    /**
     * Each entry holds the whole list returned for one idPais, stored as received. The four maps
     * below follow the same pattern, keyed by idProvincia, idPartido, idLocalidad and idBarrio
     * respectively.
     */
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheProvincias = new HashMap<Integer, List<ItemUbicacion>>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCachePartido = new HashMap<Integer, List<ItemUbicacion>>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheLocalidad = new HashMap<Integer, List<ItemUbicacion>>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheBarrio = new HashMap<Integer, List<ItemUbicacion>>();
    /**
     * A list stored under a parent id is replaced only by a new fetch for that same id, or removed
     * by clearMemoryCache.
     */
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheSubBarrio = new HashMap<Integer, List<ItemUbicacion>>();
    /**
     * Keyed by idLocalidad together with the street text.
     */
    private HashMap<String, List<ItemUbicacion>> memoryCacheCalles = new HashMap<String, List<ItemUbicacion>>();


    /**
     * Callers reach the reference-list lookups through this accessor, since the Auxiliares
     * constructor is private.
     */
    public Auxiliares auxiliares() {
        return this.auxiliares;
    }

    public Multimedia multimedia() {
        return this.multimedia;
    }

    /**
     * super must run first so the base configuration exists. The inner repositories are then built
     * with the same configuration, and as inner classes they capture this instance.
     */
    public MisDatosAnunciantesRepository(RepositoryConfiguration configuration) {
        super(configuration);
        this.auxiliares = new Auxiliares(configuration);
        this.multimedia = new Multimedia(configuration);
    }


    /**
     * Gives the base class the one-day window that memoryCacheIsValid() is judged against.
     */
    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    /**
     * Only this repository's maps are cleared. auxiliares() and multimedia() keep their caches
     * until their own clearMemoryCache is called.
     */
    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        this.memoryCachePaises.clear();
        this.memoryCacheProvincias.clear();
        this.memoryCachePartido.clear();
        this.memoryCacheLocalidad.clear();
        this.memoryCacheBarrio.clear();
        this.memoryCacheSubBarrio.clear();
        this.memoryCacheCalles.clear();
    }

    /**
     * No disk cache is kept here, so there is nothing to clear.
     */
    @Override
    public void clearDiskCache() { }

    /**
     * Forwards with a null UserData, so listeners get no caller data with the result.
     */
    public void search(final int idLocalidad, final String calle) {
        this.search(idLocalidad, calle, null);
    }
    /**
     * Asynchronous street autocomplete. Results reach listeners through sendGetAll, and errors are
     * tagged with ErrorOrigin.GET.
     */
    public void search(final int idLocalidad, final String calle, final UserData userData) {
        // Street results are keyed by idLocalidad and the street text. Once a text has been
        // searched in a locality, its list is returned while memoryCacheIsValid() holds.
        final String clave = idLocalidad + "|" + calle;
        // Key example: idLocalidad 15 with calle "San" gives "15|San". A null calle becomes
        // "15|null" through string concatenation, so it is cached like any other text.
        if (this.memoryCacheIsValid() && this.memoryCacheCalles.containsKey(clave)) {
            this.sendGetAll(this.memoryCacheCalles.get(clave), userData);
            return;
        }
        // On a cache miss the lookup is posted as an executor instead of running here. execute
        // holds the blocking API call, and onSuccess handles its result.
        postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
            @Override
            public List<ItemUbicacion> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchCalleAutoComplete(idLocalidad, calle);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onSuccess(final List<ItemUbicacion> response) {
                // This overwrites any earlier list for the same locality and text. The entry is
                // stored before listeners are notified.
                MisDatosAnunciantesRepository.this.memoryCacheCalles.put(clave, response);
                // The same put, then updateMemoryCache, then notify order is used by every list
                // fetch of the outer repository.
                MisDatosAnunciantesRepository.this.updateMemoryCache();
                MisDatosAnunciantesRepository.this.sendGetAll(response, userData);
            }

            // Sin conexión no se notifica nada.
            @Override
            public void onNoConnectionException(final NoConnectionException e) { }
        });
    }
    /**
     * Runs on the caller's thread and blocks on the network, so it should not be called from the
     * main thread. An IOException propagates and leaves the cache untouched. The cache is keyed by
     * idLocalidad and calle, as in search.
     */
    public List<ItemUbicacion> searchSync(final int idLocalidad, final String calle) throws IOException {
        // Uses the same key format and map as search, so a list stored by either method is served
        // by the other while the cache is valid.
        final String clave = idLocalidad + "|" + calle;
        if (this.memoryCacheIsValid() && this.memoryCacheCalles.containsKey(clave)) {
            return this.memoryCacheCalles.get(clave);
        }
        // This is a direct call with no executor. Failures reach the caller as the thrown
        // IOException, not through sendError.
        List<ItemUbicacion> response = this.getConfiguration().getApiSuite().getPublicApi().searchCalleAutoComplete(idLocalidad, calle);
        // Stored and marked through updateMemoryCache just as search's onSuccess does, before the
        // list is returned.
        this.memoryCacheCalles.put(clave, response);
        this.updateMemoryCache();
        return response;
    }


    /*
        Obtener Paises.
    */
    public void getPaises(final UserData userData) {
        // A hit needs a non-empty map. An empty country response therefore never counts as cached,
        // and each later call fetches again.
        if (this.memoryCacheIsValid() && this.memoryCachePaises != null && this.memoryCachePaises.size() != 0) {
            // A new ArrayList copy of the map's values is passed, not the live values view.
            sendGetAll(new ArrayList(this.memoryCachePaises.values()), userData);
        } else {
            // Reached when the cache is invalid or empty. Errors are tagged GET_ALL.
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPaises();
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onSuccess(List<ItemUbicacion> response) {
                    // The map is cleared before refilling, so ids missing from the new response
                    // drop out. With response ids [3, 1, 3], the map ends as 3 then 1, and key 3
                    // holds the second item, because a repeated put keeps the key's first
                    // position.
                    memoryCachePaises.clear();
                    for (ItemUbicacion item : response) {
                        memoryCachePaises.put(item.getId(), item);
                    }
                    updateMemoryCache();
                    // The raw response is sent, not the map values. With duplicate ids, this first
                    // result can be longer than the list a later cache hit returns.
                    sendGetAll(response, userData);
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    // The cache is checked again when the failure arrives, not when the request
                    // was posted. A list stored in the meantime by another call can still be
                    // served.
                    if (memoryCacheIsValid() && memoryCachePaises.size() != 0) {
                        ArrayList list = new ArrayList<ItemUbicacion>(memoryCachePaises.values());
                        sendGetAll(list, userData);
                    } else {
                        // Reported as NoConnectionError with GET_ALL when the cache is invalid or
                        // empty.
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }

            });
        }
    }

    /*
      Obtener Pais por ID.
    */
    public void getPaisById(final int id, final UserData userData) {
        // The lookup is by country id in the map filled only by getPaises. The country list is
        // never fetched here.
        if (this.memoryCacheIsValid() && memoryCachePaises != null && memoryCachePaises.containsKey(id)) {
            sendGet(memoryCachePaises.get(id), userData);
        } else {
            // On a miss, one item is fetched by id. onSuccess sends it without storing it, so
            // repeated calls for the same id fetch again unless getPaises has filled the map.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPaisById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    // The same id lookup as the first check, made again at failure time.
                    if (memoryCacheIsValid() && memoryCachePaises != null && memoryCachePaises.containsKey(id)) {
                        sendGet(memoryCachePaises.get(id), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                    }
                }
            });
        }
    }



    /*
       Obtener Provincias.
    */
    public void getProvincias(final int idPais, final UserData userData) {
        // A hit needs only the key. An empty list stored for idPais counts as cached, unlike the
        // size check in getPaises.
        if (this.memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(idPais)) {
            sendGetAll(memoryCacheProvincias.get(idPais), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getProvincias(idPais);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> response) {
                    // Recreates the map if the field is null, so the put below has a map to write
                    // into.
                    if (memoryCacheProvincias == null) memoryCacheProvincias = new HashMap<Integer, List<ItemUbicacion>>();
                    // Replaces any earlier list for this idPais. Lists for other countries stay.
                    memoryCacheProvincias.put(idPais, response);
                    updateMemoryCache();
                    sendGetAll(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    // Serves the whole cached list for idPais, even if it is empty, before falling
                    // back to an error.
                    if (memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(idPais)) {
                        sendGetAll(memoryCacheProvincias.get(idPais), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /*
       Obtener Provincia por ID.
    */
    public void getProvinciaById(final int id, final int idPais, final UserData userData) {
        // idPais is used only to find the cached list. The API call uses id alone. The list is
        // scanned in order, and the first item whose getId equals id is sent.
        if (this.memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(idPais)) {
            List<ItemUbicacion> provincias = memoryCacheProvincias.get(idPais);
            for (ItemUbicacion item : provincias) {
                if (item.getId() == id) {
                    sendGet(item, userData);
                    // The return is needed so a cache hit does not also post the network request
                    // below.
                    return;
                }
            }
            // Reached when the list for idPais is cached but holds no item with this id. The
            // fetched item is sent but not added to that list.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getProvinciaById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(idPais)) {
                        List<ItemUbicacion> provincias = memoryCacheProvincias.get(idPais);
                        for (ItemUbicacion item : provincias) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    // This sits outside the if, so it runs both when the cache is unusable and
                    // when the scan finds no match. The return inside the loop keeps a match from
                    // also producing an error.
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        } else {
            // The branch for an invalid cache or no list for idPais. It posts the same request as
            // the branch above, so the outcome depends only on id and the fallback.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getProvinciaById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(idPais)) {
                        List<ItemUbicacion> provincias = memoryCacheProvincias.get(idPais);
                        for (ItemUbicacion item : provincias) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        }
    }

    /*
       Obtener Partidos por Provincia.
    */
    public void getPartidos(final int idProvincia, final UserData userData) {
        // Example: getPartidos(7) first fetches and stores the list under 7. A second call within
        // the cache window sends memoryCachePartido.get(7), the same list object the first call
        // sent.
        if (this.memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(idProvincia)) {
            sendGetAll(memoryCachePartido.get(idProvincia), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPartidos(idProvincia);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> response) {
                    if (memoryCachePartido == null) memoryCachePartido = new HashMap<Integer, List<ItemUbicacion>>();
                    // Replaces any earlier list for this idProvincia, so a refetch drops districts
                    // missing from the new response.
                    memoryCachePartido.put(idProvincia, response);
                    updateMemoryCache();
                    sendGetAll(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    // Checked at failure time, like every fallback in this class, and an empty
                    // cached list is still served.
                    if (memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(idProvincia)) {
                        sendGetAll(memoryCachePartido.get(idProvincia), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /*
       Obtener Partido por ID.
    */
    public void getPartidoById(final int id, final int idProvincia, final UserData userData) {
        // Example: with a list cached under idProvincia 7 holding ids [10, 12], id 12 is sent from
        // the cache, while id 11 falls through to the network request.
        if (this.memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(idProvincia)) {
            List<ItemUbicacion> partidos = memoryCachePartido.get(idProvincia);
            for (ItemUbicacion item : partidos) {
                if (item.getId() == id) {
                    sendGet(item, userData);
                    return;
                }
            }
            // The network result for the single id is sent without being merged into
            // memoryCachePartido.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPartidoById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(idProvincia)) {
                        List<ItemUbicacion> partidos = memoryCachePartido.get(idProvincia);
                        for (ItemUbicacion item : partidos) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    // Runs when no cached match exists, after the fallback scan finds nothing or
                    // the cache check fails.
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        } else {
            // Reached when there is no valid cache or no list for idProvincia. It behaves like the
            // request posted after a scan miss.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPartidoById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(idProvincia)) {
                        List<ItemUbicacion> partidos = memoryCachePartido.get(idProvincia);
                        for (ItemUbicacion item : partidos) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        }
    }

    /*
       Obtener Localidades por Partido.
    */
    public void getLocalidades(final int idPartido, final UserData userData) {
        // Keyed by idPartido. A stored list, even an empty one, is served while
        // memoryCacheIsValid() holds.
        if (this.memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(idPartido)) {
            sendGetAll(memoryCacheLocalidad.get(idPartido), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getLocalidades(idPartido);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> response) {
                    if (memoryCacheLocalidad == null) memoryCacheLocalidad = new HashMap<Integer, List<ItemUbicacion>>();
                    // Stores under idPartido before updateMemoryCache and the notify, the same
                    // order as the other levels.
                    memoryCacheLocalidad.put(idPartido, response);
                    updateMemoryCache();
                    sendGetAll(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    // The failure-time fallback to the list for idPartido. Without it,
                    // NoConnectionError with GET_ALL is reported.
                    if (memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(idPartido)) {
                        sendGetAll(memoryCacheLocalidad.get(idPartido), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /*
       Obtener Localidad por ID.
    */
    public void getLocalidadById(final int id, final int idPartido, final UserData userData) {
        // The first matching id in the cached list for idPartido is sent. A miss fetches by id
        // alone.
        if (this.memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(idPartido)) {
            List<ItemUbicacion> localidades = memoryCacheLocalidad.get(idPartido);
            for (ItemUbicacion item : localidades) {
                if (item.getId() == id) {
                    sendGet(item, userData);
                    return;
                }
            }
            // A scan miss reaches this executor. Its onSuccess does not store the fetched item.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getLocalidadById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(idPartido)) {
                        List<ItemUbicacion> localidades = memoryCacheLocalidad.get(idPartido);
                        for (ItemUbicacion item : localidades) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    // Reported with ErrorOrigin.GET, matching this executor's errorOrigin, and
                    // only when no cached item matched.
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        } else {
            // The path when the list for idPartido is not cached or the cache has expired.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getLocalidadById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(idPartido)) {
                        List<ItemUbicacion> localidades = memoryCacheLocalidad.get(idPartido);
                        for (ItemUbicacion item : localidades) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        }
    }


    /*
       Obtener Barrios por Localidad.
    */
    public void getBarrios(final int idLocalidad, final UserData userData) {
        // Keyed by idLocalidad. This map is separate from the street cache, which also starts its
        // key with idLocalidad.
        if (this.memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(idLocalidad)) {
            sendGetAll(memoryCacheBarrio.get(idLocalidad), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getBarrios(idLocalidad);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> response) {
                    if (memoryCacheBarrio == null) memoryCacheBarrio = new HashMap<Integer, List<ItemUbicacion>>();
                    // Replaces the earlier list for this idLocalidad. Other keys stay.
                    memoryCacheBarrio.put(idLocalidad, response);
                    updateMemoryCache();
                    sendGetAll(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    // Falls back to the stored list for idLocalidad when the request fails for
                    // lack of connection.
                    if (memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(idLocalidad)) {
                        sendGetAll(memoryCacheBarrio.get(idLocalidad), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /*
       Obtener Barrio por ID.
    */
    public void getBarrioById(final int id, final int idLocalidad, final UserData userData) {
        // idLocalidad selects the cached list, and id is matched against getId of each item in
        // order.
        if (this.memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(idLocalidad)) {
            List<ItemUbicacion> barrios = memoryCacheBarrio.get(idLocalidad);
            for (ItemUbicacion item : barrios) {
                if (item.getId() == id) {
                    sendGet(item, userData);
                    return;
                }
            }
            // Reached on a scan miss over a valid cached list. The item is fetched by id only.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getBarrioById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(idLocalidad)) {
                        List<ItemUbicacion> barrios = memoryCacheBarrio.get(idLocalidad);
                        for (ItemUbicacion item : barrios) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    // Outside the if, so it runs for both an unusable cache and a failed scan.
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        } else {
            // The branch for an invalid cache or no list for idLocalidad.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getBarrioById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(idLocalidad)) {
                        List<ItemUbicacion> barrios = memoryCacheBarrio.get(idLocalidad);
                        for (ItemUbicacion item : barrios) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        }
    }

    /*
       Obtener SubBarrios por idBarrio.
    */
    public void getSubBarrios(final int idBarrio, final UserData userData) {
        // Keyed by idBarrio. A hit depends on the key alone, not on the size of the list.
        if (this.memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(idBarrio)) {
            sendGetAll(memoryCacheSubBarrio.get(idBarrio), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getSubBarrios(idBarrio);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> response) {
                    if (memoryCacheSubBarrio == null) memoryCacheSubBarrio = new HashMap<Integer, List<ItemUbicacion>>();
                    // Overwrites any earlier list for this idBarrio before listeners see the new
                    // one.
                    memoryCacheSubBarrio.put(idBarrio, response);
                    updateMemoryCache();
                    sendGetAll(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    // Checked again at failure time. A list stored by a concurrent getSubBarrios
                    // call with the same idBarrio can still be served.
                    if (memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(idBarrio)) {
                        sendGetAll(memoryCacheSubBarrio.get(idBarrio), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /*
      Obtener SubBarrio por idSubBarrio.
    */
    public void getSubBarrioById(final int id, final int idBarrio, final UserData userData) {
        // Scans the list cached under idBarrio for the first item whose getId equals id.
        if (this.memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(idBarrio)) {
            List<ItemUbicacion> subBarrios = memoryCacheSubBarrio.get(idBarrio);
            for (ItemUbicacion item : subBarrios) {
                if (item.getId() == id) {
                    sendGet(item, userData);
                    return;
                }
            }
            // The item fetched on a scan miss is sent as received and not cached.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getSubBarrioById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(idBarrio)) {
                        List<ItemUbicacion> subBarrios = memoryCacheSubBarrio.get(idBarrio);
                        for (ItemUbicacion item : subBarrios) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    // Reported only when neither the cache check nor the scan produced an item,
                    // because a match returns first.
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        } else {
            // The path when the cache window has passed or no list exists for idBarrio.
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getSubBarrioById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion response) {
                    sendGet(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(idBarrio)) {
                        List<ItemUbicacion> subBarrios = memoryCacheSubBarrio.get(idBarrio);
                        for (ItemUbicacion item : subBarrios) {
                            if (item.getId() == id) {
                                sendGet(item, userData);
                                return;
                            }
                        }
                    }
                    sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                }
            });
        }
    }

    // ============================================= AUXILIARES ===================================================

    public class Auxiliares extends Repository<EntityResponse> {

        /**
         * Holds the items of only one idTipoAnunciante at a time, keyed by item id in first-seen
         * order. The type it belongs to is tracked in the next field.
         */
        private LinkedHashMap<Integer, EntityResponse> memCacheCondicionesIva = new LinkedHashMap<Integer, EntityResponse>();
        /**
         * An Integer, so it is null until the first successful fetch.
         * Integer.valueOf(x).equals(null) is false, so no type matches before then.
         */
        private Integer memCacheCondicionesIvaTipo;
        /**
         * Keyed by item id. New responses are merged into it and it is never cleared except by
         * clearMemoryCache.
         */
        private LinkedHashMap<Integer, EntityResponse> memCacheTiposDocumentos = new LinkedHashMap<Integer, EntityResponse>();
        /**
         * Filled and read the same way as the document-type map, by getTiposInmobliarias and
         * getTipoInmobiliariaById.
         */
        private LinkedHashMap<Integer, EntityResponse> memCacheTiposInmobiliarias = new LinkedHashMap<Integer, EntityResponse>();

        /**
         * Private, so only the enclosing repository can create it, which it does once in its
         * constructor.
         */
        private Auxiliares(RepositoryConfiguration configuration) {
            super(configuration);
        }

        @Override
        protected long getCacheDuration() {
            // Uses the outer class's one-day value.
            return CACHE_DURATION;
        }

        @Override
        public void clearMemoryCache() {
            // The three maps are cleared but memCacheCondicionesIvaTipo is kept. A later request
            // for the same type still fetches, because the size check fails on the empty map.
            super.clearMemoryCache();
            this.memCacheCondicionesIva.clear();
            this.memCacheTiposInmobiliarias.clear();
            this.memCacheTiposDocumentos.clear();
        }

        @Override
        public void clearDiskCache() { }

    /*
      Obtener Condiciones IVA.
    */
        public void getCondicionesIva(final int idTipoAnunciante, final UserData userData) {
            // The cache holds the list of a single idTipoAnunciante. It is returned only when the
            // same type is asked for; a response for another type replaces it.
            if (this.memoryCacheIsValid() && memCacheCondicionesIva != null && memCacheCondicionesIva.size() > 0 && Integer.valueOf(idTipoAnunciante).equals(memCacheCondicionesIvaTipo)) {
                // A copy of the map values, in first-seen id order.
                sendGetAll(new ArrayList(this.memCacheCondicionesIva.values()), userData);
            } else {
                // Reached when the cache is invalid, empty, or holds another type's list.
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getCondicionesIva(idTipoAnunciante);
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> response) {
                        // The map is cleared when the type differs from the cached one. A
                        // duplicate id keeps the last item.
                        if (!Integer.valueOf(idTipoAnunciante).equals(memCacheCondicionesIvaTipo)) {
                            // Example: cached type 2 holds ids {1, 4}, and a response for type 3
                            // brings [5]. The map is cleared, the type becomes 3, and the map ends
                            // as {5}. A response for the same type 2 is merged without clearing,
                            // so an id missing from it keeps its old item.
                            memCacheCondicionesIva.clear();
                            memCacheCondicionesIvaTipo = idTipoAnunciante;
                        }
                        for (EntityResponse item : response) {
                            memCacheCondicionesIva.put(item.getId(), item);
                        }
                        // The response list is sent as received. The map keeps one item per id.
                        sendGetAll(response, userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }

                    @Override
                    public void onNoConnectionException(NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // Served from the cache only if the cached list belongs to the requested
                        // idTipoAnunciante.
                        if (memoryCacheIsValid() &&memCacheCondicionesIva != null && memCacheCondicionesIva.size() > 0 && Integer.valueOf(idTipoAnunciante).equals(memCacheCondicionesIvaTipo)) {
                            ArrayList list = new ArrayList<EntityResponse>(memCacheCondicionesIva.values());
                            sendGetAll(list, userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                        }
                    }

                });
            }
        }

    /*
      Obtener Condicion IVA por ID.
    */
        public void getCondicionIvaById(final int id, final int idTipoAnunciante, final UserData userData) {
            // Looks the id up in the single cached condition list. On a miss it fetches the whole
            // list for idTipoAnunciante instead of a single item.
            if (this.memoryCacheIsValid() && memCacheCondicionesIva != null && memCacheCondicionesIva.containsKey(id)) {
                sendGet(memCacheCondicionesIva.get(id), userData);
            } else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        // The fetch is the same list call getCondicionesIva uses, so this by-id
                        // lookup also fills the cache for that type.
                        return getConfiguration().getApiSuite().getPublicApi().getCondicionesIva(idTipoAnunciante);
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> response) {
                        // The same replace-or-merge rule as getCondicionesIva, keyed on
                        // idTipoAnunciante.
                        if (!Integer.valueOf(idTipoAnunciante).equals(memCacheCondicionesIvaTipo)) {
                            memCacheCondicionesIva.clear();
                            memCacheCondicionesIvaTipo = idTipoAnunciante;
                        }
                        for (EntityResponse item : response) {
                            memCacheCondicionesIva.put(item.getId(), item);
                        }
                        // Answers from the map after the merge, not from the response list, so a
                        // duplicate id yields the last item put.
                        sendGet(memCacheCondicionesIva.get(id), userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET;
                    }

                    @Override
                    public void onNoConnectionException(NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // The failure-time fallback looks up the id directly in the cached map.
                        if (memoryCacheIsValid() && memCacheCondicionesIva != null && memCacheCondicionesIva.containsKey(id)) {
                            sendGet(memCacheCondicionesIva.get(id), userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                        }
                    }

                });
            }
        }

    /*
      Obtener Tipos de Documentos.
    */
        public void getTiposDocumentos(final UserData userData) {
            // A hit needs a valid cache and at least one stored document type.
            if (this.memoryCacheIsValid() && memCacheTiposDocumentos != null && memCacheTiposDocumentos.size() > 0) {
                sendGetAll(new ArrayList(this.memCacheTiposDocumentos.values()), userData);
            } else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposDocumentos();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> response) {
                        // Items are merged by id without clearing. An id absent from a new
                        // response keeps its earlier entry.
                        for (EntityResponse item : response) {
                            memCacheTiposDocumentos.put(item.getId(), item);
                        }
                        sendGetAll(response, userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }

                    @Override
                    public void onNoConnectionException(NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // When offline, serves a copy of whatever is cached. Otherwise it reports
                        // NoConnectionError with GET_ALL.
                        if (memoryCacheIsValid() && memCacheTiposDocumentos != null && memCacheTiposDocumentos.size() > 0) {
                            ArrayList list = new ArrayList<EntityResponse>(memCacheTiposDocumentos.values());
                            sendGetAll(list, userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                        }
                    }

                });
            }
        }

    /*
      Obtener Tipo de Documento por ID.
    */
        public void getTipoDocumentoById(final int id, final UserData userData) {
            // The cached map answers directly by id. A miss fetches the full document-type list.
            if (this.memoryCacheIsValid() && memCacheTiposDocumentos != null && memCacheTiposDocumentos.containsKey(id)) {
                sendGet(memCacheTiposDocumentos.get(id), userData);
            } else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposDocumentos();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> response) {
                        for (EntityResponse item : response) {
                            memCacheTiposDocumentos.put(item.getId(), item);
                        }
                        // Reads the id from the map after the merge, so items from earlier fetches
                        // can also answer.
                        sendGet(memCacheTiposDocumentos.get(id), userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET;
                    }

                    @Override
                    public void onNoConnectionException(NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // At failure time the id is looked up in the map as it stands then.
                        if (memoryCacheIsValid() && memCacheTiposDocumentos != null && memCacheTiposDocumentos.containsKey(id)) {
                            sendGet(memCacheTiposDocumentos.get(id), userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                        }
                    }

                });
            }
        }

        /*
          Obtener Tipos de Inmobliarias.
        */
        public void getTiposInmobliarias(final UserData userData) {
            // A hit needs a non-empty map and a valid cache, the same as the document types.
            if (this.memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.size() > 0) {
                sendGetAll(new ArrayList(this.memCacheTiposInmobiliarias.values()), userData);
            } else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposInmobiliarias();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> response) {
                        // Merges by id into the existing map without clearing, then sends the raw
                        // response.
                        for (EntityResponse item : response) {
                            memCacheTiposInmobiliarias.put(item.getId(), item);
                        }
                        sendGetAll(response, userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }

                    @Override
                    public void onNoConnectionException(NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // Falls back to a copy of the cached values when the request fails
                        // offline.
                        if (memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.size() > 0) {
                            ArrayList list = new ArrayList<EntityResponse>(memCacheTiposInmobiliarias.values());
                            sendGetAll(list, userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                        }
                    }

                });
            }
        }

        /*
          Obtener Tipos de Inmobliarias por ID.
        */
        public void getTipoInmobiliariaById(final int id, final UserData userData) {
            // The cached map answers by id. A miss fetches the full list from
            // getTiposInmobiliarias.
            if (this.memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.containsKey(id)) {
                sendGet(memCacheTiposInmobiliarias.get(id), userData);
            } else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposInmobiliarias();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> response) {
                        for (EntityResponse item : response) {
                            memCacheTiposInmobiliarias.put(item.getId(), item);
                        }
                        // Answers from the merged map, so the result reflects both earlier and
                        // current responses.
                        sendGet(memCacheTiposInmobiliarias.get(id), userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET;
                    }

                    @Override
                    public void onNoConnectionException(NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // The id is looked up in the map at failure time. Without a hit,
                        // NoConnectionError with GET is reported.
                        if (memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.containsKey(id)) {
                            sendGet(memCacheTiposInmobiliarias.get(id), userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                        }
                    }

                });
            }
        }
    }


    // ================================================ MULTIMEDIA ================================================

    public class Multimedia extends Repository<MultimediaPostResponse> {

        /**
         * An inner class, so it can only be created through an enclosing instance. The outer
         * constructor creates the one that multimedia() returns.
         */
        public Multimedia(RepositoryConfiguration configuration) {
            super(configuration);
        }

        @Override
        protected long getCacheDuration() {
            // Returns 0 instead of the one-day value. Nothing in this repository reads a memory
            // cache.
            return 0;
        }

        /**
         * No disk cache is kept for uploads.
         */
        @Override
        public void clearDiskCache() { }


        /**
         * Preconditions: url must open an HTTPS connection, and its path must contain the marker
         * that onSuccess splits on. The image is compressed in full during execute.
         */
        public void upload(final URL url, final Bitmap image, final UserData userData) {
            // The executor's result is an Integer: either the HTTP status of the PUT or the value
            // returned from the catch block.
            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {
                @Override
                public Integer execute() throws IOException {

                    // The connection from url is passed through the instrumentation wrapper. The
                    // cast happens before the try, so a non-HTTPS URL throws ClassCastException
                    // out of execute instead of reaching the catch.
                    HttpsURLConnection conn = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                    //If you need to write to the server, use:
                    try {
                        // setDoOutput(true) is required before getOutputStream can send a request
                        // body. The body is sent with PUT.
                        conn.setDoOutput(true);
                        conn.setRequestMethod("PUT");
                        conn.setRequestProperty("Content-Type", "application/octet-stream");
                        conn.setRequestProperty("Content-Type", "image/jpeg" );
                        OutputStream output = conn.getOutputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Writes the JPEG straight into the connection's stream. Quality 100 is
                        // the top of the 0 to 100 range.
                        image.compress(Bitmap.CompressFormat.JPEG, 100, output);
                        // The body is flushed and closed before getResponseCode, so the status
                        // read is for the completed upload.
                        output.flush();
                        output.close();
                        // For example, 200 for an accepted upload. Any status is returned as a
                        // normal result and passed on to onSuccess.
                        return conn.getResponseCode();

                    } catch (IOException e) {
                        e.printStackTrace();
                        // The IOException is caught inside execute, so the executor's own failure
                        // handling never sees it. 6000 is returned as an ordinary result,
                        // onSuccess runs, and listeners get it as the response code through
                        // sendInsertOrUpdate instead of sendError.
                        return 6000; //Error personalizado
                    } finally {
                        // Runs after the return value has been computed, on both the success and
                        // the catch paths.
                        conn.disconnect();
                    }
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    // Tags failures from this executor as INSERT_OR_UPDATE.
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }

                @Override
                public void onSuccess(Integer responseCode) {
                    // Genera la URL completa.
                    String hostCompleted = url.getProtocol() + "://" + url.getHost() + url.getPath();
                    sendInsertOrUpdate(new MultimediaPostResponse(hostCompleted, url.getPath().split("media-bucket.example/")[1], responseCode), false, userData);
                }

            });
        }


        /**
         * Requests upload URLs and passes the returned list to listeners through sendGetAll. There
         * is no no-connection override, so the base class's handling applies.
         */
        public void getPreSignedUrl(final UserData userData) {
            postToBackground(new ApiRequestExecutor<List<MultimediaPostResponse>>(this, userData) {
                @Override
                public List<MultimediaPostResponse> execute() throws IOException {
                    List<MultimediaPostRequestBody> request = new ArrayList<>();
                    // The request body always holds one element, built from the values 1 and
                    // "jpg".
                    request.add(new MultimediaPostRequestBody(1, "jpg"));
                    return getConfiguration().getApiSuite().getPublicApi().requestUrlForUploadMultimedia(request);
                }

                @Override
                public void onSuccess(List<MultimediaPostResponse> response) {
                    // The response list is sent as received. Nothing is cached, in line with the
                    // zero cache duration.
                    sendGetAll(response, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

            });
        }
    }
}
