/*
 * Turns the REST endpoints declared in the nested Retrofit Interface into blocking Java methods.
 * Each public method builds a Call from the proxy and passes it to the inherited processCallSync,
 * then returns the decoded body, an unwrapped part of it, or an id taken from it. The constructor
 * hands createApi the base URL from AppSettings, plus an interceptor and an Authenticator built
 * here. The interceptor adds the user's authenticationToken query parameter, retries 5xx answers,
 * and hands 401/403 to authorizeAndProceed. The Authenticator logs in again when a 401 comes back.
 */
package com.dorvetix.api;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.api.base.CallItem;
import com.dorvetix.api.favoritos.model.IdAvisoModel;
import com.dorvetix.api.login.LogoutResponse;
import com.dorvetix.api.methods.Login;
import com.dorvetix.api.methods.PatchConversacionParticipante;
import com.dorvetix.api.methods.PostFCMId;
import com.dorvetix.api.methods.SearchAnnouncer;
import com.dorvetix.api.methods.SearchArea;
import com.dorvetix.api.methods.SearchAviso;
import com.dorvetix.api.methods.SearchUbicacion;
import com.dorvetix.api.methods.SocialLogin;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Alert;
import com.dorvetix.model.AlertRequest;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.AnnouncerSearchResult;
import com.dorvetix.model.ApiResult;
import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.model.AvisosSearchResult;
import com.dorvetix.model.Entity;
import com.dorvetix.model.IgnoredResult;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.Sistema;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.anuncianteabm.AnuncianteRequest;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.EntityResponse;
import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.model.anuncianteabm.MultimediaPostRequestBody;
import com.dorvetix.model.anuncianteabm.MultimediaPostResponse;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.MotivoPUTRequest;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacionResult;
import com.dorvetix.model.aviso.publicacion.EstadoCuenta;
import com.dorvetix.model.aviso.tracking.PosicionActualResponse;
import com.dorvetix.model.aviso.tracking.SegmentoRequest;
import com.dorvetix.model.contactogeneral.ContactoGeneralRequest;
import com.dorvetix.model.contactogeneral.ContactoGeneralResponse;
import com.dorvetix.model.countries.UrbanizacionAutoCompleteEntity;
import com.dorvetix.model.countries.UrbanizacionItem;
import com.dorvetix.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.model.emprendimiento.UnidadSimilar;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.CalificacionFavorito;
import com.dorvetix.model.favorito.ComentarioFavorito;
import com.dorvetix.model.favorito.FavoritosResult;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.model.favorito.ResumenTablero;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.model.favorito.TableroOfAviso;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionMensajeEstado;
import com.dorvetix.model.messages.ConversacionMensajeResult;
import com.dorvetix.model.messages.ConversacionesResult;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.tools.BusProvider;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.gson.JsonObject;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Holds a single Retrofit proxy and a list of tagged calls. Every public method declares
 * IOException, so callers handle network and API failures themselves. Methods typed Void return
 * whatever processCallSync yields for an empty body.
 */
public class PublicApi extends BaseApi {

    /**
     * Each path begins with "/", which Retrofit resolves from the host root, so any path segment
     * in PublicApiUrl is replaced rather than extended. The EP_ constants are plain path fragments
     * joined by compile-time string concatenation, which is what lets them appear inside
     * annotation values.
     */
    public interface Interface {

        /**
         * Fragments for the user account endpoints. Each method path is built as "/" + EP_USUARIOS
         * + "/" + one of these, so for example login becomes /Usuarios/login and logout becomes
         * /Usuarios/logout.
         */
        public static final String EP_USUARIOS = "Usuarios";
        public static final String EP_USAURIO_LOGIN = "login";
        public static final String EP_USUARIO_LOGOUT = "logout";
        public static final String EP_USUARIO_REENVIAR_MAIL_CONFIRMACION = "ReEnviarConfirmacion";
        public static final String EP_USUARIO_VALIDAR_MAIL = "validarEmail";
        public static final String EP_USUARIO_SOCIAL_LOGIN = "sociallogin";
        public static final String EP_USUARIO_RESETEO_PASSWORD = "reseteoPassword";
        public static final String EP_USUARIO_CHECK_CODE = "ComprobarCodigoReseteo";
        public static final String EP_USUARIO_CAMBIAR_PASSWORD = "CambiarPassword";

        /**
         * Listing fragments. EP_AVISOS_CODIGOS forms /Avisos/codigos/{codigo}, and EP_SISTEMA
         * serves /sistemas/{IdSistema} on its own root.
         */
        public static final String EP_AVISOS = "Avisos";
        public static final String EP_MULTIMEDIA = "Multimedia";
        public static final String EP_EMPRENDIMIENTOS = "Emprendimientos";
        public static final String EP_EMPRENDIMIENTOS_UNIDADES = "Emprendimientos/unidades";
        public static final String EP_EMPRENDIMIENTOS_FILTROS = "Emprendimientos/filtros";
        public static final String EP_AVISOS_CODIGOS = "codigos";
        public static final String EP_SISTEMA = "sistemas";

        /**
         * Alert, board (Tableros) and ignored-list fragments. EP_TABLEROS_IDS and EP_IGNORED_IDS
         * share the value "ids", but each is used only under its own parent path.
         */
        public static final String EP_ALERTAS = "Alertas";
        public static final String EP_ALERTAS_ACTIVAR = "Activar";
        public static final String EP_TABLEROS = "Tableros";
        public static final String EP_SIMILAR = "similares";
        public static final String EP_TABLEROS_FAVORITOS = "favoritos";
        public static final String EP_TABLEROS_INTEGRANTES = "integrantes";
        public static final String EP_TABLEROS_INVITACIONES = "invitaciones";
        public static final String EP_TABLEROS_PENDIENTES = "pendientes";
        public static final String EP_TABLEROS_RESUMEN = "resumen";
        public static final String EP_TABLEROS_COMENTARIOS = "comentarios";
        public static final String EP_TABLEROS_CALIFICACIONES = "calificaciones";
        public static final String EP_TABLEROS_AVISOS = "avisos";
        public static final String EP_TABLEROS_AVISO = "aviso";
        public static final String EP_TABLEROS_IDS = "ids";
        /**
         * Already includes its parent segment, so paths built with it read
         * /Tableros/personal/favoritos and not /Tableros/Tableros/….
         */
        public static final String EP_TABLERO_PERSONAL = "Tableros/personal";
        public static final String EP_TABLEROS_ALL = "all";
        public static final String EP_IGNORED = "Ignorados";
        public static final String EP_IGNORED_IDS = "ids";
        public static final String EP_IGNORED_BULK_INSERT = "BulkInsert";

        /**
         * Conversation fragments. EP_CONVERSACION_PARTICIPANTE is a root of its own, so marking a
         * conversation read targets /ConversacionParticipante/{idParticipante} and not a path
         * under conversaciones.
         */
        public static final String EP_CONVERSACIONES = "conversaciones";
        public static final String EP_CONVERSACIONES_MENSAJES = "mensajes";
        public static final String EP_CONVERSACIONES_LISTADO = "listado";
        public static final String EP_CONVERSACION_PARTICIPANTE = "ConversacionParticipante";
        public static final String EP_DEVICE = "Dispositivos";
        public static final String EP_UBICACIONES = "ubicaciones";

        public static final String EP_ANUNCIANTES = "Anunciantes";
        public static final String EP_URBANIZACION = "Urbanizacion";
        public static final String EP_URBANIZACION_ACTIVIDADES = "Actividades";
        public static final String EP_URBANIZACION_AREAS_COMUNES = "AreasComunes";
        public static final String EP_URBANIZACION_PRESTACIONES = "Prestaciones";
        /**
         * Carries its own version segment, so contactSupport posts to /contactogeneral/v2.
         */
        public static final String EP_CONTACTO_GENERAL = "contactogeneral/v2";


        /**
         * Publication-state fragments that are appended after /Avisos/{id}/. EP_PUBLICACION_ESTADO
         * is combined with a literal state name: pausing id 42 sends PUT
         * /Avisos/42/Estado/SUSPENDIDO.
         */
        public static final String EP_PUBLICACION_ESTADO = "Estado";
        public static final String EP_PUBLICACION_ELIMINAR = "Estado/Eliminado";
        public static final String EP_PUBLICACION_HISTORICAR = "Estado/Historico";
        public static final String EP_PUBLICACION_RESTAURAR = "Estado/Restaurar";
        public static final String EP_PUBLICACION_INACTIVOS = "Inactivos";
        public static final String EP_PUBLICACION_ACTIVOS = "Activos";
        public static final String EP_PUBLICACION_ELIMINADOS = "Eliminados";
        public static final String EP_PUBLICACION_STATUSCOUNT = "StatusCount";
        public static final String EP_REPUBLICAR = "Republicar";

