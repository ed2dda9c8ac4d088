/*
 * Upgrades the schema of an existing Realm database file, one version at a time, from version 1 up
 * to version 15. Realm calls migrate with the file's stored version and the configured one.
 * migrate runs each private step whose source version equals a running counter and then bumps the
 * counter, so the steps always run in ascending order and a file at version k gets every step from
 * k onward. Steps create classes, add or remove fields and, through transform, write values into
 * rows already stored. Later steps extend classes that earlier steps created, such as
 * RealmConversacionMensaje from migrate_3_to_4 in migrate_11_to_12, so the order of the steps
 * cannot change.
 */
package com.dorvetix.core.repository.common;

import com.dorvetix.core.model.favorito.InvitationStatus;
import com.dorvetix.core.tools.utils.DateUtils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Calendar;

public class DorvetixRealmMigrator implements RealmMigration {
    /**
     * Each block tests the counter that the block before it has just incremented, which is what
     * chains the steps. For example, oldVersion 12 skips the first eleven blocks, then runs 12→13,
     * 13→14 and 14→15 and ends at 15. A file at version 1 runs all fourteen steps. The steps are
     * chosen only by the counter, and newVersion is read only in the final check.
     */
    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {

        // One RealmSchema is handed to every step, so each step sees the classes and fields that
        // earlier steps in the same call created or removed.
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 1) {
            migrate_1_to_2(schema);
            oldVersion++;
        }

        if (oldVersion == 2) {
            migrate_2_to_3(schema);
            oldVersion++;
        }

        if (oldVersion == 3) {
            migrate_3_to_4(schema);
            oldVersion++;
        }

