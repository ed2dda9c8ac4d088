/*
 * Turns the public REST service's endpoints into plain Java methods that each return a decoded
 * body. The endpoints cover listings, announcers, favourite boards, conversations, alerts, users,
 * developments, location lookups and the user's own publications. The constructor builds one
 * Retrofit client around an interceptor and an authenticator. The interceptor retries failed calls
 * and adds the session token to user endpoints. The authenticator logs in again when the server
 * answers 401. Area searches share a tagged call list, so starting a new one cancels the area
 * search still in flight.
 */
package com.dorvetix.core.api;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.core.api.base.CallItem;
import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.api.login.LogoutResponse;
import com.dorvetix.core.api.methods.Login;
import com.dorvetix.core.api.methods.PatchConversacionParticipante;
import com.dorvetix.core.api.methods.PostFCMId;
import com.dorvetix.core.api.methods.SearchAnnouncer;
import com.dorvetix.core.api.methods.SearchArea;
import com.dorvetix.core.api.methods.SearchAviso;
import com.dorvetix.core.api.methods.SearchUbicacion;
import com.dorvetix.core.api.methods.SocialLogin;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.AlertRequest;
import com.dorvetix.core.model.AlertRequestEdit;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.AnnouncerSearchResult;
import com.dorvetix.core.model.AvisoSimilarResult;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.Entity;
import com.dorvetix.core.model.IgnoredResult;
import com.dorvetix.core.model.LoginModel;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.Sistema;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.anuncianteabm.AnuncianteRequest;
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.core.model.anuncianteabm.EntityResponse;
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.core.model.anuncianteabm.MultimediaPostRequestBody;
import com.dorvetix.core.model.anuncianteabm.MultimediaPostResponse;
import com.dorvetix.core.model.anuncianteabm.score.dto.ScoreRulesResponseDTO;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.MotivoPUTRequest;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult;
import com.dorvetix.core.model.aviso.publicacion.EstadoCuenta;
import com.dorvetix.core.model.aviso.tracking.PosicionActualResponse;
import com.dorvetix.core.model.aviso.tracking.SegmentoRequest;
import com.dorvetix.core.model.contactogeneral.ContactoGeneralRequest;
import com.dorvetix.core.model.contactogeneral.ContactoGeneralResponse;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.core.model.emprendimiento.UnidadSimilar;
import com.dorvetix.core.model.favorito.BoardPrivilege;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.model.favorito.FavoritosResult;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.InvitacionFavorito;
import com.dorvetix.core.model.favorito.ResumenTablero;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.model.favorito.TableroOfAviso;
import com.dorvetix.core.model.mapas.MapasCoordenadasResponse;
import com.dorvetix.core.model.mapas.MapasStatusResponse;
import com.dorvetix.core.model.messages.Conversacion;
import com.dorvetix.core.model.messages.ConversacionMensajeEstado;
import com.dorvetix.core.model.messages.ConversacionMensajeResult;
import com.dorvetix.core.model.messages.ConversacionesResult;
import com.dorvetix.core.model.tasacion.dto.TasacionRequestDTO;
import com.dorvetix.core.model.tasacion.dto.TipoOperacionDTO;
import com.dorvetix.core.model.tasacion.dto.TipoPropiedadDTO;
import com.dorvetix.core.model.urbanizacion.ficha.dto.DatosComunesDTO;
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO;
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterUrbanizacionPartidoDTO;
import com.dorvetix.core.model.urbanizacion.home.dto.BusquedaSugeridaDTO;
import com.dorvetix.core.model.urbanizacion.home.dto.RegionBusquedaDTO;
import com.dorvetix.core.model.urbanizacion.home.dto.UrbanizacionAutocompleteDTO;
import com.dorvetix.core.model.urbanizacion.mapa.dto.PagingDTO;
import com.dorvetix.core.model.urbanizacion.mapa.dto.UrbanizacionSearchResultsDTO;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.ApiUtils;
import com.dorvetix.core.tools.utils.JSONUtils;
import com.google.gson.JsonObject;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

/**
 * Blocking facade over PublicApiContract. Every public method issues its request through
 * processCallSync and returns the typed body. The underlying client adds the retry loop from
 * getUserInterceptor and the token handling from retryRequest and getUserAuthenticator.
 */
public class PublicApi extends BaseApi {

    /**
     * Tag for the only kind of call that is registered in calls; cancellCalls uses it to find the
     * previous area search.
     */
    private static final int SEARCH_BY_AREA = 0;
    /**
     * Calls registered for later cancellation, each with a tag. It is used only inside
     * synchronized (calls) in searchByArea, which holds the lock while it cancels, clears and
     * adds.
     */
    private ArrayList<CallItem> calls;
    /**
     * Retrofit proxy built once in the constructor; all network methods below create their Call
     * objects from it.
     */
    private PublicApiContract webAPI;

    /**
     * Convenience constructor that uses the application-wide bus from BusProvider instead of a
     * supplied one.
     */
    public PublicApi(Handler handler, Context context) {
        this(handler, BusProvider.getInstance(), context);
    }

    public PublicApi(Handler handler, Bus bus, Context context) {
        super(handler, bus);
        // The interceptor and the authenticator both keep a reference to context for the lifetime
        // of the client, because they pass it to authorizeAndProceed on later requests.
        webAPI = createApi(PublicApiContract.class, AppSettings.get().PublicApiUrl(), getUserInterceptor(context), getUserAuthenticator(context));

        calls = new ArrayList<>();
    }