        // AVISOS
        @GET("/" + EP_AVISOS + "/{IdAviso}")
        Call<Aviso> getaviso(@Path("IdAviso") int idAviso);

        /**
         * Has no fixed path. The caller passes a root path plus its query, which Retrofit resolves
         * against the base URL. The outer searchAvisos builds that string as /Avisos/search?….
         */
        @GET
        Call<AvisosSearchResult> searchAvisos(@Url String searchKey);

        /**
         * Retrofit percent-encodes the seoUrl value as a single query parameter, so the caller
         * passes it unencoded.
         */
        @GET("/" + EP_AVISOS + "/ConvertApiSearchUrlFromSeoUrl")
        Call<JsonObject> convertApiSearchUrlFromSeoUrl(@Query("seoUrl") String seoUrl);

        /**
         * Similar projects for an aviso. The unit variant below uses the literal sub-path
         * /unidades/ instead of the EP_EMPRENDIMIENTOS_UNIDADES constant.
         */
        @GET("/" + EP_EMPRENDIMIENTOS + "/" + EP_SIMILAR + "/{idAviso}")
        Call<List<EmprendimientoSimilar>> getEmprendimientoSimilares(@Path("idAviso") int idAviso);

        @GET("/" + EP_EMPRENDIMIENTOS + "/filtros")
        Call<AvisosSearchResult> getEmprendimientosFilters();

        @GET("/" + EP_EMPRENDIMIENTOS + "/unidades/" + EP_SIMILAR + "/{idAviso}")
        Call<List<UnidadSimilar>> getUnidadSimilares(@Path("idAviso") int idAviso);

        @GET
        Call<List<Aviso>> searchByArea(@Url String searchKey);

        /**
         * The second argument becomes the numAvisos query parameter. For example (123, 5) requests
         * /Avisos/similares/123?numAvisos=5.
         */
        @GET("/" + EP_AVISOS + "/" + EP_SIMILAR + "/{idAviso}")
        Call<AvisoSimilarResult> getSimilarAvisos(@Path("idAviso") int idAviso, @Query("numAvisos") int numAvisos);

        @GET("/" + EP_AVISOS + "/" + EP_AVISOS_CODIGOS + "/{codigo}")
        Call<List<Aviso>> getAvisoCodigo(@Path("codigo") String codigo);

        @GET("/" + EP_SISTEMA + "/{IdSistema}")
        Call<Sistema> getSistema(@Path("IdSistema") int idSistema);

        // ESTADISTICAS

        @GET("/Estadisticas/PosicionActualAviso")
        Call<PosicionActualResponse> getSegmentos(@Query("idAviso") int idAviso,
                                                  @Query("idTipoOperacion") int idTipoOperacion,
                                                  @Query("idTipoPropiedad") int idTipoPropiedad,
                                                  @Query("puntos") int puntos,
                                                  @Query("idLocalidad") int idLocalidad,
                                                  @Query("idBarrio") int idBarrio);


        @POST("/mensajes")
        Call<Entity> postMensaje(@QueryMap Map<String, String> params);

        // CONVERSACIONES
        @GET("/" + EP_CONVERSACIONES + "/{idConversacion}")
        Call<Conversacion> getConversacion(@Path("idConversacion") int idConversacion,
                                           @Query("idUsuario") int idUsuario);

        /**
         * Paged conversation list: pageNumber and pageSize are passed through unchanged from the
         * caller.
         */
        @GET("/" + EP_CONVERSACIONES + "/" + EP_CONVERSACIONES_LISTADO)
        Call<ConversacionesResult> getConversaciones(@Query("idUsuario") int idUsuario,
                                                     @Query("pageNumber") int pageNumber,
                                                     @Query("pageSize") int pageSize);

        @GET("/" + EP_CONVERSACIONES + "/{idConversacion}/" + EP_CONVERSACIONES_MENSAJES)
        Call<ConversacionMensajeResult> getMensajes(@Path("idConversacion") int idConversacion);

        /**
         * PATCH on the participant record, not on the conversation. The body carries the new
         * message state.
         */
        @PATCH("/" + EP_CONVERSACION_PARTICIPANTE + "/{idParticipante}")
        Call<Void> markConversacionAsRead(@Path("idParticipante") int idParticipante,
                                          @Body PatchConversacionParticipante patch);


        //AVISOS PUBLICADOS
        @GET("/Avisos/" + EP_PUBLICACION_INACTIVOS)
        Call<ApiResult<AvisoPublicacionResult>> searchAvisosNOPublicados(@Header("AuthenticationToken") String authenticationToken,
                                                                         @Query("page") Integer page);

        /**
         * These owner endpoints send the token in an AuthenticationToken header. The interceptor
         * checks only query parameter names, so on paths it classes as USER it may still append
         * its own authenticationToken query parameter. A null page is left out of the URL by
         * Retrofit.
         */
        @GET("/Avisos/" + EP_PUBLICACION_ACTIVOS)
        Call<ApiResult<AvisoPublicacionResult>> searchAvisosPublicados(@Header("AuthenticationToken") String authenticationToken,
                                                                         @Query("page") Integer page);


        @GET("/Avisos/" + EP_PUBLICACION_ELIMINADOS)
        Call<ApiResult<AvisoPublicacionResult>> searchAvisosEliminados(@Header("AuthenticationToken") String authenticationToken,
                                                                         @Query("page") Integer page);

        /**
         * Counts of publications per state, wrapped in ApiResult like the listing endpoints.
         */
        @GET("/Avisos/" + EP_PUBLICACION_STATUSCOUNT)
        Call<ApiResult<List<EstadoCuenta>>> getResumenPublicacion(@Header("AuthenticationToken") String authenticationToken);

        /**
         * The state changes are PUTs with no body. The whole action is encoded in the path after
         * /Avisos/{id}/.
         */
        @PUT("/Avisos/{id}/" + EP_PUBLICACION_RESTAURAR)
        Call<Void> putRestaurarPublicacion(@Header("AuthenticationToken") String authenticationToken,
                                       @Path("id") int id);

        @PUT("/Avisos/{id}/" + EP_PUBLICACION_HISTORICAR)
        Call<Void> putHistoricarPublicacion(@Header("AuthenticationToken") String authenticationToken,
                                       @Path("id") int id);

        @PUT("/Avisos/{id}/" + EP_PUBLICACION_ELIMINAR)
        Call<Void> putEliminarPublicacion(@Header("AuthenticationToken") String authenticationToken,
                                       @Path("id") int id);

        @PUT("/Avisos/{id}/" + EP_PUBLICACION_ESTADO + "/SUSPENDIDO")
        Call<Void> putPausarPublicacion(@Header("AuthenticationToken") String authenticationToken,
                                       @Path("id") int id);

        @PUT("/Avisos/{id}/" + EP_PUBLICACION_ESTADO + "/VIGENTE")
        Call<Void> putActivarPublicacion(@Header("AuthenticationToken") String authenticationToken,
                                       @Path("id") int id);

        /**
         * Sent as a POST to /Avisos/Web/Republicar, with the publication as the JSON body and the
         * token in the header.
         */
        @POST("/Avisos/Web/" + EP_REPUBLICAR)
        Call<Void> putREPublicacion(@Header("AuthenticationToken") String authenticationToken, @Body AvisoPublicacion avisoEliminadoToPublish);

        // DISPOSITIVOS
        @POST("/" + EP_DEVICE)
        Call<JSONObject> postGCMId(@Body PostFCMId fcmID);

        /**
         * Creation returns an Entity whose id identifies the new announcer. The update below uses
         * PUT and carries that id in the path.
         */
        @POST("/Anunciantes")
        Call<Entity> postAnunciante(@Body AnuncianteRequest anunciante);

        @PUT("/Anunciantes/{id}")
        Call<Void> putAnunciante(@Path("id")int id, @Body AnuncianteRequest anunciante);

        @GET("/" + EP_ANUNCIANTES + "/{IdAnunciante}")
        Call<Announcer> getAnunciante(@Path("IdAnunciante") int idAnunciante);

        @GET
        Call<AnnouncerSearchResult> searchAnunciante(@Url String url);

        /**
         * Passes authenticationToken as a query parameter itself. The interceptor finds the
         * parameter already present and keeps it instead of setting its own.
         */
        @GET("/" + EP_ANUNCIANTES + "/{id}")
        Call<AnuncianteResponse> getAnuncianteABM(@Path("id") int id,
                                                  @Query("authenticationToken") String authenticationToken);
        // ALERTAS
        @GET("/" + EP_ALERTAS)
        Call<Alert> getAlertbyId(@Query("id") int id,
                                        @Query("sistema") int idsistema);

        /**
         * Both alert reads are filtered by the sistema query parameter. The by-id form adds id to
         * the same /Alertas path.
         */
        @GET("/" + EP_ALERTAS)
        Call<List<Alert>> getAlerts(@Query("sistema") int idsistema);

