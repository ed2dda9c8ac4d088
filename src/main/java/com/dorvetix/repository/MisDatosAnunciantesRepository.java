/*
 * Serves location lookups (countries, provinces, partidos, localidades, barrios, sub-barrios and
 * street autocomplete) from the public API, with in-memory maps in front of the calls. It also
 * owns two nested repositories: Auxiliares for IVA conditions, document types and real-estate
 * types, and Multimedia for getting an upload URL and PUTting a JPEG to it. Each asynchronous
 * getter first checks memoryCacheIsValid and its own map, and sends a hit to listeners through
 * sendGetAll or sendGet. On a miss it posts an ApiRequestExecutor: execute makes the API call,
 * onSuccess fills the map and sends the result, and onNoConnectionException tries the map again
 * before sending a NoConnectionError. The outer repository is a lazily created singleton returned
 * by sharedRepository, and its constructor builds one Auxiliares and one Multimedia from the same
 * configuration.
 */
package com.dorvetix.repository;

import android.graphics.Bitmap;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.anuncianteabm.EntityResponse;
import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.model.anuncianteabm.MultimediaPostRequestBody;
import com.dorvetix.model.anuncianteabm.MultimediaPostResponse;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.RepositoryError.ErrorOrigin;
import com.dorvetix.repository.common.UserData;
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
 * The outer getters deliver ItemUbicacion values to listeners. The nested Auxiliares and
 * Multimedia repositories carry their own element types and have their own listener channels.
 */
public class MisDatosAnunciantesRepository extends Repository<ItemUbicacion> {

    /**
     * Both nested repositories are created once in the constructor and returned by the accessors
     * below. They are never replaced, so callers can hold on to the returned references.
     */
    private Auxiliares auxiliares;
    private Multimedia multimedia;

    /**
     * This is an inner, non-static class, so each instance belongs to the enclosing repository,
     * and its private constructor means only the outer class can create one. Its maps are keyed by
     * entity id. Because they are LinkedHashMaps, a cached list comes back in the order in which
     * ids were first inserted.
     */
    public class Auxiliares extends Repository<EntityResponse> {

        /**
         * This map holds the IVA conditions for one advertiser type at a time, and
         * memCacheCondicionesIvaTipo records which type that is.
         */
        private LinkedHashMap<Integer, EntityResponse> memCacheCondicionesIva = new LinkedHashMap<>();
        private LinkedHashMap<Integer, EntityResponse> memCacheTiposDocumentos = new LinkedHashMap<>();
        private LinkedHashMap<Integer, EntityResponse> memCacheTiposInmobiliarias = new LinkedHashMap<>();
        /**
         * As an int field this starts at 0. Example: after a fetch for tipo 2 it holds 2, so a
         * later getCondicionesIva(3, …) misses even though the map is non-empty, and that fetch
         * replaces all entries.
         */
        private int memCacheCondicionesIvaTipo;

        private Auxiliares(RepositoryConfiguration configuration) {
            super(configuration);
        }

        /**
         * This reuses the outer static CACHE_DURATION, so the auxiliary lists are judged by the
         * same validity window as the location caches.
         */
        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION;
        }

