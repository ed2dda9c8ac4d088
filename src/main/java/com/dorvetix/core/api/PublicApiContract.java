/*
 * Describes the backend REST API as a Retrofit service. Each method stands for one HTTP request:
 * its annotation gives the verb and path, and its parameters fill path placeholders, query
 * strings, headers or a JSON body. Paths are built by joining the string constants declared first,
 * because annotation values must be compile-time constants. Each method returns an unstarted Call
 * that the caller executes or enqueues, and a given Call runs only once. Methods marked with a
 * bare @GET and an @Url parameter take a URL built by the caller instead of a fixed path.
 */
package com.dorvetix.core.api;

import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.api.login.LogoutResponse;
import com.dorvetix.core.api.methods.Login;
import com.dorvetix.core.api.methods.PatchConversacionParticipante;
import com.dorvetix.core.api.methods.PostFCMId;
import com.dorvetix.core.api.methods.SocialLogin;
import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.AlertRequest;
import com.dorvetix.core.model.AlertRequestEdit;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.AnnouncerSearchResult;
import com.dorvetix.core.model.ApiResult;
import com.dorvetix.core.model.AvisoSimilarResult;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.Entity;
import com.dorvetix.core.model.IgnoredResult;
import com.dorvetix.core.model.LoginModel;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.Sistema;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.UsuarioPagedResult;
import com.dorvetix.core.model.anuncianteabm.AnuncianteRequest;
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.core.model.anuncianteabm.EntityResponse;
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.core.model.anuncianteabm.MultimediaPostRequestBody;
import com.dorvetix.core.model.anuncianteabm.MultimediaPostResponse;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.MotivoPUTRequest;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult;
import com.dorvetix.core.model.aviso.publicacion.EstadoCuenta;
import com.dorvetix.core.model.aviso.tracking.PosicionActualResponse;
import com.dorvetix.core.model.contactogeneral.ContactoGeneralRequest;
import com.dorvetix.core.model.contactogeneral.ContactoGeneralResponse;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.core.model.emprendimiento.UnidadSimilar;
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
import com.dorvetix.core.model.messages.ConversacionMensajeResult;
import com.dorvetix.core.model.messages.ConversacionesResult;
import com.dorvetix.core.model.tasacion.dto.TasacionRequestDTO;
import com.dorvetix.core.model.tasacion.dto.TipoOperacionDTO;
import com.dorvetix.core.model.tasacion.dto.TipoPropiedadDTO;
import com.dorvetix.core.model.urbanizacion.ficha.dto.DatosComunesDTO;
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO;
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO;
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterUrbanizacionPartidoDTO;
import com.dorvetix.core.model.urbanizacion.home.dto.BusquedaSugeridaDTO;
import com.dorvetix.core.model.urbanizacion.home.dto.RegionBusquedaDTO;
import com.dorvetix.core.model.urbanizacion.home.dto.UrbanizacionAutocompleteDTO;
import com.dorvetix.core.model.urbanizacion.mapa.dto.UrbanizacionSearchResultsDTO;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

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

@SuppressWarnings("SpellCheckingInspection")
public interface PublicApiContract {