        @DELETE("/" + EP_ALERTAS + "/{id}")
        Call<Void> deleteAlert(@Path("id") int idAlert);

        /**
         * The answer body is a bare Integer, not an Entity.
         */
        @POST("/" + EP_ALERTAS + "/WithToken")
        Call<Integer> postAlerts(@Body AlertRequest alertRequest);

        /**
         * Retrofit writes the boolean estado as "true" or "false" in the query string.
         */
        @POST("/" + EP_ALERTAS + "/" + EP_ALERTAS_ACTIVAR)
        Call<Void> postActivateAlert(@Query("id") int idAlert, @Query("estado") boolean estado);

        // UBICACION
        @GET("/" + EP_UBICACIONES + "/buscar")
        Call<List<PlaceSearchFilter>> searchUbicacion(@Query("stringBusqueda") CharSequence stringBusqueda);

        // USUARIO
        @POST("/" + EP_USUARIOS + "/" + EP_USAURIO_LOGIN)
        Call<LoginModel> login(@Body Login login);

        /**
         * The email travels as the email query parameter of a GET. The Java parameter name codigo
         * does not change the wire name.
         */
        @GET("/" + EP_USUARIOS + "/" + EP_USUARIO_VALIDAR_MAIL)
        Call<Void> verifyEmail(@Query("email") String codigo);

        /**
         * A POST whose data is entirely in query parameters: the email and idSistema.
         */
        @POST("/" + EP_USUARIOS + "/" + EP_USUARIO_RESETEO_PASSWORD)
        Call<Void> passwordRecoveryRequest(@Query("email") String correo, @Query("idSistema") int idsistema);

        @GET("/" + EP_USUARIOS + "/" + EP_USUARIO_CHECK_CODE)
        Call<Void> passwordRecoveryCheckCode(@Query("codigo") String codigo);

        /**
         * The new password and the reset code both travel as query parameters of a PUT.
         */
        @PUT("/" + EP_USUARIOS + "/" + EP_USUARIO_CAMBIAR_PASSWORD)
        Call<Void> passwordRecoveryInsert(@Query("password") String pass, @Query("codigo") String codigo);

        /**
         * Sends the token and the push id as query parameters.
         */
        @POST("/" + EP_USUARIOS + "/" + EP_USUARIO_LOGOUT)
        Call<LogoutResponse> logout(@Query("authenticationToken") String authenticationToken, @Query("FCMID") String fcmID);

        @GET("/" + EP_USUARIOS + "/" + EP_USUARIO_REENVIAR_MAIL_CONFIRMACION)
        Call<Void> emailRegistrationRequest(@Query("email") String correo, @Query("idSistema") int idsistema);

        /**
         * Takes no id. Which user is returned depends on the authentication attached to the
         * request.
         */
        @GET("/" + EP_USUARIOS)
        Call<Usuario> getUsuario();

        /**
         * The outer editUsuario uses the PATCH endpoint below, not this one.
         */
        @Deprecated
        @PUT("/" + EP_USUARIOS + "/{IdUsuario}")
        Call<JSONObject> putUsuario(@Path ("IdUsuario") int idUsuario, @Body Usuario usuario);

        @PATCH("/" + EP_USUARIOS + "/{idUsuario}")
        Call<Void> patchUsuario(@Path("idUsuario") int idUsuario, @Body Usuario usuario);

        @POST("/" + EP_USUARIOS)
        Call<Entity> postUsuario(@Body Usuario usuario);


        /**
         * Shares LoginModel as its result with the password login, so callers handle both logins
         * alike.
         */
        @POST("/" + EP_USUARIOS + "/" + EP_USUARIO_SOCIAL_LOGIN)
        Call<LoginModel> socialLogin(@Body SocialLogin socialLogin);

        // IGNORED
        @GET("/"+ EP_IGNORED)
        Call<IgnoredResult> getIgnored(@Query("rows") int rows,
                                       @Query("start") int start);

        /**
         * POST and DELETE share the /Ignorados path and differ only in HTTP method. Both take
         * idAviso as a query parameter.
         */
        @POST("/" + EP_IGNORED)
        Call<Entity> postIgnored(@Query("idAviso") int idAviso);

        @DELETE("/" + EP_IGNORED)
        Call<Entity> deleteIgnored(@Query("idAviso") int idAviso);

        @GET("/"+ EP_IGNORED + "/" + EP_IGNORED_IDS)
        Call<List<IdAvisoModel>> getIgnoredIds();


        /**
         * The ids go out as a single JSON array body in one request.
         */
        @POST("/"+ EP_IGNORED + "/" + EP_IGNORED_BULK_INSERT)
        Call<Void> postBulkIgnored(@Body List<Integer> idsavisos);

        /**
         * Sets the reason for the ignored entry with the given path id.
         */
        @PUT("/" + EP_IGNORED + "/{id}")
        Call<Void> putMotivo(@Path("id") int id, @Body MotivoPUTRequest motivoPUTRequest);

        //  FAVORITOS
        @GET("/"+ EP_TABLEROS + "/" + EP_TABLEROS_PENDIENTES)
        Call<List<TableroFavorito>> getAllTablerosPendientes();

        /**
         * A summary of the boards. The pending boards above are returned as a plain list.
         */
        @GET("/"+ EP_TABLEROS + "/" + EP_TABLEROS_RESUMEN)
        Call<ResumenTablero> getResumenTablero();

        @POST("/" + EP_TABLEROS)
        Call<Entity> postTablero(@Body TableroFavorito tablero);

        @PUT("/"+ EP_TABLEROS + "/{idTablero}")
        Call<Void> putTablero(@Path("idTablero") int idTablero, @Body TableroFavorito tablero);

        @DELETE("/"+ EP_TABLEROS + "/{idTablero}")
        Call<Void> deleteTablero(@Path("idTablero") int idTablero);

        @GET("/"+ EP_TABLEROS)
        Call<List<TableroFavorito>> getAllTableros();

