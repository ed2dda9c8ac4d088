/*
 * Base class for board-related push notifications. The constructor reads the board id and name
 * from the push JSON, and the nested Factory turns the payload's SubType string into one of twelve
 * concrete subclasses through TYPE_MAP and a switch. Before display, prepare must run on a thread
 * that is allowed to block, because it loads the favorite boards synchronously and may replace the
 * board name with a localized label. Subclasses supply the title through buildTitle, which
 * getTitle calls lazily, and share the optional JSON readers for sender, recipient, privilege,
 * listing and favorite ids. getStyle expands either the content text or the title.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FCMEntityTablero extends FCMEntity {

    /**
     * Set from the push in the constructor; prepare may overwrite it with the localized
     * personal-board label.
     */
    protected String nameTablero;
    /**
     * Holds 0 when the push has no IdTablero key, because optInt falls back to 0.
     */
    protected int idTablero;

    /**
     * JSON keys of the push payload, read by the protected getters below.
     */
    private static final String K_ID_TABLERO = "IdTablero";
    private static final String K_NAME_TABLERO = "NameTablero";
    private static final String K_ID_USUARIO_SRC = "IdUsuarioSrc";
    private static final String K_USERNAME_USUARIO_SRC = "NameUsuarioSrc";
    private static final String K_ID_AVISO = "IdAviso";
    private static final String K_ID_FAVORITO = "IdFavorito";

    private static final String K_ID_USUARIO_SDT = "IdUsuarioDst";
    private static final String K_USERNAME_USUARIO_DST = "NameUsuarioDst";

    private static final String K_PRIVILEGIO = "Privilegio";

    /**
     * Every read uses opt* methods, so a missing key yields a default value instead of an
     * exception.
     */
    public FCMEntityTablero(Context context, JSONObject data) throws JSONException {
        super(context);
        this.idTablero = getIdTablero(data);
        this.nameTablero = getNameTablero(data);
    }


    /*
        Hacemos el request síncronamente para resolver el nombre del tablero personal
     */
    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        // A push that arrives while nobody is logged in is rejected before any repository call is
        // made.
        if(!AuthManager.getInstance().isLogged()){
            throw new IllegalFCMMessageException();
        }
        try {
            // Blocks until the favorite boards are loaded. On IOException the name taken from the
            // push stays unchanged and the unregister step is skipped.
            List<TableroFavorito> tableros = TableroFavoritoRepository.sharedRepository().getAllSync();
            // The label is swapped only when the user has a PERSONAL board in the list and
            // idTablero is personal by the repository's rule. For example, a personal board
            // present with a non-personal idTablero keeps the pushed name.
            if((getPersonal(tableros) != null) && TableroFavoritoRepository.isPersonal(this.idTablero)) {
                this.nameTablero = context.getString(R.string.tablero_mis_favoritos);
            }
            // Drops any registration keyed to this entity from the repository's shared action
            // handler.
            TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
        } catch (IOException e) {

        }
    }


    /**
     * optInt returns 0 when the key is absent or not numeric, and optString gives an empty result
     * when the key is absent. The other readers below follow the same rule.
     */
    protected Integer getIdTablero(JSONObject data) {
        return data.optInt(K_ID_TABLERO);
    }

    protected String getNameTablero(JSONObject data) {
        return data.optString(K_NAME_TABLERO);
    }

    protected Integer getIdUsuarioSrc(JSONObject data) { return data.optInt(K_ID_USUARIO_SRC); }

    protected String getUserNameUsuarioSrc(JSONObject data) { return data.optString(K_USERNAME_USUARIO_SRC); }

    protected int getIdUsuarioDst(JSONObject data) { return data.optInt(K_ID_USUARIO_SDT); }

    protected String getUserNameUsuarioDst(JSONObject data) { return data.optString(K_USERNAME_USUARIO_DST); }

    protected String getPrivilegio(JSONObject data) { return data.optString(K_PRIVILEGIO); }

    protected int getIdAviso(JSONObject data) { return data.optInt(K_ID_AVISO); }

    protected Integer getIdFavorito(JSONObject data) { return data.optInt(K_ID_FAVORITO); }

    @Override
    public CharSequence getTitle() {
        // Builds the title once and caches it in the inherited title field. If buildTitle returns
        // null the field stays null, so buildTitle runs again on the next call.
        if(title == null) {
            title = buildTitle();
        }
        return super.getTitle();
    }

    @Override
    public NotificationCompat.Style getStyle(Context context) {
        // The expanded text is the body when the subclass reports one; otherwise it is the title.
        if (hasContentText()) {
            return new NotificationCompat.BigTextStyle().bigText(getContentText());
        }
        else {
            return new NotificationCompat.BigTextStyle().bigText(getTitle());
        }
    }

    protected abstract String buildTitle();

    /**
     * Returns the first favorite board of type PERSONAL, or null when there is none. An empty list
     * also gives null.
     */
    private TableroFavorito getPersonal(List<TableroFavorito> tableros) {
        for(TableroFavorito tmpTablero: tableros) {
            if(tmpTablero.getType() == TableroFavorito.Type.PERSONAL) {
                return tmpTablero;
            }
        }
        return null;
    }

    /**
     * Maps the SubType field of a push to the matching subclass. It holds no instance state, so
     * one instance can build any number of entities.
     */
    public static class Factory {

        private static final String K_SUB_TYPE = "SubType";
        private static final String TYPE_STR_TABLERO_DELETE = "TABLERO_DELETE";
        private static final String TYPE_STR_TABLERO_PUT =  "TABLERO_PUT";
        private static final String TYPE_STR_TABLERO_INTEGRANTE_POST =  "TABLERO_INTEGRANTE_POST";
        private static final String TYPE_STR_TABLERO_INTEGRANTE_DELETE =  "TABLERO_INTEGRANTE_DELETE";
        private static final String TYPE_STR_TABLERO_INTEGRANTE_PRIVILEGIO_PUT =  "TABLERO_INTEGRANTE_PRIVILEGIO_PUT";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_POST =  "TABLERO_FAVORITO_POST";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_DELETE =  "TABLERO_FAVORITO_DELETE";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT =  "TABLERO_FAVORITO_COMMENT";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT_DELETE =  "TABLERO_FAVORITO_COMMENT_DELETE";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING =  "TABLERO_FAVORITO_RATING_POST";
        private static final String TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING_DELETE =  "TABLERO_FAVORITO_RATING_DELETE";

        private static final String TYPE_STR_TABLERO_INVITACION_PATCH =  "TABLERO_INTEGRANTE_INVITACION_STATUS_PATCH";

        /**
         * Lookup from wire string to enum constant; the enum names are not always the wire
         * strings. TABLERO_FAVORITO_RATING is keyed by "TABLERO_FAVORITO_RATING_POST", and the
         * invitation patch by a longer string. Guava's build() rejects duplicate keys.
         */
        private static final ImmutableMap<String, Type> TYPE_MAP = new ImmutableMap.Builder<String, Type>().put(TYPE_STR_TABLERO_DELETE, Type.TABLERO_DELETE)
                .put(TYPE_STR_TABLERO_PUT, Type.TABLERO_PUT)
                .put(TYPE_STR_TABLERO_INTEGRANTE_POST, Type.TABLERO_INTEGRANTE_POST)
                .put(TYPE_STR_TABLERO_INTEGRANTE_DELETE, Type.TABLERO_INTEGRANTE_DELETE)
                .put(TYPE_STR_TABLERO_INTEGRANTE_PRIVILEGIO_PUT, Type.TABLERO_INTEGRANTE_PRIVILEGIO_PUT)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_POST, Type.TABLERO_FAVORITO_POST)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_DELETE, Type.TABLERO_FAVORITO_DELETE)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT, Type.TABLERO_FAVORITO_COMMENT)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_COMMENT_DELETE, Type.TABLERO_FAVORITO_COMMENT_DELETE)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING, Type.TABLERO_FAVORITO_RATING)
                .put(TYPE_STR_TABLERO_TABLERO_FAVORITO_RATING_DELETE, Type.TABLERO_FAVORITO_RATING_DELETE)
                .put(TYPE_STR_TABLERO_INVITACION_PATCH, Type.TABLERO_INVITACION_PATCH)
                .build();

        public FCMEntityTablero buildFromData(Context context, JSONObject data) throws IllegalFCMMessageException {
            try {
                // getString throws JSONException when SubType is missing, and the catch below
                // turns that into IllegalFCMMessageException.
                String typeStr = data.getString(K_SUB_TYPE);
                if(typeStr == null) throw new IllegalFCMMessageException("FCMEntity PlaceType not found");
                // An unrecognised string gives null here, and the push is rejected with that
                // string in the message.
                Type type = TYPE_MAP.get(typeStr);
                if(type == null) throw new IllegalFCMMessageException(String.format("FCMEntity Type %s is unknown", typeStr));
                // Each constructor parses its own fields, and a JSONException from any of them is
                // wrapped by the same catch.
                switch(type) {
                    case TABLERO_DELETE:
                        return new FCMEntityTableroDelete(context, data);
                    case TABLERO_PUT:
                        return new FCMEntityTableroPut(context, data);
                    case TABLERO_INTEGRANTE_POST:
                        return new FCMEntityTableroIntegrantePost(context, data);
                    case TABLERO_INTEGRANTE_DELETE:
                        return new FCMEntityTableroIntegranteDelete(context, data);
                    case TABLERO_INTEGRANTE_PRIVILEGIO_PUT:
                        return new FCMEntityTableroIntegrantePrivilegioPut(context, data);
                    case TABLERO_FAVORITO_POST:
                        return new FCMEntityTableroFavoritoPost(context, data);
                    case TABLERO_FAVORITO_DELETE:
                        return new FCMEntityTableroFavoritoDelete(context, data);
                    case TABLERO_FAVORITO_COMMENT:
                        return new FCMEntityTableroComentarioPost(context, data);
                    case TABLERO_FAVORITO_COMMENT_DELETE:
                        return new FCMEntityTableroComentarioDelete(context, data);
                    case TABLERO_FAVORITO_RATING:
                        return new FCMEntityTableroRatingPost(context, data);
                    case TABLERO_FAVORITO_RATING_DELETE:
                        return new FCMEntityTableroRatingDelete(context, data);
                    case TABLERO_INVITACION_PATCH:
                        return new FCMEntityTableroInvitacionPatch(context, data);
                    // Reached only if a Type constant is added to the enum without a matching case
                    // here.
                    default:
                        throw new IllegalFCMMessageException(String.format("FCMEntity Type %s is unknown", typeStr));
                }
            } catch (JSONException e) {
                throw new IllegalFCMMessageException(e);
            }
        }
    }

    public enum Type {
        TABLERO_DELETE,
        TABLERO_PUT,
        TABLERO_INTEGRANTE_POST,
        TABLERO_INTEGRANTE_DELETE,
        TABLERO_INTEGRANTE_PRIVILEGIO_PUT,
        TABLERO_FAVORITO_POST,
        TABLERO_FAVORITO_DELETE,
        TABLERO_FAVORITO_COMMENT,
        TABLERO_FAVORITO_COMMENT_DELETE,
        TABLERO_FAVORITO_RATING,
        TABLERO_FAVORITO_RATING_DELETE,
        TABLERO_INVITACION_PATCH,
    }
}