	/**
	 * As interface fields these are implicitly public static final constants, which is what lets
	 * the annotations below concatenate them. Changing one value changes every path that joins it.
	 */
	String EP_AVISOS = "Avisos";
	String EP_ANUNCIANTES = "Anunciantes";
	String EP_SISTEMA = "sistemas";
	String EP_DEVICE = "Dispositivos";
	String EP_IGNORED = "Ignorados";
	/**
	 * Holds the same value "ids" as EP_TABLEROS_IDS, but each is joined to a different resource
	 * prefix.
	 */
	String EP_IGNORED_IDS = "ids";
	String EP_USAURIO_LOGIN = "login";
	String EP_USUARIOS = "Usuarios";
	String EP_USUARIOS_ALL = "all";
	String EP_USUARIOS_EMAIL = "Email";
	String EP_USUARIO_RESETEO_PASSWORD = "reseteoPassword";
	String EP_USUARIO_CHECK_CODE = "ComprobarCodigoReseteo";
	String EP_USUARIO_CAMBIAR_PASSWORD = "CambiarPassword";
	String EP_USUARIO_SOCIAL_LOGIN = "sociallogin";
	String EP_USUARIO_LOGOUT = "logout";
	String EP_USUARIO_UNLINK = "unlink";
	String EP_USUARIO_VALIDAR_MAIL = "validarEmail";
	String EP_USUARIO_REENVIAR_MAIL_CONFIRMACION = "ReEnviarConfirmacion";
	String EP_ALERTAS = "Alertas";
	String EP_ALERTAS_ACTIVAR = "Activar";
	String EP_MULTIMEDIA = "Multimedia";
	String EP_MAPAS = "Mapas";
	/**
	 * Constants that contain a slash, such as this one, hold several path segments and are joined
	 * after a single leading "/".
	 */
	String EP_MAPAS_COORDENADAS = "Mapas/Coordenadas";
	String EP_MAPAS_STATUS = "Mapas/EstadoServicio";
	String EP_REPUBLICAR = "Republicar";
	String EP_TIPOS_OPERACION = "TiposOperaciones";
	String EP_TIPOS_PROPIEDAD = "TiposPropiedades";
	String EP_SIMILAR = "similares";
	String EP_EMPRENDIMIENTOS = "Emprendimientos";
	String EP_EMPRENDIMIENTOS_UNIDADES = "Emprendimientos/unidades";
	String EP_EMPRENDIMIENTOS_FILTROS = "Emprendimientos/filtros";
	String EP_IGNORED_BULK_INSERT = "BulkInsert";
	String EP_PUBLICACION_ACTIVOS = "Activos";
	String EP_PUBLICACION_INACTIVOS = "Inactivos";
	String EP_PUBLICACION_ESTADO = "Estado";
	/**
	 * Restaurar, Eliminado and Historico sit under the "Estado" segment. The VIGENTE and
	 * SUSPENDIDO state endpoints append the state name to EP_PUBLICACION_ESTADO directly in their
	 * annotations.
	 */
	String EP_PUBLICACION_RESTAURAR = "Estado/Restaurar";
	String EP_PUBLICACION_ELIMINAR = "Estado/Eliminado";
	String EP_PUBLICACION_HISTORICAR = "Estado/Historico";
	String EP_PUBLICACION_STATUSCOUNT = "StatusCount";
	String EP_PUBLICACION_ELIMINADOS = "Eliminados";
	String EP_URBANIZACION = "Urbanizacion";
	String EP_URBANIZACION_DISTANCIAS = "distancias";
	String EP_TASACIONES = "Tasaciones";
	String EP_URBANIZACION_DATOS_COMUNES = "datoscomunes";
	String EP_URBANIZACION_BUSQUEDA_SUGERIDA = "busquedaSugerida";
	String EP_VISITAS = "Visitas";
	String EP_URBANIZACION_SEARCH = "search/datosbasicos";
	String EP_URBANIZACION_PARTIDOS = "Partidos/region";
	String EP_URBANIZACION_REGION_BUSQUEDA = "RegionBusqueda/urbanizaciones";
	String EP_URBANIZACION_AUTOCOMPLETE = "search/name";
	String EP_UBICACIONES = "ubicaciones";
	String EP_TABLEROS = "Tableros";
	/**
	 * Its value "all" is also reused by getUrbanizacionPartidos, so editing it changes that
	 * urbanization path as well as board paths.
	 */
	String EP_TABLEROS_ALL = "all";
	String EP_TABLEROS_AVISO = "aviso";
	String EP_TABLEROS_FAVORITOS = "favoritos";
	String EP_TABLEROS_IDS = "ids";
	String EP_TABLEROS_AVISOS = "avisos";
	String EP_TABLEROS_COMENTARIOS = "comentarios";
	String EP_TABLEROS_CALIFICACIONES = "calificaciones";
	String EP_TABLEROS_RESUMEN = "resumen";
	String EP_TABLEROS_INTEGRANTES = "integrantes";
	String EP_TABLEROS_INVITACIONES = "invitaciones";
	String EP_TABLEROS_PENDIENTES = "pendientes";
	/**
	 * Personal-board paths use this prefix with no {idTablero} segment, while shared-board paths
	 * insert the board id after EP_TABLEROS.
	 */
	String EP_TABLERO_PERSONAL = "Tableros/personal";
	/**
	 * The version suffix is part of the path, so contactSupport targets "/contactogeneral/v2".
	 */
	String EP_CONTACTO_GENERAL = "contactogeneral/v2";
	String EP_CONVERSACION_PARTICIPANTE = "ConversacionParticipante";
	String EP_AVISOS_CODIGOS = "codigos";
	/**
	 * Used only by getStatus, which yields "/health/status".
	 */
	String EP_STATUS = "health/status";
	String EP_CONVERSACIONES = "conversaciones";
	String EP_CONVERSACIONES_LISTADO = "listado";
	String EP_CONVERSACIONES_MENSAJES = "Mensajes";

	/**
	 * Paged listing of a user's conversations. The int parameters are always sent. If fechaDesde
	 * or fechaHasta is null, Retrofit leaves that query parameter out of the URL, so the request
	 * then carries no bound on that side.
	 */
	@GET("/" + EP_CONVERSACIONES + "/" + EP_CONVERSACIONES_LISTADO)
	Call<ConversacionesResult> getConversaciones(@Query("idUsuario") int idUsuario,
												 @Query("pageNumber") int pageNumber,
												 @Query("pageSize") int pageSize,
												 @Query("order") int order,
												 @Query("fechaDesde") String fechaDesde,
												 @Query("fechaHasta") String fechaHasta);

	/**
	 * Hits the same path as getConversaciones and adds only idEstadoConversacion. Passing null for
	 * it drops the parameter, so the request becomes identical to the unfiltered one.
	 */
	@GET("/" + EP_CONVERSACIONES + "/" + EP_CONVERSACIONES_LISTADO)
	Call<ConversacionesResult> getConversacionesFiltradas(@Query("idUsuario") int idUsuario,
														  @Query("pageNumber") int pageNumber,
														  @Query("pageSize") int pageSize,
														  @Query("order") int order,
														  @Query("fechaDesde") String fechaDesde,
														  @Query("fechaHasta") String fechaHasta,
														  @Query("idEstadoConversacion")String idEstadoConversaciones);

