/*
 * Stand-in for the portal's server (see PortalServer): login, social login, registration, password recovery and
 * the user's data; favourite boards (list, create, favourites, comments, ratings, members, invitations); discarded
 * listings and their notes; saved searches and alerts; visits; conversations and messages (list, send, contact the
 * advertiser); devices, system settings, appraisal, contact us, uploads and the tracker's events (accepted, kept).
 * The data file's message dates count from the day the server starts: on load they all move by one span so the
 * newest is now, keeping their spacing (the app lists the last 30 days only).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.PortalServer.bool;
import static server.PortalServer.entity;
import static server.PortalServer.fold;
import static server.PortalServer.now;
import static server.PortalServer.num;
import static server.PortalServer.obj;
import static server.PortalServer.str;

/**
 * Serves account, board, discard, alert, visit, conversation and upload routes by registering
 * handlers on the PortalServer it is given. Handlers read and edit the JSON records of s.list
 * collections in place, so changes last while the server runs, and reset codes live only in this
 * object's map. Callers come from the request token through r.needUser() or r.user(), and access
 * checks compare that user's Id or UserName with record fields. Boards nest members and
 * favourites, favourites nest comments and ratings, and the private helpers find these, check
 * membership and number new entries above the largest id in use.
 */
class Accounts {

    /**
     * Fields a request may set on a user record, used by copy() at registration and in edits; Id,
     * UserName, Password, IdVendedor and Roles are absent, so copy() never changes them,
     * registration sets them itself and editUser handles Password on its own.
     */
    private static final String[] USER_FIELDS = {"Nombre", "Apellido", "Telefono", "AceptaContenidos", "UltimasHerramientas", "VisibleParaOtros",
            "Promociones", "NoticiasMercado", "EsWeb", "AprobadoAlertas"};

    private final PortalServer s;
    private final Listings listings;
    /** Password recovery codes, code to user id. */
    private final Map<String, Integer> resetCodes = new HashMap<>();

    /**
     * Creates the listings helper on the same server, then finds the newest message date and adds
     * the gap from it to now() to every message. For example, if the newest message is 100 days
     * old, all move 100 days later, and one 3 days older than the newest ends 3 days before now.
     */
    Accounts(PortalServer s) {
        this.s = s;
        this.listings = new Listings(s);
        // Starting from LocalDateTime.MIN lets the first parsed date win; with no messages at all
        // newest stays MIN, but the second loop then has nothing to shift.
        LocalDateTime newest = LocalDateTime.MIN;
        for (JsonElement c : s.list("conversaciones")) {
            for (JsonElement m : c.getAsJsonObject().getAsJsonArray("Mensajes")) newest = max(newest, LocalDateTime.parse(str(m.getAsJsonObject(), "Fecha")));
        }
        // now() and every stored Fecha must be text that LocalDateTime.parse accepts, or
        // construction fails with a DateTimeParseException.
        Duration by = Duration.between(newest, LocalDateTime.parse(now()));
        for (JsonElement c : s.list("conversaciones")) {
            for (JsonElement m : c.getAsJsonObject().getAsJsonArray("Mensajes")) {
                // Shifted dates are written back with DATE, which keeps whole seconds, so they
                // share the fixed-width form that /conversaciones/listado compares as text.
                m.getAsJsonObject().addProperty("Fecha", LocalDateTime.parse(str(m.getAsJsonObject(), "Fecha")).plus(by).format(DATE));
            }
        }
    }

    /**
     * Fixed-width, year-to-second pattern without zone, so text order equals time order for the
     * values it writes.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Ties return b, the same instant either way.
     */
    private static LocalDateTime max(LocalDateTime a, LocalDateTime b) {
        return a.isAfter(b) ? a : b;
    }