        if (oldVersion == 4) {
            migrate_4_to_5(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 5) {
            migrate_5_to_6(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 6) {
            migrate_6_to_7(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 7) {
            migrate_7_to_8(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 8) {
            migrate_8_to_9(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 9) {
            migrate_9_to_10(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 10) {
            migrate_10_to_11(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 11) {
            migrate_11_to_12(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 12) {
            migrate_12_to_13(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 13) {
            migrate_13_to_14(realm, schema);
            oldVersion++;
        }
        if (oldVersion == 14) {
            migrate_14_to_15(realm, schema);
            oldVersion++;
        }

        // The counter ends below newVersion when no block matched its value, for example
        // oldVersion 0, or when newVersion is above 15. A call with oldVersion 15 and newVersion
        // 16 throws with the message "Migration missing from v15 to v16".
        if (oldVersion < newVersion)
            throw new RealmMigrationNeededException(realm.getPath(), String.format("Migration missing from v%d to v%d", oldVersion, newVersion));
    }

    /**
     * This is the only step that tolerates a missing class: when the file has no RealmMessage,
     * nothing is added and the version still advances.
     */
    private void migrate_1_to_2(RealmSchema schema) {
        final RealmObjectSchema avisoSchema = schema.get("RealmMessage");
        if (avisoSchema != null) {
            // The field is a non-null boxed Integer. transform writes 2 into every row that
            // already exists, so no existing row is left without a value.
            avisoSchema.addField("idSourcePageContact", Integer.class, FieldAttribute.REQUIRED).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("idSourcePageContact", 2);
                }
            });
        }
    }

    private void migrate_2_to_3(RealmSchema schema) {

        // The classes are created in dependency order, because addRealmObjectField and
        // addRealmListField take the target's RealmObjectSchema. comentarioSchema must exist
        // before the list on RealmAvisoFavorito, UserData before RealmPendingRequest,
        // RealmPendingRequest before the two request classes that link to it, and
        // RealmIntegranteProfileColor and RealmIntegranteFavorito before RealmTableroFavorito.
        final RealmObjectSchema comentarioSchema = schema.createWithPrimaryKeyField("RealmComentarioFavorito", "id", int.class, FieldAttribute.PRIMARY_KEY);
        comentarioSchema.addField("idUsuario", Integer.class);
        comentarioSchema.addField("userName", String.class);
        comentarioSchema.addField("rating", int.class);
        comentarioSchema.addField("text", String.class);
        comentarioSchema.addField("fechaModificacion", String.class);

        // These two fields are also added by migrate_3_to_4 when they are absent. The hasField
        // guard there keeps a file that passed through this step from getting them a second time.
        RealmObjectSchema announcerSchema = schema.get("RealmAnnouncer");
        announcerSchema.addField("nombreInmobiliaria", String.class);
        announcerSchema.addField("nombreAnunciante", String.class);

        // This step reads RealmAviso and RealmHttpRequest with schema.get but does not create
        // them, so the version-2 file must already contain both classes.
        final RealmObjectSchema avisoFavoritoSchema = schema.createWithPrimaryKeyField("RealmAvisoFavorito", "id", int.class);
        avisoFavoritoSchema.addRealmObjectField("realmAviso", schema.get("RealmAviso"));
        avisoFavoritoSchema.addField("rating", Float.class);
        avisoFavoritoSchema.addField("fechaAgregado", String.class);
        avisoFavoritoSchema.addField("pendingToDelete", boolean.class);
        avisoFavoritoSchema.addRealmListField("comentarios", comentarioSchema);

        // UserData starts here with an Integer type field. migrate_7_to_8 later replaces that
        // field with an Integer id.
        final RealmObjectSchema userDataSchema = schema.create("UserData");
        userDataSchema.addField("type", Integer.class);
        userDataSchema.addField("intValue1", Integer.class);
        userDataSchema.addField("intValue2", Integer.class);

        final RealmObjectSchema pendingRequestSchema = schema.create("RealmPendingRequest");
        pendingRequestSchema.addRealmObjectField("realmHttpRequest", schema.get("RealmHttpRequest"));
        pendingRequestSchema.addRealmObjectField("userData", userDataSchema);

        final RealmObjectSchema avisoFavoritoRequestSchema = schema.create("RealmAvisoFavoritoRequest");
        avisoFavoritoRequestSchema.addField("avisoId", int.class);
        avisoFavoritoRequestSchema.addField("avisoFavoritoId", int.class);
        avisoFavoritoRequestSchema.addField("tableroId", int.class);
        avisoFavoritoRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);

        // The profile color is keyed by the email string. migrate_14_to_15 creates this same class
        // only when RealmIntegranteFavorito lacks profileColor.
        final RealmObjectSchema profileColorSchema = schema.createWithPrimaryKeyField("RealmIntegranteProfileColor", "email", String.class, FieldAttribute.REQUIRED);
        profileColorSchema.addField("colorHex", String.class);

        final RealmObjectSchema integranteSchema = schema.createWithPrimaryKeyField("RealmIntegranteFavorito", "id", int.class, FieldAttribute.REQUIRED);
        integranteSchema.addField("boardPrivilege", String.class);
        integranteSchema.addField("email", String.class);
        integranteSchema.addField("userId", Integer.class, FieldAttribute.INDEXED);
        integranteSchema.addRealmObjectField("profileColor", profileColorSchema);

        final RealmObjectSchema tableroSchema = schema.createWithPrimaryKeyField("RealmTableroFavorito", "id", int.class);
        tableroSchema.addField("name", String.class);
        tableroSchema.addField("description", String.class);
        tableroSchema.addField("urlIcon", String.class);
        tableroSchema.addField("type", String.class);
        tableroSchema.addField("privilege", String.class);
        // integrantes and integrantesList are two separate lists of the same member class.
        // migrate_14_to_15 adds integrantesList only when it is absent.
        tableroSchema.addRealmListField("integrantes", integranteSchema);
        tableroSchema.addRealmListField("integrantesList", integranteSchema);
        tableroSchema.addRealmListField("avisos", avisoFavoritoSchema);

        final RealmObjectSchema mensajeRequestSchema = schema.get("RealmMensajeRequest");
        mensajeRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);
        // Each existing RealmMensajeRequest row gets its own new RealmPendingRequest row, which
        // takes over that row's realmHttpRequest link. The transform has to run before
        // removeField: if the field were removed first, the old links could not be read and would
        // be lost.
        mensajeRequestSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                DynamicRealmObject pendingRequest = obj.getDynamicRealm().createObject("RealmPendingRequest");
                pendingRequest.set("realmHttpRequest", obj.get("realmHttpRequest"));
                obj.set("pendingRequest", pendingRequest);
            }
        });
        mensajeRequestSchema.removeField("realmHttpRequest");

        // Removing a class drops all of its rows along with it.
        schema.remove("FavoritesWrapper");
        schema.remove("RealmFavoriteAviso");
    }