	/**
	 * Looks up the conversation tied to an aviso for a user. The token travels as the
	 * "authenticationToken" query parameter here, not as the AuthenticationToken header used by
	 * the publication endpoints.
	 */
	@GET("/" + EP_CONVERSACIONES)
	Call<Conversacion> getConversacionesWithAviso(@Query("idAviso") int id,
												@Query("idUsuario") int idUsuario,
												@Query("authenticationToken") String authenticationToken);

	/**
	 * The int id replaces {idConversacion}, and idUsuario is appended as a query parameter, e.g.
	 * id 42 and user 7 give "/conversaciones/42?idUsuario=7".
	 */
	@GET("/" + EP_CONVERSACIONES + "/{idConversacion}")
	Call<Conversacion> getConversacion(@Path("idConversacion") int id,
										  @Query("idUsuario") int idUsuario);

	/**
	 * The path is a literal "Conversaciones" segment rather than EP_CONVERSACIONES. The boolean is
	 * sent as the text "true" or "false", and no body is attached.
	 */
	@PATCH("/Conversaciones/{idConversacion}/Importante")
	Call<Void> markConversacionAsImportante(@Path("idConversacion") int id,
										 @Query("IdParticipante") int idParticipante,
											  @Query("IsImportant") boolean isImportant);

	/**
	 * Fetches a conversation's messages in one request; no paging parameters are sent.
	 */
	@GET("/" + EP_CONVERSACIONES + "/{idConversacion}/" + EP_CONVERSACIONES_MENSAJES)
	Call<ConversacionMensajeResult> getMensajes(@Path("idConversacion") int id);

	@GET("/" + EP_AVISOS + "/" + EP_AVISOS_CODIGOS + "/{codigo}")
	Call<List<Aviso>> getAvisoCodigo(@Path("codigo") String codigo);

	/**
	 * Start of the location hierarchy Paises, Provincias, Partidos, Localidades, Barrios,
	 * SubBarrios. Each list call below takes the id picked at the level above, and each level also
	 * has a by-id lookup. Every level returns ItemUbicacion.
	 */
	@GET("/Paises")
	Call<List<ItemUbicacion>> getPaises();

	@GET("/Paises/{id}")
	Call<ItemUbicacion> getPaisById(@Path("id") int paisId);

	/**
	 * Filtered by the parent country id, e.g. getProvincias(1) requests "/Provincias?paisId=1".
	 */
	@GET("/Provincias")
	Call<List<ItemUbicacion>> getProvincias(@Query("paisId") int idPais);

	@GET("/Provincias/{id}")
	Call<ItemUbicacion> getProvinciaById(@Path("id") int provinciaId);

	@GET("/Partidos")
	Call<List<ItemUbicacion>> getPartidos(@Query("provinciaId") int provinciaId);

	@GET("/Partidos/{id}")
	Call<ItemUbicacion> getPartidoById(@Path("id") int partidoId);

	@GET("/Localidades")
	Call<List<ItemUbicacion>> getLocalidades(@Query("partidoId") int partidoId);

	@GET("/Localidades/{id}")
	Call<ItemUbicacion> getLocalidadById(@Path("id") int localidadId);

	@GET("/Barrios")
	Call<List<ItemUbicacion>> getBarrios(@Query("localidadId") int localidadId);

	@GET("/Barrios/{id}")
	Call<ItemUbicacion> getBarrioById(@Path("id") int barrioId);

	/**
	 * Last level of the hierarchy, filtered by the barrio chosen one step up.
	 */
	@GET("/SubBarrios")
	Call<List<ItemUbicacion>> getSubBarrios(@Query("barrioId") int barrioId);

	@GET("/SubBarrios/{id}")
	Call<ItemUbicacion> getSubBarrioById(@Path("id") int subBarrioId);

	/**
	 * Creates a user from the serialized Usuario body; the created record comes back as an Entity.
	 */
	@POST("/Usuarios")
	Call<Entity> postUsuario(@Body Usuario usuario);

	@PUT("/" + EP_USUARIOS + "/{IdUsuario}")
	@Deprecated
	Call<JSONObject> putUsuario(
			@Path("IdUsuario") int id,
			@Body Usuario usuario
	);

	@PATCH("/" + EP_USUARIOS + "/{idUsuario}")
	Call<Void> patchUsuario(
			@Path("idUsuario") int id,
			@Body Usuario usuario
	);

	/**
	 * Registers the device's push identifier by posting the PostFCMId body to "Dispositivos".
	 */
	@POST("/" + EP_DEVICE)
	Call<JSONObject> postGCMId(@Body PostFCMId body);

	@GET("/" + EP_SISTEMA + "/{IdSistema}")
	Call<Sistema> getSistema(@Path("IdSistema") int id);

	@GET("/" + EP_AVISOS + "/{IdAviso}")
	Call<Aviso> getaviso(@Path("IdAviso") int id);

	/**
	 * Returns an untyped Gson JsonObject, so reading the fields is left to the caller.
	 */
	@GET("/" + EP_AVISOS + "/ConvertApiSearchUrlFromSeoUrl")
	Call<JsonObject> convertApiSearchUrlFromSeoUrl(@Query("seoUrl") String seoUrl);

	@GET
	Call<AvisosSearchResult> searchAvisos(@Url String url);