    /**
     * Binds each route to a handler on s; handlers return a JSON value, null, a Redirect or a Raw
     * body, and report failures by throwing PortalServer.HttpError with a status and message.
     */
    void register() {
        // Users
        s.post("/Usuarios/login", r -> {
            JsonObject req = r.obj();
            JsonObject u = userByName(str(req, "Usuario"));
            // An unknown user name and a wrong password give the same 401 and message; a user
            // without a stored Password, such as one made by social login, never passes here.
            if (u == null || !passwordMatches(str(u, "Password"), str(req, "Password"))) throw new PortalServer.HttpError(401, "Usuario o contraseña incorrectos");
            return login(u);
        });
        s.post("/Usuarios/sociallogin", r -> {
            JsonObject req = r.obj();
            // Only the presence of email and tokenSocial is checked; the user is then picked by
            // e-mail alone, and an unknown e-mail makes a new user with no Password, who can log
            // in only through this route.
            if (str(req, "email") == null || str(req, "tokenSocial") == null) throw new PortalServer.HttpError(401, "Inicio de sesión social no válido");
            JsonObject u = userByName(str(req, "email"));
            if (u == null) {
                // Splits the sent name at its first space: 'A B C' gives Nombre 'A' and Apellido
                // 'B C'; a missing nombre becomes the text 'null' through String.valueOf.
                String[] name = String.valueOf(str(req, "nombre")).split(" ", 2);
                u = obj("Id", s.newId("usuarios", "Id"), "UserName", str(req, "email"), "Nombre", name[0], "Apellido", name.length > 1 ? name[1] : "",
                        "AceptaContenidos", true, "EsWeb", false, "IdVendedor", 0, "Roles", new JsonArray());
                s.list("usuarios").add(u);
            }
            return login(u);
        });
        s.post("/Usuarios/logout", r -> {
            // Succeeds even without a token; logout answers an empty object where unlink below
            // answers null.
            if (r.token() != null) s.tokens.remove(r.token());
            return new JsonObject();
        });
        s.post("/Usuarios/unlink", r -> {
            if (r.token() != null) s.tokens.remove(r.token());
            return null;
        });
        s.post("/Usuarios/reseteoPassword", r -> {
            // An e-mail matching no user, compared trimmed and ignoring case by userByName, gives
            // 400.
            JsonObject u = userByName(r.q("email"));
            if (u == null) throw new PortalServer.HttpError(400, "No existe un usuario con ese email");
            // The code the e-mail would carry: fixed per user, so a test can type it.
            resetCodes.put("RESET" + num(u, "Id", 0), num(u, "Id", 0));
            // The event carries the code too, as nothing else passes it on; asking again for the
            // same user rewrites the same map entry with the same code.
            s.event("reseteoPassword", obj("email", r.q("email"), "codigo", "RESET" + num(u, "Id", 0)));
            return null;
        });
        s.get("/Usuarios/ComprobarCodigoReseteo", r -> {
            // Only checks the code, which stays valid until CambiarPassword consumes it; a missing
            // codigo becomes the text 'null', never a key, so it gives 404.
            if (!resetCodes.containsKey(String.valueOf(r.q("codigo")))) throw new PortalServer.HttpError(404, "Código no válido");
            return null;
        });
        s.put("/Usuarios/CambiarPassword", r -> {
            // remove makes each code work once: a second change with the same code gives 404 until
            // reseteoPassword is called again.
            Integer id = resetCodes.remove(String.valueOf(r.q("codigo")));
            if (id == null) throw new PortalServer.HttpError(404, "Código no válido");
            // The new password is stored exactly as sent; passwordMatches accepts it on login when
            // the app sends the same text.
            s.need("usuarios", "Id", id).addProperty("Password", r.q("password"));
            return null;
        });
        s.get("/Usuarios/validarEmail", r -> {
            // Answers null when the e-mail belongs to a user and 404 otherwise.
            if (userByName(r.q("email")) == null) throw new PortalServer.HttpError(404, "No existe un usuario con ese email");
            return null;
        });
        s.get("/Usuarios/ReEnviarConfirmacion", r -> {
            if (userByName(r.q("email")) == null) throw new PortalServer.HttpError(404, "No existe un usuario con ese email");
            // The resend is only recorded through s.event.
            s.event("ReEnviarConfirmacion", obj("email", r.q("email")));
            return null;
        });
        s.get("/Usuarios/all", r -> {
            r.needUser();
            // fold is applied to the query and to both candidates; a user matches when its
            // UserName or its 'Nombre Apellido' contains the query, and a missing Nombre or
            // Apellido enters that text as 'null'.
            String text = fold(r.q("userName"));
            JsonArray items = new JsonArray();
            for (JsonElement e : s.list("usuarios")) {
                JsonObject u = e.getAsJsonObject();
                if (fold(str(u, "UserName")).contains(text) || fold(str(u, "Nombre") + " " + str(u, "Apellido")).contains(text)) items.add(usuario(u));
            }
            // All matches go on one page, so PageSize and TotalCount both equal the number of
            // matches and TotalPages is always 1.
            return obj("Items", items, "PageSize", items.size(), "TotalCount", items.size(), "CurrentPage", 1, "TotalPages", 1, "IsEmpty", items.size() == 0);
        });
        s.get("/Usuarios/Email", r -> {
            JsonObject u = userByName(r.q("email"));
            // An unknown e-mail gives an object with Id 0 instead of an error; a known one gives
            // the user without Password.
            return u == null ? obj("Id", 0) : usuario(u);
        });
        s.get("/Usuarios", r -> usuario(r.needUser()));
        s.post("/Usuarios", r -> {
            JsonObject req = r.obj();
            // UserName and Password are required, and a UserName already in use, compared trimmed
            // and ignoring case, is refused with 400.
            if (str(req, "UserName") == null || str(req, "Password") == null) throw new PortalServer.HttpError(400, "Faltan el email o la contraseña");
            if (userByName(str(req, "UserName")) != null) throw new PortalServer.HttpError(400, "Ya existe un usuario con ese email");
            int id = s.newId("usuarios", "Id");
            // Server-set fields come first; copy() then adds only USER_FIELDS from the request, so
            // it cannot change Id, IdVendedor or Roles. The Password is stored as sent, hashed
            // when it comes from the app.
            JsonObject u = obj("Id", id, "UserName", str(req, "UserName"), "Password", str(req, "Password"), "IdVendedor", 0, "Roles", new JsonArray());
            copy(req, u);
            s.list("usuarios").add(u);
            return entity(id);
        });
        // Both verbs run editUser; PATCH answers its null and PUT an empty object.
        s.patch("/Usuarios/{id}", r -> editUser(r));
        s.put("/Usuarios/{id}", r -> {
            editUser(r);
            return new JsonObject();
        });
        s.post("/Dispositivos", r -> {
            // Device registration is only recorded as an event.
            s.event("dispositivo", r.json());
            return new JsonObject();
        });
        // The path id is not read: every id gets the single sistema entry of s.data.
        s.get("/sistemas/{id}", r -> s.data.get("sistema"));

        // Boards
        s.get("/Tableros", r -> boards(r.needUser(), "Aceptada"));
        // Boards where the caller's membership is Pendiente, summarised as in /Tableros, which
        // lists the Aceptada ones.
        s.get("/Tableros/pendientes", r -> boards(r.needUser(), "Pendiente"));
        s.get("/Tableros/resumen", r -> {
            JsonObject u = r.needUser();
            // n counts the caller's memberships by state in estados order; a membership in any
            // other state, or none, adds nothing, so Cantidad is the sum of the three.
            int[] n = new int[3];
            String[] estados = {"Aceptada", "Pendiente", "Rechazada"};
            for (JsonObject t : tableros()) {
                JsonObject m = member(t, u);
                for (int i = 0; i < 3; i++) if (m != null && estados[i].equals(str(m, "EstadoInvitacion"))) n[i]++;
            }
            return obj("Aceptados", obj("Cantidad", n[0]), "Pendientes", obj("Cantidad", n[1]), "Rechazados", obj("Cantidad", n[2]), "Cantidad", n[0] + n[1] + n[2]);
        });
        s.get("/Tableros/aviso", r -> {
            JsonObject u = r.needUser();
            JsonArray a = new JsonArray();
            for (JsonObject t : myBoards(u)) {
                for (JsonElement f : t.getAsJsonArray("Favoritos")) {
                    // A missing idAviso becomes -1, which matches no favourite because favourites
                    // without IdAviso read as 0; only boards the caller accepted are searched.
                    if (num(f.getAsJsonObject(), "IdAviso", 0) == r.qInt("idAviso", -1)) {
                        a.add(obj("IdFavorito", num(f.getAsJsonObject(), "Id", 0), "IdTablero", num(t, "Id", 0), "Tipo", str(t, "Tipo")));
                    }
                }
            }
            return a;
        });
        // Ids of the favourites on every accepted board, the personal board included once it
        // exists.
        s.get("/Tableros/favoritos/avisos/all", r -> favouriteIds(myBoards(r.needUser())));
        // A GET here creates the personal board on first use, through personal().
        s.get("/Tableros/personal/favoritos/ids", r -> favouriteIds(List.of(personal(r.needUser()))));
        // One page of up to 1000 favourites from the start.
        s.get("/Tableros/personal/favoritos", r -> favourites(personal(r.needUser()), 0, 1000));
        s.post("/Tableros/personal/favoritos", r -> addFavourite(personal(r.needUser()), r));
        s.delete("/Tableros/personal/favoritos/{idFav}", r -> {
            removeFavourite(personal(r.needUser()), r.pathInt(0));
            return null;
        });
        s.post("/Tableros", r -> {
            JsonObject u = r.needUser();
            JsonObject req = r.obj();
            int id = s.newId("tableros", "Id");
            JsonArray members = new JsonArray();
            // The creator joins as Propietario with an accepted invitation, so the new board
            // appears in GET /Tableros at once and passes board()'s admin check.
            members.add(obj("Id", newMemberId(), "IdUsuario", num(u, "Id", 0), "Privilegio", "Propietario", "EstadoInvitacion", "Aceptada", "FechaInvitacion", now()));
            s.list("tableros").add(obj("Id", id, "Nombre", str(req, "Nombre"), "Descripcion", str(req, "Descripcion"), "Tipo", "Compartido",
                    "IdUsuario", num(u, "Id", 0), "FechaCreacion", now(), "Integrantes", members, "Favoritos", new JsonArray()));
            return entity(id);
        });
        s.put("/Tableros/{id}", r -> {
            // board() with admin true: any member whose Privilegio is not Invitado may edit.
            JsonObject t = board(r, r.pathInt(0), true);
            JsonObject req = r.obj();
            // Only fields present in the request change; FechaModificacion is stamped either way.
            if (req.has("Nombre")) t.addProperty("Nombre", str(req, "Nombre"));
            if (req.has("Descripcion")) t.addProperty("Descripcion", str(req, "Descripcion"));
            t.addProperty("FechaModificacion", now());
            return null;
        });
        s.delete("/Tableros/{id}", r -> {
            JsonObject t = board(r, r.pathInt(0), true);
            // Members, favourites, comments and ratings are nested in the board, so they go with
            // it; removing the personal board lets personal() make a new one later.
            s.list("tableros").remove(t);
            return null;
        });
        // Membership in any invitation state is enough to read; start and rows page the
        // favourites.
        s.get("/Tableros/{id}/favoritos/full", r -> favourites(board(r, r.pathInt(0), false), r.qInt("start", 0), r.qInt("rows", 1000)));
        // Any member may add; a listing already on the board returns its existing favourite id.
        s.post("/Tableros/{id}/favoritos", r -> addFavourite(board(r, r.pathInt(0), false), r));
        s.delete("/Tableros/{id}/favoritos/{idFav}", r -> {
            // find gives 404 when the favourite id is not on this board.
            removeFavourite(board(r, r.pathInt(0), false), r.pathInt(1));
            return null;
        });
        s.get("/Tableros/favoritos/{idFav}/comentarios", r -> {
            JsonArray a = new JsonArray();
            // favourite() looks only in boards the caller accepted; each comment is copied with
            // its author's Nombre and Apellido added.
            for (JsonElement c : favourite(r, r.pathInt(0)).getAsJsonArray("Comentarios")) a.add(withUser(c.getAsJsonObject(), "Nombre", "Apellido"));
            return a;
        });
        s.post("/Tableros/favoritos/{idFav}/comentarios", r -> {
            JsonObject f = favourite(r, r.pathInt(0));
            // Comment ids are unique across all favourites of all boards: one more than the
            // largest in use.
            int id = newCommentId();
            JsonObject c = obj("Id", id, "IdUsuario", num(r.needUser(), "Id", 0), "Comentario", str(r.obj(), "Comentario"), "FechaModificacion", now());
            f.getAsJsonArray("Comentarios").add(c);
            return obj("Id", id, "Comentario", str(c, "Comentario"));
        });
        s.put("/Tableros/favoritos/{idFav}/comentarios/{id}", r -> {
            // The comment must be on that favourite, or find gives 404.
            JsonObject c = find(favourite(r, r.pathInt(0)).getAsJsonArray("Comentarios"), r.pathInt(1));
            c.addProperty("Comentario", str(r.obj(), "Comentario"));
            c.addProperty("FechaModificacion", now());
            return obj("Id", r.pathInt(1), "Comentario", str(c, "Comentario"));
        });
        s.delete("/Tableros/favoritos/{idFav}/comentarios/{id}", r -> {
            JsonArray list = favourite(r, r.pathInt(0)).getAsJsonArray("Comentarios");
            list.remove(find(list, r.pathInt(1)));
            return null;
        });
        s.get("/Tableros/favoritos/{idFav}/calificaciones", r -> {
            JsonArray a = new JsonArray();
            // Ratings carry the author's name as NombreUsuario and ApellidoUsuario, unlike
            // comments.
            for (JsonElement c : favourite(r, r.pathInt(0)).getAsJsonArray("Calificaciones")) a.add(withUser(c.getAsJsonObject(), "NombreUsuario", "ApellidoUsuario"));
            return a;
        });
        s.put("/Tableros/favoritos/{idFav}/calificaciones", r -> {
            JsonObject u = r.needUser();
            JsonArray list = favourite(r, r.pathInt(0)).getAsJsonArray("Calificaciones");
            JsonObject mine = null;
            // Each user keeps one rating per favourite: the loop finds the caller's (the last one
            // if several), and a new one is added only when none exists.
            for (JsonElement e : list) if (num(e.getAsJsonObject(), "IdUsuario", 0) == num(u, "Id", 0)) mine = e.getAsJsonObject();
            if (mine == null) {
                mine = obj("Id", newRatingId(), "IdUsuario", num(u, "Id", 0));
                list.add(mine);
            }
            // Calificacion is read with num, defaulting to 0 when absent.
            mine.addProperty("Calificacion", num(r.obj(), "Calificacion", 0));
            mine.addProperty("FechaModificacion", now());
            return withUser(mine, "NombreUsuario", "ApellidoUsuario");
        });
        s.delete("/Tableros/favoritos/{idFav}/calificaciones/{id}", r -> {
            JsonArray list = favourite(r, r.pathInt(0)).getAsJsonArray("Calificaciones");
            // Removes the rating with that id; find gives 404 when it is not on the favourite.
            list.remove(find(list, r.pathInt(1)));
            return null;
        });
        s.get("/Tableros/{id}/integrantes/ME", r -> {
            JsonObject t = board(r, r.pathInt(0), false);
            // board() has already required a membership, so member() finds the caller's entry
            // here.
            return integrante(t, member(t, r.needUser()));
        });
        s.get("/Tableros/{id}/integrantes", r -> {
            JsonObject t = board(r, r.pathInt(0), false);
            JsonArray a = new JsonArray();
            // Every member is listed, pending and rejected ones included.
            for (JsonElement m : t.getAsJsonArray("Integrantes")) a.add(integrante(t, m.getAsJsonObject()));
            return a;
        });
        s.post("/Tableros/{id}/integrantes", r -> {
            JsonObject t = board(r, r.pathInt(0), true);
            JsonObject req = r.obj();
            // The invitee is found by Email when one is sent, otherwise by IdUsuario; an unknown
            // e-mail is kept on the member with IdUsuario 0, and member() later matches it by
            // e-mail once a user with that UserName exists.
            JsonObject invited = str(req, "Email") != null ? userByName(str(req, "Email")) : s.byId("usuarios", "Id", num(req, "IdUsuario", 0));
            int id = newMemberId();
            t.getAsJsonArray("Integrantes").add(obj("Id", id, "IdUsuario", invited == null ? 0 : num(invited, "Id", 0), "Email", str(req, "Email"),
                    "Privilegio", str(req, "Privilegio") == null ? "Invitado" : str(req, "Privilegio"), "EstadoInvitacion", "Pendiente", "FechaInvitacion", now()));
            return entity(id);
        });
        s.patch("/Tableros/{id}/integrantes/{idInt}", r -> {
            JsonObject t = board(r, r.pathInt(0), false);
            // Membership is enough (admin false) to patch any member of the board, found by its
            // id.
            patchMember(find(t.getAsJsonArray("Integrantes"), r.pathInt(1)), r.obj());
            return null;
        });
        s.patch("/Tableros/{id}/integrantes", r -> {
            // Patches the caller's own entry, in any invitation state; sending EstadoInvitacion
            // Aceptada is how a pending invitee joins, and patchMember then stamps FechaRespuesta.
            JsonObject t = s.need("tableros", "Id", r.pathInt(0));
            JsonObject m = member(t, r.needUser());
            if (m == null) throw new PortalServer.HttpError(403, "No es integrante del tablero");
            patchMember(m, r.obj());
            return null;
        });
        s.delete("/Tableros/{id}/integrantes/{idInt}", r -> {
            JsonObject t = board(r, r.pathInt(0), false);
            JsonArray list = t.getAsJsonArray("Integrantes");
            // Membership is enough to remove any member by id; find gives 404 for an id not on
            // this board.
            list.remove(find(list, r.pathInt(1)));
            return null;
        });
        s.post("/Tableros/{id}/invitaciones", r -> {
            JsonObject t = board(r, r.pathInt(0), true);
            // A random UUID is the link token matched by PATCH /Tableros/invitaciones/{token}.
            String token = UUID.randomUUID().toString();
            String privilegio = str(r.obj(), "Privilegio") == null ? "Invitado" : str(r.obj(), "Privilegio");
            // Invitation ids come from newMemberId, which looks above both members and
            // invitations, so ids made here never repeat between the two.
            int id = newMemberId();
            s.list("invitaciones").add(obj("Id", id, "IdTablero", num(t, "Id", 0), "Token", token, "Privilegio", privilegio));
            return obj("Id", id, "IdTablero", num(t, "Id", 0), "Token", token, "Privilegio", privilegio);
        });
        s.patch("/Tableros/invitaciones/{token}", r -> {
            JsonObject u = r.needUser();
            JsonObject inv = null;
            // The last invitation with that token wins; the invitation is not removed, so the same
            // link admits further users.
            for (JsonElement e : s.list("invitaciones")) if (r.path(0).equals(str(e.getAsJsonObject(), "Token"))) inv = e.getAsJsonObject();
            if (inv == null) throw new PortalServer.HttpError(404, "La invitación no existe");
            JsonObject t = s.need("tableros", "Id", num(inv, "IdTablero", 0));
            JsonObject m = member(t, u);
            // A caller already on the board, by id or e-mail, keeps their entry and privilege;
            // only new members get the invitation's Privilegio.
            if (m == null) {
                m = obj("Id", newMemberId(), "IdUsuario", num(u, "Id", 0), "Privilegio", str(inv, "Privilegio"), "FechaInvitacion", now());
                t.getAsJsonArray("Integrantes").add(m);
            }
            // Aceptado true accepts and anything else rejects; either answer stamps
            // FechaRespuesta.
            m.addProperty("EstadoInvitacion", bool(r.obj(), "Aceptado") ? "Aceptada" : "Rechazada");
            m.addProperty("FechaRespuesta", now());
            return entity(num(m, "Id", 0));
        });

        // Discarded listings
        s.get("/Ignorados/ids", r -> {
            JsonArray a = new JsonArray();
            // Only the id, listing id and reason of each of the caller's discards, without listing
            // details.
            for (JsonObject i : ignored(r.needUser())) a.add(obj("Id", num(i, "Id", 0), "IdAviso", num(i, "IdAviso", 0), "Motivo", str(i, "Motivo")));
            return a;
        });
        s.get("/Ignorados", r -> {
            List<JsonObject> mine = ignored(r.needUser());
            List<JsonObject> avisos = new ArrayList<>();
            for (JsonObject i : mine) {
                JsonObject a = s.byId("avisos", "IdAviso", num(i, "IdAviso", 0));
                // Discards whose listing no longer exists are skipped, so numFound counts only
                // listings still present.
                if (a == null) continue;
                JsonObject full = listings.aviso(a);
                full.addProperty("Motivo", str(i, "Motivo"));
                avisos.add(full);
            }
            int start = r.qInt("start", 0);
            // start and rows (default 20) page the listings left after the skip.
            return obj("Results", PortalServer.page(avisos, start, r.qInt("rows", 20)), "Paging", obj("start", start, "numFound", avisos.size()));
        });
        // ignore() returns the existing record's id when the listing is already discarded.
        s.post("/Ignorados", r -> entity(ignore(r.needUser(), r.qInt("idAviso", 0))));
        s.post("/Ignorados/BulkInsert", r -> {
            JsonObject u = r.needUser();
            // The body is a JSON array of listing ids, each passed to ignore() in order.
            for (JsonElement e : r.json().getAsJsonArray()) ignore(u, e.getAsInt());
            return null;
        });
        s.delete("/Ignorados", r -> {
            JsonObject u = r.needUser();
            // ignored() returns a new list, so removing from s.list while looping over it does not
            // disturb the loop; every record of the caller for that listing goes.
            for (JsonObject i : ignored(u)) if (num(i, "IdAviso", 0) == r.qInt("idAviso", 0)) s.list("ignorados").remove(i);
            return null;
        });
        s.put("/Ignorados/{id}", r -> {
            JsonObject u = r.needUser();
            // The path value matches either a discard's IdAviso or its own Id, so one value can
            // update two records; Motivo is set on each match.
            for (JsonObject i : ignored(u)) if (num(i, "IdAviso", 0) == r.pathInt(0) || num(i, "Id", 0) == r.pathInt(0)) i.addProperty("Motivo", str(r.obj(), "Motivo"));
            return null;
        });

        // Saved searches and alerts
        s.get("/Alertas", r -> {
            JsonObject u = r.needUser();
            // With an id query, answers that one alert or 404 when it belongs to another user;
            // otherwise an array of all the caller's alerts. Both omit IdUsuario through alerta().
            if (r.q("id") != null) {
                JsonObject a = s.need("alertas", "Id", r.qInt("id", 0));
                if (num(a, "IdUsuario", 0) != num(u, "Id", 0)) throw new PortalServer.HttpError(404, "No existe la alerta");
                return alerta(a);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("alertas")) if (num(e.getAsJsonObject(), "IdUsuario", 0) == num(u, "Id", 0)) out.add(alerta(e.getAsJsonObject()));
            return out;
        });
        s.post("/Alertas/WithToken", r -> {
            JsonObject u = r.needUser();
            JsonObject req = r.obj();
            int id = s.newId("alertas", "Id");
            // The Token 'alerta-' plus the id is what the /alerta/{accion}/{token} pages match;
            // IdTipoBusqueda and IdSistema default to 1 and new alerts start active.
            s.list("alertas").add(obj("Id", id, "IdUsuario", num(u, "Id", 0), "Nombre", str(req, "Nombre"), "Url", str(req, "Url"), "Activa", true,
                    "IdTipoBusqueda", num(req, "IdTipoBusqueda", 1), "FechaCreacion", now(), "FechaUltimaActualizacion", now(), "IdSistema", num(req, "IdSistema", 1),
                    "Token", "alerta-" + id));
            // The reply is the bare new id, not an object.
            return new com.google.gson.JsonPrimitive(id);
        });
        s.put("/Alertas", r -> {
            JsonObject req = r.obj();
            JsonObject a = myAlert(r, num(req, "Id", 0));
            // Only these four keys are taken, copied as raw JSON so their types stay as sent; Id
            // picks the alert and is not changed.
            for (String k : new String[]{"Nombre", "Url", "Activa", "IdTipoBusqueda"}) if (req.has(k)) a.add(k, req.get(k));
            a.addProperty("FechaUltimaActualizacion", now());
            return null;
        });
        s.post("/Alertas/Activar", r -> {
            JsonObject a = myAlert(r, r.qInt("id", 0));
            // Boolean.parseBoolean gives true only for 'true' in any case; a missing or other
            // estado deactivates.
            a.addProperty("Activa", Boolean.parseBoolean(r.q("estado")));
            a.addProperty("FechaUltimaActualizacion", now());
            return null;
        });
        s.delete("/Alertas/{id}", r -> {
            // myAlert gives 404 for alerts of other users, so only the caller's own alert is
            // removed.
            s.list("alertas").remove(myAlert(r, r.pathInt(0)));
            return null;
        });

        // The alert e-mails' links, web pages that the app's activation screen loads: /alerta/activar/TOKEN does it and
        // sends on to the page of the other action, which only shows the alert ("?hecho").
        s.get("/alerta/{accion}/{token}", r -> {
            // accion is matched ignoring case and must be activar or desactivar, else 404.
            boolean activar = r.path(0).equalsIgnoreCase("activar");
            if (!activar && !r.path(0).equalsIgnoreCase("desactivar")) throw new PortalServer.HttpError(404, "No existe la página");
            JsonObject a = null;
            // The last alert with that token wins.
            for (JsonElement e : s.list("alertas")) if (r.path(1).equals(str(e.getAsJsonObject(), "Token"))) a = e.getAsJsonObject();
            if (a == null) throw new PortalServer.HttpError(404, "No existe la alerta");
            // The first visit changes Activa and redirects to the opposite action with ?hecho;
            // that second visit only shows the state. For example, /alerta/activar/alerta-7 sets
            // Activa true, then /alerta/desactivar/alerta-7?hecho shows 'activa' without changing
            // it.
            if (r.q("hecho") == null) {
                a.addProperty("Activa", activar);
                a.addProperty("FechaUltimaActualizacion", now());
                return new PortalServer.Redirect("/alerta/" + (activar ? "desactivar/" : "activar/") + r.path(1) + "?hecho");
            }
            String html = "<html><body><h1>" + str(a, "Nombre") + "</h1><p>Alerta " + (bool(a, "Activa") ? "activa" : "inactiva") + "</p></body></html>";
            return new PortalServer.Raw(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });

        // The registration e-mail's link, a web page that the app's registration-done screen loads: /auth/confirm/CODE
        // confirms the e-mail of the code's user (fixed per user, "CONFIRM" + the user's id, so a test can use it).
        s.get("/auth/confirm/{code}", r -> {
            // Upper-casing makes 'confirm42' read as 'CONFIRM42'; at most nine digits keep
            // Integer.parseInt within range (999,999,999 at most), and substring(7) skips the
            // seven letters of CONFIRM, giving id 42.
            String code = r.path(0).toUpperCase();
            JsonObject u = code.matches("CONFIRM\\d{1,9}") ? s.byId("usuarios", "Id", Integer.parseInt(code.substring(7))) : null;
            if (u == null) throw new PortalServer.HttpError(404, "Código no válido");
            // Following the link again sets the same flag again.
            u.addProperty("EmailConfirmado", true);
            String html = "<html><body><h1>¡Registro exitoso!</h1><p>" + str(u, "UserName") + "</p></body></html>";
            return new PortalServer.Raw(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });

        // Visits
        s.post("/Visitas", r -> {
            JsonObject u = r.needUser();
            // Each call adds a record, so repeated visits are all kept; this route reads IdAviso
            // while DELETE reads idAviso.
            s.list("visitas").add(obj("IdUsuario", num(u, "Id", 0), "IdAviso", r.qInt("IdAviso", 0), "Fecha", now()));
            return null;
        });
        s.delete("/Visitas", r -> {
            JsonObject u = r.needUser();
            JsonArray list = s.list("visitas");
            // Walking backwards lets list.remove(i) drop items without shifting those not yet
            // checked.
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject v = list.get(i).getAsJsonObject();
                if (num(v, "IdUsuario", 0) == num(u, "Id", 0) && num(v, "IdAviso", 0) == r.qInt("idAviso", 0)) list.remove(i);
            }
            return null;
        });
        s.get("/Visitas/ByToken", r -> {
            JsonObject u = r.needUser();
            JsonArray a = new JsonArray();
            for (JsonElement e : s.list("visitas")) {
                // One entry per visit record, so a listing visited twice appears twice.
                if (num(e.getAsJsonObject(), "IdUsuario", 0) == num(u, "Id", 0)) a.add(obj("IdAviso", num(e.getAsJsonObject(), "IdAviso", 0), "ShowVisit", true));
            }
            return a;
        });

        // Conversations and messages
        s.get("/conversaciones/listado", r -> {
            JsonObject u = r.needUser();
            List<JsonObject> mine = new ArrayList<>();
            String estado = r.q("idEstadoConversacion");
            // all counts the caller's conversations before the date and state filters and becomes
            // TotalCountWithoutFilters.
            int all = 0;
            for (JsonElement e : s.list("conversaciones")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject p = participant(c, u);
                if (p == null) continue;
                all++;
                String fecha = lastDate(c);
                // Dates are compared as text, which follows time order for equal-width values; a
                // date-only bound is a prefix of that day's times, so as fechaHasta it leaves out
                // the whole day. A conversation without messages has date '' and fails any
                // fechaDesde.
                if (r.q("fechaDesde") != null && fecha.compareTo(r.q("fechaDesde")) < 0) continue;
                if (r.q("fechaHasta") != null && fecha.compareTo(r.q("fechaHasta")) > 0) continue;
                // idEstadoConversacion is a comma list matched against the caller's own
                // participant state: '0,1' keeps both states 0 and 1.
                if (estado != null && !estado.isEmpty() && !List.of(estado.split(",")).contains(String.valueOf(num(p, "EstadoConversacion", 0)))) continue;
                mine.add(c);
            }
            Comparator<JsonObject> byDate = Comparator.comparing(this::lastDate);
            // order 2 sorts oldest first; any other value newest first.
            mine.sort(r.qInt("order", 1) == 2 ? byDate : byDate.reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : mine) out.add(conversacion(c, u));
            // pageNumber counts pages from 1 (the app asks its page 0 as 1).
            int size = r.qInt("pageSize", 20);
            // pageNumber 1 with pageSize 20 starts at 0 and pageNumber 3 at 40; values below 1
            // count as 1.
            return obj("TotalCountWithoutFilters", all, "Result", PortalServer.page(out, (Math.max(1, r.qInt("pageNumber", 1)) - 1) * size, size));
        });
        s.get("/conversaciones/{id}/Mensajes", r -> {
            // No user is read: the messages of any conversation id are returned.
            JsonObject c = s.need("conversaciones", "Id", r.pathInt(0));
            JsonArray a = new JsonArray();
            for (JsonElement m : c.getAsJsonArray("Mensajes")) a.add(mensaje(c, m.getAsJsonObject()));
            return obj("Mensajes", a, "IdAnunciante", num(c, "IdAnunciante", 0));
        });
        s.get("/conversaciones/{id}", r -> {
            JsonObject u = r.needUser();
            JsonObject c = s.need("conversaciones", "Id", r.pathInt(0));
            // 403 unless the caller takes part by user id or e-mail.
            if (participant(c, u) == null) throw new PortalServer.HttpError(403, "No participa de la conversación");
            return conversacion(c, u);
        });
        s.get("/conversaciones", r -> {
            JsonObject u = r.user();
            // Without a token, or when no conversation on idAviso includes the caller, the reply
            // is null; otherwise the first match is returned.
            if (u == null) return null;
            for (JsonElement e : s.list("conversaciones")) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "IdAviso", 0) == r.qInt("idAviso", -1) && participant(c, u) != null) return conversacion(c, u);
            }
            return null;
        });
        s.patch("/Conversaciones/{id}/Importante", r -> {
            JsonObject c = s.need("conversaciones", "Id", r.pathInt(0));
            // The participant is looked up by id within this conversation; IsImportant is parsed
            // like Activar's estado.
            JsonObject p = find(c.getAsJsonArray("Participantes"), r.qInt("IdParticipante", 0));
            p.addProperty("Importante", Boolean.parseBoolean(r.q("IsImportant")));
            return null;
        });
        s.patch("/ConversacionParticipante/{id}", r -> {
            for (JsonElement e : s.list("conversaciones")) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("Participantes")) {
                    JsonObject po = p.getAsJsonObject();
                    // Participant ids are searched across all conversations and only the first
                    // match is updated; EstadoConversacion defaults to 1.
                    if (num(po, "Id", 0) == r.pathInt(0)) {
                        po.addProperty("EstadoConversacion", num(r.obj(), "EstadoConversacion", 1));
                        po.addProperty("FechaActualizacionEstado", now());
                        return null;
                    }
                }
            }
            throw new PortalServer.HttpError(404, "No existe el participante " + r.pathInt(0));
        });
        s.post("/Mensajes", r -> entity(sendMessage(r)));
        s.post("/contactogeneral/v2", r -> {
            s.list("contactos").add(r.obj());
            // The id is the list size after adding, so the n-th contact gets n.
            return obj("Id", s.list("contactos").size(), "Estado", "Recibido");
        });

        // Appraisal, uploads, tracker
        s.post("/Tasaciones", r -> {
            JsonObject req = r.obj();
            // Only Email is required; the request body is kept whole.
            if (str(req, "Email") == null) throw new PortalServer.HttpError(400, "Falta el email");
            s.list("tasaciones").add(req);
            return null;
        });
        s.post("/Multimedia/UploadUrls", r -> {
            r.needUser();
            JsonArray a = new JsonArray();
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject req = e.getAsJsonObject();
                // Each item yields Cant keys, at least one. Dots are stripped from FileExtension:
                // '.jpg' gives key '<uuid>.jpg' and ContentType 'image/jpg'; a missing extension
                // enters as 'null'.
                for (int i = 0; i < Math.max(1, num(req, "Cant", 1)); i++) {
                    String key = UUID.randomUUID() + "." + String.valueOf(str(req, "FileExtension")).replace(".", "");
                    a.add(obj("URL", s.bucketUrl() + "/" + key, "ContentType", "image/" + String.valueOf(str(req, "FileExtension")).replace(".", ""), "ObjectKey", key));
                }
            }
            return a;
        });
        // The media bucket keeps what is PUT under its key (/fotos/KEY serves it) and answers 200, as S3 does.
        s.put("/media-bucket.example/{key}", r -> {
            // Bytes and content type are kept under the key; a second PUT to the same key replaces
            // them.
            s.uploads.put(r.path(0), new PortalServer.Raw(r.bytes, r.type));
            s.event("subida", obj("ObjectKey", r.path(0), "Bytes", r.bytes.length));
            return new PortalServer.Raw(new byte[0], "text/plain");
        });
        s.post("/data/usersession", r -> {
            // The tracker routes only record their body as events under their own names and answer
            // null.
            s.event("usersession", r.json());
            return null;
        });
        s.post("/data/track/property", r -> {
            s.event("property", r.json());
            return null;
        });
        s.post("/data/track/property-segment", r -> {
            s.event("property-segment", r.json());
            return null;
        });
    }

    // Users

    private JsonObject userByName(String name) {
        // null finds nobody. Only the query is trimmed; stored UserName values are compared as
        // stored, ignoring case, and the first match wins.
        if (name == null) return null;
        for (JsonElement e : s.list("usuarios")) {
            if (name.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "UserName"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The app sends the MD5 hex of the password, lower-cased and without blanks (EncryptUtils.hashPassword); the data
     *  file keeps passwords plain, what the app saves (registration, edits) comes hashed. */
    private static boolean passwordMatches(String stored, String sent) {
        if (stored == null || sent == null) return false;
        // Plain equality covers a stored hash compared with a sent hash, and a plain stored
        // password sent as plain text.
        if (stored.equals(sent)) return true;
        try {
            // Otherwise the stored plain password is normalised as the app does (lower case,
            // trimmed, blanks removed), hashed with MD5 and compared with what was sent.
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(stored.toLowerCase().trim().replaceAll("\\s+", "").getBytes());
            StringBuilder hex = new StringBuilder();
            // b & 0xFF turns the signed byte into 0 to 255, so a byte of -1 prints 'ff' rather
            // than a sign-extended value; %02x pads 0x0a as '0a', giving 32 hex digits in all.
            for (byte b : d) hex.append(String.format("%02x", b & 0xFF));
            return hex.toString().equals(sent);
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    private JsonObject login(JsonObject u) {
        // The token comes from s.newToken for the user's Id; the reply also names the user's
        // UserName.
        return obj("AuthenticationToken", s.newToken(num(u, "Id", 0)), "Usuario", str(u, "UserName"));
    }

    private static JsonObject usuario(JsonObject u) {
        // deepCopy keeps the stored record's Password while the reply omits it.
        JsonObject o = u.deepCopy();
        o.remove("Password");
        return o;
    }

    private static void copy(JsonObject from, JsonObject to) {
        // A key absent or JSON null in the request leaves the target unchanged; present values are
        // added as the same JsonElement.
        for (String k : USER_FIELDS) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    }

    private Object editUser(PortalServer.Req r) {
        JsonObject u = r.needUser();
        // A user may edit only their own record: the path id must equal the token user's Id, or
        // 403.
        if (num(u, "Id", 0) != r.pathInt(0)) throw new PortalServer.HttpError(403, "Solo puede editar sus datos");
        JsonObject req = r.obj();
        copy(req, u);
        // A missing or empty Password keeps the old one; otherwise the new one is stored as sent.
        if (str(req, "Password") != null && !str(req, "Password").isEmpty()) u.addProperty("Password", str(req, "Password"));
        return null;
    }

    // Boards

    private List<JsonObject> tableros() {
        // A fresh list, so callers may add or remove boards in s.list while walking it.
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("tableros")) all.add(e.getAsJsonObject());
        return all;
    }

    private JsonObject member(JsonObject t, JsonObject u) {
        for (JsonElement m : t.getAsJsonArray("Integrantes")) {
            JsonObject mo = m.getAsJsonObject();
            // A member matches by user id or, for invitations by e-mail, by Email equal to the
            // user's UserName ignoring case; the -1 default keeps a user without Id from matching
            // members stored with IdUsuario 0.
            if (num(mo, "IdUsuario", 0) == num(u, "Id", -1) || (str(mo, "Email") != null && str(mo, "Email").equalsIgnoreCase(str(u, "UserName")))) return mo;
        }
        return null;
    }

    private List<JsonObject> myBoards(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tableros()) {
            JsonObject m = member(t, u);
            // Only accepted memberships count, so pending and rejected boards are left out of the
            // favourite lookups built on this.
            if (m != null && "Aceptada".equals(str(m, "EstadoInvitacion"))) out.add(t);
        }
        return out;
    }

    /** The user's personal board, made on first use. */
    private JsonObject personal(JsonObject u) {
        // The first Personal board owned by the user; otherwise one named Favoritos is made with
        // the user as accepted Propietario and stored, so later calls find it.
        for (JsonObject t : tableros()) if ("Personal".equals(str(t, "Tipo")) && num(t, "IdUsuario", 0) == num(u, "Id", -1)) return t;
        JsonArray members = new JsonArray();
        members.add(obj("Id", newMemberId(), "IdUsuario", num(u, "Id", 0), "Privilegio", "Propietario", "EstadoInvitacion", "Aceptada", "FechaInvitacion", now()));
        JsonObject t = obj("Id", s.newId("tableros", "Id"), "Nombre", "Favoritos", "Descripcion", "", "Tipo", "Personal", "IdUsuario", num(u, "Id", 0),
                "FechaCreacion", now(), "Integrantes", members, "Favoritos", new JsonArray());
        s.list("tableros").add(t);
        return t;
    }

    /** The board, if the user is one of its members (its owner or administrator when admin is true). */
    private JsonObject board(PortalServer.Req r, int id, boolean admin) {
        JsonObject t = s.need("tableros", "Id", id);
        JsonObject m = member(t, r.needUser());
        // Any membership passes when admin is false; with admin true a member whose Privilegio is
        // Invitado gets 403, and any other value, or none, passes.
        if (m == null || (admin && "Invitado".equals(str(m, "Privilegio")))) throw new PortalServer.HttpError(403, "Sin permiso sobre el tablero " + id);
        return t;
    }

    private JsonArray boards(JsonObject u, String estado) {
        JsonArray a = new JsonArray();
        for (JsonObject t : tableros()) {
            JsonObject m = member(t, u);
            if (m == null || !estado.equals(str(m, "EstadoInvitacion"))) continue;
            JsonArray fotos = new JsonArray();
            JsonArray members = new JsonArray();
            int pending = 0, rejected = 0, accepted = 0;
            for (JsonElement f : t.getAsJsonArray("Favoritos")) {
                JsonObject av = s.byId("avisos", "IdAviso", num(f.getAsJsonObject(), "IdAviso", 0));
                // Up to four photos, the first photo of each favourite's listing in favourite
                // order; favourites whose listing is gone or has no Fotos add none.
                if (av != null && av.has("Fotos") && fotos.size() < 4) fotos.add(s.photoUrl(av.getAsJsonArray("Fotos").get(0).getAsString()));
            }
            for (JsonElement e : t.getAsJsonArray("Integrantes")) {
                String st = str(e.getAsJsonObject(), "EstadoInvitacion");
                // States other than Pendiente and Rechazada, a missing one included, count as
                // accepted.
                if ("Pendiente".equals(st)) pending++;
                else if ("Rechazada".equals(st)) rejected++;
                else accepted++;
                members.add(integrante(t, e.getAsJsonObject()));
            }
            // InvitadorPor is the board owner's full name, or null when the owner record is gone.
            JsonObject owner = s.byId("usuarios", "Id", num(t, "IdUsuario", 0));
            a.add(obj("Id", num(t, "Id", 0), "Nombre", str(t, "Nombre"), "Descripcion", str(t, "Descripcion"), "Fotos", fotos,
                    "FechaCreacion", str(t, "FechaCreacion"), "FechaModificacion", str(t, "FechaModificacion") == null ? str(t, "FechaCreacion") : str(t, "FechaModificacion"),
                    "EstadoInvitacion", str(m, "EstadoInvitacion"), "Privilegio", str(m, "Privilegio"), "Tipo", str(t, "Tipo"),
                    "FavoritosCount", t.getAsJsonArray("Favoritos").size(), "IntegrantesCount", accepted, "IntegrantesPendientesCount", pending,
                    "IntegrantesRechazadosCount", rejected, "InvitadorPor", owner == null ? null : str(owner, "Nombre") + " " + str(owner, "Apellido"),
                    "IntegrantesList", members));
        }
        return a;
    }

    private JsonObject integrante(JsonObject t, JsonObject m) {
        // A null member gives 404, which covers /integrantes/ME for a caller without an entry.
        if (m == null) throw new PortalServer.HttpError(404, "No es integrante del tablero");
        JsonObject u = s.byId("usuarios", "Id", num(m, "IdUsuario", 0));
        // Names and Email come from the user record when IdUsuario finds one; an invitation to an
        // unknown e-mail shows its stored Email and null names.
        return obj("Id", num(m, "Id", 0), "IdUsuario", num(m, "IdUsuario", 0), "IdTablero", num(t, "Id", 0),
                "Nombre", u == null ? null : str(u, "Nombre"), "Apellido", u == null ? null : str(u, "Apellido"),
                "Email", u == null ? str(m, "Email") : str(u, "UserName"), "Privilegio", str(m, "Privilegio"), "EstadoInvitacion", str(m, "EstadoInvitacion"),
                "FechaInvitacion", str(m, "FechaInvitacion"), "FechaRespuesta", str(m, "FechaRespuesta"));
    }

    private static void patchMember(JsonObject m, JsonObject req) {
        if (str(req, "Privilegio") != null) m.addProperty("Privilegio", str(req, "Privilegio"));
        // FechaRespuesta is stamped only when the state changes, not for a privilege change alone.
        if (str(req, "EstadoInvitacion") != null) {
            m.addProperty("EstadoInvitacion", str(req, "EstadoInvitacion"));
            m.addProperty("FechaRespuesta", now());
        }
    }

    private static JsonArray favouriteIds(List<JsonObject> boards) {
        JsonArray a = new JsonArray();
        for (JsonObject t : boards) {
            for (JsonElement f : t.getAsJsonArray("Favoritos")) a.add(obj("Id", num(f.getAsJsonObject(), "Id", 0), "IdAviso", num(f.getAsJsonObject(), "IdAviso", 0)));
        }
        return a;
    }

    private JsonObject favourites(JsonObject t, int start, int rows) {
        List<JsonObject> out = new ArrayList<>();
        // Favourites whose listing no longer exists are skipped and left out of TotalCount, which
        // counts before paging.
        for (JsonElement e : t.getAsJsonArray("Favoritos")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject a = s.byId("avisos", "IdAviso", num(f, "IdAviso", 0));
            if (a == null) continue;
            JsonArray ratings = new JsonArray();
            double sum = 0;
            for (JsonElement c : f.getAsJsonArray("Calificaciones")) {
                ratings.add(withUser(c.getAsJsonObject(), "NombreUsuario", "ApellidoUsuario"));
                sum += num(c.getAsJsonObject(), "Calificacion", 0);
            }
            JsonArray comments = new JsonArray();
            for (JsonElement c : f.getAsJsonArray("Comentarios")) comments.add(withUser(c.getAsJsonObject(), "Nombre", "Apellido"));
            // Calificacion is the mean rating: ratings 4 and 5 give 4.5, and no ratings give 0
            // instead of dividing by zero.
            out.add(obj("Id", num(f, "Id", 0), "Aviso", listings.aviso(a), "Calificacion", ratings.size() == 0 ? 0 : sum / ratings.size(),
                    "ComentariosCount", comments.size(), "FechaAgregado", str(f, "FechaAgregado"), "Calificaciones", ratings, "Comentarios", comments));
        }
        return obj("Results", PortalServer.page(out, start, rows), "TotalCount", out.size());
    }

    private JsonObject addFavourite(JsonObject t, PortalServer.Req r) {
        int idAviso = num(r.obj(), "IdAviso", 0);
        // The listing must exist (needAviso) before anything changes; a listing already on the
        // board returns that favourite's id.
        listings.needAviso(idAviso);
        for (JsonElement e : t.getAsJsonArray("Favoritos")) {
            if (num(e.getAsJsonObject(), "IdAviso", 0) == idAviso) return entity(num(e.getAsJsonObject(), "Id", 0));
        }
        int id = newFavouriteId();
        t.getAsJsonArray("Favoritos").add(obj("Id", id, "IdAviso", idAviso, "FechaAgregado", now(), "Comentarios", new JsonArray(), "Calificaciones", new JsonArray()));
        return entity(id);
    }

    private static void removeFavourite(JsonObject t, int idFavorito) {
        JsonArray list = t.getAsJsonArray("Favoritos");
        list.remove(find(list, idFavorito));
    }

    private JsonObject favourite(PortalServer.Req r, int idFavorito) {
        // Searches only boards the caller accepted, in board order, and returns the first
        // favourite with that id, else 404.
        for (JsonObject t : myBoards(r.needUser())) {
            for (JsonElement f : t.getAsJsonArray("Favoritos")) if (num(f.getAsJsonObject(), "Id", 0) == idFavorito) return f.getAsJsonObject();
        }
        throw new PortalServer.HttpError(404, "No existe el favorito " + idFavorito);
    }

    private JsonObject withUser(JsonObject c, String nombre, String apellido) {
        // Copies the record and adds the author's names under the keys the caller gives, since
        // comments use Nombre and Apellido and ratings NombreUsuario and ApellidoUsuario; an
        // unknown author leaves the copy as stored.
        JsonObject o = c.deepCopy();
        JsonObject u = s.byId("usuarios", "Id", num(c, "IdUsuario", 0));
        if (u != null) {
            o.addProperty(nombre, str(u, "Nombre"));
            o.addProperty(apellido, str(u, "Apellido"));
            o.addProperty("UserNameUsuario", str(u, "UserName"));
        }
        return o;
    }

    private int newFavouriteId() {
        // One more than the largest favourite id on any board, so ids are unique across boards:
        // ids 3 and 7 give 8. Removing the largest lets its id be given again.
        return maxIn("Favoritos") + 1;
    }

    private int newMemberId() {
        // Members and invitations share one number space: the next id is above the largest of
        // either.
        return Math.max(maxIn("Integrantes"), maxOf(s.list("invitaciones"))) + 1;
    }

    private int newCommentId() {
        // Comment and rating ids are each unique across all favourites of all boards.
        return maxNested("Comentarios") + 1;
    }

    private int newRatingId() {
        return maxNested("Calificaciones") + 1;
    }

    private int maxIn(String list) {
        int max = 0;
        // Boards lacking the array count as 0 through maxOf's null check.
        for (JsonObject t : tableros()) max = Math.max(max, maxOf(t.getAsJsonArray(list)));
        return max;
    }

    private int maxNested(String list) {
        int max = 0;
        for (JsonObject t : tableros()) {
            for (JsonElement f : t.getAsJsonArray("Favoritos")) max = Math.max(max, maxOf(f.getAsJsonObject().getAsJsonArray(list)));
        }
        return max;
    }

    private static int maxOf(JsonArray a) {
        int max = 0;
        // An absent array, or elements without Id, give 0, so the first new id is 1.
        if (a != null) for (JsonElement e : a) max = Math.max(max, num(e.getAsJsonObject(), "Id", 0));
        return max;
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) if (num(e.getAsJsonObject(), "Id", 0) == id) return e.getAsJsonObject();
        // Answers 404 when no element has that id, so callers never get null.
        throw new PortalServer.HttpError(404, "No existe " + id);
    }

    // Discarded listings and alerts

    private List<JsonObject> ignored(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        // The -1 default keeps a user without Id from matching records stored without IdUsuario.
        for (JsonElement e : s.list("ignorados")) if (num(e.getAsJsonObject(), "IdUsuario", 0) == num(u, "Id", -1)) out.add(e.getAsJsonObject());
        return out;
    }

    private int ignore(JsonObject u, int idAviso) {
        // needAviso checks the listing before anything is stored; a listing already discarded
        // keeps its record and returns its id.
        listings.needAviso(idAviso);
        for (JsonObject i : ignored(u)) if (num(i, "IdAviso", 0) == idAviso) return num(i, "Id", 0);
        int id = s.newId("ignorados", "Id");
        s.list("ignorados").add(obj("Id", id, "IdUsuario", num(u, "Id", 0), "IdAviso", idAviso));
        return id;
    }

    private static JsonObject alerta(JsonObject a) {
        // A copy without the owner's IdUsuario, leaving the stored alert whole.
        JsonObject o = a.deepCopy();
        o.remove("IdUsuario");
        return o;
    }

    private JsonObject myAlert(PortalServer.Req r, int id) {
        JsonObject a = s.need("alertas", "Id", id);
        // Another user's alert gives the same 404 as a missing one.
        if (num(a, "IdUsuario", 0) != num(r.needUser(), "Id", -1)) throw new PortalServer.HttpError(404, "No existe la alerta " + id);
        return a;
    }

    // Conversations

    private static JsonObject participant(JsonObject c, JsonObject u) {
        for (JsonElement p : c.getAsJsonArray("Participantes")) {
            JsonObject po = p.getAsJsonObject();
            // Matches by user id or by Email equal to UserName ignoring case; String.valueOf keeps
            // a user without UserName from throwing, comparing the text 'null' instead.
            if (num(po, "IdUsuario", 0) == num(u, "Id", -1) || String.valueOf(str(u, "UserName")).equalsIgnoreCase(str(po, "Email"))) return po;
        }
        return null;
    }

    private String lastDate(JsonObject c) {
        JsonArray m = c.getAsJsonArray("Mensajes");
        // The last message in the array counts as the newest; no messages give '', which sorts
        // before any date.
        return m.size() == 0 ? "" : String.valueOf(str(m.get(m.size() - 1).getAsJsonObject(), "Fecha"));
    }

    private JsonObject conversacion(JsonObject c, JsonObject u) {
        JsonArray participants = new JsonArray();
        for (JsonElement p : c.getAsJsonArray("Participantes")) {
            JsonObject po = p.getAsJsonObject();
            participants.add(obj("Id", num(po, "Id", 0), "IdUsuario", num(po, "IdUsuario", 0), "Email", str(po, "Email"),
                    "EstadoConversacion", num(po, "EstadoConversacion", 0), "FechaActualizacionEstado", str(po, "FechaActualizacionEstado"),
                    "Importante", bool(po, "Importante")));
        }
        JsonArray m = c.getAsJsonArray("Mensajes");
        JsonObject aviso = s.byId("avisos", "IdAviso", num(c, "IdAviso", 0));
        JsonObject an = s.byId("anunciantes", "IdAnunciante", num(c, "IdAnunciante", 0));
        // Cantmensajes counts all messages and UltimoMensaje is the last one; Aviso and Anunciante
        // are null when their records are gone.
        return obj("Id", num(c, "Id", 0), "IdAviso", num(c, "IdAviso", 0), "IdAnunciante", num(c, "IdAnunciante", 0), "Asunto", str(c, "Asunto"),
                "Cantmensajes", m.size(), "ConversacionParticipante", participants, "UltimoMensaje", m.size() == 0 ? null : mensaje(c, m.get(m.size() - 1).getAsJsonObject()),
                "Aviso", aviso == null ? null : listings.aviso(aviso), "Anunciante", an == null ? null : listings.anunciante(an));
    }

    private JsonObject mensaje(JsonObject c, JsonObject m) {
        // The sender is looked up by IdConversacionParticipante; a message whose participant is
        // missing makes find give 404.
        JsonObject p = find(c.getAsJsonArray("Participantes"), num(m, "IdConversacionParticipante", 0));
        // Any sender other than the first participant counts as the advertiser, as sendMessage
        // puts the interested party first.
        boolean fromAdvertiser = num(p, "Id", 0) != num(c.getAsJsonArray("Participantes").get(0).getAsJsonObject(), "Id", 0);
        // Estado 1 shows as Leído, any other value as No leído.
        JsonObject remitente = obj("Nombre", str(p, "Nombre"), "Telefono", str(p, "Telefono"), "EsImportanteConversacion", bool(p, "Importante"),
                "Estado", obj("Id", num(p, "EstadoConversacion", 0), "Descripcion", num(p, "EstadoConversacion", 0) == 1 ? "Leído" : "No leído"));
        if (fromAdvertiser) remitente.add("Anunciante", entity(num(c, "IdAnunciante", 0)));
        // IdTipoMensaje 2 shows Teléfono, 4 WhatsApp, and anything else, 1 by default, Mensaje.
        int tipo = num(m, "IdTipoMensaje", 1);
        return obj("Id", num(m, "Id", 0), "Fecha", str(m, "Fecha"), "Contenido", str(m, "Contenido"),
                "DescripcionTipoMensaje", tipo == 2 ? "Teléfono" : tipo == 4 ? "WhatsApp" : "Mensaje", "IdConversacionParticipante", num(p, "Id", 0),
                "Remitente", remitente);
    }

    /**
     * A message to an existing conversation (idConversacion), or a contact to the advertiser of idAviso (or to
     * idAnunciante): the conversation is made on first contact. The sender is the token's user or the interested
     * party's e-mail.
     */
    private int sendMessage(PortalServer.Req r) {
        // The token's user wins over emailInteresado; without either, the e-mail check below gives
        // 400.
        JsonObject u = r.user() != null ? r.user() : userByName(r.q("emailInteresado"));
        String email = u != null ? str(u, "UserName") : r.q("emailInteresado");
        if (email == null || email.isEmpty()) throw new PortalServer.HttpError(400, "Falta el email del interesado");
        // Text is required only for the default type 1; other types may come without comentario.
        if (r.q("comentario") == null && r.qInt("idTipoMensaje", 1) == 1) throw new PortalServer.HttpError(400, "Falta el mensaje");
        // An idConversacion that matches nothing falls through to the idAviso search and then to a
        // new conversation.
        JsonObject c = r.qInt("idConversacion", 0) > 0 ? s.byId("conversaciones", "Id", r.qInt("idConversacion", 0)) : null;
        int idAviso = r.qInt("idAviso", 0);
        if (c == null && idAviso > 0) {
            for (JsonElement e : s.list("conversaciones")) {
                JsonObject co = e.getAsJsonObject();
                // Without a conversation id, the conversation on the listing that already includes
                // this e-mail is reused, the last one if several.
                if (num(co, "IdAviso", 0) == idAviso && participantByEmail(co, email) != null) c = co;
            }
        }
        if (c == null) {
            JsonObject aviso = idAviso > 0 ? listings.needAviso(idAviso) : null;
            // The advertiser comes from the listing's IdAnunciante_i or, with no listing, from
            // idAnunciante; s.need then looks up that advertiser record.
            int idAnunciante = aviso != null ? num(aviso, "IdAnunciante_i", 0) : r.qInt("idAnunciante", 0);
            JsonObject an = s.need("anunciantes", "IdAnunciante", idAnunciante);
            JsonObject advertiserUser = null;
            // The advertiser's user is the last user whose IdVendedor equals the advertiser id, or
            // none.
            for (JsonElement e : s.list("usuarios")) if (num(e.getAsJsonObject(), "IdVendedor", 0) == idAnunciante) advertiserUser = e.getAsJsonObject();
            int id = s.newId("conversaciones", "Id");
            JsonArray participants = new JsonArray();
            String nombre = u != null ? str(u, "Nombre") + " " + str(u, "Apellido") : r.q("nombreInteresado");
            // Participant ids derive from the conversation id: conversation 7 gets 71 for the
            // interested party and 72 for the advertiser, who starts unread (0) while the sender
            // starts read (1).
            participants.add(obj("Id", id * 10 + 1, "IdUsuario", u == null ? 0 : num(u, "Id", 0), "Email", email, "Nombre", nombre,
                    "Telefono", r.q("telefonoInteresado"), "EstadoConversacion", 1, "Importante", false));
            participants.add(obj("Id", id * 10 + 2, "IdUsuario", advertiserUser == null ? 0 : num(advertiserUser, "Id", 0), "Email", str(an, "Email"),
                    "Nombre", str(an, "Nombre"), "EstadoConversacion", 0, "Importante", false));
            c = obj("Id", id, "IdAviso", idAviso, "IdAnunciante", idAnunciante,
                    "Asunto", aviso != null ? "Consulta por " + str(aviso, "Titulo_t") : "Consulta a " + str(an, "Nombre"),
                    "Participantes", participants, "Mensajes", new JsonArray());
            s.list("conversaciones").add(c);
        }
        JsonObject p = participantByEmail(c, email);
        // A sender outside an existing conversation gets 403.
        if (p == null) throw new PortalServer.HttpError(403, "No participa de la conversación");
        int id = 1;
        // Message ids are unique across all conversations: one more than the largest in use, at
        // least 1.
        for (JsonElement e : s.list("conversaciones")) id = Math.max(id, maxOf(e.getAsJsonObject().getAsJsonArray("Mensajes")) + 1);
        c.getAsJsonArray("Mensajes").add(obj("Id", id, "Fecha", now(), "Contenido", r.q("comentario"), "IdConversacionParticipante", num(p, "Id", 0),
                "IdTipoMensaje", r.qInt("idTipoMensaje", 1)));
        for (JsonElement e : c.getAsJsonArray("Participantes")) {
            // Every other participant becomes unread; the reference check works because p is an
            // element of this same array.
            if (e.getAsJsonObject() != p) e.getAsJsonObject().addProperty("EstadoConversacion", 0);
        }
        return id;
    }

    private static JsonObject participantByEmail(JsonObject c, String email) {
        for (JsonElement e : c.getAsJsonArray("Participantes")) {
            // email is never null here, as sendMessage checks it before either call, so
            // equalsIgnoreCase cannot throw.
            if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "Email"))) return e.getAsJsonObject();
        }
        return null;
    }
}