        /**
         * Adds to a numbered board. The next endpoint targets the personal board, whose path is
         * fixed, so it takes no board id.
         */
        @POST("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_FAVORITOS)
        Call<Entity> postAvisoFavorito(@Path("idTablero") int idTablero, @Body Aviso.Request aviso);

        @POST("/"+ EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS)
        Call<Entity> postAvisoFavoritoPersonal(@Body Aviso.Request aviso);

        @DELETE("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}")
        Call<Void> deleteAvisoFavorito(@Path("idTablero") int idTablero, @Path("idFavorito") int idFavroito);

        @DELETE("/"+ EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}")
        Call<Void> deleteAvisoFavoritoPersonal(@Path("idFavorito") int idFavroito);

        @GET("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_FAVORITOS)
        Call<FavoritosResult> getAllAvisosFavoritos(@Path("idTablero") int idTablero);

        @GET("/"+ EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS)
        Call<FavoritosResult> getAllAvisosFavoritosPersonal();

        /**
         * Only the ids of avisos on the personal board, which is a lighter answer than the full
         * FavoritosResult.
         */
        @GET("/"+ EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS + "/" + EP_TABLEROS_IDS)
        Call<List<IdAvisoModel>> getAllAvisosFavoritosPersonalIds();

        /**
         * Ids of favorited avisos across all boards, from /Tableros/favoritos/avisos/all.
         */
        @GET("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/" + EP_TABLEROS_AVISOS + "/" + EP_TABLEROS_ALL)
        Call<List<IdAvisoModel>> getAllAvisosFavoritosIds();

        /**
         * Returns the whole invitation, not just an id.
         */
        @POST("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INVITACIONES)
        Call<InvitacionFavorito> postInvitacionFavorito(@Path("idTablero") int idTablero, @Body InvitacionFavorito.RequestPost invitacionFavorito);

        /**
         * The invitation is addressed by its token string in the path, not by a numeric id.
         */
        @PATCH("/"+ EP_TABLEROS + "/" + EP_TABLEROS_INVITACIONES + "/{tokenInvitacion}")
        Call<Entity> patchInvitacionFavorito(@Path("tokenInvitacion") String tokenInvitacion, @Body InvitacionFavorito.RequestPatch invitacionFavorito);



        /**
         * Members are nested under their board. The list, single-delete and ME reads below share
         * that prefix.
         */
        @POST("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES)
        Call<Entity> postTableroIntegrante(@Path("idTablero") int idTablero, @Body IntegranteFavorito integrante);

        @DELETE("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES + "/{idIntegrante}")
        Call<Void> deleteIntegrante(@Path("idTablero") int idTablero, @Path("idIntegrante") int idIntegrante);

        @GET("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES)
        Call<List<IntegranteFavorito>> getAllIntegrantes(@Path("idTablero") int idTablero);

        /**
         * Uses the literal segment ME where a member id would otherwise go.
         */
        @GET("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES + "/ME")
        Call<IntegranteFavorito> getIntegranteTableroMe(@Path("idTablero") int idTablero);

        /**
         * Finds the boards holding an aviso, looked up by the idAviso query parameter.
         */
        @GET("/"+ EP_TABLEROS + "/" + EP_TABLEROS_AVISO)
        Call<List<TableroOfAviso>> getTablerosOfAviso(@Query("idAviso") int idAviso);

        /**
         * Comments and ratings hang off a favorite id, not a board id, under
         * /Tableros/favoritos/{idFavorito}.
         */
        @POST("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS)
        Call<ComentarioFavorito.Response> postComentarioFavorito(@Path("idFavorito") int idFavorito, @Body ComentarioFavorito.Request comentarioFavoritoRequest);

        @PUT("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS + "/{idComentario}")
        Call<ComentarioFavorito.Response> putComentarioFavorito(@Path("idFavorito") int idFavorito, @Path("idComentario") int idComentario,  @Body ComentarioFavorito.Request comentarioFavoritoRequest);

        @DELETE("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS + "/{idComentario}")
        Call<Void> deleteComentarioFavorito(@Path("idFavorito") int idFavorito, @Path("idComentario") int idComentario);

        @GET("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS)
        Call<List<ComentarioFavorito>> getAllComentarioFavoritos(@Path("idFavorito") int idFavorito);

        /**
         * The int parameter named emailDestinatario fills the {idIntegrante} path segment. The
         * member's changes travel in the body.
         */
        @PATCH("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES + "/{idIntegrante}")
        Call<Void> patchIntegranteWithId(@Path("idTablero") int idTablero, @Path("idIntegrante") int emailDestinatario, @Body IntegranteFavorito integranteFavorito);

        /**
         * The same PATCH, but with no member id in the path.
         */
        @PATCH("/"+ EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES)
        Call<Void> patchIntegranteWithoutId(@Path("idTablero") int idTablero, @Body IntegranteFavorito integranteFavorito);

        /**
         * A PUT to the ratings collection answers with an Entity. Deleting a rating needs its id
         * in the path.
         */
        @PUT("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_CALIFICACIONES)
        Call<Entity> putCalificacionFavorito(@Path("idFavorito") int idFavorito,  @Body CalificacionFavorito.Request calificacionFavoritoRequest);

        @DELETE("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_CALIFICACIONES + "/{idCalificacion}")
        Call<Void> deleteCalificacionFavorito(@Path("idFavorito") int idFavorito, @Path("idCalificacion") int idCalificacion);

        @GET("/"+ EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_CALIFICACIONES)
        Call<List<CalificacionFavorito>> getAllCalificaciones(@Path("idFavorito") int idFavorito);

        // URBANIZACION
        @GET("/" + EP_URBANIZACION_ACTIVIDADES)
        Call<List<UrbanizacionItem>> getUrbanisationActivities();

        @GET("/" + EP_URBANIZACION_AREAS_COMUNES)
        Call<List<UrbanizacionItem>> getUrbanisationCommonAreas();

        @GET("/" + EP_URBANIZACION_PRESTACIONES)
        Call<List<UrbanizacionItem>> getUrbanisationPerks();

        /**
         * Name search over urbanizations, with the text passed in the stringBusqueda query
         * parameter.
         */
        @GET("/" + EP_URBANIZACION + "/" + "search/name")
        Call<List<UrbanizacionAutoCompleteEntity>> searchUrbanizacion(@Query("stringBusqueda") String busqueda);

        // UBICACION
        @GET("/Paises")
        Call<List<ItemUbicacion>> getPaises();

        /**
         * The location endpoints pair a list with a by-id lookup at each level. Each list is
         * filtered by its parent's id.
         */
        @GET("/Paises/{id}")
        Call<ItemUbicacion> getPaisById(@Path("id") int id);

        /**
         * Provinces are filtered by paisId, partidos by provinciaId, localidades by partidoId,
         * barrios by localidadId and sub-barrios by barrioId.
         */
        @GET("/Provincias")
        Call<List<ItemUbicacion>> getProvincias(@Query("paisId") int paisId);

        @GET("/Provincias/{id}")
        Call<ItemUbicacion> getProvinciaById(@Path("id") int id);

        @GET("/Partidos")
        Call<List<ItemUbicacion>> getPartidos(@Query("provinciaId") int provinciaId);

        @GET("/Partidos/{id}")
        Call<ItemUbicacion> getPartidoById(@Path("id") int id);

        @GET("/Localidades")
        Call<List<ItemUbicacion>> getLocalidades(@Query("partidoId") int partidoId);

        @GET("/Localidades/{id}")
        Call<ItemUbicacion> getLocalidadById(@Path("id") int id);

        @GET("/Barrios")
        Call<List<ItemUbicacion>> getBarrios(@Query("localidadId") int localidadId);

        @GET("/Barrios/{id}")
        Call<ItemUbicacion> getBarrioById(@Path("id") int id);

        @GET("/SubBarrios")
        Call<List<ItemUbicacion>> getSubBarrios(@Query("barrioId") int barrioId);

        @GET("/SubBarrios/{id}")
        Call<ItemUbicacion> getSubBarrioById(@Path("id") int id);

        /**
         * Street autocomplete is scoped to one localidad, and matches on the nombreCalle text.
         */
        @GET("/Calles/autocomplete")
        Call<List<ItemUbicacion>> searchCalleAutoComplete(@Query("localidadId") int locaidadId, @Query("nombreCalle") String nombreCalle);

        // Condiciones
        @GET("/CondicionesIva")
        Call<List<EntityResponse>> getCondicionesIva(@Query("idTipoAnunciante") int idtipoAnunciante);

        /**
         * Lookup lists. Only the IVA conditions above depend on an argument, the announcer type.
         */
        @GET("/TiposDocumentos")
        Call<List<EntityResponse>> getTiposDocumentos();

        @GET("/TiposInmobiliarias")
        Call<List<EntityResponse>> getTiposInmobiliarias();

        // MULTIMEDIA
        @POST("/" + EP_MULTIMEDIA + "/UploadUrls")
        Call<List<MultimediaPostResponse>> requestUrlForUploadMultimedia(@Body List<MultimediaPostRequestBody> postRequestBody);

        // SOPORTE
        @POST("/" + EP_CONTACTO_GENERAL)
        Call<ContactoGeneralResponse> contactSupport(@Body ContactoGeneralRequest contactoGeneralRequest);


    }

    /**
     * The Retrofit proxy that every public method calls. It is assigned once, in the constructor.
     */
    private Interface webAPI;
    /**
     * Uses the application-wide Otto bus from BusProvider.
     */
    public PublicApi(Handler uiHandler, Context context) {
        this(uiHandler, BusProvider.getInstance(), context);
    }

    /**
     * Builds the proxy against PublicApiUrl with this class's interceptor and authenticator.
     */
    public PublicApi(Handler uiHandler, Bus bus, Context context) {
        super(uiHandler, bus);
        webAPI = createApi(Interface.class, AppSettings.get().PublicApiUrl(), getUserInterceptor(context), getUserAuthenticator(context));
        // Created after createApi. cancellCalls and searchByArea depend on it being non-null
        // before any public method runs.
        calls = new ArrayList<>();
    }

    // Retries the request up to 3 times while the server answers with a 5xx error
    private Interceptor getUserInterceptor(final Context context){
        // Stops as soon as an attempt returns a 2xx or any status below 500. Otherwise a 5xx
        // response, or an ApiResponseException of 500 or more, counts one attempt. For example,
        // 503, 503, 200 returns the 200 on the third pass, while three 503 responses return the
        // third one instead of throwing.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                boolean isSucces = false;
                Response response = null;
                int retries = 0;
                // The loop can end by the break, or when retries reaches 3 after three 5xx
                // outcomes.
                while (!isSucces && retries<3)
                {
                    // Only ApiResponseException is caught here. Any other IOException from
                    // retryRequest leaves the interceptor on the first attempt.
                    try {
                        // The previous 5xx response is closed before the next attempt, so its
                        // connection is released. Only the final response is handed back to the
                        // caller.
                        if (response != null) {
                            response.close();
                            response = null;
                        }
                        // Each attempt goes through retryRequest again, so every retry gets the
                        // same token handling and 401/403 treatment.
                        response = retryRequest(chain, context);

                        isSucces = response.isSuccessful();
                        // Client errors and other statuses below 500 are not retried. They are
                        // returned exactly as they came.
                        if(isSucces || response.code()<500)
                        {
                            break;
                        }
                        retries++;
                    }  catch (ApiResponseException ex) {
                        // An exception with a status below 500 is rethrown at once. Only 5xx
                        // exceptions count toward another attempt.
                        if(ex.getStatusCode()<500)
                            throw ex;

                        retries++;
                    }
                }

                // Reached only when every attempt ended in a 5xx exception, since any response
                // that was returned is still held in response.
                if(response==null)
                    throw  new IOException("Response is Null");



                return response;
            }
        };
    }

    /**
     * Runs one attempt. Utils.authType classifies the request from its path segments and HTTP
     * method, a token is added for USER paths, and then the request is sent. For any level other
     * than USER the URL goes out unchanged.
     */
    private Response retryRequest(Interceptor.Chain chain, Context context ) throws  IOException {
        Request request;

        HttpUrl url = chain.request().url();
        AuthManager.AuthLevel tipoAuth = Utils.authType(url.pathSegments(), chain.request().method());
        switch (tipoAuth) {
            // USER is the only case and has no break. Because it is last, control falls out to the
            // shared request building below.
            case USER:
                // A USER path with nobody logged in is not sent as it is. authorizeAndProceed
                // receives the untouched request with 0 in place of a server status.
                if (!AuthManager.getInstance().isLogged()) {
                    request = chain.request().newBuilder().url(url).build();
                    return authorizeAndProceed(request,0, context);
                }

                // An authenticationToken already in the query, as getAnuncianteABM supplies, is
                // kept. Otherwise the logged-in user's internal token is set.
                if (!Utils.hasQueryParam("authenticationToken", url.queryParameterNames())) {
                    if (AuthManager.getInstance().isLogged())
                        url = url.newBuilder().setQueryParameter("authenticationToken", AuthManager.getInstance().getInternalToken()).build();
                }

        }
        // Rebuilt from the original request so the method, headers and body stay the same and only
        // the URL may differ.
        request = chain.request().newBuilder().url(url).build();

        // An ApiResponseException with 401 or 403 goes to authorizeAndProceed together with that
        // code. Any other status is rethrown for the retry loop to judge.
        try {
            return chain.proceed(request);
        } catch (ApiResponseException ex) {
            if (ex.getStatusCode() == 401 || ex.getStatusCode()==403) {
                return authorizeAndProceed(request, ex.getStatusCode(), context);
            } else {
                throw ex;
            }
        } catch (UnknownHostException | IllegalStateException ex) {
            // Host-lookup failures and IllegalStateException are reported to New Relic first. If
            // the device still reports an internet connection the original exception is rethrown.
            // Otherwise NoConnectionException, carrying the request, replaces it, so callers can
            // tell being offline apart from a server fault.
            NewRelicHelper.recordHandledException((Exception)ex );
            if (ConnectionManager.sharedManager().isInternetConnected())
                throw ex;

            throw new BaseApi.NoConnectionException(request);
        }
    }
    /**
     * OkHttp consults an Authenticator when a response comes back 401. Returning a Request retries
     * with it, and returning null gives up and delivers the 401 response.
     */
    private Authenticator getUserAuthenticator(final Context context) {
        return new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) throws IOException {
                HttpUrl url = response.request().url();
                // Classifies the failed request the same way retryRequest does, so both agree on
                // which paths need user authentication.
                AuthManager.AuthLevel tipoAuth = Utils.authType(url.pathSegments(), response.request().method());
                Request request;
                switch (tipoAuth) {
                    // A 401 on a LOGIN-level path clears the data AuthManager holds. Null is then
                    // returned, so the 401 reaches the caller.
                    case LOGIN:
                        AuthManager.getInstance().clearData();
                        break;
                    case USER:
                        Log.d("DORVETIX_TAG", "authenticate: ");
                        // Logs in again synchronously, using the method AuthManager keeps for
                        // relogin. That login request is itself made through webAPI and passes
                        // through the same interceptor.
                        LoginModel loginResult = login(AuthManager.getInstance().getReloginMethod());

                        // setQueryParameter replaces every existing authenticationToken value, and
                        // addQueryParameter appends one when none is present. Either way the
                        // retried URL carries exactly one token, the new access token.
                        if (Utils.hasQueryParam("authenticationToken", url.queryParameterNames()))
                            url = url.newBuilder().setQueryParameter("authenticationToken", loginResult.getAccessToken()).build();
                        else
                            url = url.newBuilder().addQueryParameter("authenticationToken", loginResult.getAccessToken()).build();

                        // Keeps the failed request's method, headers and body, and swaps in only
                        // the URL with the new token.
                        request = response.request().newBuilder().url(url).build();
                        return request;
                }
                // Any other level gets null, so OkHttp does not retry.
                return null;
            }
        };
    }

    /**
     * Tag used in calls. Only area searches register under it.
     */
    private static final int
            SEARCH_BY_AREA = 0;
    /**
     * Calls kept under a tag, so that a later request with the same tag can cancel them.
     */
    private ArrayList<CallItem> calls;

    /**
     * Cancels every registered call whose tag equals id, then empties the list.
     */
    private void cancellCalls(int id) {
        for (CallItem callItem : calls) {
            if (callItem.tag == id)
                callItem.call.cancel();
        }
        calls.clear();
    }

    /**
     * GET /Avisos/{IdAviso}. Returns what processCallSync decodes from the response.
     */
    public Aviso getAviso(int id) throws IOException {

        retrofit2.Call<Aviso> call = webAPI.getaviso(id);
        return processCallSync(call);
    }

    /**
     * Passes false as esPostback to the overload below.
     */
    public AvisosSearchResult searchAvisos(SearchAviso srAviso) throws IOException {
        return searchAvisos(srAviso, false);


    }

    public AvisosSearchResult searchAvisos(SearchAviso srAviso, boolean esPostback) throws IOException {
        String searchKey = "/" + PublicApi.Interface.EP_AVISOS + "/search?" + srAviso.getAsQueryStrings(esPostback);

        retrofit2.Call<AvisosSearchResult> call = webAPI.searchAvisos(searchKey);
        return processCallSync(call);
    }

    /**
     * Cancels any area search still registered, registers this one under SEARCH_BY_AREA, and then
     * runs it. An area search started later can therefore cancel this one while it is in flight.
     * The URL is /Avisos/localizacion? followed by SearchArea's query string.
     */
    public List<Aviso> searchByArea(SearchArea srArea) throws
            IOException {
        String searchKey = "/" + PublicApi.Interface.EP_AVISOS + "/localizacion?" + srArea.getAsQueryStrings();
        cancellCalls(SEARCH_BY_AREA);

        Call<List<Aviso>> call = webAPI.searchByArea(searchKey);
        calls.add(new CallItem(call, SEARCH_BY_AREA));
        return processCallSync(call);
    }

    /**
     * numRegistros is sent as numAvisos. For example (123, 5) requests
     * /Avisos/similares/123?numAvisos=5.
     */
    public AvisoSimilarResult getSimilarAvisos(int idAviso, int numRegistros) throws IOException {
        Call<AvisoSimilarResult> call = webAPI.getSimilarAvisos(idAviso, numRegistros);
        return this.processCallSync(call);
    }

    /**
     * The server's answer is returned as a raw Gson JsonObject for the caller to read.
     */
    public JsonObject convertApiSearchUrlFromSeoUrl(String seoUrl) throws IOException {
        retrofit2.Call<JsonObject> call = webAPI.convertApiSearchUrlFromSeoUrl(seoUrl);
        return this.processCallSync(call);
    }

    /**
     * Unpacks SegmentoRequest into six query parameters, in the order the interface declares them.
     * Swapping two int getters here would send a value under the wrong name without any compile
     * error.
     */
    public PosicionActualResponse getSegmentos(SegmentoRequest segmentoRequest) throws IOException {
        Call<PosicionActualResponse> call = webAPI.getSegmentos(segmentoRequest.getIdAviso(), segmentoRequest.getIdTipoOperacion(), segmentoRequest.getIdTipoPropiedad(), segmentoRequest.getPuntos(), segmentoRequest.getIdLocalidad(), segmentoRequest.getIdBarrio());
        return processCallSync(call);
    }

    /**
     * A null body yields 0 instead of an id, so 0 tells the caller that no Entity came back.
     */
    public int mensajePost(Map<String, String> mensaje) throws IOException {
        retrofit2.Call<Entity> call = webAPI.postMensaje(mensaje);
        Entity entity = processCallSync(call);
        return entity == null ? 0 : entity.getId();
    }

    /**
     * Sends SearchUbicacion's string as stringBusqueda to /ubicaciones/buscar.
     */
    public List<PlaceSearchFilter> searchUbicacion(SearchUbicacion searchUbicacion) throws IOException {
        retrofit2.Call<List<PlaceSearchFilter>> call = webAPI.searchUbicacion(searchUbicacion.getString());
        return processCallSync(call);
    }

    /**
     * Registers the push id with POST /Dispositivos. The decoded JSONObject body is not used.
     */
    public void postGcmId(PostFCMId fcmid) throws IOException {
        Log.d("DORVETIX_TAG", "postGcmId: " + fcmid.FCMID);
        retrofit2.Call<JSONObject> call = webAPI.postGCMId(fcmid);
        processCallSync(call);
    }

    public Announcer getAnunciante(int idAnunciante) throws IOException {
        Call<Announcer> call = webAPI.getAnunciante(idAnunciante);
        return processCallSync(call);
    }

    /**
     * Puts the internal token into the query directly, so the interceptor finds
     * authenticationToken already present and leaves it in place.
     */
    public AnuncianteResponse getAnuncianteABM(int id) throws IOException {
        Call<AnuncianteResponse> call = webAPI.getAnuncianteABM(id, AuthManager.getInstance().getInternalToken());
        return processCallSync(call);
    }

    public AnnouncerSearchResult searchAnnouncers(SearchAnnouncer srAnunciante) throws IOException {
        Call<AnnouncerSearchResult> call = webAPI.searchAnunciante(srAnunciante.getAsQueryStrings());
        return processCallSync(call);
    }

    /**
     * Returns the Entity from POST /Anunciantes, whose id names the new announcer.
     */
    public Entity postAnunciante(AnuncianteRequest anuncianteRequest) throws IOException {
        Call<Entity> call = webAPI.postAnunciante(anuncianteRequest);
        return processCallSync(call);
    }

    public Void putAnunciante(int id, AnuncianteRequest anuncianteRequest) throws IOException {
        Call<Void> call = webAPI.putAnunciante(id, anuncianteRequest);
        return processCallSync(call);
    }

    /**
     * Returns the id field of the Entity that the server sends back for the new board.
     */
    public int tableroFavoritosPost(TableroFavorito tablero) throws IOException {
        Call<Entity> call = webAPI.postTablero(tablero);

        return processCallSync(call).id;
    }

    public void tableroFavoritosDelete(int idTablero) throws IOException {

        Call<Void> call = webAPI.deleteTablero(idTablero);

        processCallSync(call);
    }

    /**
     * The path id comes from the TableroFavorito itself, so the object must already carry the id
     * assigned when the board was created.
     */
    public void tableroFavoritosPut(TableroFavorito tablero) throws IOException {
        Call<Void> call = webAPI.putTablero(tablero.getId(), tablero);


        processCallSync(call);
    }

    public List<TableroFavorito> tableroFavoritosGetAll() throws IOException {
        Call<List<TableroFavorito>> call = webAPI.getAllTableros();


        return processCallSync(call);
    }

    /**
     * Adds an aviso to the given board and returns the new favorite's id from the Entity.
     */
    public int favoritosPost(int idTablero, Aviso.Request request) throws IOException {
        Call<Entity> call = webAPI.postAvisoFavorito(idTablero, request);

        return processCallSync(call).id;
    }

    /**
     * Same as favoritosPost but for the personal board, whose fixed path needs no board id.
     */
    public int favoritosPersonalPost(Aviso.Request request) throws IOException {
        Call<Entity> call = webAPI.postAvisoFavoritoPersonal(request);

        return processCallSync(call).id;
    }


    /**
     * Removal needs both the board and the favorite id. The personal variant below needs only the
     * favorite id.
     */
    public void favoritosDelete(int idTablero, int idFavorito) throws IOException {

        Call<Void> call = webAPI.deleteAvisoFavorito(idTablero, idFavorito);

        processCallSync(call);
    }

    public void favoritosPersonalDelete(int idFavorito) throws IOException {

        Call<Void> call = webAPI.deleteAvisoFavoritoPersonal(idFavorito);

        processCallSync(call);
    }

    /**
     * The full favorites of one board. The personal variant reads /Tableros/personal/favoritos.
     */
    public FavoritosResult favoritosGetAll(int idTablero) throws IOException {
        Call<FavoritosResult> call = webAPI.getAllAvisosFavoritos(idTablero);


        return processCallSync(call);
    }

    public FavoritosResult favoritosPersonalGetAll() throws IOException {
        Call<FavoritosResult> call = webAPI.getAllAvisosFavoritosPersonal();


        return processCallSync(call);
    }

    /**
     * Only the aviso ids on the personal board, a lighter answer than favoritosPersonalGetAll.
     */
    public List<IdAvisoModel> favoritosPersonalGetAllIds() throws IOException {
        Call<List<IdAvisoModel>> call = webAPI.getAllAvisosFavoritosPersonalIds();


        return processCallSync(call);
    }


    /**
     * Aviso ids favorited across all of the user's boards.
     */
    public List<IdAvisoModel> favoritosGetAllIds() throws IOException {
        Call<List<IdAvisoModel>> call = webAPI.getAllAvisosFavoritosIds();


        return processCallSync(call);
    }


    /**
     * Adds a member to a board and returns the id from the Entity reply.
     */
    public int favoritosIntegrantePost(int idTablero, IntegranteFavorito integrante) throws IOException {
        Call<Entity> call = webAPI.postTableroIntegrante(idTablero, integrante);

        return processCallSync(call).id;

    }

    public void favoritosIntegranteDelete(int idTablero, int idIntegrante) throws IOException {

        Call<Void> call = webAPI.deleteIntegrante(idTablero, idIntegrante);

        processCallSync(call);
    }


    /**
     * All members of one board, from /Tableros/{idTablero}/integrantes.
     */
    public List<IntegranteFavorito> favoritosIntegranteGetAll(int idTablero) throws IOException {
        Call<List<IntegranteFavorito>> call = webAPI.getAllIntegrantes(idTablero);


        return processCallSync(call);
    }

    /**
     * idIntegrante fills the {idIntegrante} path segment. The member's changes travel in the body.
     */
    public void patchIntegranteWithId(int idTablero, int idIntegrante, IntegranteFavorito integrante) throws IOException {
        Call<Void> call = webAPI.patchIntegranteWithId(idTablero, idIntegrante, integrante);


        processCallSync(call);
    }

    /**
     * The same PATCH, sent to the board's member collection without a member id in the path.
     */
    public void patchIntegranteWithoutId(int idTablero, IntegranteFavorito integrante) throws IOException {
        Call<Void> call = webAPI.patchIntegranteWithoutId(idTablero, integrante);


        processCallSync(call);
    }

    /**
     * Wraps the text in ComentarioFavorito.Request, PUTs it on the existing comment, and returns
     * idComentario from the reply.
     */
    public int favoritosComentarioPut(int idFavorito, int idComentario, String mensaje) throws IOException {

        Call<ComentarioFavorito.Response> call = webAPI.putComentarioFavorito(idFavorito, idComentario, (new ComentarioFavorito.Request(mensaje)));
        ComentarioFavorito.Response result = processCallSync(call);

        return result.idComentario;

    }

    public void favoritosComentarioDelete(int idFavorito, int idComentario) throws IOException {

        Call<Void> call = webAPI.deleteComentarioFavorito(idFavorito, idComentario);

        processCallSync(call);
    }

    /**
     * Posts a new comment on the favorite and returns the idComentario the server assigns.
     */
    public int favoritosComentarioPost(int idFavorito, String mensaje) throws IOException {


        Call<ComentarioFavorito.Response> call = webAPI.postComentarioFavorito(idFavorito, (new ComentarioFavorito.Request(mensaje)));
        ComentarioFavorito.Response result = processCallSync(call);

        return result.idComentario;

    }

    /**
     * Reads every comment attached to one favorite.
     */
    public List<ComentarioFavorito> favoritosComentarioGetAll(int idFavorito) throws IOException {
        Call<List<ComentarioFavorito>> call = webAPI.getAllComentarioFavoritos(idFavorito);


        return processCallSync(call);
    }

    /**
     * Boards that contain the given aviso, looked up by the idAviso query parameter.
     */
    public List<TableroOfAviso> getTablerosOfAviso(int idAviso) throws IOException {


        Call<List<TableroOfAviso>> call = webAPI.getTablerosOfAviso(idAviso);
        return processCallSync(call);
    }


    /**
     * Reads GET /Tableros/pendientes as a plain board list.
     */
    public List<TableroFavorito> getAllTablerosPendientes() throws IOException {


        Call<List<TableroFavorito>> call = webAPI.getAllTablerosPendientes();
        return processCallSync(call);
    }

    public ResumenTablero getResumenTablero() throws IOException {

        Call<ResumenTablero> call = webAPI.getResumenTablero();
        return processCallSync(call);
    }

    /**
     * Requests /Tableros/{idTablero}/integrantes/ME instead of passing a numeric member id.
     */
    public IntegranteFavorito getIntegranteTableroMe(int idTablero) throws IOException {
        Call<IntegranteFavorito> call = webAPI.getIntegranteTableroMe(idTablero);


        return processCallSync(call);
    }

    /**
     * The argument named idTablero fills the {idFavorito} segment of
     * /Tableros/favoritos/{idFavorito}/calificaciones.
     */
    public List<CalificacionFavorito> getAllCalificacionesFavoritos(int idTablero) throws IOException {
        Call<List<CalificacionFavorito>> call = webAPI.getAllCalificaciones(idTablero);
        return processCallSync(call);
    }

    /**
     * Wraps the rating in CalificacionFavorito.Request, PUTs it, and returns the Entity's id as an
     * Integer.
     */
    public Integer  putCalificacionFavorito(int idFavorito, int calificacion) throws IOException {

        Call<Entity> call = webAPI.putCalificacionFavorito(idFavorito, (new CalificacionFavorito.Request(calificacion)));
        return processCallSync(call).getId();
    }

    /**
     * The second argument fills the {idCalificacion} path segment.
     */
    public void deleteCalificacionFavorito(int idFavorito, int calificacion) throws IOException {

        Call<Void> call = webAPI.deleteCalificacionFavorito(idFavorito, calificacion);

        processCallSync(call);
    }

    /**
     * Sends the BoardPrivilege inside RequestPost and returns the server's whole invitation
     * object.
     */
    public InvitacionFavorito postInvitacionFavorito(int idTablero, BoardPrivilege privilege) throws IOException {
        Call<InvitacionFavorito> call = webAPI.postInvitacionFavorito(idTablero, (new InvitacionFavorito.RequestPost(privilege)));

        return processCallSync(call);
    }

    /**
     * Identifies the invitation by its token. aceptar goes in the RequestPatch body, and the
     * Entity id is returned.
     */
    public int patchAceptarInvitacionFavorito(String tokenInvitacion, boolean aceptar) throws IOException {
        Call<Entity> call = webAPI.patchInvitacionFavorito(tokenInvitacion, (new InvitacionFavorito.RequestPatch(aceptar)));

        return processCallSync(call).getId();
    }


    /**
     * Reads a single conversation, with idUsuario sent as a query parameter.
     */
    public Conversacion getConversacion(int idConversacion, int idUsuario) throws IOException {
        return processCallSync(webAPI.getConversacion(idConversacion, idUsuario));
    }


    /**
     * page and rows are sent as pageNumber and pageSize.
     */
    public ConversacionesResult getConversaciones(int idUsuario, int page, int rows) throws IOException {
        return processCallSync(webAPI.getConversaciones(idUsuario, page, rows));
    }

    public ConversacionMensajeResult getMensajes(int idConversacion) throws IOException {
        return processCallSync(webAPI.getMensajes(idConversacion));
    }

    /**
     * Builds the patch from the LEIDO state id and sends it to the participant record. Pass the
     * participant's id, not the conversation's.
     */
    public void markConversacionAsRead(int idConversacionParticipante) throws IOException {
        PatchConversacionParticipante patch = new PatchConversacionParticipante(ConversacionMensajeEstado.Enum.LEIDO.getId());

        processCallSync(webAPI.markConversacionAsRead(idConversacionParticipante, patch));
    }

    /**
     * length goes out as rows and start as start. For example (20, 40) sends rows=20&start=40.
     */
    public IgnoredResult getIgnored(int length, int start) throws IOException {
        Call<IgnoredResult> call = webAPI.getIgnored(length, start);
        IgnoredResult result = processCallSync(call);

        return result;

    }

    /**
     * Ignores one aviso by POSTing its id as a query parameter, and returns the Entity id.
     */
    public int postIgnored(int idAviso) throws IOException {
        Call<Entity> call = webAPI.postIgnored(idAviso);

        return processCallSync(call).id;

    }

    /**
     * Removes an aviso from the ignored list. The Entity in the reply is not read.
     */
    public void deleteIgnored(int idAviso) throws IOException {

        Call<Entity> call = webAPI.deleteIgnored(idAviso);

        processCallSync(call);
    }

    /**
     * Ids of every ignored aviso, in the same IdAvisoModel form as the favorite ids.
     */
    public List<IdAvisoModel> getIgnoredIds() throws IOException {
        Call<List<IdAvisoModel>> call = webAPI.getIgnoredIds();
        return processCallSync(call);
    }

    /**
     * Sends the whole list as one JSON array in a single request.
     */
    public void postBulkIgnored(List<Integer> idAvisoList) throws IOException {
        Call<Void> call = webAPI.postBulkIgnored(idAvisoList);
        processCallSync(call);
    }

    /**
     * Retrofit percent-encodes the code as a path segment. The answer is a list of avisos.
     */
    public List<Aviso> getAvisoCodigo(String codigo) throws IOException {
        Call<List<Aviso>> call = webAPI.getAvisoCodigo(codigo);
        return processCallSync(call);
    }

    public Sistema getSistema(int idSistema) throws IOException {
        Call<Sistema> call = webAPI.getSistema(idSistema);
        return processCallSync(call);
    }

    /**
     * PUT /Ignorados/{id} with the reason in the body. Returns what processCallSync yields for the
     * empty body.
     */
    public Void putMotivo(int id, MotivoPUTRequest motivoPUTRequest) throws IOException {
        Call<Void> call = webAPI.putMotivo(id, motivoPUTRequest);
        return processCallSync(call);
    }


    /**
     * The server's Integer body is unboxed into the int that is returned.
     */
    public int postAlert(AlertRequest request) throws IOException {
        Call<Integer> call = webAPI.postAlerts(request);
        return processCallSync(call);
    }

    /**
     * Sends activo as the estado query parameter, true or false, to POST /Alertas/Activar.
     */
    public Void postActivateAlert(int id, boolean activo, String authenticationToken) throws IOException {
        Call<Void> call = webAPI.postActivateAlert(id, activo);
        return processCallSync(call);
    }

    /**
     * Both alert reads add the app's IdSistema from AppSettings as the sistema parameter.
     */
    public Alert getAlertById(int idAlert) throws IOException {
        Call<Alert> call = webAPI.getAlertbyId(idAlert, AppSettings.get().IdSistema());
        return processCallSync(call);
    }

    public List<Alert> getAlerts() throws IOException {
        Call<List<Alert>> call = webAPI.getAlerts(AppSettings.get().IdSistema());
        return processCallSync(call);
    }

    /**
     * DELETE /Alertas/{id}. Nothing is returned.
     */
    public void deleteAlert(int idAlert) throws IOException {
        Call<Void> call = webAPI.deleteAlert(idAlert);
         processCallSync(call);
    }

    public Usuario getUsuario() throws IOException {

        Call<Usuario> call = webAPI.getUsuario();
        return processCallSync(call);
    }

    /**
     * Uses the PATCH endpoint, not the deprecated PUT.
     */
    public void editUsuario(int idUsuario, Usuario usuario) throws IOException {
        Call<Void> call = webAPI.patchUsuario(idUsuario, usuario);
        processCallSync(call);
    }

    /**
     * Registers a user and returns the id of the created account from the Entity.
     */
    public int postUsuarioSync(Usuario usuario) throws IOException {
        Call<Entity> call = webAPI.postUsuario(usuario);
        return processCallSync(call).getId();

    }

    /**
     * Two login overloads share LoginModel as their result. This one posts credentials to
     * /Usuarios/login, and the next posts to /Usuarios/sociallogin. The Authenticator calls one of
     * them during relogin.
     */
    public LoginModel login(Login login) throws IOException {
        Call<LoginModel> call = webAPI.login(login);
        return processCallSync(call);
    }

    public LoginModel login(SocialLogin socialLogin) throws IOException {
        Call<LoginModel> call = webAPI.socialLogin(socialLogin);
        return processCallSync(call);
    }

    /**
     * Sends the token and the push id so the server can end the session for this device.
     */
    public void logout(String authenticationToken, String fcmID) throws IOException {
        Call<LogoutResponse> call = webAPI.logout(authenticationToken, fcmID);
        processCallSync(call);
    }

    /**
     * Turns the email check into a boolean. A normal completion gives true, an
     * ApiResponseException with status 404 gives false, and any other failure propagates.
     */
    public boolean userVerify(String email) throws IOException {
        Call<Void> call = webAPI.verifyEmail(email);
        try {
            processCallSync(call);
            return true;
        } catch (ApiResponseException ex) {
            if (ex.getStatusCode() == 404)
                return false;
            else
                throw ex;
        }
    }

    /**
     * Password recovery and resending the confirmation both add IdSistema from AppSettings.
     */
    public void passwordRecoveryRequest(String email) throws IOException {
        Call<Void> call = webAPI.passwordRecoveryRequest(email, AppSettings.get().IdSistema());
        processCallSync(call);
    }

    /**
     * Recovery takes three calls: request by email, check the code, then insert the new password
     * with that same code.
     */
    public void passwordRecoveryCheckCode(String codigo) throws IOException {
        Call<Void> call = webAPI.passwordRecoveryCheckCode(codigo);
        processCallSync(call);
    }

    public void passwordRecoveryInsert(String password, String codigo) throws IOException {
        Call<Void> call = webAPI.passwordRecoveryInsert(password, codigo);
        processCallSync(call);
    }

    public void emailRegistrationRequest(String email) throws IOException {
        Call<Void> call = webAPI.emailRegistrationRequest(email, AppSettings.get().IdSistema());
        processCallSync(call);
    }

    /**
     * The three urbanization lookups take no arguments and return UrbanizacionItem lists.
     */
    public List<UrbanizacionItem> getUrbanisationActivities() throws IOException {
        Call<List<UrbanizacionItem>> call = webAPI.getUrbanisationActivities();
        return processCallSync(call);
    }

    public List<UrbanizacionItem> getUrbanisationCommonAreas() throws IOException {
        Call<List<UrbanizacionItem>> call = webAPI.getUrbanisationCommonAreas();
        return processCallSync(call);
    }

    public List<UrbanizacionItem> getUrbanisationPerks() throws IOException {
        Call<List<UrbanizacionItem>> call = webAPI.getUrbanisationPerks();
        return processCallSync(call);
    }

    /**
     * Autocomplete by name, sent as stringBusqueda.
     */
    public List<UrbanizacionAutoCompleteEntity> searchUrbanizacion(String stringBusqueda) throws IOException {
        Call<List<UrbanizacionAutoCompleteEntity>> call = webAPI.searchUrbanizacion(stringBusqueda);
        return processCallSync(call);
    }

    /**
     * The three publication lists and the status counts unwrap ApiResult with getResult, so
     * callers receive only the payload.
     */
    public AvisoPublicacionResult searchAvisosPublicados(String authenticationToken, int page) throws IOException{
        Call<ApiResult<AvisoPublicacionResult>> call = webAPI.searchAvisosPublicados(authenticationToken, page);
        return processCallSync(call).getResult();
    }

    public AvisoPublicacionResult searchAvisosNoPublicados(String authenticationToken, int page) throws IOException{
        Call<ApiResult<AvisoPublicacionResult>> call = webAPI.searchAvisosNOPublicados(authenticationToken, page);
        return processCallSync(call).getResult();
    }

    public AvisoPublicacionResult searchAvisosEliminados(String authenticationToken, int page) throws IOException{
        Call<ApiResult<AvisoPublicacionResult>> call = webAPI.searchAvisosEliminados(authenticationToken, page);
        return processCallSync(call).getResult();
    }

    public List<EstadoCuenta> getResumenAvisoPublicacion(String authenticationToken) throws IOException{
        Call<ApiResult<List<EstadoCuenta>>> call = webAPI.getResumenPublicacion(authenticationToken);
        return processCallSync(call).getResult();
    }

    /**
     * Each state change is a PUT with no body on /Avisos/{id}/…. Restaurar, historicar and
     * eliminar use fixed Estado sub-paths, while pausar and activar use Estado/SUSPENDIDO and
     * Estado/VIGENTE.
     */
    public Void restaurarPublicacion(String authenticationToken, int id) throws IOException {
        Call<Void> call = webAPI.putRestaurarPublicacion(authenticationToken, id);
        return processCallSync(call);
    }

    public Void historicarPublicacion(String authenticationToken, int id) throws IOException {
        Call<Void> call = webAPI.putHistoricarPublicacion(authenticationToken, id);
        return processCallSync(call);
    }

    public Void eliminarPublicacion(String authenticationToken, int id) throws IOException {
        Call<Void> call = webAPI.putEliminarPublicacion(authenticationToken, id);
        return processCallSync(call);
    }

    public Void pausarPublicacion(String authenticationToken, int id) throws IOException {
        Call<Void> call = webAPI.putPausarPublicacion(authenticationToken, id);
        return processCallSync(call);
    }

    public Void activarPublicacion(String authenticationToken, int id) throws IOException {
        Call<Void> call = webAPI.putActivarPublicacion(authenticationToken, id);
        return processCallSync(call);
    }

    /**
     * Republishes by POSTing the publication to /Avisos/Web/Republicar, with the token in the
     * header.
     */
    public Void REPublicacion(String authenticationToken, AvisoPublicacion publicacion) throws IOException{
        Call<Void> call = webAPI.putREPublicacion(authenticationToken,publicacion);
        return processCallSync(call);
    }


    /**
     * The location lists form a chain: countries, then provinces by country id, partidos by
     * province, localidades by partido, barrios by localidad and sub-barrios by barrio. Each level
     * also has a by-id lookup.
     */
    public List<ItemUbicacion> getPaises() throws IOException {
       return processCallSync(webAPI.getPaises());
    }

    public ItemUbicacion getPaisById(int idPais) throws IOException {
        return processCallSync(webAPI.getPaisById(idPais));
    }

    public List<ItemUbicacion> getProvincias(int idPais) throws IOException {
        return processCallSync(webAPI.getProvincias(idPais));
    }

    public ItemUbicacion getProvinciaById(int idProvincia) throws IOException {
        return processCallSync(webAPI.getProvinciaById(idProvincia));
    }

    public List<ItemUbicacion> getPartidos(int idProvincia) throws IOException {
        return processCallSync(webAPI.getPartidos(idProvincia));
    }

    public ItemUbicacion getPartidoById(int idPartido) throws IOException {
        return processCallSync(webAPI.getPartidoById(idPartido));
    }

    public List<ItemUbicacion> getLocalidades(int idPartido) throws IOException {
        return processCallSync(webAPI.getLocalidades(idPartido));
    }

    public ItemUbicacion getLocalidadById(int idLocaliadad) throws IOException {
        return processCallSync(webAPI.getLocalidadById(idLocaliadad));
    }

    public List<ItemUbicacion> getBarrios(int idLocalidad) throws IOException {
        return processCallSync(webAPI.getBarrios(idLocalidad));
    }

    public ItemUbicacion getBarrioById(int idBarrio) throws IOException {
        return processCallSync(webAPI.getBarrioById(idBarrio));
    }

    public List<ItemUbicacion> getSubBarrios(int idBarrio) throws IOException {
        return processCallSync(webAPI.getSubBarrios(idBarrio));
    }

    public ItemUbicacion getSubBarrioById(int idSuBarrio) throws IOException {
        return processCallSync(webAPI.getSubBarrioById(idSuBarrio));
    }

    /**
     * Street autocomplete within one localidad, matched on nombreCalle.
     */
    public List<ItemUbicacion> searchCalleAutoComplete(int idLocaliadad, String nombreCalle) throws IOException {
        return processCallSync(webAPI.searchCalleAutoComplete(idLocaliadad, nombreCalle));
    }

    /**
     * IVA conditions depend on the announcer type. The other two lookups take no arguments.
     */
    public List<EntityResponse> getCondicionesIva(int idTipoAnunciante) throws IOException {
        return processCallSync(webAPI.getCondicionesIva(idTipoAnunciante));
    }

    public List<EntityResponse> getTiposDocumentos() throws IOException {
        return processCallSync(webAPI.getTiposDocumentos());
    }

    public List<EntityResponse> getTiposInmobiliarias() throws IOException {
        return processCallSync(webAPI.getTiposInmobiliarias());
    }

    /**
     * Sends one request describing a batch of media, and returns the server's list of upload
     * responses as decoded.
     */
    public List<MultimediaPostResponse> requestUrlForUploadMultimedia(List<MultimediaPostRequestBody> postRequestBody) throws IOException {
        return processCallSync(webAPI.requestUrlForUploadMultimedia(postRequestBody));
    }

    /**
     * Posts the support request to /contactogeneral/v2 and returns the decoded reply.
     */
    public ContactoGeneralResponse contactarSoporte(ContactoGeneralRequest request) throws IOException {
        return processCallSync(webAPI.contactSupport(request));
    }

    /**
     * Similar units and similar projects are both looked up by the aviso id in the path.
     */
    public List<UnidadSimilar> getUnidadSimilares(int idAviso) throws
            IOException {
        retrofit2.Call<List<UnidadSimilar>> call = webAPI.getUnidadSimilares(idAviso);
        return processCallSync(call);
    }

    public List<EmprendimientoSimilar> getEmprendimientoSimilares(int idAviso) throws
            IOException {
        retrofit2.Call<List<EmprendimientoSimilar>> call = webAPI.getEmprendimientoSimilares(idAviso);
        return processCallSync(call);
    }


    /**
     * The project filters are decoded into the same AvisosSearchResult type that listing searches
     * use.
     */
    public AvisosSearchResult getEmprendimientoFilters() throws
            IOException {
        retrofit2.Call<AvisosSearchResult> call = webAPI.getEmprendimientosFilters();
        return processCallSync(call);
    }

}