	@GET
	Call<AnnouncerSearchResult> searchAnunciante(@Url String url);

	/**
	 * The CharSequence is turned into query text with toString(), so any implementation, such as
	 * an editor's live text, can be passed directly.
	 */
	@GET("/ubicaciones/buscar")
	Call<List<PlaceSearchFilter>> searchUbicacion(@Query("stringBusqueda") CharSequence stringBusqueda);

	/**
	 * Street-name autocomplete limited to one localidad; both values go in the query string.
	 */
	@GET("/Calles/autocomplete")
	Call<List<ItemUbicacion>> searchCalleAutoComplete(@Query("localidadId") int localidadId,
													  @Query("nombreCalle") String nombreCalle);

	@GET
	Call<List<Aviso>> searchByArea(@Url String url);

	/**
	 * Paging parameters are declared as rows then start. getAllAvisosFavoritos takes them in the
	 * opposite order, so callers must match the argument position for each method.
	 */
	@GET("/" + EP_IGNORED)
	Call<IgnoredResult> getIgnored(@Query("rows") int rows, @Query("start") int start);

	/**
	 * Returns only aviso ids, a lighter call than getIgnored when the caller just needs to know
	 * which avisos are ignored.
	 */
	@GET("/" + EP_IGNORED + "/" + EP_IGNORED_IDS)
	Call<List<IdAvisoModel>> getIgnoredIds();

	/**
	 * deleteIgnored and postIgnored share the same path and query parameter and differ only in
	 * HTTP verb.
	 */
	@DELETE("/" + EP_IGNORED)
	Call<Entity> deleteIgnored(@Query("idAviso") int idAviso);

	@POST("/" + EP_IGNORED)
	Call<Entity> postIgnored(@Query("idAviso") int idAviso);

	/**
	 * Sends a MotivoPUTRequest body for the entry whose id fills {id}. Only the status code
	 * reports the outcome, since the response body is Void.
	 */
	@PUT("/" + EP_IGNORED + "/{id}")
	Call<Void> putMotivo(@Path("id") int id, @Body MotivoPUTRequest request);

	@GET("/" + EP_EMPRENDIMIENTOS + "/" + EP_SIMILAR + "/{idAviso}")
	Call<List<EmprendimientoSimilar>> getEmprendimientoSimilares(@Path("idAviso") int id);

	/**
	 * The multi-segment constant yields "/Emprendimientos/unidades/similares/{idAviso}".
	 */
	@GET("/" + EP_EMPRENDIMIENTOS_UNIDADES + "/" + EP_SIMILAR + "/{idAviso}")
	Call<List<UnidadSimilar>> getUnidadSimilares(@Path("idAviso") int id);

	/**
	 * Posts the Login body and returns a LoginModel. socialLogin returns the same type, so callers
	 * can handle both logins the same way afterwards.
	 */
	@POST("/" + EP_USUARIOS + "/" + EP_USAURIO_LOGIN)
	Call<LoginModel> login(@Body Login login);

	/**
	 * idAviso fills the path and numAvisos is sent as the requested count, e.g. (10, 5) gives
	 * "/Avisos/similares/10?numAvisos=5".
	 */
	@GET("/" + EP_AVISOS + "/" + EP_SIMILAR + "/{idAviso}")
	Call<AvisoSimilarResult> getSimilarAvisos(@Path("idAviso") int idAviso, @Query("numAvisos") int numAvisos);

	@GET("/" + EP_ANUNCIANTES + "/{IdAnunciante}")
	Call<Announcer> getAnunciante(@Path("IdAnunciante") int id);

	@GET("/" + EP_ANUNCIANTES + "/searchbyseo/{seo}")
	Call<Announcer> getAnuncianteBySeo(@Path("seo") String seo);

	/**
	 * First of three password-recovery calls. passwordRecoveryCheckCode and passwordRecoveryInsert
	 * both take the codigo value, and the latter sends it together with the new password.
	 */
	@POST("/" + EP_USUARIOS + "/" + EP_USUARIO_RESETEO_PASSWORD)
	Call<Void> passwordRecoveryRequest(@Query("email") String email, @Query("idSistema") int idSistema);

	@GET("/" + EP_USUARIOS + "/" + EP_USUARIO_CHECK_CODE)
	Call<Void> passwordRecoveryCheckCode(@Query("codigo") String codigo);

	@PUT("/" + EP_USUARIOS + "/" + EP_USUARIO_CAMBIAR_PASSWORD)
	Call<Void> passwordRecoveryInsert(@Query("password") String password, @Query("codigo") String codigo);

	@POST("/" + EP_USUARIOS + "/" + EP_USUARIO_SOCIAL_LOGIN)
	Call<LoginModel> socialLogin(@Body SocialLogin requestSocial);

	/**
	 * The publication state endpoints that follow all use PUT with no body and take the token in
	 * the AuthenticationToken header. Each returns Call<Void>, so success is judged only by the
	 * HTTP status.
	 */
	@PUT("/" + EP_AVISOS + "/{id}/" + EP_PUBLICACION_RESTAURAR)
	Call<Void> putRestaurarPublicacion(
			@Header("AuthenticationToken") String authenticationToken,
			@Path("id") int id
	);