    /**
     * Rebuilds RealmMensajeRequest with an int primary key. Removing the old class drops its rows,
     * including the pendingRequest links built in migrate_2_to_3. The RealmPendingRequest rows
     * those links pointed to stay in their own table.
     */
    private void migrate_3_to_4(RealmSchema schema) {
        // Deletes RealmMessage and all of its rows, when a version-1 file had that class.
        if (schema.contains("RealmMessage")) {
            schema.remove("RealmMessage");
        }

        RealmObjectSchema announcerSchema = schema.get("RealmAnnouncer");
        // Both fields are added together, so checking one of them is enough to decide whether both
        // are missing.
        if (!announcerSchema.hasField("nombreInmobiliaria")) {
            announcerSchema.addField("nombreInmobiliaria", String.class);
            announcerSchema.addField("nombreAnunciante", String.class);
        }
        // Unlike the two fields above, these two are added without a hasField check.
        announcerSchema.addField("emailUsuario", String.class);
        announcerSchema.addField("emailContacto", String.class);

        final RealmObjectSchema avisoSchema = schema.get("RealmAviso");

        final RealmObjectSchema participanteSchema = schema.createWithPrimaryKeyField("RealmConversacionParticipante", "id", int.class, FieldAttribute.PRIMARY_KEY);
        participanteSchema.addField("idUsuario", Integer.class);
        participanteSchema.addField("email", String.class);
        participanteSchema.addField("status", int.class);
        participanteSchema.addField("statusDate", String.class);

        // This class has no primary key: id is a plain int, and pendingId is a separate nullable
        // Integer.
        final RealmObjectSchema mensajeSchema = schema.create("RealmConversacionMensaje");
        mensajeSchema.addField("id", int.class);
        mensajeSchema.addField("pendingId", Integer.class);
        mensajeSchema.addField("date", String.class);
        mensajeSchema.addField("content", String.class);
        mensajeSchema.addField("idParticipante", Integer.class);
        // The sender is stored as flat remitente_ columns on the message rather than as a link to
        // RealmConversacionParticipante.
        mensajeSchema.addField("remitente_id", Integer.class);
        mensajeSchema.addField("remitente_idAnnouncer", Integer.class);
        mensajeSchema.addField("remitente_idUsuario", Integer.class);
        mensajeSchema.addField("remitente_email", String.class);
        mensajeSchema.addField("remitente_phone", String.class);
        mensajeSchema.addField("remitente_name", String.class);
        mensajeSchema.addField("remitente_status_id", Integer.class);
        mensajeSchema.addField("remitente_status_date", String.class);
        mensajeSchema.addField("status", Integer.class);

        // The conversation links to classes created just above it, plus RealmAviso and
        // RealmAnnouncer. Both links must be added after those schemas exist.
        final RealmObjectSchema conversacionSchema = schema.createWithPrimaryKeyField("RealmConversacion", "id", int.class, FieldAttribute.PRIMARY_KEY);
        conversacionSchema.addField("asunto", String.class);
        conversacionSchema.addField("cantMensajes", int.class);
        conversacionSchema.addRealmListField("participantes", participanteSchema);
        conversacionSchema.addRealmObjectField("lastMessage", mensajeSchema);
        conversacionSchema.addRealmObjectField("aviso", avisoSchema);
        conversacionSchema.addRealmObjectField("announcer", schema.get("RealmAnnouncer"));
        conversacionSchema.addRealmListField("messages", mensajeSchema);

        // The class is keyed by its name string and holds a single int count, which starts at 0.
        schema.createWithPrimaryKeyField("RealmUniqueKey", "name", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("count", int.class);

        RealmObjectSchema pendingRequestSchema = schema.get("RealmPendingRequest");

        schema.remove("RealmMensajeRequest");
        RealmObjectSchema mensajeRequestSchema = schema.createWithPrimaryKeyField("RealmMensajeRequest", "id", int.class, FieldAttribute.PRIMARY_KEY);
        mensajeRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);
    }

