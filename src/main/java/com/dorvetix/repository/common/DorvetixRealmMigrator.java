/*
 * Upgrades a stored Realm database from the schema version it was written with to the current one,
 * one version at a time. migrate receives the stored and target versions and walks a chain of
 * guarded steps. Each step edits the shared RealmSchema and bumps the working version so the next
 * step fires, so a file at version 4 runs steps 4→5 through 10→11 in order. Some steps also
 * rewrite existing rows through transform callbacks, and each step relies on the classes and
 * fields the earlier ones left behind. Ending below the target version raises
 * RealmMigrationNeededException.
 */
package com.dorvetix.repository.common;

import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.tools.Utils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Calendar;

/**
 * Holds no state; each call to migrate works only on the DynamicRealm and the versions passed in.
 */
public class DorvetixRealmMigrator implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // One schema object is threaded through every step, so each step sees the classes and
        // fields left by the one before it.
        RealmSchema schema = realm.getSchema();

        // These checks are plain ifs, not else-ifs: each one increments oldVersion so control
        // falls into the next check. A database stored at version 1 passes through all ten steps
        // and ends at 11.
        if(oldVersion == 1) {
            migrate_1_to_2(schema);
            oldVersion++;
        }

        if(oldVersion == 2) {
            migrate_2_to_3(schema);
            oldVersion++;
        }

        if(oldVersion == 3) {
            migrate_3_to_4(schema);
            oldVersion++;
        }

        if(oldVersion == 4) {
            migrate_4_to_5(realm, schema);
            oldVersion++;
        }

        if(oldVersion == 5) {
            migrate_5_to_6(realm, schema);
            oldVersion++;
        }

        if(oldVersion == 6) {
            migrate_6_to_7(realm, schema);
            oldVersion++;
        }

        if(oldVersion == 7) {
            migrate_7_to_8(realm, schema);
            oldVersion++;
        }

        if(oldVersion == 8) {
            migrate_8_to_9(realm, schema);
            oldVersion++;
        }

        if(oldVersion == 9) {
            migrate_9_to_10(realm, schema);
            oldVersion++;
        }

        if(oldVersion == 10) {
            migrate_10_to_11(realm, schema);
            oldVersion++;
        }

        // Catches versions the chain cannot reach. An oldVersion of 0 with a newVersion of 11
        // matches no step and fails here as v0 to v11, and a target of 12 starting from version 1
        // fails as v11 to v12. An oldVersion above 10 skips every step and passes only if it is
        // not below newVersion.
        if(oldVersion < newVersion) {
            throw new RealmMigrationNeededException(realm.getPath(), String.format("Migration missing from v%d to v%d", oldVersion, newVersion));
        }
    }

    private void migrate_1_to_2(RealmSchema schema) {
        final RealmObjectSchema realmMessageSchema = schema.get("RealmMessage");
        // The whole step is skipped when the schema has no RealmMessage class.
        if(realmMessageSchema != null) {
            realmMessageSchema.addField("idSourcePageContact", Integer.class, FieldAttribute.REQUIRED)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("idSourcePageContact", 2);
                        }
                    });
        }
    }

    private void migrate_2_to_3(RealmSchema schema) {
        // This class is created before RealmAvisoFavorito because that class's comentarios list
        // needs this schema as its element type.
        RealmObjectSchema comentarioFavoritoSchema = schema.createWithPrimaryKeyField("RealmComentarioFavorito", "id", int.class, FieldAttribute.PRIMARY_KEY);
        comentarioFavoritoSchema.addField("idUsuario", Integer.class);
        comentarioFavoritoSchema.addField("userName", String.class);
        comentarioFavoritoSchema.addField("rating", int.class);
        comentarioFavoritoSchema.addField("text", String.class);
        comentarioFavoritoSchema.addField("fechaModificacion", String.class);

        // get returns null for a class absent from the schema, so this step assumes
        // RealmAnnouncer, RealmAviso and RealmHttpRequest already exist.
        RealmObjectSchema announcerSchema = schema.get("RealmAnnouncer");
        announcerSchema.addField("nombreInmobiliaria", String.class);
        announcerSchema.addField("nombreAnunciante", String.class);

        RealmObjectSchema avisoFavoritoSchema = schema.createWithPrimaryKeyField("RealmAvisoFavorito", "id", int.class);
        avisoFavoritoSchema.addRealmObjectField("realmAviso", schema.get("RealmAviso"));
        avisoFavoritoSchema.addField("rating", Float.class);
        avisoFavoritoSchema.addField("fechaAgregado", String.class);
        avisoFavoritoSchema.addField("pendingToDelete", boolean.class);
        avisoFavoritoSchema.addRealmListField("comentarios", comentarioFavoritoSchema);

        RealmObjectSchema userDataSchema = schema.create("UserData");
        userDataSchema.addField("type", Integer.class);
        userDataSchema.addField("intValue1", Integer.class);
        userDataSchema.addField("intValue2", Integer.class);

        // RealmPendingRequest is built before the two request classes below that link to it.
        RealmObjectSchema pendingRequestSchema = schema.create("RealmPendingRequest");
        pendingRequestSchema.addRealmObjectField("realmHttpRequest", schema.get("RealmHttpRequest"));
        pendingRequestSchema.addRealmObjectField("userData", userDataSchema);

        RealmObjectSchema avisoFavoritoRequestSchema = schema.create("RealmAvisoFavoritoRequest");
        avisoFavoritoRequestSchema.addField("avisoId", int.class);
        avisoFavoritoRequestSchema.addField("avisoFavoritoId", int.class);
        avisoFavoritoRequestSchema.addField("tableroId", int.class);
        avisoFavoritoRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);

        RealmObjectSchema integranteFavoritoSchema = schema.createWithPrimaryKeyField("RealmIntegranteFavorito", "id", int.class, FieldAttribute.REQUIRED);
        integranteFavoritoSchema.addField("boardPrivilege", String.class);
        integranteFavoritoSchema.addField("email", String.class);
        integranteFavoritoSchema.addField("userId", Integer.class, FieldAttribute.INDEXED);

        RealmObjectSchema tableroFavoritoSchema = schema.createWithPrimaryKeyField("RealmTableroFavorito", "id", int.class);
        tableroFavoritoSchema.addField("name", String.class);
        tableroFavoritoSchema.addField("description", String.class);
        tableroFavoritoSchema.addField("urlIcon", String.class);
        tableroFavoritoSchema.addField("type", String.class);
        tableroFavoritoSchema.addField("privilege", String.class);
        tableroFavoritoSchema.addRealmListField("integrantes", integranteFavoritoSchema);
        tableroFavoritoSchema.addRealmListField("avisos", avisoFavoritoSchema);

        RealmObjectSchema mensajeRequestSchema = schema.get("RealmMensajeRequest");
        mensajeRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);
        // Moves each stored message request's realmHttpRequest link into a new RealmPendingRequest
        // object and points pendingRequest at it. This has to run before the removeField below,
        // because the old link is gone once that field is removed.
        mensajeRequestSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                DynamicRealmObject pendingRequest = obj.getDynamicRealm().createObject("RealmPendingRequest");
                pendingRequest.set("realmHttpRequest", obj.get("realmHttpRequest"));
                obj.set("pendingRequest", pendingRequest);
            }
        });
        mensajeRequestSchema.removeField("realmHttpRequest");

        // Removing a class also drops every row stored in it, and nothing is copied out of
        // FavoritesWrapper or RealmFavoriteAviso first.
        schema.remove("FavoritesWrapper");
        schema.remove("RealmFavoriteAviso");
    }

    private void migrate_3_to_4(RealmSchema schema) {
        // This guard lets a database where RealmMessage was never created still pass this step.
        if(schema.contains("RealmMessage")) {
            schema.remove("RealmMessage");
        }
        RealmObjectSchema announcerSchema = schema.get("RealmAnnouncer");
        // The 2→3 step already adds these two fields, so the guards keep this step from adding
        // them a second time; the two email fields below are new and unguarded.
        if(!announcerSchema.hasField("nombreInmobiliaria")) {
            announcerSchema.addField("nombreInmobiliaria", String.class);
        }
        if(!announcerSchema.hasField("nombreAnunciante")) {
            announcerSchema.addField("nombreAnunciante", String.class);
        }
        announcerSchema.addField("emailUsuario", String.class);
        announcerSchema.addField("emailContacto", String.class);

        RealmObjectSchema avisoSchema = schema.get("RealmAviso");

        RealmObjectSchema conversacionParticipanteSchema = schema.createWithPrimaryKeyField("RealmConversacionParticipante", "id", int.class, FieldAttribute.PRIMARY_KEY);
        conversacionParticipanteSchema.addField("idUsuario", Integer.class);
        conversacionParticipanteSchema.addField("email", String.class);
        conversacionParticipanteSchema.addField("status", int.class);
        conversacionParticipanteSchema.addField("statusDate", String.class);

        // Unlike the other new classes here, RealmConversacionMensaje has no primary key: id is an
        // ordinary int and pendingId is nullable.
        RealmObjectSchema conversacionMensajeSchema = schema.create("RealmConversacionMensaje");
        conversacionMensajeSchema.addField("id", int.class);
        conversacionMensajeSchema.addField("pendingId", Integer.class);
        conversacionMensajeSchema.addField("date", String.class);
        conversacionMensajeSchema.addField("content", String.class);
        conversacionMensajeSchema.addField("idParticipante", Integer.class);
        conversacionMensajeSchema.addField("remitente_id", Integer.class);
        conversacionMensajeSchema.addField("remitente_idAnnouncer", Integer.class);
        conversacionMensajeSchema.addField("remitente_idUsuario", Integer.class);
        conversacionMensajeSchema.addField("remitente_email", String.class);
        conversacionMensajeSchema.addField("remitente_phone", String.class);
        conversacionMensajeSchema.addField("remitente_name", String.class);
        conversacionMensajeSchema.addField("remitente_status_id", Integer.class);
        conversacionMensajeSchema.addField("remitente_status_date", String.class);
        conversacionMensajeSchema.addField("status", Integer.class);

        RealmObjectSchema conversacionSchema = schema.createWithPrimaryKeyField("RealmConversacion", "id", int.class, FieldAttribute.PRIMARY_KEY);
        conversacionSchema.addField("asunto", String.class);
        conversacionSchema.addField("cantMensajes", int.class);
        conversacionSchema.addRealmListField("participantes", conversacionParticipanteSchema);
        conversacionSchema.addRealmObjectField("lastMessage", conversacionMensajeSchema);
        conversacionSchema.addRealmObjectField("aviso", avisoSchema);
        conversacionSchema.addRealmObjectField("announcer", schema.get("RealmAnnouncer"));
        conversacionSchema.addRealmListField("messages", conversacionMensajeSchema);

        // RealmUniqueKey is keyed by a String name and holds one count per name.
        RealmObjectSchema uniqueKeySchema = schema.createWithPrimaryKeyField("RealmUniqueKey", "name", String.class, FieldAttribute.PRIMARY_KEY);
        uniqueKeySchema.addField("count", int.class);

        RealmObjectSchema pendingRequestSchema = schema.get("RealmPendingRequest");

        // RealmMensajeRequest is deleted with all its rows and recreated with an int primary key
        // id plus the pendingRequest link. The rows migrated into it by step 2→3 are not carried
        // over.
        schema.remove("RealmMensajeRequest");
        RealmObjectSchema mensajeRequestSchema = schema.createWithPrimaryKeyField("RealmMensajeRequest", "id", int.class, FieldAttribute.PRIMARY_KEY);
        mensajeRequestSchema.addRealmObjectField("pendingRequest", pendingRequestSchema);
    }

    private void migrate_4_to_5(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema avisoSchema = schema.get("RealmAviso");

        RealmObjectSchema realmAvisoIgnored = schema.createWithPrimaryKeyField("RealmAvisoIgnored", "id", int.class, FieldAttribute.PRIMARY_KEY);
        realmAvisoIgnored.addRealmObjectField("realmAviso", avisoSchema);

        RealmObjectSchema ignoredWrapper = schema.get("IgnoredWrapper");

        ignoredWrapper.addField("migrationStatus", int.class);

        // Sets migrationStatus to 0 on each IgnoredWrapper row that already exists.
        ignoredWrapper.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                obj.set("migrationStatus", 0);
            }
        });
    }

    private void migrate_5_to_6(DynamicRealm realm, RealmSchema schema) {
        // RealmAlert has no primary key; id is a plain int and activa is a nullable Boolean.
        RealmObjectSchema realmAlertSchema = schema.create("RealmAlert");
        realmAlertSchema.addField("id", int.class);
        realmAlertSchema.addField("nombre", String.class);
        realmAlertSchema.addField("url", String.class);
        realmAlertSchema.addField("activa", Boolean.class);
        realmAlertSchema.addField("fechaCreacion", String.class);
        realmAlertSchema.addField("fechaUltimaActualizacion", String.class);
        realmAlertSchema.addField("idSistema", int.class);
        realmAlertSchema.addField("token", String.class);

        RealmObjectSchema realmSearchModel = schema.get("RealmSearchModel");
        realmSearchModel.addRealmObjectField("alert", realmAlertSchema);

        RealmObjectSchema placeSearchFilterSchema = schema.get("RealmPlaceSearchFilter");
        // The seven numeric id fields are dropped and seven String Codigo fields are added in
        // their place. No values are converted, so stored filters end up with all seven codes
        // null.
        placeSearchFilterSchema.removeField("idSubBarrio");
        placeSearchFilterSchema.removeField("idBarrio");
        placeSearchFilterSchema.removeField("idLocalidad");
        placeSearchFilterSchema.removeField("idPartido");
        placeSearchFilterSchema.removeField("idProvincia");
        placeSearchFilterSchema.removeField("idRegionBusqueda");
        placeSearchFilterSchema.removeField("idPais");
        placeSearchFilterSchema.addField("CodigoSubBarrio", String.class);
        placeSearchFilterSchema.addField("CodigoBarrio", String.class);
        placeSearchFilterSchema.addField("CodigoLocalidad", String.class);
        placeSearchFilterSchema.addField("CodigoPartido", String.class);
        placeSearchFilterSchema.addField("CodigoProvincia", String.class);
        placeSearchFilterSchema.addField("CodigoRegionBusqueda", String.class);
        placeSearchFilterSchema.addField("CodigoPais", String.class);

        RealmObjectSchema realmDatoComun = schema.get("RealmDatoComun");
        // Existing rows get null for tipoDeDatoComun and 0 for the two int fields.
        realmDatoComun.addField("tipoDeDatoComun", String.class);
        realmDatoComun.addField("drawableIdSmall", int.class);
        realmDatoComun.addField("drawableIdBig", int.class);
    }

    private void migrate_6_to_7(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema integranteFavoritoSchema = schema.get("RealmIntegranteFavorito");
        integranteFavoritoSchema.addField("invitationStatus", String.class);
        integranteFavoritoSchema.addField("invitationDate", String.class);
        integranteFavoritoSchema.addField("responseDate", String.class);
        // Marks every stored member as ACCEPTED and stamps both dates with the migration time.
        // Calendar.getInstance() is read separately for each date, so the two stamps can differ
        // slightly.
        integranteFavoritoSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                //Al transformar todos estan aceptados
                obj.set("invitationStatus", InvitationStatus.ACCEPTED.getId());
                obj.set("invitationDate", Utils.getDorvetixDate(Calendar.getInstance().getTime()));
                obj.set("responseDate", Utils.getDorvetixDate(Calendar.getInstance().getTime()));
            }
        });

        RealmObjectSchema tableroFavoritoSchema = schema.get("RealmTableroFavorito");
        tableroFavoritoSchema.addField("invitationStatus", String.class);
        tableroFavoritoSchema.addField("pendingMembersCount", int.class);
        tableroFavoritoSchema.addField("rejectedMembersCount", int.class);
        // Stored boards likewise become ACCEPTED, with zero pending and zero rejected members.
        tableroFavoritoSchema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                //Al transformar todos estan aceptados
                obj.set("invitationStatus", InvitationStatus.ACCEPTED.getId());
                obj.set("pendingMembersCount", 0);
                obj.set("rejectedMembersCount", 0);
            }
        });

        RealmObjectSchema comentarioFavoritoSchema = schema.get("RealmComentarioFavorito");
        // The old per-comment rating is discarded rather than copied. Ratings now live in the
        // RealmCalificacionFavorito list added to RealmAvisoFavorito below, and that list starts
        // empty for stored rows.
        comentarioFavoritoSchema.removeField("rating");

        RealmObjectSchema calificacionFavoritoSchema = schema.createWithPrimaryKeyField("RealmCalificacionFavorito", "id", int.class, FieldAttribute.PRIMARY_KEY);
        calificacionFavoritoSchema.addField("rating", int.class);
        calificacionFavoritoSchema.addField("modificationDate", String.class);
        calificacionFavoritoSchema.addField("userName", String.class);
        calificacionFavoritoSchema.addField("userId", int.class);

        RealmObjectSchema avisoFavoritoSchema = schema.get("RealmAvisoFavorito");
        avisoFavoritoSchema.addRealmListField("calificaciones", calificacionFavoritoSchema);
    }

    private void migrate_7_to_8(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema userDataSchema = schema.get("UserData");
        // type is dropped and id is added as a nullable Integer, so stored UserData rows have a
        // null id after this step.
        userDataSchema.removeField("type");
        userDataSchema.addField("id", Integer.class);
    }

    private void migrate_8_to_9(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema avisoSchema = schema.get("RealmAviso");
        // Both new String fields start as null on every stored aviso.
        avisoSchema.addField("direccionPiso", String.class);
        avisoSchema.addField("direccionDepartamento", String.class);
    }

    private void migrate_9_to_10(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema announcerSchema = schema.get("RealmAnnouncer");
        // The same field is added to both classes, and it is null on every row already stored.
        announcerSchema.addField("telefonoWhatsApp", String.class);
        RealmObjectSchema avisoSchema = schema.get("RealmAviso");
        avisoSchema.addField("telefonoWhatsApp", String.class);
    }

    private void migrate_10_to_11(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema prefRatingSchema = schema.get("RealmPrefRating");
        // Long is the boxed, nullable type, so stored ratings get a null timestamp rather than 0.
        prefRatingSchema.addField("ratingTimeStamp", Long.class);
    }
}