	@PUT("/" + EP_AVISOS + "/{id}/" + EP_PUBLICACION_ELIMINAR)
	Call<Void> putEliminarPublicacion(
			@Header("AuthenticationToken") String authenticationToken,
			@Path("id") int id
	);

	@PUT("/" + EP_AVISOS + "/{id}/" + EP_PUBLICACION_HISTORICAR)
	Call<Void> putHistoricarPublicacion(
			@Header("AuthenticationToken") String authenticationToken,
			@Path("id") int id
	);

	/**
	 * The target state is fixed in the path: VIGENTE here and SUSPENDIDO in putPausarPublicacion.
	 */
	@PUT("/" + EP_AVISOS + "/{id}/" + EP_PUBLICACION_ESTADO + "/VIGENTE")
	Call<Void> putActivarPublicacion(
			@Header("AuthenticationToken") String authenticationToken,
			@Path("id") int id
	);

	/**
	 * Despite its name this sends a POST, carrying the full AvisoPublicacion body to
	 * "/Avisos/Web/Republicar" rather than addressing the aviso by a path id.
	 */
	@POST("/" + EP_AVISOS + "/Web/" + EP_REPUBLICAR)
	Call<Void> putREPublicacion(
			@Header("AuthenticationToken") String authenticationToken,
			@Body AvisoPublicacion aviso
	);

	@PUT("/" + EP_AVISOS + "/{id}/" + EP_PUBLICACION_ESTADO + "/SUSPENDIDO")
	Call<Void> putPausarPublicacion(
			@Header("AuthenticationToken") String authenticationToken,
			@Path("id") int id
	);

	/**
	 * Has no parameters and reads "/Usuarios". The overload taking a token and an email reads
	 * "/Usuarios/Email", and Java chooses between them by argument list.
	 */
	@GET("/" + EP_USUARIOS)
	Call<Usuario> getUsuario();

	@GET("/" + EP_USUARIOS + "/" + EP_USUARIOS_ALL)
	Call<UsuarioPagedResult> getAllUsuarios(@Query("authenticationToken") String authenticationToken,
												   @Query("userName") String userName);

	/**
	 * Creation returns an Entity, while putAnunciante returns Void and reports only through the
	 * status code.
	 */
	@POST("/" + EP_ANUNCIANTES)
	Call<Entity> postAnunciante(@Body AnuncianteRequest anuncianteRequest);

	@PUT("/" + EP_ANUNCIANTES + "/{id}")
	Call<Void> putAnunciante(@Path("id") int anuncianteId, @Body AnuncianteRequest anuncianteRequest);

	/**
	 * Sends one descriptor per media item and receives a list of MultimediaPostResponse. No method
	 * in this interface sends the media bytes themselves.
	 */
	@POST("/" + EP_MULTIMEDIA + "/UploadUrls")
	Call<List<MultimediaPostResponse>> requestUrlForUploadMultimedia(@Body List<MultimediaPostRequestBody> body);

	@GET("/" + EP_USUARIOS + "/" + EP_USUARIOS_EMAIL)
	Call<Usuario> getUsuario(@Query("authenticationToken") String authenticationToken, @Query("email") String email);

	/**
	 * The id list is serialized as a JSON array body, so many avisos are ignored in one request
	 * instead of one postIgnored call each.
	 */
	@POST("/" + EP_IGNORED + "/" + EP_IGNORED_BULK_INSERT)
	Call<Void> postBulkIgnored(@Body List<Integer> ids);

	/**
	 * logout and deleteUserData send the same two query parameters to different endpoints, and
	 * only logout parses a response body.
	 */
	@POST("/" + EP_USUARIOS + "/" + EP_USUARIO_LOGOUT)
	Call<LogoutResponse> logout(@Query("authenticationToken") String authenticationToken,
								@Query("GCMID") String GCMID);

	@POST("/" + EP_USUARIOS + "/" + EP_USUARIO_UNLINK)
	Call<Void> deleteUserData(@Query("authenticationToken") String authenticationToken,
										 @Query("GCMID") String GCMID);

	@GET("/" + EP_USUARIOS + "/" + EP_USUARIO_VALIDAR_MAIL)
	Call<Void> verifyEmail(@Query("email") String email);

	@GET("/" + EP_USUARIOS + "/" + EP_USUARIO_REENVIAR_MAIL_CONFIRMACION)
	Call<Void> emailRegistrationRequest(@Query("email") String email, @Query("idSistema") int IdSistema);

	/**
	 * getAlerts and getAlertbyId share this path. Only the extra "id" query parameter and the
	 * expected shape differ: a list here, a single Alert there.
	 */
	@GET("/" + EP_ALERTAS)
	Call<List<Alert>> getAlerts(@Query("sistema") int idSistema);

	@GET("/" + EP_ALERTAS)
	Call<Alert> getAlertbyId(@Query("id") int idAlert, @Query("sistema") int idSistema);

	@PUT("/" + EP_ALERTAS)
	Call<Void> putAlerts(@Body AlertRequestEdit request);

	@DELETE("/" + EP_ALERTAS + "/{id}")
	Call<Void> deleteAlert(@Path("id") int id);

	/**
	 * The response body is parsed as a single Integer.
	 */
	@POST("/" + EP_ALERTAS + "/WithToken")
	Call<Integer> postAlerts(@Body AlertRequest request);