    private void migrate_4_to_5(final DynamicRealm realm, RealmSchema schema) {

        RealmObjectSchema avisoSchema = schema.get("RealmAviso");
        // The ignored entry wraps a link to RealmAviso and is keyed by an int id.
        RealmObjectSchema realmAvisoIgnored = schema.createWithPrimaryKeyField("RealmAvisoIgnored", "id", int.class, FieldAttribute.PRIMARY_KEY);
        realmAvisoIgnored.addRealmObjectField("realmAviso", avisoSchema);

        RealmObjectSchema ignoredWrapperSchema = schema.get("IgnoredWrapper");
        ignoredWrapperSchema.addField("migrationStatus", int.class);
        // Every row that already exists in IgnoredWrapper gets migrationStatus 0.
        ignoredWrapperSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                obj.set("migrationStatus", 0);
            }
        });
    }

    private void migrate_5_to_6(DynamicRealm realm, RealmSchema schema) {

        // RealmAlert has no primary key. activa is a nullable Boolean, while idSistema is a
        // primitive int that defaults to 0.
        RealmObjectSchema alertSchema = schema.create("RealmAlert");
        alertSchema.addField("id", int.class);
        alertSchema.addField("nombre", String.class);
        alertSchema.addField("url", String.class);
        alertSchema.addField("activa", Boolean.class);
        alertSchema.addField("fechaCreacion", String.class);
        alertSchema.addField("fechaUltimaActualizacion", String.class);
        alertSchema.addField("idSistema", int.class);
        alertSchema.addField("token", String.class);

        RealmObjectSchema realmSearchModelSchema = schema.get("RealmSearchModel");
        realmSearchModelSchema.addRealmObjectField("alert", alertSchema);

        RealmObjectSchema realmPlaceSearchFilterSchema = schema.get("RealmPlaceSearchFilter");
        // The seven numeric id fields are replaced by seven String Codigo fields. No transform
        // copies values across, so every existing filter row ends up with null codes.
        realmPlaceSearchFilterSchema.removeField("idSubBarrio");
        realmPlaceSearchFilterSchema.removeField("idBarrio");
        realmPlaceSearchFilterSchema.removeField("idLocalidad");
        realmPlaceSearchFilterSchema.removeField("idPartido");
        realmPlaceSearchFilterSchema.removeField("idProvincia");
        realmPlaceSearchFilterSchema.removeField("idRegionBusqueda");
        realmPlaceSearchFilterSchema.removeField("idPais");
        realmPlaceSearchFilterSchema.addField("CodigoSubBarrio", String.class);
        realmPlaceSearchFilterSchema.addField("CodigoBarrio", String.class);
        realmPlaceSearchFilterSchema.addField("CodigoLocalidad", String.class);
        realmPlaceSearchFilterSchema.addField("CodigoPartido", String.class);
        realmPlaceSearchFilterSchema.addField("CodigoProvincia", String.class);
        realmPlaceSearchFilterSchema.addField("CodigoRegionBusqueda", String.class);
        realmPlaceSearchFilterSchema.addField("CodigoPais", String.class);

        RealmObjectSchema realmDatoComunSchema = schema.get("RealmDatoComun");
        // On existing RealmDatoComun rows, tipoDeDatoComun is null and both drawable ints are 0.
        realmDatoComunSchema.addField("tipoDeDatoComun", String.class);
        realmDatoComunSchema.addField("drawableIdSmall", int.class);
        realmDatoComunSchema.addField("drawableIdBig", int.class);
    }

    private void migrate_6_to_7(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema realmIntegranteFavoritoSchema = schema.get("RealmIntegranteFavorito");
        realmIntegranteFavoritoSchema.addField("invitationStatus", String.class);
        realmIntegranteFavoritoSchema.addField("invitationDate", String.class);
        realmIntegranteFavoritoSchema.addField("responseDate", String.class);
        // Existing members are all marked with InvitationStatus.ACCEPTED's id. Both dates get the
        // moment of migration, formatted by DateUtils.getDorvetixDate and read from two separate
        // Calendar.getInstance calls.
        realmIntegranteFavoritoSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                obj.set("invitationStatus", InvitationStatus.ACCEPTED.getId());
                obj.set("invitationDate", DateUtils.getDorvetixDate(Calendar.getInstance().getTime()));
                obj.set("responseDate", DateUtils.getDorvetixDate(Calendar.getInstance().getTime()));
            }
        });

        RealmObjectSchema realmTableroFavoritoSchema = schema.get("RealmTableroFavorito");
        realmTableroFavoritoSchema.addField("invitationStatus", String.class);
        realmTableroFavoritoSchema.addField("pendingMembersCount", int.class);
        realmTableroFavoritoSchema.addField("rejectedMembersCount", int.class);
        // Existing boards are marked accepted and start with zero pending and zero rejected
        // members.
        realmTableroFavoritoSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                obj.set("invitationStatus", InvitationStatus.ACCEPTED.getId());
                obj.set("pendingMembersCount", 0);
                obj.set("rejectedMembersCount", 0);
            }
        });

        RealmObjectSchema realmComentarioFavoritoSchema = schema.get("RealmComentarioFavorito");
        // The old per-comment rating values are discarded, not moved. RealmCalificacionFavorito
        // starts empty, so every existing RealmAvisoFavorito gets an empty calificaciones list.
        realmComentarioFavoritoSchema.removeField("rating");
        final RealmObjectSchema calificacionSchema = schema.createWithPrimaryKeyField("RealmCalificacionFavorito", "id", int.class, FieldAttribute.PRIMARY_KEY);
        calificacionSchema.addField("rating", int.class);
        calificacionSchema.addField("modificationDate", String.class);
        calificacionSchema.addField("userName", String.class);
        calificacionSchema.addField("userId", int.class);

        RealmObjectSchema realmAvisoFavoritoSchema = schema.get("RealmAvisoFavorito");
        realmAvisoFavoritoSchema.addRealmListField("calificaciones", calificacionSchema);
    }

    private void migrate_7_to_8(DynamicRealm realm, RealmSchema schema) {
        // Existing UserData rows lose their type and get a null id, because no transform fills the
        // new field.
        final RealmObjectSchema userDataSchema = schema.get("UserData");
        userDataSchema.removeField("type");
        userDataSchema.addField("id", Integer.class);
    }

    /**
     * Existing ads get null for both address parts.
     */
    private void migrate_8_to_9(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema avisoSchema = schema.get("RealmAviso");
        avisoSchema.addField("direccionPiso", String.class);
        avisoSchema.addField("direccionDepartamento", String.class);
    }

    private void migrate_9_to_10(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema announcerSchema = schema.get("RealmAnnouncer");
        // The same WhatsApp field name is added to both the announcer and the ad. Existing rows
        // get null in both.
        announcerSchema.addField("telefonoWhatsApp", String.class);
        final RealmObjectSchema avisoSchema = schema.get("RealmAviso");
        avisoSchema.addField("telefonoWhatsApp", String.class);
    }

    private void migrate_10_to_11(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema preferenciasRating = schema.get("RealmPrefRating");
        // The timestamp is a nullable Long, so existing rows read null rather than 0.
        preferenciasRating.addField("ratingTimeStamp", Long.class);
    }

    private void migrate_11_to_12(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema mensajeSchema = schema.get("RealmConversacionMensaje");
        // Both flags are primitive booleans, so existing messages and participants read false.
        mensajeSchema.addField("remitente_isImportant", boolean.class);
        final RealmObjectSchema participanteSchema = schema.get("RealmConversacionParticipante");
        participanteSchema.addField("importante", boolean.class);
    }

    private void migrate_12_to_13(DynamicRealm realm, RealmSchema schema) {

        RealmObjectSchema pendingRequestSchema = schema.get("RealmPendingRequest");

        // Both new request classes follow the RealmMensajeRequest pattern: an int primary key plus
        // a link to RealmPendingRequest. For that reason they are added after RealmPendingRequest
        // exists.
        RealmObjectSchema estadoLecturaRequestSchema = schema.createWithPrimaryKeyField("RealmEstadoLecturaRequest", "id", int.class, FieldAttribute.PRIMARY_KEY);
        estadoLecturaRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);
        estadoLecturaRequestSchema.addField("idConversacionParticipante", int.class);
        estadoLecturaRequestSchema.addField("idConversacion", int.class);
        estadoLecturaRequestSchema.addField("isRead", boolean.class);

        RealmObjectSchema estadoImportanteRequestSchema = schema.createWithPrimaryKeyField("RealmEstadoImportanteRequest", "id", int.class, FieldAttribute.PRIMARY_KEY);
        estadoImportanteRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);
        estadoImportanteRequestSchema.addField("idConversacion", int.class);
        estadoImportanteRequestSchema.addField("idParticipante", int.class);
        estadoImportanteRequestSchema.addField("isImportant", boolean.class);
    }

    private void migrate_13_to_14(DynamicRealm realm, RealmSchema schema) {

        RealmObjectSchema realmAvisoFuture = schema.get("RealmAviso");
        // Existing ads get a null idOrigen.
        realmAvisoFuture.addField("idOrigen",String.class);
    }

    private void migrate_14_to_15(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema tableroFavoritoSchema = schema.get("RealmTableroFavorito");
        // The transform at the end of this method fills this field on every existing board.
        tableroFavoritoSchema.addField("invitadorPor",String.class);

        final RealmObjectSchema integranteSchema = schema.get("RealmIntegranteFavorito");

        // Files that already got integrantesList from migrate_2_to_3 skip this call.
        if (!tableroFavoritoSchema.hasField("integrantesList")) {
            tableroFavoritoSchema.addRealmListField("integrantesList", integranteSchema);
        }

        // profileColor and its class are created only together. When the link already exists,
        // RealmIntegranteProfileColor is assumed to exist as well and is not created again.
        if (!integranteSchema.hasField("profileColor")) {
            final RealmObjectSchema profileColorSchema = schema.createWithPrimaryKeyField("RealmIntegranteProfileColor", "email", String.class, FieldAttribute.REQUIRED);
            profileColorSchema.addField("colorHex", String.class);

            integranteSchema.addRealmObjectField("profileColor", profileColorSchema);
        }

        // Every existing board row gets the fixed string "Usuario" in invitadorPor.
        tableroFavoritoSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                obj.set("invitadorPor", "Usuario");
            }
        });
    }
}