        /**
         * The cache holds the list for the last idTipoAnunciante fetched, and a cache hit is
         * served only when the argument matches that type.
         */
        public void getCondicionesIva(final int idTipoAnunciante, final UserData userData) {
            if ((memoryCacheIsValid()
                    && memCacheCondicionesIva != null
                    && memCacheCondicionesIva.size() > 0
                    && memCacheCondicionesIvaTipo == idTipoAnunciante)) {
                // The values are copied into a new ArrayList, so listeners get a list that is
                // separate from the map's live values view.
                sendGetAll(new ArrayList<>(memCacheCondicionesIva.values()), userData);
            } else {
                // On a miss, execute calls the API and the overrides below handle each outcome:
                // onSuccess for data, and onNoConnectionException for an offline failure.
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getCondicionesIva(idTipoAnunciante);
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> result) {
                        // The cache is replaced with the list for this idTipoAnunciante.
                        memCacheCondicionesIva.clear();
                        // The type is recorded together with the refill, so the hit check in
                        // getCondicionesIva matches this list from now on.
                        memCacheCondicionesIvaTipo = idTipoAnunciante;
                        for(EntityResponse item: result){
                            // Entries are keyed by getId. If the response repeats an id, the later
                            // item replaces the value but LinkedHashMap keeps the first item's
                            // position.
                            memCacheCondicionesIva.put(item.getId(), item);
                        }
                        // The fresh network list goes to listeners; the cache holds the same
                        // entries.
                        sendGetAll(result, userData);
                    }

                    // Errors raised by this executor are reported as list failures.
                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        // The base handler runs first, and then this override chooses between
                        // cached data and an error. The cache check is repeated here because the
                        // map may have been filled by another request while this one was running.
                        super.onNoConnectionException(e);
                        if (memoryCacheIsValid() && memCacheCondicionesIva != null && memCacheCondicionesIva.size() > 0
                                && memCacheCondicionesIvaTipo == idTipoAnunciante) {
                            ArrayList<EntityResponse> values = new ArrayList<>(memCacheCondicionesIva.values());
                            sendGetAll(values, userData);
                        } else {
                            // Offline with nothing cached, list methods report origin GET_ALL and
                            // by-id methods report GET.
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                        }
                    }
                });
            }
        }

        /**
         * A cache hit only requires the id to be present, whichever type filled the map. On a
         * miss, the whole list for idTipoAnunciante is fetched, it replaces the cache, and the id
         * is then looked up in that list.
         */
        public void getCondicionIvaById(final int id, final int idTipoAnunciante, final UserData userData) {
            if (memoryCacheIsValid() && memCacheCondicionesIva != null && memCacheCondicionesIva.containsKey(id)) {
                sendGet(memCacheCondicionesIva.get(id), userData);
            } else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getCondicionesIva(idTipoAnunciante);
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> result) {
                        // Clearing first and then refilling keeps the single-type rule, so entries
                        // from a previous type are not mixed in.
                        memCacheCondicionesIva.clear();
                        memCacheCondicionesIvaTipo = idTipoAnunciante;
                        for(EntityResponse item: result){
                            memCacheCondicionesIva.put(item.getId(), item);
                        }
                        // If the fetched list does not contain id, LinkedHashMap.get returns null
                        // and that null is what sendGet receives.
                        sendGet(memCacheCondicionesIva.get(id), userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        // GET marks errors from this executor as single-item failures, unlike the
                        // list fetch, which uses GET_ALL.
                        return ErrorOrigin.GET;
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        super.onNoConnectionException(e);
                        if (memoryCacheIsValid() && memCacheCondicionesIva != null && memCacheCondicionesIva.containsKey(id)) {
                            sendGet(memCacheCondicionesIva.get(id), userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                        }
                    }
                });
            }
        }


        /**
         * The document-type list takes no parameter, so this cache holds a single list. Any
         * non-empty map counts as a hit while the cache is valid.
         */
        public void getTiposDocumentos(final UserData userData){
            if(memoryCacheIsValid() &&  memCacheTiposDocumentos != null &&  memCacheTiposDocumentos.size() > 0) {
                sendGetAll(new ArrayList<>(memCacheTiposDocumentos.values()), userData);
            }else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposDocumentos();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> result) {
                        // The map is not cleared here, so a fetch adds to or overwrites existing
                        // entries by id. Entries remain until clearMemoryCache runs.
                        for(EntityResponse item: result){
                            memCacheTiposDocumentos.put(item.getId(), item);
                        }
                        // Listeners get the network list as returned. The cache may also hold ids
                        // from earlier fetches that this list no longer contains.
                        sendGetAll(result, userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        super.onNoConnectionException(e);
                        if(memoryCacheIsValid() && memCacheTiposDocumentos != null && memCacheTiposDocumentos.size() > 0){
                            ArrayList<EntityResponse> values = new ArrayList<>(memCacheTiposDocumentos.values());
                            sendGetAll(values, userData);
                        }else{
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                        }
                    }
                });
            }
        }

        /**
         * To resolve a single id on a miss, the whole document-type list is fetched and cached.
         * Later lookups for other ids can then be answered from memory.
         */
        public void getTipoDocumentoById(final int id, final UserData userData){
            if(memoryCacheIsValid() && memCacheTiposDocumentos != null && memCacheTiposDocumentos.containsKey(id)) {
                sendGet(memCacheTiposDocumentos.get(id), userData);
            }else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposDocumentos();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> result) {
                        for(EntityResponse item: result){
                            memCacheTiposDocumentos.put(item.getId(), item);
                        }
                        // If id is not in the merged map after the fetch, get returns null and
                        // sendGet receives it.
                        sendGet(memCacheTiposDocumentos.get(id), userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET;
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // Offline, any id cached by an earlier list or by-id fetch is still
                        // served.
                        if(memoryCacheIsValid() && memCacheTiposDocumentos != null && memCacheTiposDocumentos.containsKey(id)){
                            sendGet( memCacheTiposDocumentos.get(id), userData);
                        }else{
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                        }
                    }
                });
            }
        }

        /**
         * This follows the same pattern as getTiposDocumentos, using its own map and the
         * real-estate types endpoint.
         */
        public void getTiposInmobliarias(final UserData userData){
            if(memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.size() > 0) {
                sendGetAll(new ArrayList<>(memCacheTiposInmobiliarias.values()), userData);
            }else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposInmobiliarias();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> result) {
                        // Entries are merged into the existing map without clearing it first, so
                        // the cache keeps growing until clearMemoryCache.
                        for(EntityResponse item: result){
                            memCacheTiposInmobiliarias.put(item.getId(), item);
                        }
                        sendGetAll(result, userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        super.onNoConnectionException(e);
                        if(memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.size() > 0){
                            ArrayList<EntityResponse> values = new ArrayList<>(memCacheTiposInmobiliarias.values());
                            sendGetAll(values, userData);
                        }else{
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                        }
                    }
                });
            }
        }

        /**
         * On a miss the full real-estate type list is fetched, then id is looked up in the merged
         * map. The lookup gives null if the server list lacks that id.
         */
        public void getTipoInmobiliariaById(final int id, final UserData userData){
            if(memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.containsKey(id)) {
                sendGet(memCacheTiposInmobiliarias.get(id), userData);
            }else {
                postToBackground(new ApiRequestExecutor<List<EntityResponse>>(this, userData) {
                    @Override
                    public List<EntityResponse> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().getTiposInmobiliarias();
                    }

                    @Override
                    public void onSuccess(List<EntityResponse> result) {
                        for(EntityResponse item: result){
                            memCacheTiposInmobiliarias.put(item.getId(), item);
                        }
                        sendGet(memCacheTiposInmobiliarias.get(id), userData);
                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET;
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        super.onNoConnectionException(e);
                        // The fallback only needs the id to be present, not a non-empty list, so a
                        // single previously cached entry is enough.
                        if(memoryCacheIsValid() && memCacheTiposInmobiliarias != null && memCacheTiposInmobiliarias.containsKey(id)){
                            sendGet(memCacheTiposInmobiliarias.get(id), userData);
                        }else{
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                        }
                    }
                });
            }
        }


        /**
         * The shown code writes nothing to disk for these lists, and this override does nothing.
         */
        @Override
        public void clearDiskCache() {

        }

        /**
         * The base cache is cleared first, then all three maps. memCacheCondicionesIvaTipo is left
         * unchanged, but an emptied map already fails the size check in getCondicionesIva, so the
         * stale type cannot cause a hit.
         */
        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
            memCacheCondicionesIva.clear();
            memCacheTiposInmobiliarias.clear();
            memCacheTiposDocumentos.clear();
        }
    }

    /**
     * The upload takes two steps: getPreSignedUrl delivers MultimediaPostResponse items through
     * sendGetAll, and the caller then passes a URL to upload, which reports the outcome through
     * sendInsertOrUpdate. Unlike Auxiliares, its constructor is public.
     */
    public class Multimedia extends Repository<MultimediaPostResponse> {

        public Multimedia(RepositoryConfiguration configuration) {
            super(configuration);
        }

        @Override
        public void clearDiskCache() {

        }

        @Override
        protected long getCacheDuration() {
            // A duration of zero goes with the fact that nothing here is stored: each call goes to
            // the network.
            return 0;
        }

        /**
         * Pide una url prefirmada para subir una imagen jpg.
         * @param userData
         */
        public void getPreSignedUrl(final UserData userData) {
            // There is no cache check and no onNoConnectionException override, so offline failures
            // follow the base executor's handling.
            postToBackground(new ApiRequestExecutor<List<MultimediaPostResponse>>(this, userData) {
                @Override
                public List<MultimediaPostResponse> execute() throws IOException {
                    List<MultimediaPostRequestBody> body = new ArrayList<>();
                    // The request body is a one-element list holding a MultimediaPostRequestBody
                    // built from 1 and "jpg".
                    body.add(new MultimediaPostRequestBody(1, "jpg"));
                    return getConfiguration().getApiSuite().getPublicApi().requestUrlForUploadMultimedia(body);
                }

                @Override
                public void onSuccess(List<MultimediaPostResponse> result) {
                    // The response list goes straight to listeners and is not stored.
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }
            });
        }

        /**
         * Sube la imagen como jpg con un PUT a la url dada.
         * @param url
         * @param image
         */
        public void upload(final java.net.URL url, Bitmap image, UserData userData){
            // The result of execute is the HTTP status code, which onSuccess then wraps together
            // with the derived image URL.
            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {
                @Override
                public Integer execute() throws IOException {

                    // The URL must use https, because the opened connection is cast to
                    // HttpsURLConnection. The connection is passed through New Relic's
                    // URLConnectionInstrumentation before the cast.
                    HttpsURLConnection httpCon = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                    try {
                        // setDoOutput(true) has to be called before getOutputStream, or the
                        // connection would not accept a request body. Together with PUT, this
                        // sends the image bytes as the body.
                        httpCon.setDoOutput(true);
                        httpCon.setRequestMethod("PUT");
                        httpCon.setRequestProperty("Content-Type", "application/octet-stream");
                        httpCon.setRequestProperty("Content-Type", "image/jpeg");
                        OutputStream out = httpCon.getOutputStream();
                        new ByteArrayOutputStream();
                        // The bitmap is compressed straight into the connection's output stream at
                        // quality 100, the top of Android's 0–100 scale, so the encoded JPEG is
                        // never held in a separate buffer here.
                        image.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        // Calling getResponseCode after the stream is closed completes the request
                        // and reads the server's status line.
                        return httpCon.getResponseCode();
                    }catch (IOException e){
                        e.printStackTrace();
                        return 6000;
                    }finally {
                        httpCon.disconnect();
                    }
                }

                @Override
                public void onSuccess(Integer statusCode) {

                    String imgUrl = url.getProtocol() + "://" + url.getHost() + url.getPath();
                    // The path must contain the marker string passed to split. Otherwise split
                    // returns one piece and index 1 throws ArrayIndexOutOfBoundsException. The
                    // piece after the marker and the status code go into the response, which is
                    // sent with false as sendInsertOrUpdate's flag.
                    sendInsertOrUpdate(new MultimediaPostResponse(imgUrl, url.getPath().split("assets.example/")[1] , statusCode), false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    // Failures are tagged INSERT_OR_UPDATE, matching the channel onSuccess uses.
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

    }

    /**
     * 86400 * 1000 is evaluated in int arithmetic before being widened to long. The result,
     * 86,400,000, is below Integer.MAX_VALUE (2,147,483,647), so it does not overflow.
     */
    private static long CACHE_DURATION = 86400 * 1000;

    /**
     * The field stays null until the first sharedRepository call and is only assigned inside that
     * synchronized method.
     */
    private static MisDatosAnunciantesRepository _instance;

    /**
     * Countries are keyed by their own id. Each lower level is keyed by its parent's id and holds
     * the parent's whole child list, so a by-id lookup scans that list.
     */
    private LinkedHashMap<Integer, ItemUbicacion> memoryCachePaises = new LinkedHashMap<>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheProvincias = new HashMap<>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCachePartido = new HashMap<>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheLocalidad = new HashMap<>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheBarrio = new HashMap<>();
    private HashMap<Integer, List<ItemUbicacion>> memoryCacheSubBarrio = new HashMap<>();
    /**
     * Street results are keyed by a "localidadId:calle" string, so the same text searched in two
     * localidades is cached separately.
     */
    private HashMap<String, List<ItemUbicacion>> memoryCacheCalles = new HashMap<>();

    /**
     * The nested repositories get the same configuration, so they share its API suite with the
     * outer repository.
     */
    private MisDatosAnunciantesRepository(RepositoryConfiguration configuration) {
        super(configuration);
        auxiliares = new Auxiliares(configuration);
        multimedia = new Multimedia(configuration);
    }

    /**
     * getShared either returns a usable instance or throws MustInstantiateRepositoryException. In
     * that case a new repository is built with the given configuration and stored. Both overloads
     * are static synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized MisDatosAnunciantesRepository sharedRepository(RepositoryConfiguration configuration) {
        try {
            return getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new MisDatosAnunciantesRepository(configuration);
            return _instance;
        }
    }

    /**
     * null is passed as the configuration. Whether that succeeds is decided by getShared with the
     * current _instance.
     */
    public static synchronized MisDatosAnunciantesRepository sharedRepository() {
        return sharedRepository(null);
    }

    public Auxiliares auxiliares(){
        return auxiliares;
    }


    public Multimedia multimedia(){
        return multimedia;
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    /**
     * This overload sends results with null UserData.
     */
    public void	search(int localidadId, String calle) {
        search(localidadId, calle, null);
    }

    /**
     * Example: localidadId 12 with calle "San Martin" gives the key "12:San Martin", and a null
     * calle gives "12:null". A hit returns the stored list object itself, not a copy.
     */
    public void	search(final int localidadId, final String calle, final UserData userData) {
        // The street cache is keyed by localidadId and the street text.
        final String key = localidadId + ":" + calle;
        if (memoryCacheIsValid() && memoryCacheCalles.containsKey(key)) {
            sendGetAll(memoryCacheCalles.get(key), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().searchCalleAutoComplete(localidadId, calle);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> result) {
                    // Each distinct search text adds another entry, and entries are only removed
                    // by clearMemoryCache.
                    memoryCacheCalles.put(key, result);

                    // As in the other list getters, updateMemoryCache is called after the map is
                    // written and before listeners are notified.
                    updateMemoryCache();
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                }
            });
        }
    }

    /**
     * This shares the key scheme and map with search, but it runs the API call on the calling
     * thread, returns the list directly and lets IOException reach the caller. No listener is
     * notified.
     */
    public List<ItemUbicacion>	searchSync(int localidadId, String calle) throws IOException {
        String key = localidadId + ":" + calle;
        if (memoryCacheIsValid() && memoryCacheCalles.containsKey(key)) {
            return memoryCacheCalles.get(key);
        } else {
            List<ItemUbicacion> result = getConfiguration().getApiSuite().getPublicApi().searchCalleAutoComplete(localidadId, calle);
            // Writing to the shared map here means a later asynchronous search with the same
            // arguments is a cache hit.
            memoryCacheCalles.put(key, result);
            updateMemoryCache();
            return result;
        }
    }

    /**
     * Countries are a single list, so any non-empty map counts as a hit while the cache is valid.
     */
    public void getPaises(final UserData userData) {
        if ((memoryCacheIsValid() && memoryCachePaises != null && memoryCachePaises.size() != 0)) {
            sendGetAll(new ArrayList<>(memoryCachePaises.values()), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPaises();
                }

                @Override
                public void onSuccess(List<ItemUbicacion> result) {
                    // The map is replaced on every fetch rather than merged, so ids missing from
                    // the new response do not linger.
                    memoryCachePaises.clear();
                    for(ItemUbicacion item: result){
                        memoryCachePaises.put(item.getId(), item);
                    }
                    updateMemoryCache();
                    // Listeners get the network list, and the map now holds the same items in the
                    // same order.
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCachePaises.size() != 0) {
                        ArrayList<ItemUbicacion> values = new ArrayList<>(memoryCachePaises.values());
                        sendGetAll(values, userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /**
     * A miss calls the single-country endpoint, and its result is sent but not added to
     * memoryCachePaises. Only getPaises fills that map.
     */
    public void getPaisById(final int id, final UserData userData) {
        if (memoryCacheIsValid() && memoryCachePaises != null && memoryCachePaises.containsKey(id)) {
            sendGet(memoryCachePaises.get(id), userData);
        } else {
            postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
                @Override
                public ItemUbicacion execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPaisById(id);
                }

                @Override
                public void onSuccess(ItemUbicacion result) {
                    sendGet(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCachePaises != null && memoryCachePaises.containsKey(id)) {
                        sendGet(memoryCachePaises.get(id), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                    }
                }
            });
        }
    }

    /**
     * The cache is keyed by paisId. Once a country's provinces are stored, later calls for that
     * country are answered from memory while the cache is valid.
     */
    public void getProvincias(final int paisId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(paisId)) {
            sendGetAll(memoryCacheProvincias.get(paisId), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getProvincias(paisId);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> result) {
                    if(memoryCacheProvincias == null)
                        memoryCacheProvincias = new HashMap<>();

                    // Storing a new list for a paisId that is already present replaces its
                    // previous list.
                    memoryCacheProvincias.put(paisId, result);
                    updateMemoryCache();
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(paisId)) {
                        sendGetAll(memoryCacheProvincias.get(paisId), userData);
                    } else {

                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /**
     * When the country's list is cached, it is scanned for id. If id is absent, control falls
     * through to the network fetch below. Example: paisId 1 cached with ids 5 and 6; a request for
     * id 7 fetches getProvinciaById(7).
     */
    public void getProvinciaById(final int id, final int paisId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(paisId)) {
            List<ItemUbicacion> data = memoryCacheProvincias.get(paisId);

            for(ItemUbicacion p : data){
                if(p.getId() == id){
                    sendGet(p, userData);
                    return;
                }
            }
        }

        // This is reached either when the parent list is not cached or when it lacks id. The
        // fetched province is sent but not stored.
        postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
            @Override
            public ItemUbicacion execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getProvinciaById(id);
            }

            @Override
            public void onSuccess(ItemUbicacion result) {
                sendGet(result, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                super.onNoConnectionException(e);
                // Offline, the same scan is repeated against the cache. The return after a match
                // stops the error below from also being sent.
                if (memoryCacheIsValid() && memoryCacheProvincias != null && memoryCacheProvincias.containsKey(paisId)) {
                    List<ItemUbicacion> data = memoryCacheProvincias.get(paisId);

                    for (ItemUbicacion p : data) {
                        if (p.getId() == id) {
                            sendGet(p, userData);
                            return;
                        }
                    }
                }
                // This is reached when nothing is cached for paisId or the cached list has no item
                // with this id.
                sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
            }
        });
    }

    /**
     * Partidos are cached per provinciaId. A fetch stores the whole list under that key, replacing
     * any earlier list for the same province.
     */
    public void getPartidos(final int provinciaId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(provinciaId)) {
            sendGetAll(memoryCachePartido.get(provinciaId), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getPartidos(provinciaId);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> result) {
                    if(memoryCachePartido == null)
                        memoryCachePartido = new HashMap<>();

                    memoryCachePartido.put(provinciaId, result);
                    updateMemoryCache();
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(provinciaId)) {
                        sendGetAll(memoryCachePartido.get(provinciaId), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /**
     * The cached list for provinciaId is scanned first. A miss on either the key or the id falls
     * through to getPartidoById on the API, whose result is not cached.
     */
    public void getPartidoById(final int id, final int provinciaId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(provinciaId)) {
            List<ItemUbicacion> data = memoryCachePartido.get(provinciaId);

            for(ItemUbicacion p : data){
                if(p.getId() == id){
                    sendGet(p, userData);
                    return;
                }
            }
        }
        postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
            @Override
            public ItemUbicacion execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getPartidoById(id);
            }

            @Override
            public void onSuccess(ItemUbicacion result) {
                sendGet(result, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                super.onNoConnectionException(e);
                // The offline fallback searches only the cached list for this provinciaId, not
                // lists cached for other provinces.
                if (memoryCacheIsValid() && memoryCachePartido != null && memoryCachePartido.containsKey(provinciaId)) {
                    List<ItemUbicacion> data = memoryCachePartido.get(provinciaId);

                    for (ItemUbicacion p : data) {
                        if (p.getId() == id) {
                            sendGet(p, userData);
                            return;
                        }
                    }
                }
                sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
            }
        });
    }

    /**
     * Localidades are cached per partidoId, with the same hit, fetch and offline rules as the
     * other parent-keyed levels.
     */
    public void getLocalidades(final int partidoId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(partidoId)) {
            sendGetAll(memoryCacheLocalidad.get(partidoId), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getLocalidades(partidoId);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> result) {
                    if(memoryCacheLocalidad == null)
                        memoryCacheLocalidad = new HashMap<>();

                    memoryCacheLocalidad.put(partidoId, result);
                    updateMemoryCache();
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(partidoId)) {
                        sendGetAll(memoryCacheLocalidad.get(partidoId), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /**
     * Only the list stored under partidoId is searched. A localidad cached under a different
     * partido is not found, and it is then fetched by id.
     */
    public void getLocalidadById(final int id, final int partidoId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(partidoId)) {
            List<ItemUbicacion> data = memoryCacheLocalidad.get(partidoId);

            for(ItemUbicacion p : data){
                if(p.getId() == id){
                    sendGet(p, userData);
                    return;
                }
            }
        }
        postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
            @Override
            public ItemUbicacion execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getLocalidadById(id);
            }

            @Override
            public void onSuccess(ItemUbicacion result) {
                sendGet(result, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                super.onNoConnectionException(e);
                // This repeats the scan offline. Falling out of the loop without a match leads to
                // the GET error below.
                if (memoryCacheIsValid() && memoryCacheLocalidad != null && memoryCacheLocalidad.containsKey(partidoId)) {
                    List<ItemUbicacion> data = memoryCacheLocalidad.get(partidoId);

                    for (ItemUbicacion p : data) {
                        if (p.getId() == id) {
                            sendGet(p, userData);
                            return;
                        }
                    }
                }
                sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
            }
        });
    }

    /**
     * Barrios are cached per localidadId. The same id also keys the street search, but the two use
     * separate maps.
     */
    public void getBarrios(final int localidadId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(localidadId)) {
            sendGetAll(memoryCacheBarrio.get(localidadId), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getBarrios(localidadId);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> result) {
                    if(memoryCacheBarrio == null)
                        memoryCacheBarrio = new HashMap<>();
                    memoryCacheBarrio.put(localidadId, result);
                    updateMemoryCache();
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(localidadId)) {
                        sendGetAll(memoryCacheBarrio.get(localidadId), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);

                    }
                }
            });
        }
    }

    /**
     * The scan uses the barrio list for localidadId. If that list is missing or lacks id, the
     * single barrio is fetched and sent without updating the cache.
     */
    public void getBarrioById(final int id, final int localidadId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(localidadId)) {
            List<ItemUbicacion> data = memoryCacheBarrio.get(localidadId);

            for(ItemUbicacion p : data){
                if(p.getId() == id){
                    sendGet(p, userData);
                    return;
                }
            }
        }

        postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
            @Override
            public ItemUbicacion execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getBarrioById(id);
            }

            @Override
            public void onSuccess(ItemUbicacion result) {
                sendGet(result, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                super.onNoConnectionException(e);
                // Offline, a barrio is returned only if its parent's list was cached earlier
                // through getBarrios.
                if (memoryCacheIsValid() && memoryCacheBarrio != null && memoryCacheBarrio.containsKey(localidadId)) {
                    List<ItemUbicacion> data = memoryCacheBarrio.get(localidadId);

                    for (ItemUbicacion p : data) {
                        if (p.getId() == id) {
                            sendGet(p, userData);
                            return;
                        }
                    }
                }
                sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
            }
        });
    }

    /**
     * Sub-barrios are cached per barrioId and follow the same fetch and offline rules as the other
     * levels.
     */
    public void getSubBarrios(final int barrioId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(barrioId)) {
            sendGetAll(memoryCacheSubBarrio.get(barrioId), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<ItemUbicacion>>(this, userData) {
                @Override
                public List<ItemUbicacion> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getSubBarrios(barrioId);
                }

                @Override
                public void onSuccess(List<ItemUbicacion> result) {
                    if(memoryCacheSubBarrio == null)
                        memoryCacheSubBarrio = new HashMap<>();

                    memoryCacheSubBarrio.put(barrioId, result);
                    updateMemoryCache();
                    sendGetAll(result, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    super.onNoConnectionException(e);
                    if (memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(barrioId)) {
                        sendGetAll(memoryCacheSubBarrio.get(barrioId), userData);
                    } else {
                        sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET_ALL), userData);
                    }
                }
            });
        }
    }

    /**
     * The scan uses the sub-barrio list for barrioId and falls through to getSubBarrioById on the
     * API when that list is missing or lacks id.
     */
    public void getSubBarrioById(final int id, final int barrioId, final UserData userData) {
        if (memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(barrioId)) {
            List<ItemUbicacion> data = memoryCacheSubBarrio.get(barrioId);

            for(ItemUbicacion p : data){
                if(p.getId() == id){
                    sendGet(p, userData);
                    return;
                }
            }
        }
        postToBackground(new ApiRequestExecutor<ItemUbicacion>(this, userData) {
            @Override
            public ItemUbicacion execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getSubBarrioById(id);
            }

            @Override
            public void onSuccess(ItemUbicacion result) {
                sendGet(result, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                super.onNoConnectionException(e);
                if (memoryCacheIsValid() && memoryCacheSubBarrio != null && memoryCacheSubBarrio.containsKey(barrioId)) {
                    List<ItemUbicacion> data = memoryCacheSubBarrio.get(barrioId);

                    for (ItemUbicacion p : data) {
                        if (p.getId() == id) {
                            sendGet(p, userData);
                            return;
                        }
                    }
                }
                // This is reached when the offline fallback finds neither the parent list nor a
                // matching id.
                sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
            }
        });
    }

    /**
     * The shown code writes nothing to disk for the location data, and this override does nothing.
     */
    @Override
    public void clearDiskCache() {
    }

    /**
     * The base cache is cleared first, then all seven location maps. The maps are emptied, not set
     * to null, so the getters' null guards stay false. The Auxiliares caches are not touched here;
     * auxiliares().clearMemoryCache() clears those.
     */
    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        memoryCachePaises.clear();
        memoryCacheProvincias.clear();
        memoryCachePartido.clear();
        memoryCacheLocalidad.clear();
        memoryCacheBarrio.clear();
        memoryCacheSubBarrio.clear();
        memoryCacheCalles.clear();
    }
}