	/**
	 * Turns an alert on or off; the boolean goes out as "estado=true" or "estado=false".
	 */
	@POST("/" + EP_ALERTAS + "/" + EP_ALERTAS_ACTIVAR)
	Call<Void> postActivateAlert(@Query("id") int idAlert, @Query("estado") boolean activarAlerta);

	/**
	 * Every parameter except the token is primitive, so each is always sent, zeros included.
	 * Doubles are written in Java's decimal text form, e.g. 1500.0 becomes
	 * "MontoOperacion=1500.0".
	 */
	@POST("/" + EP_VISITAS)
	Call<Void> postVisitas(	 @Query("IdAviso") int idAviso,
									   @Query("IdMoneda") int idMoneda,
									  @Query("MontoOperacion") double montoOperacion,
									  @Query("MontoNormalizado") double montoNormalizado,
									  @Query("IdTipoPropiedad") int idTipoPropiedad,
									  @Query("IdTipoOperacion") int idTipoOperacion,
									  @Query("IdProvincia") int idProvincia,
									  @Query("IdPartido") int idPartido,
									  @Query("IdLocalidad") int idLocalidad,
									  @Query("IdBarrio") int idBarrio,
									  @Query("IdSubBarrio") int idSubBarrio,
									  @Query("CantidadDormitorios") int cantidadDormitorios,
									  @Query("CantidadAmbientes") int CantidadAmbientes,
									  @Query("authenticationToken") String authenticationToken);

	/**
	 * Removes the visit recorded for one aviso. The query name here is lowercase "idAviso", while
	 * postVisitas uses "IdAviso".
	 */
	@DELETE("/" + EP_VISITAS)
	Call<Void> deleteVisitas(@Query("idAviso") int idAviso, @Query("authenticationToken") String authenticationToken);

	@GET("/" + EP_VISITAS + "/ByToken")
	Call<List<Visita>> getVisitas();

	/**
	 * The street number is passed as a String, so non-numeric values reach the server unchanged,
	 * while the three location ids are ints.
	 */
	@GET("/" + EP_MAPAS_COORDENADAS)
	Call<MapasCoordenadasResponse> getMapasCoordenadas(@Query("nombreCalle") String nombreCalle,
													   @Query("numeroCalle") String numeroCalleStr,
													   @Query("idProvincia") int idProvincia,
													   @Query("idPartido") int idPartido,
													   @Query("idLocalidad") int idLocalidad);

	/**
	 * A Retrofit status check for the maps service, separate from the general getStatus.
	 */
	@GET("/" + EP_MAPAS_STATUS)
	Call<MapasStatusResponse> getMapasStatus();

	@GET("/" + EP_TIPOS_OPERACION)
	Call<List<TipoOperacionDTO>> getTiposOperacion();

	@GET("/" + EP_TIPOS_PROPIEDAD)
	Call<List<TipoPropiedadDTO>> getTiposPropiedad();

	/**
	 * getTiposDocumentos, getTiposInmobiliarias and getCondicionesIva all return lists of
	 * EntityResponse.
	 */
	@GET("/TiposDocumentos")
	Call<List<EntityResponse>> getTiposDocumentos();

	@GET("/TiposInmobiliarias")
	Call<List<EntityResponse>> getTiposInmobiliarias();

	@GET("/" + EP_URBANIZACION + "/{id}")
	Call<UrbanizacionDTO> getUrbanizacionById(@Path("id") int id);

	@GET
	Call<UrbanizacionSearchResultsDTO> getUrbanizacionSearchResults(@Url String url);

	/**
	 * With EP_TABLEROS_ALL the path becomes "/Partidos/region/{codigoRegionBusqueda}/all".
	 */
	@GET("/" + EP_URBANIZACION_PARTIDOS + "/{codigoRegionBusqueda}/" + EP_TABLEROS_ALL)
	Call<List<FilterUrbanizacionPartidoDTO>> getUrbanizacionPartidos(@Path("codigoRegionBusqueda") String codigoRegionBusqueda);

	@GET("/" + EP_URBANIZACION_REGION_BUSQUEDA)
	Call<List<RegionBusquedaDTO>> getUrbanizacionRegionBusqueda();

	@GET("/" + EP_URBANIZACION + "/" + EP_URBANIZACION_AUTOCOMPLETE)
	Call<List<UrbanizacionAutocompleteDTO>> getUrbanizacionAutocomplete(@Query("stringBusqueda") String stringBusqueda);

	@GET("/" + EP_URBANIZACION + "/" + EP_URBANIZACION_DISTANCIAS)
	Call<List<FilterDTO>> getUrbanizacionDistanciasFilters();

	/**
	 * The path is "/Urbanizacion/datoscomunes/{id}", separate from getUrbanizacionById.
	 */
	@GET("/" + EP_URBANIZACION + "/" + EP_URBANIZACION_DATOS_COMUNES  + "/{id}")
	Call<DatosComunesDTO> getUrbanizacionDatosComunesById(@Path("id") int id);

	@GET("/" + EP_URBANIZACION + "/" + EP_URBANIZACION_BUSQUEDA_SUGERIDA)
	Call<List<BusquedaSugeridaDTO>> getUrbanizacionBusquedaSugerida();