    /**
     * Runs every request through retryRequest up to three times, and decides after each attempt
     * whether to stop, retry or throw.
     */
    private Interceptor getUserInterceptor(Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // Keeps the last response across attempts, so the final one (successful or not) is
                // what the caller receives.
                Response response = null;
                boolean success = false;
                int retryCount = 0;

                // Up to 3 attempts; only server errors (>= 500) are retried
                while (!success && retryCount < 3) {
                    try {
                        // Closes the previous attempt's response before a new attempt, so its
                        // connection and body are not left open.
                        if (response != null)
                            response.close();

                        // Each attempt goes through retryRequest, so the token injection and the
                        // 401/403 re-authorisation also happen again on every retry.
                        response = retryRequest(chain, context);
                        success = response.isSuccessful();

                        // A client-side failure such as 404 ends the loop after one attempt and is
                        // returned as a normal response. A 503 keeps looping, so a 503 followed by
                        // a 200 returns the 200 after two attempts.
                        if (!success && response.code() < 500)
                            break;

                    } catch (ApiResponseException e) {
                        // Server-side ApiResponseExceptions (500 and above) are swallowed so the
                        // loop tries again. Lower codes are rethrown at once.
                        if (e.getStatusCode() < 500)
                            throw e;

                    } catch (IOException e) {

                        // A cancelled call, such as an area search replaced by cancellCalls, shows
                        // up as an IOException whose message contains "Canceled". It is reported
                        // as RequestCancelledException, so callers can tell it apart from a
                        // network failure.
                        if (e.getMessage() != null && e.getMessage().contains("Canceled"))
                            throw new RequestCancelledException();

                        // Any other IOException ends the loop without a retry.
                        throw e;

                    } finally {
                        // Counts every attempt, including those that threw, so three server
                        // exceptions in a row end the loop.
                        retryCount++;
                    }
                }

                // Reached when no attempt produced a response, for example when all three attempts
                // threw ApiResponseException with status 500 or above.
                if (response == null)
                    throw new IOException("Response is Null");

                return response;
            }
        };
    }

    /**
     * Prepares one attempt. For USER endpoints it either hands off to authorizeAndProceed (not
     * logged in) or adds the stored token, then sends the request. It maps 401/403 and host or
     * connection errors to their own handling.
     */
    private Response retryRequest(Interceptor.Chain chain, final Context context) throws IOException {

        HttpUrl url = chain.request().url();

        // The authentication kind is decided from the URL path segments plus the HTTP method. Only
        // USER is handled here; other kinds are sent with the URL unchanged.
        switch (ApiUtils.authType(url.pathSegments(), chain.request().method())) {
            case USER:
                // With no session, the request goes straight to authorizeAndProceed with status 0
                // and is never sent through chain.proceed from this method.
                if(!AuthManager.getInstance().isLogged())
                    return authorizeAndProceed(chain.request().newBuilder().url(url).build(), 0, context);

                // An authenticationToken already in the query is left as is; otherwise the
                // internal token from AuthManager is set. This keeps methods that pass their own
                // token from having it overwritten.
                if (!ApiUtils.hasQueryParam("authenticationToken", url.queryParameterNames()) && AuthManager.getInstance().isLogged()) {
                    url = url.newBuilder().setQueryParameter("authenticationToken", AuthManager.getInstance().getInternalToken()).build();
                }
            break;
        }

        // The request is rebuilt from the possibly changed URL, so a token added above goes with
        // it.
        Request request = chain.request().newBuilder().url(url).build();
        try {
            return chain.proceed(request);

        } catch (ApiResponseException e) {
            // Only 401 and 403 lead to re-authorisation; every other ApiResponseException goes
            // back to the retry loop in the interceptor.
            if (e.getStatusCode() != 401 && e.getStatusCode() != 403)
                throw e;

            // The status code is passed on so authorizeAndProceed can tell an expired session
            // (401/403) from the not-logged-in case above, which passes 0.
            return authorizeAndProceed(request, e.getStatusCode(), context);

        } catch (UnknownHostException | IllegalStateException e) {
            // Host-resolution and illegal-state failures are recorded in New Relic before deciding
            // which exception to throw.
            NewRelicHelper.recordHandledException(e);

            // While the device reports a connection, the original exception is rethrown. Without
            // one, it becomes NoConnectionException carrying the request.
            if (ConnectionManager.sharedManager().isInternetConnected())
                throw e;

            throw new NoConnectionException(request);

        }
    }

    /**
     * OkHttp calls this authenticator when a response is 401. Returning a request makes OkHttp
     * send it again, and returning null gives up and hands the 401 to the caller.
     */
    private Authenticator getUserAuthenticator(final Context context) {

        return new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) throws IOException {

                // The URL of the rejected request decides what to do and is the base for the
                // retried one.
                HttpUrl url = response.request().url();

                switch (ApiUtils.authType(url.pathSegments(), response.request().method())) {
                    // A 401 from a login endpoint means the stored credentials are no longer
                    // accepted, so the local session data is cleared and no retry is attempted.
                    case LOGIN:
                        AuthManager.getInstance().clearData();
                        break;

                    // For user endpoints a fresh login is made with the method stored in
                    // AuthManager, and the request is retried with the new access token.
                    case USER:
                        Log.d("DORVETIX_TAG", "authenticate: ");
                        // This login goes through the same webAPI client and so through the same
                        // interceptor. It runs synchronously, inside the authenticator, before the
                        // retry is built.
                        LoginModel auth = login(AuthManager.getInstance().getReloginMethod());

                        // setQueryParameter replaces an existing token and addQueryParameter
                        // appends one. Either way the retried URL carries exactly the new token.
                        if (ApiUtils.hasQueryParam("authenticationToken", url.queryParameterNames()))
                            url = url.newBuilder().setQueryParameter("authenticationToken", auth.getAccessToken()).build();
                        else
                            url = url.newBuilder().addQueryParameter("authenticationToken", auth.getAccessToken()).build();

                        // The rebuilt request keeps method, headers and body of the rejected one;
                        // only the URL changes.
                        return response.request().newBuilder().url(url).build();

                    // Any other authentication kind gets no retry, so the 401 response reaches the
                    // caller.
                    default:
                        return null;
                }

                return null;
            }
        };
    }

    /**
     * Cancels every registered call whose tag matches. Callers must hold the calls lock, as
     * searchByArea does.
     */
    private void cancellCalls(int tag) {
        for (CallItem item : calls) {
            if (item.tag == tag)
                item.call.cancel();
        }

        // The whole list is cleared, not only the matching entries. Since searchByArea registers
        // one call after each clear, the list holds at most that one area search.
        calls.clear();
    }

    public Aviso getAviso(int idAviso) throws IOException {
        Call<Aviso> call = webAPI.getaviso(idAviso);
        return processCallSync(call);
    }

    public AvisosSearchResult searchAvisos(SearchAviso request) throws IOException {
        return searchAvisos(request, false);
    }
    /**
     * isFromAlert is passed to SearchAviso when it builds the query, so the same filters can
     * produce a different query string for alert searches.
     */
    public AvisosSearchResult searchAvisos(SearchAviso request, boolean isFromAlert) throws IOException {

        String queryStrings = request.getAsQueryStrings(isFromAlert);

        // A non-empty featured-developments query takes precedence and replaces the normal filter
        // query completely. For example, a non-empty value "x=1" gives "/Avisos/search?x=1", while
        // null or "" uses the string built above.
        String fullUrl = "/Avisos/search?" + ((request.getQueryForEmprendimientosDestacados() == null || request.getQueryForEmprendimientosDestacados().isEmpty()) ?
                queryStrings : request.getQueryForEmprendimientosDestacados());

        Call<AvisosSearchResult> call = webAPI.searchAvisos(fullUrl);
        return processCallSync(call);
    }

    /**
     * Map-area search in which only the newest request matters: starting one cancels the previous
     * in-flight area search before the new call is registered.
     */
    public List<Aviso> searchByArea(SearchArea request) throws IOException {
        String url = "/Avisos/localizacion?" + request.getAsQueryStrings();

        Call<List<Aviso>> call;
        // Cancelling, creating and registering happen under one lock, so two concurrent area
        // searches cannot both stay registered or cancel each other's new call.
        synchronized (calls) {
            cancellCalls(SEARCH_BY_AREA);

            call = webAPI.searchByArea(url);

            CallItem item = new CallItem(call, SEARCH_BY_AREA);
            calls.add(item);
        }

        // The request runs outside the lock, so a later searchByArea can take the lock and cancel
        // this call while it is still waiting for its response.
        return processCallSync(call);
    }

    public AvisoSimilarResult getSimilarAvisos(int idAviso, int count) throws IOException {

        Call<AvisoSimilarResult> call = webAPI.getSimilarAvisos(idAviso, count);
        return processCallSync(call);
    }

    /**
     * Returns the raw JSON body, because the API search URL produced from the SEO URL has no model
     * class here.
     */
    public JsonObject convertApiSearchUrlFromSeoUrl(String seoURl) throws IOException {
        Call<JsonObject> call = webAPI.convertApiSearchUrlFromSeoUrl(seoURl);
        return processCallSync(call);
    }

    public PosicionActualResponse getSegmentos(SegmentoRequest request) throws IOException {

        // The segment request is sent as separate arguments taken from the SegmentoRequest fields,
        // in the order the contract method declares them.
        Call<PosicionActualResponse> call = webAPI.getSegmentos(
                request.getIdAviso(),
                request.getIdTipoOperacion(),
                request.getIdTipoPropiedad(),
                request.getPuntos(),
                request.getIdLocalidad(),
                request.getIdBarrio()
        );

        return processCallSync(call);
    }


    /**
     * Sends a contact message built from form fields and returns the id of the created entity, or
     * 0 when the body was null.
     */
    public int mensajePost(Map<String, String> args) throws IOException {

        // When the message refers to a listing (idAviso present and non-empty), idAnunciante is
        // dropped, so the listing alone identifies the recipient. This changes the caller's map.
        if (args.containsKey("idAviso") && args.get("idAviso") != null && !args.get("idAviso").isEmpty())
            args.remove("idAnunciante");

        Call<Entity> call = webAPI.postMensaje(args);

        Entity result = processCallSync(call);

        return result == null ? 0 : result.getId();
    }

    public List<PlaceSearchFilter> searchUbicacion(SearchUbicacion request) throws IOException {
        Call<List<PlaceSearchFilter>> call = webAPI.searchUbicacion(request.getString());
        return processCallSync(call);
    }

    /**
     * The FCM id is written to the debug log before being sent.
     */
    public void postGcmId(PostFCMId request) throws IOException {
        Log.d("DORVETIX_TAG", "postGcmId: " + request.FCMID);
        Call<JSONObject> call = webAPI.postGCMId(request);
        processCallSync(call);
    }

    public Announcer getAnunciante(int idAnunciante) throws IOException {
        Call<Announcer> call = webAPI.getAnunciante(idAnunciante);

        return processCallSync(call);
    }

    public Announcer getAnuncianteBySeo(String seo) throws IOException {
        Call<Announcer> call = webAPI.getAnuncianteBySeo(seo);
        return processCallSync(call);
    }

    public AnuncianteResponse getAnuncianteABM(int idAnunciante) throws IOException {
        // This announcer-management endpoint gets the internal token as an explicit argument, in
        // addition to anything the interceptor adds.
        Call<AnuncianteResponse> call = webAPI.getAnuncianteABM(idAnunciante, AuthManager.getInstance().getInternalToken());
        return processCallSync(call);
    }

    public ScoreRulesResponseDTO getScoreRules() throws IOException {
        // Reads the score rules from a JSON file bundled in the app's raw resources; no network
        // request is made.
        return JSONUtils.INSTANCE.objectFromJson(ScoreRulesResponseDTO.class, R.raw.announcer_score_rules);
    }

    public AnnouncerSearchResult searchAnnouncers(SearchAnnouncer request) throws IOException {
        // Announcer filters are sent as the query string that SearchAnnouncer builds.
        Call<AnnouncerSearchResult> call = webAPI.searchAnunciante(request.getAsQueryStrings());
        return processCallSync(call);
    }

    public Entity postAnunciante(AnuncianteRequest request) throws IOException {
        Call<Entity> call = webAPI.postAnunciante(request);
        return processCallSync(call);
    }

    public Void putAnunciante(int idAnunciante, AnuncianteRequest request) throws IOException {
        // Fields left at zero are removed from the request before the PUT, so zero values are not
        // sent. The caller's request object is changed.
        request.removeZeroFields();
        Call<Void> call = webAPI.putAnunciante(idAnunciante, request);
        return processCallSync(call);
    }

    public void postTasacion(TasacionRequestDTO tasacionRequestDTO) throws IOException {
        Call<Void> call = webAPI.postTasacion(tasacionRequestDTO);
        processCallSync(call);
    }

    public List<TipoOperacionDTO> getTiposOperacion() throws IOException {
        Call<List<TipoOperacionDTO>> call = webAPI.getTiposOperacion();
        return processCallSync(call);
    }

    public List<TipoPropiedadDTO> getTiposPropiedad() throws IOException {
        Call<List<TipoPropiedadDTO>> call = webAPI.getTiposPropiedad();
        return processCallSync(call);
    }

    public int tableroFavoritosPost(TableroFavorito board) throws IOException {
        // Returns only the id of the new board from the created entity.
        Entity entity = processCallSync(webAPI.postTablero(board));
        return entity.id;
    }

    public void tableroFavoritosDelete(int idBoard) throws IOException {
        processCallSync(webAPI.deleteTablero(idBoard));
    }

    public void tableroFavoritosPut(TableroFavorito board) throws IOException {
        processCallSync(webAPI.putTablero(board.getId(), board));
    }

    public List<TableroFavorito> tableroFavoritosGetAll() throws IOException {
        Call<List<TableroFavorito>> call = webAPI.getAllTableros();
        return processCallSync(call);
    }

    // The contract has no endpoint for one board: it is picked from the list of all boards (null
    // when the user has no board with that id).
    public TableroFavorito tableroFavoritoGet(int idBoard) throws IOException {
        List<TableroFavorito> boards = tableroFavoritosGetAll();
        if (boards != null)
            for (TableroFavorito board : boards)
                if (board.getId() == idBoard)
                    return board;
        return null;
    }

    /**
     * Adds a listing to a shared board and returns the new favourite's id. favoritosPersonalPost
     * does the same for the user's personal list, which has no board id.
     */
    public int favoritosPost(int idTablero, Aviso.Request favorito) throws IOException {
        Call<Entity> call = webAPI.postAvisoFavorito(idTablero, favorito);
        return processCallSync(call).id;
    }

    public int favoritosPersonalPost(Aviso.Request favorito) throws IOException {
        Call<Entity> call = webAPI.postAvisoFavoritoPersonal(favorito);
        return processCallSync(call).id;
    }

    public void favoritosDelete(int idTablero, int idFavorito) throws IOException {
        Call<Void> call = webAPI.deleteAvisoFavorito(idTablero, idFavorito);
        processCallSync(call);
    }

    public void favoritosPersonalDelete(int idFavorito) throws IOException {
        Call<Void> call = webAPI.deleteAvisoFavoritoPersonal(idFavorito);
        processCallSync(call);
    }

    public FavoritosResult favoritosGetAll(int idTablero) throws IOException {
        // A single request with the fixed arguments 0 and 500 is made; no further pages are
        // requested.
        final int FAVORITOS_PAGE_SIZE = 500;
        Call<FavoritosResult> call = webAPI.getAllAvisosFavoritos(idTablero, 0, FAVORITOS_PAGE_SIZE);
        return processCallSync(call);
    }

    public FavoritosResult favoritosPersonalGetAll() throws IOException {
        Call<FavoritosResult> call = webAPI.getAllAvisosFavoritosPersonal();
        return processCallSync(call);
    }

    public List<IdAvisoModel> favoritosPersonalGetAllIds() throws IOException {
        Call<List<IdAvisoModel>> call = webAPI.getAllAvisosFavoritosPersonalIds();
        return processCallSync(call);
    }

    public List<IdAvisoModel> favoritosGetAllIds() throws IOException {
        Call<List<IdAvisoModel>> call = webAPI.getAllAvisosFavoritosIds();
        return processCallSync(call);
    }

    public int favoritosIntegrantePost(int idTablero, IntegranteFavorito integrante) throws IOException {
        Call<Entity> call = webAPI.postTableroIntegrante(idTablero, integrante);
        return processCallSync(call).id;
    }

    public void favoritosIntegranteDelete(int idTablero, int idIntegrante) throws IOException {
        Call<Void> call = webAPI.deleteIntegrante(idTablero, idIntegrante);
        processCallSync(call);
    }

    public List<IntegranteFavorito> favoritosIntegranteGetAll(int idTablero) throws IOException {
        Call<List<IntegranteFavorito>> call = webAPI.getAllIntegrantes(idTablero);
        return processCallSync(call);
    }

    public void patchIntegranteWithId(int idTablero, int idIntegrante, IntegranteFavorito integranteBody) throws IOException {
        Call<Void> call = webAPI.patchIntegranteWithId(idTablero, idIntegrante, integranteBody);
        processCallSync(call);
    }

    public void patchIntegranteWithoutId(int idTablero, IntegranteFavorito integranteBody) throws IOException {
        Call<Void> call = webAPI.patchIntegranteWithoutId(idTablero, integranteBody);
        processCallSync(call);
    }

    /**
     * Creates or replaces the text of a comment on a favourite and returns the comment id from the
     * response body.
     */
    public int favoritosComentarioPut(int idFavorito, int idComentario, String texto)
            throws IOException {
        Call<ComentarioFavorito.Response> call = webAPI.putComentarioFavorito(idFavorito, idComentario,
                new ComentarioFavorito.Request(texto));
        return processCallSync(call).idComentario;
    }

    public void favoritosComentarioDelete(int idFavorito, int idComentario) throws IOException {
        Call<Void> call = webAPI.deleteComentarioFavorito(idFavorito, idComentario);
        processCallSync(call);
    }

    /**
     * Wraps the text in a comment request and returns the id the server assigned to the new
     * comment.
     */
    public int favoritosComentarioPost(int idFavorito, String body) throws IOException {
        ComentarioFavorito.Request requestBody = new ComentarioFavorito.Request(body);
        Call<ComentarioFavorito.Response> call = webAPI.postComentarioFavorito(idFavorito, requestBody);
        return processCallSync(call).idComentario;
    }

    public List<ComentarioFavorito> favoritosComentarioGetAll(int idFavorito)
            throws IOException {
        Call<List<ComentarioFavorito>> call = webAPI.getAllComentarioFavoritos(idFavorito);
        return processCallSync(call);
    }


    public List<TableroOfAviso> getTablerosOfAviso(int idAviso) throws IOException {
        Call<List<TableroOfAviso>> call = webAPI.getTablerosOfAviso(idAviso);
        return processCallSync(call);
    }

    public List<TableroFavorito> getAllTablerosPendientes() throws IOException {
        Call<List<TableroFavorito>> call = webAPI.getAllTablerosPendientes();
        return processCallSync(call);
    }

    public ResumenTablero getResumenTablero() throws IOException {
        Call<ResumenTablero> call = webAPI.getResumenTablero();
        return processCallSync(call);
    }

    public IntegranteFavorito getIntegranteTableroMe(int idTablero) throws IOException {
        Call<IntegranteFavorito> call = webAPI.getIntegranteTableroMe(idTablero);
        return processCallSync(call);
    }

    public List<CalificacionFavorito> getAllCalificacionesFavoritos(int idFavorito) throws IOException {
        Call<List<CalificacionFavorito>> call = webAPI.getAllCalificaciones(idFavorito);
        return processCallSync(call);
    }

    /**
     * Sends the new rating wrapped in a request body and returns the id of the stored rating
     * entity.
     */
    public Integer putCalificacionFavorito(int idFavorito, int newCalificacion) throws IOException {
        Call<Entity> call =
                webAPI.putCalificacionFavorito(idFavorito, new CalificacionFavorito.Request(newCalificacion));
        return processCallSync(call).getId();
    }

    public void deleteCalificacionFavorito(int idFavorito, int idCalificacion) throws IOException {
        Call<Void> call = webAPI.deleteCalificacionFavorito(idFavorito, idCalificacion);
        processCallSync(call);
    }

    /**
     * Creates an invitation to a board with the given privilege; the returned invitation carries
     * what the server generated for it.
     */
    public InvitacionFavorito postInvitacionFavorito(int idTablero, BoardPrivilege boardPrivilege)
            throws IOException {
        Call<InvitacionFavorito> call = webAPI.postInvitacionFavorito(idTablero,
                new InvitacionFavorito.RequestPost(boardPrivilege));
        return processCallSync(call);
    }

    /**
     * Answers the invitation identified by token with the given estado and returns the id of the
     * resulting entity.
     */
    public int patchAceptarInvitacionFavorito(String token, boolean estado) throws IOException {
        Call<Entity> call = webAPI.patchInvitacionFavorito(token,
                new InvitacionFavorito.RequestPatch(estado));
        Entity integranteFavorito = processCallSync(call);
        return integranteFavorito.getId();
    }

    /**
     * The endpoint returns at most one conversation for a listing and receiver. It is wrapped in a
     * paged result so callers can treat it like getConversaciones.
     */
    public ConversacionesResult findConversacionesWithAviso(int idAviso, int idReceptor, String authenticationToken) throws IOException {
        Call<Conversacion> call = webAPI.getConversacionesWithAviso(idAviso, idReceptor, authenticationToken);
        Conversacion conversacion = processCallSync(call);

        ConversacionesResult result = new ConversacionesResult();

        // One conversation gives totalCount 1 and a one-item list. A null body gives totalCount 0
        // and an empty list rather than null.
        if (conversacion != null) {
            List<Conversacion> list = new ArrayList<>();
            list.add(conversacion);
            result.setConversaciones(list);
            result.setTotalCount(1);
            result.setPageStart(0);

        } else {
            result.setTotalCount(0);
            result.setPageStart(0);
            result.setConversaciones(new ArrayList<>());
        }

        return result;
    }

    public Conversacion getConversacion(int idConversacion, int idUsuario) throws IOException {
        Call<Conversacion> call = webAPI.getConversacion(idConversacion, idUsuario);
        return processCallSync(call);
    }

    public ConversacionesResult getConversaciones(int idUsuario,
                                                  int pageStart,
                                                  int pageSize,
                                                  ConversacionesRepository.SortMessage order,
                                                  String fechaDesde,
                                                  String fechaHasta,
                                                  String idEstadoConversacion) throws IOException {
        Call<ConversacionesResult> call;
        // A null or empty state filter uses the unfiltered endpoint; any other value is sent to
        // the filtered one. order must not be null because getOrder is called on it.
        if (idEstadoConversacion == null || idEstadoConversacion.isEmpty()) {
            call = webAPI.getConversaciones(idUsuario, pageStart, pageSize, order.getOrder(), fechaDesde,
                    fechaHasta);
        } else {
            call = webAPI.getConversacionesFiltradas(idUsuario, pageStart, pageSize, order.getOrder(),
                    fechaDesde, fechaHasta, idEstadoConversacion);
        }
        return processCallSync(call);
    }

    public ConversacionMensajeResult getMensajes(int idConversacion) throws IOException {
        Call<ConversacionMensajeResult> call = webAPI.getMensajes(idConversacion);
        return processCallSync(call);
    }

    public void markConversacionAsRead(int idConversacion) throws IOException {
        // Shortcut that marks as read; the id is forwarded as the participant id of the
        // two-argument overload.
        markConversacionAsRead(idConversacion, true);
    }

    public void markConversacionAsRead(int idConversacionParticipante, boolean isLeida) throws IOException {
        // The boolean selects the read or unread message state, and only that state's id goes in
        // the PATCH body.
        ConversacionMensajeEstado.Enum idEstadoMensaje = isLeida ? ConversacionMensajeEstado.Enum.LEIDO
                : ConversacionMensajeEstado.Enum.NO_LEIDO;
        PatchConversacionParticipante requestBody = new PatchConversacionParticipante(idEstadoMensaje.getId());
        Call<Void> call = webAPI.markConversacionAsRead(idConversacionParticipante, requestBody);
        processCallSync(call);
    }

    public void markConversacionAsImportant(int idConversacion, int idParticipante, boolean importancia) throws IOException {
        Call<Void> call = webAPI.markConversacionAsImportante(idConversacion, idParticipante, importancia);
        processCallSync(call);
    }

    /**
     * Page size is passed before page number, the reverse of the usual order of these terms.
     */
    public IgnoredResult getIgnored(int pageSize, int pageNumber) throws IOException {
        Call<IgnoredResult> call = webAPI.getIgnored(pageSize, pageNumber);
        return processCallSync(call);
    }

    public int postIgnored(int idAviso) throws IOException {
        Call<Entity> call = webAPI.postIgnored(idAviso);
        return processCallSync(call).id;
    }

    public void deleteIgnored(int idAviso) throws IOException {
        // The entity returned by the delete is ignored.
        Call<Entity> call = webAPI.deleteIgnored(idAviso);
        processCallSync(call);
    }

    public List<IdAvisoModel> getIgnoredIds() throws IOException {
        Call<List<IdAvisoModel>> call = webAPI.getIgnoredIds();
        return processCallSync(call);
    }

    /**
     * Sends all listing ids in one request instead of one postIgnored call per listing.
     */
    public void postBulkIgnored(List<Integer> idsAviso) throws IOException {
        Call<Void> call = webAPI.postBulkIgnored(idsAviso);
        processCallSync(call);
    }

    /**
     * Looks listings up by the given code; a list is returned because the endpoint may match more
     * than one.
     */
    public List<Aviso> getAvisoCodigo(final String argenId) throws IOException {
        Call<List<Aviso>> call = webAPI.getAvisoCodigo(argenId);
        return processCallSync(call);
    }

    public Void putMotivo(int idAviso, MotivoPUTRequest request) throws IOException {
        Call<Void> call = webAPI.putMotivo(idAviso, request);
        return processCallSync(call);
    }

    public Sistema getSistema(final int idSistema) throws IOException {
        Call<Sistema> call = webAPI.getSistema(idSistema);
        return processCallSync(call);
    }

    /**
     * Checks that the service answers. The return value is always null on success, so callers only
     * learn from whether an exception is thrown.
     */
    public Void getStatus() throws IOException {
        Call<Void> call = webAPI.getStatus();
        return processCallSync(call);
    }

    public int postAlert(AlertRequest alertRequest) throws IOException {
        // The server returns the new alert id as a bare integer, which is unboxed into the int
        // result.
        Call<Integer> call = webAPI.postAlerts(alertRequest);
        return processCallSync(call);
    }

    public Void putAlert(AlertRequestEdit alertRequest) throws IOException {
        Call<Void> call = webAPI.putAlerts(alertRequest);
        return processCallSync(call);
    }

    public Void postDeactivateAlert(int idAlerta) throws IOException {
        // Deactivation reuses the activate endpoint with false as the flag.
        Call<Void> call = webAPI.postActivateAlert(idAlerta, false);
        return processCallSync(call);
    }

    public Alert getAlertById(int idAlerta) throws IOException {
        // Alert lookups are scoped to the system id configured in AppSettings.
        Call<Alert> call = webAPI.getAlertbyId(idAlerta, AppSettings.get().IdSistema());
        return processCallSync(call);
    }

    public List<Alert> getAlerts() throws IOException {
        Call<List<Alert>> call = webAPI.getAlerts(AppSettings.get().IdSistema());
        return processCallSync(call);
    }

    public void deleteAlert(int idAlert) throws IOException {
        Call<Void> call = webAPI.deleteAlert(idAlert);
        processCallSync(call);
    }

    public Usuario getUsuario() throws IOException {
        Call<Usuario> call = webAPI.getUsuario();
        return processCallSync(call);
    }

    public void editUsuario(int idUsuario, Usuario usuario) throws IOException {
        Call<Void> call = webAPI.patchUsuario(idUsuario, usuario);
        processCallSync(call);
    }

    public int postUsuarioSync(Usuario usuario) throws IOException {
        Call<Entity> call = webAPI.postUsuario(usuario);
        return processCallSync(call).getId();
    }

    /**
     * Also called by the authenticator to re-login with the stored method, so its result supplies
     * the token for retried requests.
     */
    public LoginModel login(final Login request) throws IOException {
        Call<LoginModel> call = webAPI.login(request);
        return processCallSync(call);
    }

    public LoginModel login(final SocialLogin request) throws IOException {
        Call<LoginModel> call = webAPI.socialLogin(request);
        return processCallSync(call);
    }

    /**
     * Sends the session token and the push id so the server can end the session for this device.
     */
    public void logout(String authenticationToken, String gcmId) throws IOException {
        Call<LogoutResponse> call = webAPI.logout(authenticationToken, gcmId);
        processCallSync(call);
    }

    public void deleteUserData(String authenticationToken, String gcmId) throws IOException {
        Call<Void> call = webAPI.deleteUserData(authenticationToken, gcmId);
        processCallSync(call);
    }

    /**
     * Returns true when the email check succeeds and false only when the server answers 404. Other
     * status codes and network errors are thrown.
     */
    public boolean userVerify(String mail) throws IOException {
        Call<Void> call = webAPI.verifyEmail(mail);
        try {
            processCallSync(call);
            return true;
        } catch (ApiResponseException ex) {
            if (ex.getStatusCode() != 404)
                throw ex;
            return false;
        }
    }

    public void passwordRecoveryRequest(String mail) throws IOException {
        // Password recovery and registration requests include the configured system id with the
        // email.
        Call<Void> call = webAPI.passwordRecoveryRequest(mail, AppSettings.get().IdSistema());
        processCallSync(call);
    }

    public void passwordRecoveryCheckCode(String code) throws IOException {
        Call<Void> call = webAPI.passwordRecoveryCheckCode(code);
        processCallSync(call);
    }

    public void passwordRecoveryInsert(String newPassword, String code) throws IOException {
        Call<Void> call = webAPI.passwordRecoveryInsert(newPassword, code);
        processCallSync(call);
    }

    public void emailRegistrationRequest(String email) throws IOException {
        Call<Void> call = webAPI.emailRegistrationRequest(email, AppSettings.get().IdSistema());
        processCallSync(call);
    }

    /**
     * Unwraps the paged user result and returns only its items.
     */
    public List<Usuario> getAllUsuarios(String token, String term) throws IOException {
        return processCallSync(webAPI.getAllUsuarios(token, term)).getItems();
    }

    public Usuario getUsuarioByMail(String token, String mail) throws IOException {
        Call<Usuario> call = webAPI.getUsuario(token, mail);
        Usuario usuario = processCallSync(call);
        // A user with id 0 is treated as not found and reported as an ApiResponseException with
        // 404, like a real not-found response. A null body is returned unchanged.
        if (usuario != null && usuario.getId() == 0)
            throw new ApiResponseException(404, "Usuario no encontrado");
        return usuario;
    }

    /**
     * Builds a gated community's detail from up to three sequential requests: common data, the
     * community itself, and its neighbourhood.
     */
    public UrbanizacionDTO getUrbanizacion(int idUrbanizacion) throws IOException {
        Call<DatosComunesDTO> call = webAPI.getUrbanizacionDatosComunesById(idUrbanizacion);
        DatosComunesDTO datosComunes = processCallSync(call);
        Call<UrbanizacionDTO> urbanizacionCall = webAPI.getUrbanizacionById(idUrbanizacion);
        UrbanizacionDTO result = processCallSync(urbanizacionCall);

        // obtengo el nombre del barrio con un segundo request
        if(result != null) {
            // When a neighbourhood is present, its value is replaced by the name fetched by
            // idBarrio, which costs one more request.
            if (result.getBarrio() != null)
                result.setBarrio(getBarrioById(result.getIdBarrio()).getNombre());

            // The common data fetched first is attached only when the community itself was found.
            result.setDatosComunes(datosComunes);
        }

        return result;
    }

    public List<UrbanizacionAutocompleteDTO> getUrbanizacionAutocomplete(String query) throws IOException {
        Call<List<UrbanizacionAutocompleteDTO>> call = webAPI.getUrbanizacionAutocomplete(query);
        return processCallSync(call);
    }

    public List<RegionBusquedaDTO> getUrbanizacionRegionBusqueda() throws IOException {
        Call<List<RegionBusquedaDTO>> call = webAPI.getUrbanizacionRegionBusqueda();
        return processCallSync(call);
    }

    public List<BusquedaSugeridaDTO> getUrbanizacionBusquedaSugerida() throws IOException {
        Call<List<BusquedaSugeridaDTO>> call = webAPI.getUrbanizacionBusquedaSugerida();
        return processCallSync(call);
    }

    public UrbanizacionSearchResultsDTO getUrbanizacionSearchResults(String query) throws IOException {
        // The caller's query string is appended to a fixed search path, so it must not start with
        // "?".
        String queryFull = "/Urbanizacion/search/datosbasicos?" + query;
        Call<UrbanizacionSearchResultsDTO> call = webAPI.getUrbanizacionSearchResults(queryFull);
        return processCallSync(call);
    }

    public List<FilterUrbanizacionPartidoDTO> getUrbanizacionPartidos(String codigoZona) throws IOException {
        Call<List<FilterUrbanizacionPartidoDTO>> call = webAPI.getUrbanizacionPartidos(codigoZona);
        return processCallSync(call);
    }

    /**
     * Returns a search result with no paging, no results and no other lists; only the available
     * filters are filled from the distance-filters endpoint.
     */
    public UrbanizacionSearchResultsDTO getUrbanizacionDistanciasFilters() throws IOException {
        UrbanizacionSearchResultsDTO result = new UrbanizacionSearchResultsDTO(
                new PagingDTO(0, 0),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>());

        result.setAvailableFilters(processCallSync(webAPI.getUrbanizacionDistanciasFilters()));
        return result;
    }

    public AvisoPublicacionResult searchAvisosPublicados(String authenticationToken, int page) throws IOException {
        // These publication endpoints wrap their data in an envelope, and only its result part is
        // returned.
        return processCallSync(webAPI.searchAvisosPublicados(authenticationToken, page)).getResult();
    }

    public AvisoPublicacionResult searchAvisosNoPublicados(String authenticationToken, int page) throws IOException {
        return processCallSync(webAPI.searchAvisosNOPublicados(authenticationToken, page)).getResult();
    }

    public AvisoPublicacionResult searchAvisosEliminados(String authenticationToken, int page) throws IOException {
        return processCallSync(webAPI.searchAvisosEliminados(authenticationToken, page)).getResult();
    }

    public List<EstadoCuenta> getResumenAvisoPublicacion(String authenticationToken) throws IOException {
        return processCallSync(webAPI.getResumenPublicacion(authenticationToken)).getResult();
    }

    public Void restaurarPublicacion(String authenticationToken, int idAviso) throws IOException {
        // Each status change (restore, archive, delete, pause, activate, republish) is a PUT
        // carrying the caller's token and the listing id. Success returns null.
        Call<Void> call = webAPI.putRestaurarPublicacion(authenticationToken, idAviso);
        return processCallSync(call);
    }

    public Void historicarPublicacion(String authenticationToken, int idAviso) throws IOException {
        Call<Void> call = webAPI.putHistoricarPublicacion(authenticationToken, idAviso);
        return processCallSync(call);
    }

    public Void eliminarPublicacion(String authenticationToken, int idAviso) throws IOException {
        Call<Void> call = webAPI.putEliminarPublicacion(authenticationToken, idAviso);
        return processCallSync(call);
    }

    public Void pausarPublicacion(String authenticationToken, int idAviso) throws IOException {
        Call<Void> call = webAPI.putPausarPublicacion(authenticationToken, idAviso);
        return processCallSync(call);
    }

    public Void activarPublicacion(String authenticationToken, int idAviso) throws IOException {
        Call<Void> call = webAPI.putActivarPublicacion(authenticationToken, idAviso);
        return processCallSync(call);
    }

    public Void REPublicacion(String authenticationToken, AvisoPublicacion avisoPublicacion) throws IOException {
        Call<Void> call = webAPI.putREPublicacion(authenticationToken, avisoPublicacion);
        return processCallSync(call);
    }

    /**
     * Location lookups follow one hierarchy: country, province, partido, locality, neighbourhood,
     * sub-neighbourhood. Each list call takes the parent's id and each ById call returns a single
     * item.
     */
    public List<ItemUbicacion> getPaises() throws IOException {
        Call<List<ItemUbicacion>> call = webAPI.getPaises();
        return processCallSync(call);
    }

    public ItemUbicacion getPaisById(int idPais) throws IOException {
        Call<ItemUbicacion> call = webAPI.getPaisById(idPais);
        return processCallSync(call);
    }

    public List<ItemUbicacion> getProvincias(int idPais) throws IOException {
        Call<List<ItemUbicacion>> call = webAPI.getProvincias(idPais);
        return processCallSync(call);
    }

    public ItemUbicacion getProvinciaById(int idProvincia) throws IOException {
        Call<ItemUbicacion> call = webAPI.getProvinciaById(idProvincia);
        return processCallSync(call);
    }

    public List<ItemUbicacion> getPartidos(int idProvincia) throws IOException {
        Call<List<ItemUbicacion>> call = webAPI.getPartidos(idProvincia);
        return processCallSync(call);
    }

    public ItemUbicacion getPartidoById(int idPartido) throws IOException {
        Call<ItemUbicacion> call = webAPI.getPartidoById(idPartido);
        return processCallSync(call);
    }

    public List<ItemUbicacion> getLocalidades(int idPartido) throws IOException {
        Call<List<ItemUbicacion>> call = webAPI.getLocalidades(idPartido);
        return processCallSync(call);
    }

    public ItemUbicacion getLocalidadById(int idLocalidad) throws IOException {
        Call<ItemUbicacion> call = webAPI.getLocalidadById(idLocalidad);
        return processCallSync(call);
    }

    public List<ItemUbicacion> getBarrios(int idLocalidad) throws IOException {
        Call<List<ItemUbicacion>> call = webAPI.getBarrios(idLocalidad);
        return processCallSync(call);
    }

    public ItemUbicacion getBarrioById(int idBarrio) throws IOException {
        Call<ItemUbicacion> call = webAPI.getBarrioById(idBarrio);
        return processCallSync(call);
    }

    public List<ItemUbicacion> getSubBarrios(int idBarrio) throws IOException {
        Call<List<ItemUbicacion>> call = webAPI.getSubBarrios(idBarrio);
        return processCallSync(call);
    }

    public ItemUbicacion getSubBarrioById(int idSubBarrio) throws IOException {
        Call<ItemUbicacion> call = webAPI.getSubBarrioById(idSubBarrio);
        return processCallSync(call);
    }

    /**
     * Street autocomplete is limited to one locality and matched against the partial name typed.
     */
    public List<ItemUbicacion> searchCalleAutoComplete(int idLocalidad, String nombre) throws IOException {
        Call<List<ItemUbicacion>> call = webAPI.searchCalleAutoComplete(idLocalidad, nombre);
        return processCallSync(call);
    }

    public List<EntityResponse> getCondicionesIva(int idTipoAnunciante) throws IOException {
        Call<List<EntityResponse>> call = webAPI.getCondicionesIva(idTipoAnunciante);
        return processCallSync(call);
    }

    public List<EntityResponse> getTiposDocumentos() throws IOException {
        Call<List<EntityResponse>> call = webAPI.getTiposDocumentos();
        return processCallSync(call);
    }

    public List<EntityResponse> getTiposInmobiliarias() throws IOException {
        Call<List<EntityResponse>> call = webAPI.getTiposInmobiliarias();
        return processCallSync(call);
    }

    /**
     * Sends the descriptions of the files to upload and returns the server's per-file answers used
     * for the actual upload.
     */
    public List<MultimediaPostResponse> requestUrlForUploadMultimedia(List<MultimediaPostRequestBody> body) throws IOException {
        Call<List<MultimediaPostResponse>> call = webAPI.requestUrlForUploadMultimedia(body);
        return processCallSync(call);
    }

    public ContactoGeneralResponse contactarSoporte(ContactoGeneralRequest contacto) throws IOException {
        Call<ContactoGeneralResponse> call = webAPI.contactSupport(contacto);
        return processCallSync(call);
    }

    public List<UnidadSimilar> getUnidadSimilares(int idAviso) throws IOException {
        Call<List<UnidadSimilar>> call = webAPI.getUnidadSimilares(idAviso);
        return processCallSync(call);
    }

    public List<EmprendimientoSimilar> getEmprendimientoSimilares(int idAviso) throws IOException {
        Call<List<EmprendimientoSimilar>> call = webAPI.getEmprendimientoSimilares(idAviso);
        return processCallSync(call);
    }

    public AvisosSearchResult getEmprendimientoFilters() throws IOException {
        Call<AvisosSearchResult> call = webAPI.getEmprendimientosFilters();
        return processCallSync(call);
    }

    public List<Visita> getVisitas() throws IOException {
        Call<List<Visita>> call = webAPI.getVisitas();
        return processCallSync(call);
    }

    public void postVisita(Aviso aviso, String authenticationToken) throws IOException{
        // A visit is recorded from the listing's id, price and location fields. The operation
        // amount is converted with intValue, so for a floating value such as 1500.75 it is sent as
        // 1500.
        Call<Void> call = webAPI.postVisitas(
                aviso.getId(),
                aviso.getIdMoneda(),
                aviso.getMontoOperacion().intValue(),
                aviso.getMontoNormalizado(),
                aviso.getTipoPropiedadId(),
                aviso.getTipoOperacionId(),
                aviso.getProvinciaId(),
                aviso.getPartidoId(),
                aviso.getLocalidadId(),
                aviso.getBarrioId(),
                aviso.getSubBarrioId(),
                aviso.getCantidadDeDormitorios(),
                aviso.getCantidadAmbientes(),
                authenticationToken);
        processCallSync(call);
    }

    public void deleteVisita(Integer idAviso, String authenticationToken) throws IOException {
        Call<Void> call = webAPI.deleteVisitas(idAviso, authenticationToken);
        processCallSync(call);
    }

    public MapasStatusResponse getMapasStatus() throws IOException {
        Call<MapasStatusResponse> call = webAPI.getMapasStatus();
        return processCallSync(call);
    }
    /**
     * Geocodes an address from street name, street number and the province, partido and locality
     * ids.
     */
    public MapasCoordenadasResponse getMapasCoordenadas(String nombreCalle,
                                                        String numeroCalle,
                                                        int idProvincia,
                                                        int idPartido,
                                                        int idLocalidad) throws IOException {

        Call<MapasCoordenadasResponse> call = webAPI.getMapasCoordenadas(nombreCalle, numeroCalle, idProvincia, idPartido, idLocalidad);
        return processCallSync(call);
    }
}
