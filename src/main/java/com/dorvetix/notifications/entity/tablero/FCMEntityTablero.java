/*
 * Base for board-related push notifications. Factory.buildFromData reads the SubType string from
 * the payload, maps it through TYPE_MAP to a Type and constructs the matching subclass; this
 * constructor then pulls the board id and name. prepare swaps in the localized favorites name when
 * the board is the user's personal board. getTitle builds the subclass-specific title on first use
 * and caches it. The protected getters let subclasses read the other payload fields, each
 * returning 0 or an empty string when its key is missing.
 */
package com.dorvetix.notifications.entity.tablero;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.notifications.entity.FCMEntity;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FCMEntityTablero extends FCMEntity {

    // Constants
    private static final String K_ID_TABLERO                 = "IdTablero";
    private static final String K_ID_USUARIO_SDT             = "IdUsuarioDst";
    private static final String K_USERNAME_USUARIO_DST       = "NameUsuarioDst";
    private static final String K_ID_USUARIO_SRC             = "IdUsuarioSrc";
    private static final String K_USERNAME_USUARIO_SRC       = "NameUsuarioSrc";
    private static final String K_ID_AVISO                   = "IdAviso";
    private static final String K_PRIVILEGIO                 = "Privilegio";
    private static final String K_NAME_TABLERO               = "NameTablero";
    private static final String K_ID_FAVORITO                = "IdFavorito";

    // Properties
    protected int idTablero;
    /**
     * Not final, because prepare may replace it with the localized favorites name.
     */
    protected String nameTablero;

    /**
     * Twelve kinds of board event. Factory.TYPE_MAP links each one to the SubType string the
     * server sends, and that string does not always equal the constant's name.
     */
    public enum Type {
        TABLERO_DELETE,//TABLERO_DELETE
        TABLERO_PUT,//TABLERO_PUT
        TABLERO_INTEGRANTE_POST,//TABLERO_INTEGRANTE_POST
        TABLERO_INTEGRANTE_DELETE,//TABLERO_INTEGRANTE_DELETE
        TABLERO_INTEGRANTE_PRIVILEGIO_PUT,//TABLERO_INTEGRANTE_PRIVILEGIO_PUT
        TABLERO_FAVORITO_POST,//TABLERO_FAVORITO_POST
        TABLERO_FAVORITO_DELETE,//TABLERO_FAVORITO_DELETE
        TABLERO_FAVORITO_COMMENT,//TABLERO_FAVORITO_COMMENT
        TABLERO_FAVORITO_COMMENT_DELETE,//TABLERO_FAVORITO_COMMENT_DELETE
        TABLERO_FAVORITO_RATING,//TABLERO_FAVORITO_RATING_POST
        TABLERO_FAVORITO_RATING_DELETE,//TABLERO_FAVORITO_RATING_DELETE
        TABLERO_INVITACION_PATCH
    }

    // Initializers
    public FCMEntityTablero(Context context, JSONObject data) throws JSONException {
        super(context);
        // Missing id or name keys do not throw here: the id becomes 0 and the name an empty
        // string.
        idTablero = getIdTablero(data);
        nameTablero = getNameTablero(data);
    }

    // Overrides
    @Override
    public void prepare(Context context) throws FCMEntity.IllegalFCMMessageException {
        // Without a logged-in user the notification is rejected before the repository is touched.
        if (!AuthManager.getInstance().isLogged()) { throw new FCMEntity.IllegalFCMMessageException(); }
        // getAllSync loads the favorites on the calling thread. An IOException is swallowed, so
        // the board name from the payload is kept and prepare still succeeds.
        try {
            // The personal board is shown with the localized favorites name
            TableroFavorito personalTablero = getPersonal(TableroFavoritoRepository.sharedRepository().getAllSync());
            // Both conditions must hold: a PERSONAL board exists among the favorites, and the
            // static check marks idTablero as personal.
            if (personalTablero != null && TableroFavoritoRepository.isPersonal(idTablero)) {
                nameTablero = context.getString(R.string.tablero_mis_favoritos);
            }
            TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
        } catch (IOException e) {}
    }

    /**
     * optInt returns 0 for a missing or non-numeric value, so 0 stands for "absent" in every id
     * getter below.
     */
    protected Integer getIdTablero(JSONObject data) { return data.optInt(K_ID_TABLERO); }

    protected String getNameTablero(JSONObject data) { return data.optString(K_NAME_TABLERO); }

    protected Integer getIdUsuarioSrc(JSONObject data) { return data.optInt(K_ID_USUARIO_SRC); }

    protected String getUserNameUsuarioSrc(JSONObject data) { return data.optString(K_USERNAME_USUARIO_SRC); }

    protected int getIdUsuarioDst(JSONObject data) { return data.optInt(K_ID_USUARIO_SDT); }

    protected String getUserNameUsuarioDst(JSONObject data) { return data.optString(K_USERNAME_USUARIO_DST); }

    protected String getPrivilegio(JSONObject data) { return data.optString(K_PRIVILEGIO); }

    protected int getIdAviso(JSONObject data) { return data.optInt(K_ID_AVISO); }

    protected Integer getIdFavorito(JSONObject data) { return data.optInt(K_ID_FAVORITO); }

    /**
     * Returns the first PERSONAL board in list order, or null when there is none or the list is
     * empty.
     */
    private TableroFavorito getPersonal(List<TableroFavorito> tableros) {
        for (TableroFavorito tablero : tableros) {
            if (tablero.getType() == TableroFavorito.Type.PERSONAL) {
                return tablero;
            }
        }
        return null;
    }

    @Override
    public CharSequence getTitle() {
        // When title is already non-null, buildTitle is skipped and the existing value is returned
        // by the base implementation.
        if (title == null) {
            title = buildTitle();
        }
        return super.getTitle();
    }

    /**
     * Each subclass forms its title from the payload fields it read.
     */
    protected abstract String buildTitle();

    @Override
    public NotificationCompat.Style getStyle(Context context) {
        // When there is no content text, the title is used as the big text instead.
        if (hasContentText()) {
            return new NotificationCompat.BigTextStyle().bigText(getContentText());
        }
        return new NotificationCompat.BigTextStyle().bigText(getTitle());
    }

    // Factory
    public static class Factory {

        /**
         * Payload key whose value selects the event kind.
         */
        private static final String K_SUB_TYPE = "SubType";
        private static final String TYPE_STR_TABLERO_DELETE = "TABLERO_DELETE";
        private static final String TYPE_STR_TABLERO_PUT = "TABLERO_PUT";
        private static final String TYPE_STR_TABLERO_INTEGRANTE_POST = "TABLERO_INTEGRANTE_POST";
        private static final String TYPE_STR_TABLERO_INTEGRANTE_DELETE = "TABLERO_INTEGRANTE_DELETE";
        private static final String TYPE_STR_TABLERO_INTEGRANTE_PRIVILEGIO_PUT = "TABLERO_INTEGRANTE_PRIVILEGIO_PUT";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_POST = "TABLERO_FAVORITO_POST";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_DELETE = "TABLERO_FAVORITO_DELETE";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT = "TABLERO_FAVORITO_COMMENT";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT_DELETE = "TABLERO_FAVORITO_COMMENT_DELETE";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING = "TABLERO_FAVORITO_RATING_POST";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING_DELETE = "TABLERO_FAVORITO_RATING_DELETE";
        private static final String TYPE_STR_TABLERO_INVITACION_PATCH = "TABLERO_INTEGRANTE_INVITACION_STATUS_PATCH";

        /**
         * Two wire strings differ from their Type names: TABLERO_FAVORITO_RATING_POST maps to
         * TABLERO_FAVORITO_RATING, and TABLERO_INTEGRANTE_INVITACION_STATUS_PATCH maps to
         * TABLERO_INVITACION_PATCH. Any string not listed is rejected.
         */
        private static final ImmutableMap<String, FCMEntityTablero.Type> TYPE_MAP = new ImmutableMap.Builder<String, FCMEntityTablero.Type>()
                .put(TYPE_STR_TABLERO_DELETE, FCMEntityTablero.Type.TABLERO_DELETE)
                .put(TYPE_STR_TABLERO_PUT, FCMEntityTablero.Type.TABLERO_PUT)
                .put(TYPE_STR_TABLERO_INTEGRANTE_POST, FCMEntityTablero.Type.TABLERO_INTEGRANTE_POST)
                .put(TYPE_STR_TABLERO_INTEGRANTE_DELETE, FCMEntityTablero.Type.TABLERO_INTEGRANTE_DELETE)
                .put(TYPE_STR_TABLERO_INTEGRANTE_PRIVILEGIO_PUT, FCMEntityTablero.Type.TABLERO_INTEGRANTE_PRIVILEGIO_PUT)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_POST, FCMEntityTablero.Type.TABLERO_FAVORITO_POST)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_DELETE, FCMEntityTablero.Type.TABLERO_FAVORITO_DELETE)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT, FCMEntityTablero.Type.TABLERO_FAVORITO_COMMENT)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT_DELETE, FCMEntityTablero.Type.TABLERO_FAVORITO_COMMENT_DELETE)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING, FCMEntityTablero.Type.TABLERO_FAVORITO_RATING)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING_DELETE, FCMEntityTablero.Type.TABLERO_FAVORITO_RATING_DELETE)
                .put(TYPE_STR_TABLERO_INVITACION_PATCH, FCMEntityTablero.Type.TABLERO_INVITACION_PATCH)
                .build();

        /**
         * This is an instance method, so callers need a Factory object. Every failure surfaces as
         * IllegalFCMMessageException, whether it is a missing SubType, an unknown kind or a
         * JSONException from a subclass constructor.
         */
        public FCMEntityTablero buildFromData(Context context, JSONObject data) throws FCMEntity.IllegalFCMMessageException {
            try {
                // getString throws JSONException when SubType is missing, and the catch below
                // wraps it.
                String typeRaw = data.getString(K_SUB_TYPE);
                if (typeRaw == null) {
                    throw new FCMEntity.IllegalFCMMessageException("FCMEntity PlaceType not found");
                }

                // The lookup is exact and case-sensitive; for example, tablero_put returns null
                // and is reported as unknown.
                FCMEntityTablero.Type type = TYPE_MAP.get(typeRaw);
                if (type == null) { throw new FCMEntity.IllegalFCMMessageException(String.format("FCMEntity Type %s is unknown", typeRaw)); }

                // Every Type constant has a case, so the default branch and the throw after the
                // switch are reached only if a constant is added without a matching case here.
                switch (type) {
                    case TABLERO_DELETE:                    return new FCMEntityTableroDelete(context, data);
                    case TABLERO_PUT:                       return new FCMEntityTableroPut(context, data);
                    case TABLERO_INTEGRANTE_POST:           return new FCMEntityTableroIntegrantePost(context, data);
                    case TABLERO_INTEGRANTE_DELETE:         return new FCMEntityTableroIntegranteDelete(context, data);
                    case TABLERO_INTEGRANTE_PRIVILEGIO_PUT: return new FCMEntityTableroIntegrantePrivilegioPut(context, data);
                    case TABLERO_FAVORITO_POST:             return new FCMEntityTableroFavoritoPost(context, data);
                    case TABLERO_FAVORITO_DELETE:           return new FCMEntityTableroFavoritoDelete(context, data);
                    case TABLERO_FAVORITO_COMMENT:          return new FCMEntityTableroComentarioPost(context, data);
                    case TABLERO_FAVORITO_COMMENT_DELETE:   return new FCMEntityTableroComentarioDelete(context, data);
                    case TABLERO_FAVORITO_RATING:           return new FCMEntityTableroRatingPost(context, data);
                    case TABLERO_FAVORITO_RATING_DELETE:    return new FCMEntityTableroRatingDelete(context, data);
                    case TABLERO_INVITACION_PATCH:          return new FCMEntityTableroInvitacionPatch(context, data);
                    default:                                break;
                }

                throw new FCMEntity.IllegalFCMMessageException(String.format("FCMEntity Type %s is unknown", typeRaw));
            }
            catch (JSONException ex) {
                // The JSON error is kept as the cause.
                throw new FCMEntity.IllegalFCMMessageException(ex);
            }
        }
    }
}