	/**
	 * This filters endpoint is read into AvisosSearchResult, the same type searchAvisos uses.
	 */
	@GET("/" + EP_EMPRENDIMIENTOS_FILTROS)
	Call<AvisosSearchResult> getEmprendimientosFilters();

	/**
	 * The account's publication counts come wrapped in the generic ApiResult holding a list of
	 * EstadoCuenta.
	 */
	@GET("/" + EP_AVISOS + "/" + EP_PUBLICACION_STATUSCOUNT)
	Call<ApiResult<List<EstadoCuenta>>> getResumenPublicacion(@Header("AuthenticationToken")
																			 String authenticationToken);

	/**
	 * page is a boxed Integer, so passing null leaves the page parameter out of the request. The
	 * active, inactive and deleted listings differ only in their path segment.
	 */
	@GET("/" + EP_AVISOS + "/" + EP_PUBLICACION_ACTIVOS)
	Call<ApiResult<AvisoPublicacionResult>> searchAvisosPublicados(@Header("AuthenticationToken")
																						 String authenticationToken,
																				 @Query("page") Integer page);

	@GET("/" + EP_AVISOS + "/" + EP_PUBLICACION_INACTIVOS)
	Call<ApiResult<AvisoPublicacionResult>> searchAvisosNOPublicados(@Header("AuthenticationToken")
																						   String authenticationToken,
																				   @Query("page") Integer page);

	@GET("/" + EP_AVISOS + "/" + EP_PUBLICACION_ELIMINADOS)
	Call<ApiResult<AvisoPublicacionResult>> searchAvisosEliminados(@Header("AuthenticationToken")
																						 String authenticationToken,
																				 @Query("page") Integer page);

	/**
	 * Same path as getAnunciante, but it adds the token as a query parameter and reads the body
	 * into AnuncianteResponse instead of Announcer.
	 */
	@GET("/" + EP_ANUNCIANTES + "/{id}")
	Call<AnuncianteResponse> getAnuncianteABM(@Path("id") int id,
											  @Query("authenticationToken") String authenticationToken);

	/**
	 * Lists the boards that hold the given aviso, selected by query parameter rather than path.
	 */
	@GET("/" + EP_TABLEROS +"/" + EP_TABLEROS_AVISO)
	Call<List<TableroOfAviso>> getTablerosOfAviso(@Query("idAviso") int idAviso);

	@GET("/" + EP_TABLEROS)
	Call<List<TableroFavorito>> getAllTableros();

	@GET("/" + EP_TABLEROS + "/" + EP_TABLEROS_PENDIENTES)
	Call<List<TableroFavorito>> getAllTablerosPendientes();

	/**
	 * Path is "/Tableros/favoritos/avisos/all" and returns only aviso ids across boards, unlike
	 * the personal-board variant that follows.
	 */
	@GET("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/" + EP_TABLEROS_AVISOS + "/" + EP_TABLEROS_ALL)
	Call<List<IdAvisoModel>> getAllAvisosFavoritosIds();

	@GET("/" + EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS + "/" + EP_TABLEROS_IDS)
	Call<List<IdAvisoModel>> getAllAvisosFavoritosPersonalIds();

	@GET("/" + EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS)
	Call<FavoritosResult> getAllAvisosFavoritosPersonal();

	/**
	 * start and rows come after the board id here, in the reverse order of getIgnored.
	 */
	@GET("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_FAVORITOS + "/full")
	Call<FavoritosResult> getAllAvisosFavoritos(@Path("idTablero") int idTablero,
											 @Query("start") int start,
											 @Query("rows") int rows);

	/**
	 * The body is the nested Aviso.Request type, also used by postAvisoFavoritoPersonal.
	 */
	@POST("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_FAVORITOS)
	Call<Entity> postAvisoFavorito(@Path("idTablero") int idTablero, @Body Aviso.Request request);

	@DELETE("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}")
	Call<Void> deleteAvisoFavorito(@Path("idTablero") int idTablero, @Path("idFavorito") int idFavorito);

	@POST("/" + EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS)
	Call<Entity> postAvisoFavoritoPersonal (@Body Aviso.Request request);

	@DELETE("/" + EP_TABLERO_PERSONAL + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}")
	Call<Void> deleteAvisoFavoritoPersonal(@Path("idFavorito") int idFavorito);

	/**
	 * Ratings and comments are addressed by favorite id alone, with no board id in the path.
	 */
	@PUT("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_CALIFICACIONES)
	Call<Entity> putCalificacionFavorito(@Path("idFavorito") int idFavorito, @Body CalificacionFavorito.Request request);

	@DELETE("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_CALIFICACIONES + "/{idCalificacion}")
	Call<Void> deleteCalificacionFavorito(@Path("idFavorito") int idFavorito, @Path("idCalificacion") int idCalificacion);

	/**
	 * Creating and editing a comment both return a ComentarioFavorito.Response body, while
	 * deleting it returns none.
	 */
	@POST("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS)
	Call<ComentarioFavorito.Response> postComentarioFavorito(@Path("idFavorito") int idFavorito, @Body ComentarioFavorito.Request request);

	@PUT("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS + "/{idComentario}")
	Call<ComentarioFavorito.Response> putComentarioFavorito(@Path("idFavorito") int idFavorito,
														   @Path("idComentario") int idComentario,
														   @Body ComentarioFavorito.Request request);

	@DELETE("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS + "/{idComentario}")
	Call<Void> deleteComentarioFavorito(@Path("idFavorito") int idFavorito, @Path("idComentario") int idComentario);

	@GET("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_COMENTARIOS)
	Call<List<ComentarioFavorito>> getAllComentarioFavoritos(@Path("idFavorito") int idFavorito);

	@GET("/" + EP_TABLEROS + "/" + EP_TABLEROS_FAVORITOS + "/{idFavorito}/" + EP_TABLEROS_CALIFICACIONES)
	Call<List<CalificacionFavorito>> getAllCalificaciones(@Path("idFavorito") int idFavorito);

	@GET("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES)
	Call<List<IntegranteFavorito>> getAllIntegrantes(@Path("idTablero") int idTablero);

	@GET("/" + EP_TABLEROS + "/resumen")
	Call<ResumenTablero> getResumenTablero();

	/**
	 * "ME" is a literal segment, so this fetches the current member record of the board without
	 * knowing its id.
	 */
	@GET("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES + "/ME")
	Call<IntegranteFavorito> getIntegranteTableroMe(@Path("idTablero") int idTablero);

	/**
	 * patchIntegranteWithId names the member in the path, while patchIntegranteWithoutId sends the
	 * member only in the body to the board's member collection.
	 */
	@PATCH("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES + "/{idIntegrante}")
	Call<Void> patchIntegranteWithId(@Path("idTablero") int idTablero,
									@Path("idIntegrante") int idIntegrante,
									@Body IntegranteFavorito integrante);

	@PATCH("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES)
	Call<Void> patchIntegranteWithoutId(@Path("idTablero") int idTablero, @Body IntegranteFavorito integrante);

	@POST("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES)
	Call<Entity> postTableroIntegrante(@Path("idTablero") int idTablero, @Body IntegranteFavorito integrante);

	@DELETE("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INTEGRANTES + "/{idIntegrante}")
	Call<Void> deleteIntegrante(@Path("idTablero") int idTablero, @Path("idIntegrante") int idIntegrante);

	/**
	 * Replaces a board with PUT, and only the status code reports the outcome. postTablero returns
	 * the new board as an Entity.
	 */
	@PUT("/" + EP_TABLEROS + "/{idTablero}")
	Call<Void> putTablero(@Path("idTablero") int idTablero, @Body TableroFavorito tablero);

	@DELETE("/" + EP_TABLEROS + "/{idTablero}")
	Call<Void> deleteTablero(@Path("idTablero") int idTablero);

	@POST("/" + EP_TABLEROS)
	Call<Entity> postTablero(@Body TableroFavorito tablero);

	/**
	 * Invitations are created under a board, but patchInvitacionFavorito addresses them only by
	 * the token string in the path, with no board id.
	 */
	@POST("/" + EP_TABLEROS + "/{idTablero}/" + EP_TABLEROS_INVITACIONES)
	Call<InvitacionFavorito> postInvitacionFavorito(@Path("idTablero") int idTablero, @Body InvitacionFavorito.RequestPost body);

	@PATCH("/" + EP_TABLEROS + "/" + EP_TABLEROS_INVITACIONES + "/{tokenInvitacion}")
	Call<Entity> patchInvitacionFavorito(@Path("tokenInvitacion") String token, @Body InvitacionFavorito.RequestPatch body);

	/**
	 * Submits a valuation request body and returns no body.
	 */
	@POST("/" + EP_TASACIONES)
	Call<Void> postTasacion(@Body TasacionRequestDTO body);

	@POST("/" + EP_CONTACTO_GENERAL)
	Call<ContactoGeneralResponse> contactSupport(@Body ContactoGeneralRequest body);

	/**
	 * The path id is the participant's, not the conversation's. The caller must pass the
	 * participant id for the current user.
	 */
	@PATCH("/" + EP_CONVERSACION_PARTICIPANTE + "/{idParticipante}")
	Call<Void> markConversacionAsRead(@Path("idParticipante") int idParticipante, @Body PatchConversacionParticipante body);

	/**
	 * All six filters are ints and are always sent, so a zero value still appears in the query
	 * string.
	 */
	@GET("/Estadisticas/PosicionActualAviso")
	Call<PosicionActualResponse> getSegmentos(@Query("idAviso") int idAviso,
											  @Query("idTipoOperacion") int idTipoOperacion,
											  @Query("idTipoPropiedad") int idTipoPropiedad,
											  @Query("puntos") int puntos,
											  @Query("idLocalidad") int idLocalidad,
											  @Query("idBarrio") int idBarrio);

	/**
	 * Each map entry becomes its own query parameter, so the keys must be the names the server
	 * expects. Nothing is sent as a body.
	 */
	@POST("/Mensajes")
	Call<Entity> postMensaje(@QueryMap Map<String, String> fields);

	@GET("/CondicionesIva")
	Call<List<EntityResponse>> getCondicionesIva(@Query("idTipoAnunciante") int idTipoAnunciante);

	/**
	 * Reads "/health/status" with no body, so reachability is judged by whether the call succeeds
	 * and by its status code.
	 */
	@GET("/" + EP_STATUS)
	Call<Void> getStatus();
}
