/*
 * Stand-in for the portal's server (see PortalServer): listings search with the filters, sort and paging the query
 * carries, area search, listing detail, search by code, similar listings, new developments, advertisers, locations
 * and their autocomplete, gated communities (urbanizaciones), lookups and the advertiser's own listings.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

import static server.PortalServer.bool;
import static server.PortalServer.dbl;
import static server.PortalServer.entity;
import static server.PortalServer.fold;
import static server.PortalServer.num;
import static server.PortalServer.obj;
import static server.PortalServer.str;

class Listings {

    static final int EMPRENDIMIENTO = 15;
    private static final String[] LEVELS = {"subbarrio", "barrio", "localidad", "partido", "regionbusqueda", "provincia", "pais"};
    /** The developments' bedroom filters, one for each count (the last one is five or more). */
    private static final List<String> DORMITORIOS = List.of("undormitorio", "dosdormitorios", "tresdormitorios", "cuatrodormitorios", "cincoomasdormitorios");
    private static final Set<String> PAGING_KEYS = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        PAGING_KEYS.addAll(List.of("start", "rows", "sort", "mode", "filterscallejero", "facetmultivalue", "authenticationToken"));
    }

    private final PortalServer s;

    Listings(PortalServer s) {
        this.s = s;
    }

    void register() {
        s.get("/Avisos/search", r -> search(r.pairs, r.qInt("start", 0), r.qInt("rows", 20), r.q("sort"), r.q("mode")));
        s.get("/Avisos/localizacion", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : filter(r.pairs, r.q("mode"))) a.add(aviso(o));
            return page(a, 0, r.qInt("rows", 500));
        });
        s.get("/Avisos/codigos/{codigo}", r -> {
            String code = fold(r.path(0)).replaceAll("\\s", "");
            JsonArray a = new JsonArray();
            for (JsonObject o : avisos()) {
                if (code.equals(String.valueOf(num(o, "IdAviso", 0))) || code.equals(fold(str(aviso(o), "IdOrigen_t")))) a.add(aviso(o));
            }
            return a;
        });
        s.get("/Avisos/similares/{id}", r -> {
            JsonObject base = needAviso(r.pathInt(0));
            List<JsonObject> similar = new ArrayList<>();
            for (JsonObject o : avisos()) {
                if (o != base && num(o, "IdTipoOperacion_i", 0) == num(base, "IdTipoOperacion_i", 0)
                        && num(o, "IdTipoPropiedad_i", 0) == num(base, "IdTipoPropiedad_i", 0)) similar.add(o);
            }
            similar.sort(Comparator.comparingDouble(o -> distance(o, base)));
            JsonArray a = new JsonArray();
            for (JsonObject o : similar.subList(0, Math.min(similar.size(), r.qInt("numAvisos", 6)))) a.add(aviso(o));
            return obj("Results", a, "filters", new JsonArray());
        });
        s.get("/Avisos/ConvertApiSearchUrlFromSeoUrl", r -> obj("Url", seoToQuery(r.q("seoUrl"))));
        s.get("/Avisos/{id}", r -> aviso(needAviso(r.pathInt(0))));
        s.get("/Emprendimientos/similares/{id}", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : avisos()) {
                if (num(o, "IdTipoPropiedad_i", 0) == EMPRENDIMIENTO && num(o, "IdAviso", 0) != r.pathInt(0)) a.add(emprendimientoSimilar(o));
            }
            return a;
        });
        s.get("/Emprendimientos/unidades/similares/{id}", r -> {
            JsonObject unit = needAviso(r.pathInt(0));
            JsonArray a = new JsonArray();
            for (JsonObject o : avisos()) {
                if (o != unit && num(o, "IdAvisoEmprendimiento_i", -1) == num(unit, "IdAvisoEmprendimiento_i", -2)) a.add(unidadSimilar(o));
            }
            return a;
        });
        s.get("/Emprendimientos/filtros", r -> {
            List<String[]> q = new ArrayList<>(r.pairs);
            q.add(new String[]{"mode", "emprendimiento"});
            return search(q, 0, 0, null, "emprendimiento");
        });
        s.get("/Estadisticas/PosicionActualAviso", r -> position(needAviso(r.qInt("idAviso", 0))));

        s.get("/Anunciantes/search", r -> searchAnunciantes(r));
        s.get("/Anunciantes/searchbyseo/{seo}", r -> {
            for (JsonElement e : s.list("anunciantes")) {
                if (seo(str(e.getAsJsonObject(), "Nombre")).equals(fold(r.path(0)))) return anunciante(e.getAsJsonObject());
            }
            throw new PortalServer.HttpError(404, "No existe el anunciante " + r.path(0));
        });
        s.get("/Anunciantes/{id}", r -> anunciante(s.need("anunciantes", "IdAnunciante", r.pathInt(0))));
        s.post("/Anunciantes", r -> {
            JsonObject u = r.needUser();
            int id = s.newId("anunciantes", "IdAnunciante");
            JsonObject a = fromRequest(r.obj(), new JsonObject());
            a.addProperty("IdAnunciante", id);
            s.list("anunciantes").add(a);
            u.addProperty("IdVendedor", id);
            return entity(id);
        });
        s.put("/Anunciantes/{id}", r -> {
            r.needUser();
            fromRequest(r.obj(), s.need("anunciantes", "IdAnunciante", r.pathInt(0)));
            return null;
        });

        s.get("/ubicaciones/buscar", r -> searchUbicacion(r.q("stringBusqueda")));
        s.get("/Paises", r -> children("pais", 0));
        s.get("/Provincias", r -> children("provincia", r.qInt("paisId", 0)));
        s.get("/Partidos/region/{codigo}/all", r -> {
            JsonObject region = byCode(r.path(0));
            JsonArray a = new JsonArray();
            for (JsonObject u : ubicaciones()) {
                if ("partido".equals(str(u, "Nivel")) && (region == null || chain(u).contains(region))) a.add(obj("Codigo", str(u, "Codigo"), "Nombre", str(u, "Nombre")));
            }
            return a;
        });
        s.get("/Partidos", r -> children("partido", r.qInt("provinciaId", 0)));
        s.get("/Localidades", r -> children("localidad", r.qInt("partidoId", 0)));
        s.get("/Barrios", r -> children("barrio", r.qInt("localidadId", 0)));
        s.get("/SubBarrios", r -> children("subbarrio", r.qInt("barrioId", 0)));
        for (String path : new String[]{"/Paises/{id}", "/Provincias/{id}", "/Partidos/{id}", "/Localidades/{id}", "/Barrios/{id}", "/SubBarrios/{id}"}) {
            s.get(path, r -> item(s.need("ubicaciones", "Id", r.pathInt(0))));
        }
        s.get("/Calles/autocomplete", r -> {
            String typed = fold(r.q("nombreCalle"));
            Map<String, JsonObject> found = new LinkedHashMap<>();
            for (JsonObject o : avisos()) {
                String calle = str(o, "Direccion_NombreCalle_t");
                if (calle != null && fold(calle).contains(typed) && chain(ubicacion(o)).contains(s.byId("ubicaciones", "Id", r.qInt("localidadId", -1)))) {
                    found.putIfAbsent(calle, obj("Id", Math.abs(calle.hashCode() % 100000), "Nombre", calle, "Codigo", seo(calle)));
                }
            }
            return toArray(new ArrayList<>(found.values()));
        });
        s.get("/Mapas/EstadoServicio", r -> obj("available", "true"));
        s.get("/Mapas/Coordenadas", r -> {
            JsonObject u = s.byId("ubicaciones", "Id", r.qInt("idLocalidad", 0));
            if (u == null) return obj("Existe", false);
            return obj("Existe", true, "Coordenadas", obj("Latitud", String.valueOf(dbl(u, "Lat", 0)), "Longitud", String.valueOf(dbl(u, "Lng", 0))));
        });
        s.get("/TiposOperaciones", r -> idDescripcion("operaciones"));
        s.get("/TiposPropiedades", r -> idDescripcion("tiposPropiedad"));
        s.get("/TiposDocumentos", r -> s.list("tiposDocumentos"));
        s.get("/TiposInmobiliarias", r -> s.list("tiposInmobiliarias"));
        s.get("/CondicionesIva", r -> s.list("condicionesIva"));

        s.get("/Urbanizacion/search/name", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.list("urbanizaciones")) {
                JsonObject u = e.getAsJsonObject();
                if (fold(str(u, "Nombre")).contains(fold(r.q("stringBusqueda")))) a.add(urbanizacionAutocomplete(u));
            }
            return a;
        });
        s.get("/Urbanizacion/search/datosbasicos", r -> searchUrbanizaciones(r));
        s.get("/Urbanizacion/distancias", r -> {
            JsonArray values = new JsonArray();
            for (int km : new int[]{5, 10, 20}) values.add(obj("id", String.valueOf(km), "name", "Hasta " + km + " km", "link", "", "count", String.valueOf(countUrbanizaciones(u -> num(u, "DistanciaLocalidadCercana", 0) <= km))));
            JsonArray a = new JsonArray();
            a.add(obj("id", "distancia", "name", "Distancia a la localidad", "values", values));
            return a;
        });
        s.get("/Urbanizacion/busquedaSugerida", r -> {
            JsonArray a = new JsonArray();
            Set<Integer> seen = new TreeSet<>();
            for (JsonElement e : s.list("urbanizaciones")) {
                JsonObject loc = ubicacion(e.getAsJsonObject());
                JsonObject partido = level(loc, "partido");
                if (partido == null || !seen.add(num(partido, "Id", 0))) continue;
                JsonArray values = new JsonArray();
                values.add(obj("id", str(partido, "Codigo"), "name", str(partido, "Nombre"), "link", "", "selected", true));
                JsonArray filters = new JsonArray();
                filters.add(obj("id", "partido", "name", "Partido", "values", values));
                a.add(obj("Zona", str(level(loc, "provincia"), "Nombre"), "Localidad", str(partido, "Nombre"),
                        "Imagen", s.photoUrl(s.list("urbanizaciones").get(0).getAsJsonObject().getAsJsonArray("Fotos").get(0).getAsString()), "Filters", filters));
            }
            return a;
        });
        s.get("/Urbanizacion/datoscomunes/{id}", r -> datosComunesUrbanizacion(s.need("urbanizaciones", "IdUrbanizacion", r.pathInt(0))));
        s.get("/Urbanizacion/{id}", r -> urbanizacion(s.need("urbanizaciones", "IdUrbanizacion", r.pathInt(0))));
        s.get("/RegionBusqueda/urbanizaciones", r -> {
            JsonArray a = new JsonArray();
            Set<Integer> seen = new TreeSet<>();
            for (JsonElement e : s.list("urbanizaciones")) {
                JsonObject p = level(ubicacion(e.getAsJsonObject()), "provincia");
                if (p == null || !seen.add(num(p, "Id", 0))) continue;
                double lat = dbl(p, "Lat", 0), lng = dbl(p, "Lng", 0);
                a.add(obj("Id", num(p, "Id", 0), "Nombre", str(p, "Nombre"), "Codigo", str(p, "Codigo"),
                        "LatitudNorte", lat + 0.5, "LongitudNorte", lng, "LatitudSur", lat - 0.5, "LongitudSur", lng,
                        "LatitudOeste", lat, "LongitudOeste", lng - 0.5, "LatitudEste", lat, "LongitudEste", lng + 0.5));
            }
            return a;
        });

        // The advertiser's own listings (token in the AuthenticationToken header).
        // The states' ids as the app counts them: 1 published, 8 deleted, any other not published (the unpublished list's).
        s.get("/Avisos/StatusCount", r -> {
            JsonArray a = new JsonArray();
            Object[][] ids = {{1, "VIGENTE"}, {2, "SUSPENDIDO"}, {3, "HISTORICO"}, {4, "EXPIRADO"}, {5, "PAGO_PENDIENTE"}, {8, "ELIMINADO"}};
            for (Object[] estado : ids) {
                a.add(obj("Id", estado[0], "Descripcion", estado[1], "Count", own(r, (String) estado[1]).size()));
            }
            return apiResult(a);
        });
        s.get("/Avisos/Activos", r -> ownPage(r, "VIGENTE"));
        s.get("/Avisos/Inactivos", r -> ownPage(r, "SUSPENDIDO", "HISTORICO", "EXPIRADO", "PAGO_PENDIENTE"));
        s.get("/Avisos/Eliminados", r -> ownPage(r, "ELIMINADO"));
        String[][] states = {{"Estado/VIGENTE", "VIGENTE"}, {"Estado/SUSPENDIDO", "SUSPENDIDO"}, {"Estado/Restaurar", "VIGENTE"},
                {"Estado/Eliminado", "ELIMINADO"}, {"Estado/Historico", "HISTORICO"}};
        for (String[] st : states) {
            s.put("/Avisos/{id}/" + st[0], r -> {
                JsonObject a = ownAviso(r, r.pathInt(0));
                a.addProperty("Estado", st[1]);
                return null;
            });
        }
        s.post("/Avisos/Web/Republicar", r -> {
            JsonObject a = ownAviso(r, num(r.obj(), "IdAviso", 0));
            a.addProperty("Estado", "VIGENTE");
            a.addProperty("Fecha", PortalServer.now());
            return null;
        });
        // The publishing site's pages that the app's web views open (create, highlight, edit, pay): plain HTML.
        s.get("/publicar", r -> {
            StringBuilder b = new StringBuilder("<h1>Elegí el destaque</h1>");
            for (JsonElement e : s.list("destaques")) b.append("<p><a href=\"/Avisos/PublicarApp?destaque=").append(num(e.getAsJsonObject(), "Id", 0)).append("\">").append(str(e.getAsJsonObject(), "Nombre")).append("</a></p>");
            return html(b.toString());
        });
        s.get("/publicar/aviso", r -> html("<h1>Publicar aviso</h1><form method=\"post\"><input name=\"Titulo\"><button>Continuar</button></form>"));
        s.get("/publicar/aviso/{id}/step-1", r -> html("<h1>Editar aviso</h1><p>" + str(ownAviso(r, r.pathInt(0)), "Titulo_t") + "</p>"));
        // Payment is billing: nothing here takes a payment, so the listing stays unpaid.
        s.get("/publicar/pagar/{id}", r -> html("<h1>Pagar aviso</h1><p>" + str(ownAviso(r, r.pathInt(0)), "Titulo_t") + "</p><p>El pago no está disponible: el aviso sigue impago.</p>"));
        s.get("/Widget/Status", r -> {
            JsonObject an = s.byId("anunciantes", "IdAnunciante", r.qInt("IdAnunciante", 0));
            return obj("Enabled", an != null && bool(an, "Abono"));
        });
    }

    // Listings

    List<JsonObject> avisos() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("avisos")) all.add(e.getAsJsonObject());
        return all;
    }

    JsonObject needAviso(int id) {
        return s.need("avisos", "IdAviso", id);
    }

    /** Published: no state or VIGENTE. A gated community's own listing (URBANIZACION) is for boards only, in no search. */
    private static boolean vigente(JsonObject o) {
        String estado = str(o, "Estado");
        return estado == null || "VIGENTE".equals(estado);
    }

    /** The listings that match the query's filters (all pairs of the query; places are or-ed). */
    List<JsonObject> filter(List<String[]> pairs, String mode) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        List<JsonObject> places = new ArrayList<>();
        boolean emprendimientos = "emprendimiento".equalsIgnoreCase(mode);
        boolean typeGiven = false;
        for (String[] p : pairs) {
            String key = p[0].toLowerCase();
            String value = p[1];
            if (PAGING_KEYS.contains(key) || value.isEmpty()) continue;
            List<String> values = List.of(value.split(","));
            switch (key) {
                case "tipooperacion":
                    tests.add(o -> values.contains(code("operaciones", num(o, "IdTipoOperacion_i", 0))));
                    break;
                case "tipopropiedad":
                    typeGiven = true;
                    if (values.contains("emprendimiento")) emprendimientos = true;
                    tests.add(o -> values.contains(code("tiposPropiedad", num(o, "IdTipoPropiedad_i", 0))));
                    break;
                case "idtipopropiedad_i":
                    typeGiven = true;
                    if (values.contains(String.valueOf(EMPRENDIMIENTO))) emprendimientos = true;
                    tests.add(o -> values.contains(String.valueOf(num(o, "IdTipoPropiedad_i", 0))));
                    break;
                case "montooperacion_i": {
                    double[] range = range(value);
                    int currency = currencyOf(pairs);
                    tests.add(o -> within(price(o, currency), range));
                    break;
                }
                case "expensas": {
                    double[] range = range(value);
                    tests.add(o -> within(dbl(o, "Expensas_i", 0), range));
                    break;
                }
                case "superficiecubierta": {
                    double[] range = range(value);
                    tests.add(o -> within(dbl(o, "SuperficieCubierta", dbl(o, "SuperficieMinima_d", 0)), range));
                    break;
                }
                case "superficietotal": {
                    double[] range = range(value);
                    tests.add(o -> within(dbl(o, "SuperficieTotal_d", dbl(o, "SuperficieMaxima_d", 0)), range));
                    break;
                }
                case "cantidadambientes":
                    tests.add(o -> counts(num(o, "CantidadAmbientes_i", 0), values));
                    break;
                case "cantidaddormitorios":
                    tests.add(o -> counts(num(o, "CantidadDormitorios_i", 0), values));
                    break;
                case "cantidadbanos":
                    tests.add(o -> counts(num(o, "Banos", 0), values));
                    break;
                case "cantidadcocheras":
                    tests.add(o -> counts(num(o, "Cocheras", 0), values));
                    break;
                case "undormitorio": case "dosdormitorios": case "tresdormitorios": case "cuatrodormitorios": case "cincoomasdormitorios": {
                    int d = DORMITORIOS.indexOf(key) + 1;
                    tests.add(o -> dormitorios(o, d));
                    break;
                }
                case "fechaentrega":
                    tests.add(o -> entregado(o, value));
                    break;
                case "generales":
                    if (values.contains("aceptapermuta")) tests.add(o -> bool(o, "AceptaPermuta"));
                    break;
                case "aptocredito":
                    tests.add(o -> bool(o, "AptoCredito"));
                    break;
                case "ofrecefinanciacion":
                    tests.add(o -> bool(o, "OfreceFinanciacion_b"));
                    break;
                case "publicaprecio":
                    tests.add(o -> !o.has("PublicaPrecio_b") || bool(o, "PublicaPrecio_b"));
                    break;
                case "etapa":
                    tests.add(o -> values.contains(seo(str(o, "Etapa_s"))));
                    break;
                case "direccion_nombrecalle": {
                    String street = fold(value.split("-")[0]);
                    tests.add(o -> fold(str(o, "Direccion_NombreCalle_t")).contains(street));
                    break;
                }
                case "area": {
                    List<double[]> polygon = polygon(value);
                    if (polygon.size() >= 3) tests.add(o -> inside(polygon, dbl(o, "Direccion_Latitud_d", 0), dbl(o, "Direccion_Longitud_d", 0)));
                    break;
                }
                case "idanunciante_i": case "idanunciante":
                    tests.add(o -> values.contains(String.valueOf(num(o, "IdAnunciante_i", 0))));
                    break;
                case "palabrasclave": case "q": case "keywords": {
                    String text = fold(value);
                    tests.add(o -> fold(str(o, "Titulo_t") + " " + str(o, "InformacionAdicional_t") + " " + str(o, "Direccion_NombreCalle_t")).contains(text));
                    break;
                }
                default:
                    if (List.of(LEVELS).contains(key)) {
                        for (String v : values) {
                            JsonObject place = byCode(v);
                            if (place != null) places.add(place);
                            else places.add(obj("Id", -1));
                        }
                    }
            }
        }
        boolean onlyEmprendimientos = emprendimientos;
        boolean anyType = typeGiven;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : avisos()) {
            if (!vigente(o)) continue;
            boolean isEmp = num(o, "IdTipoPropiedad_i", 0) == EMPRENDIMIENTO;
            if (onlyEmprendimientos && !anyType && !isEmp) continue;
            if (!onlyEmprendimientos && isEmp) continue;
            if (!places.isEmpty()) {
                List<JsonObject> chain = chain(ubicacion(o));
                if (places.stream().noneMatch(chain::contains)) continue;
            }
            if (tests.stream().allMatch(t -> t.test(o))) out.add(o);
        }
        return out;
    }

    JsonObject search(List<String[]> pairs, int start, int rows, String sort, String mode) {
        List<JsonObject> found = filter(pairs, mode);
        String by = sort == null ? "destaque" : sort.toLowerCase();
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "Fecha"))).reversed();
        switch (by) {
            case "menorprecio": case "menorprecioemprendimiento":
                found.sort(Comparator.comparingDouble(o -> price(o, 1)));
                break;
            case "mayorprecio": case "mayorprecioemprendimiento":
                found.sort(Comparator.comparingDouble((JsonObject o) -> price(o, 1)).reversed());
                break;
            case "masnuevos":
                found.sort(newest);
                break;
            default:
                found.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "IdTipoDestaque_i", 0)).thenComparing(newest));
        }
        JsonArray results = new JsonArray();
        for (int i = Math.max(0, start); i < found.size() && i < start + rows; i++) results.add(aviso(found.get(i)));
        JsonObject out = new JsonObject();
        out.add("Results", results);
        out.add("Paging", obj("start", start, "numFound", found.size()));
        out.add("filters", applied(pairs));
        out.add("available_filters", facets(found));
        return out;
    }

    private JsonArray applied(List<String[]> pairs) {
        Map<String, JsonArray> byKey = new LinkedHashMap<>();
        for (String[] p : pairs) {
            if (PAGING_KEYS.contains(p[0]) || p[1].isEmpty()) continue;
            JsonArray values = byKey.computeIfAbsent(p[0], k -> new JsonArray());
            for (String v : p[1].split(",")) {
                JsonObject place = List.of(LEVELS).contains(p[0].toLowerCase()) ? byCode(v) : null;
                values.add(obj("id", v, "name", place != null ? str(place, "Nombre") : label(p[0], v), "link", "", "count", 1));
            }
        }
        JsonArray a = new JsonArray();
        byKey.forEach((k, v) -> a.add(obj("id", k, "name", k, "values", v)));
        return a;
    }

    private String label(String key, String id) {
        for (String list : new String[]{"operaciones", "tiposPropiedad"}) {
            for (JsonElement e : s.list(list)) {
                if (id.equals(str(e.getAsJsonObject(), "Codigo"))) return str(e.getAsJsonObject(), "Nombre");
            }
        }
        return id.replace('-', ' ');
    }

    /** The facets of the found listings: each value with its count, as the filter screens read them. */
    private JsonArray facets(List<JsonObject> found) {
        Map<String, Map<String, int[]>> counts = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject o : found) {
            count(counts, "tipooperacion", code("operaciones", num(o, "IdTipoOperacion_i", 0)));
            count(counts, "tipopropiedad", code("tiposPropiedad", num(o, "IdTipoPropiedad_i", 0)));
            int amb = num(o, "CantidadAmbientes_i", 0);
            if (amb > 0) count(counts, "cantidadambientes", amb == 1 ? "monoambiente" : amb >= 5 ? "5-o-más-ambientes" : amb + "-ambientes");
            int dorm = num(o, "CantidadDormitorios_i", 0);
            if (dorm > 0) count(counts, "cantidaddormitorios", dorm >= 5 ? "5-o-más-Dormitorios" : dorm == 1 ? "1-Dormitorio" : dorm + "-Dormitorios");
            if (num(o, "IdTipoPropiedad_i", 0) == EMPRENDIMIENTO) {
                for (int d = 1; d <= DORMITORIOS.size(); d++) if (dormitorios(o, d)) count(counts, DORMITORIOS.get(d - 1), "1");
            }
            for (String[] lv : new String[][]{{"localidad", "Localidades"}, {"barrio", "Barrios"}}) {
                JsonObject place = level(ubicacion(o), lv[0]);
                if (place != null) {
                    count(counts, lv[0], str(place, "Codigo"));
                    names.put(str(place, "Codigo"), str(place, "Nombre"));
                }
            }
        }
        String[][] titles = {{"tipooperacion", "Tipo de operación"}, {"tipopropiedad", "Tipo de propiedad"}, {"cantidadambientes", "Ambientes"},
                {"cantidaddormitorios", "Cantidad de dormitorios"}, {"undormitorio", "1 Dormitorio"}, {"dosdormitorios", "2 Dormitorios"},
                {"tresdormitorios", "3 Dormitorios"}, {"cuatrodormitorios", "4 Dormitorios"}, {"cincoomasdormitorios", "5 o más Dormitorios"},
                {"localidad", "Localidad"}, {"barrio", "Barrio"}};
        JsonArray a = new JsonArray();
        for (String[] t : titles) {
            Map<String, int[]> values = counts.get(t[0]);
            if (values == null) continue;
            JsonArray vs = new JsonArray();
            values.forEach((id, n) -> vs.add(obj("id", id, "name", names.getOrDefault(id, label(t[0], id)), "link", "?" + t[0] + "=" + id, "count", n[0])));
            a.add(obj("id", t[0], "name", t[1], "values", vs));
        }
        return a;
    }

    private static void count(Map<String, Map<String, int[]>> counts, String facet, String value) {
        if (value == null) return;
        counts.computeIfAbsent(facet, k -> new LinkedHashMap<>()).computeIfAbsent(value, k -> new int[1])[0]++;
    }

    private String code(String list, int id) {
        JsonObject o = s.byId(list, "Id", id);
        return o == null ? null : str(o, "Codigo");
    }

    private int currencyOf(List<String[]> pairs) {
        for (String[] p : pairs) {
            if (p[0].equalsIgnoreCase("IdMoneda_i") || p[0].equalsIgnoreCase("IdMonedadestino_i")) {
                try {
                    return Integer.parseInt(p[1].split(",")[0]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return 0;
    }

    /** The listing's price in the given currency (1 pesos, 2 dollars; 0 its own). */
    double price(JsonObject o, int currency) {
        double amount = num(o, "MontoOperacion_i", 0);
        int own = num(o, "IdMoneda_i", 1);
        if (currency == 0 || currency == own) return amount;
        double rate = s.data.get("cotizacionDolar").getAsDouble();
        return currency == 1 ? amount * rate : amount / rate;
    }

    private static double[] range(String value) {
        String[] p = value.split("-", 2);
        double from = p[0].equals("*") ? 0 : leading(p[0]);
        double to = p.length < 2 || p[1].equals("*") ? Double.MAX_VALUE : leading(p[1]);
        return new double[]{from, to <= 0 ? Double.MAX_VALUE : to};
    }

    private static boolean within(double v, double[] range) {
        return v >= range[0] && v <= range[1];
    }

    private static double leading(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(s);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    /** Whether the development has units of d bedrooms (d 5: five or more) between its fewest and most. */
    private static boolean dormitorios(JsonObject o, int d) {
        return (d >= 5 || num(o, "CantidadDormitoriosMinima_i", num(o, "CantidadDormitorios_i", 0)) <= d)
                && d <= num(o, "CantidadDormitoriosMaxima_i", num(o, "CantidadDormitorios_i", 0));
    }

    /** Whether the development is delivered by the month given ("septiembre-2027": in or before it) or, "inmediata", already (not after today). */
    private static boolean entregado(JsonObject o, String value) {
        if (str(o, "FechaEntrega_dt") == null) return false;
        java.time.LocalDate fecha = java.time.LocalDateTime.parse(str(o, "FechaEntrega_dt")).toLocalDate();
        if (value.equalsIgnoreCase("inmediata")) return !fecha.isAfter(java.time.LocalDate.now());
        return !java.time.YearMonth.from(fecha).isAfter(java.time.YearMonth.parse(value.toLowerCase(), java.time.format.DateTimeFormatter.ofPattern("MMMM-yyyy", new java.util.Locale("es"))));
    }

    /** "monoambiente" is one room; "N-o-más-..." is N or more; "N-..." is exactly N. */
    private static boolean counts(int n, List<String> values) {
        for (String v : values) {
            String f = fold(v);
            if (f.startsWith("monoambiente")) {
                if (n == 1) return true;
                continue;
            }
            int want = (int) leading(f);
            if (f.contains("mas") ? n >= want : n == want) return true;
        }
        return false;
    }

    private static List<double[]> polygon(String value) {
        List<double[]> points = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\((-?[\\d.]+),(-?[\\d.]+)\\)").matcher(value);
        while (m.find()) points.add(new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
        return points;
    }

    private static boolean inside(List<double[]> poly, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i), b = poly.get(j);
            if ((a[1] > lng) != (b[1] > lng) && lat < (b[0] - a[0]) * (lng - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    private static double distance(JsonObject a, JsonObject b) {
        double dl = dbl(a, "Direccion_Latitud_d", 0) - dbl(b, "Direccion_Latitud_d", 0);
        double dg = dbl(a, "Direccion_Longitud_d", 0) - dbl(b, "Direccion_Longitud_d", 0);
        return dl * dl + dg * dg;
    }

    /** A seo path such as "/departamentos/alquiler/palermo" as the search query the app sends. */
    private String seoToQuery(String seo) {
        List<String> parts = new ArrayList<>();
        for (String word : fold(seo == null ? "" : seo).split("[/?&]")) {
            if (word.isEmpty()) continue;
            String single = word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
            if (code("operaciones", idOfCode("operaciones", word)) != null) parts.add("tipooperacion=" + word);
            else if (idOfCode("tiposPropiedad", single) > 0) parts.add("tipopropiedad=" + single);
            else if (byCode(word) != null) parts.add(str(byCode(word), "Nivel") + "=" + word);
        }
        return String.join("&", parts);
    }

    private int idOfCode(String list, String code) {
        for (JsonElement e : s.list(list)) {
            if (code.equals(str(e.getAsJsonObject(), "Codigo"))) return num(e.getAsJsonObject(), "Id", 0);
        }
        return 0;
    }

    /** The Aviso as the app parses it, from the data file's compact listing. */
    JsonObject aviso(JsonObject a) {
        JsonObject o = a.deepCopy();
        for (String k : new String[]{"IdUbicacion", "Banos", "Cocheras", "SuperficieCubierta", "Fecha", "Fotos", "Videos", "AptoCredito", "AceptaPermuta", "Unidades", "Estado"}) o.remove(k);
        int id = num(a, "IdAviso", 0);
        JsonObject loc = ubicacion(a);
        for (JsonObject u : chain(loc)) {
            String lv = str(u, "Nivel");
            String name = Character.toUpperCase(lv.charAt(0)) + lv.substring(1);
            o.addProperty("Id" + name + "_i", num(u, "Id", 0));
            o.addProperty(name + "_t", str(u, "Nombre"));
        }
        JsonObject op = s.byId("operaciones", "Id", num(a, "IdTipoOperacion_i", 0));
        JsonObject tipo = s.byId("tiposPropiedad", "Id", num(a, "IdTipoPropiedad_i", 0));
        JsonObject moneda = s.byId("monedas", "Id", num(a, "IdMoneda_i", 1));
        JsonObject destaque = s.byId("destaques", "Id", num(a, "IdTipoDestaque_i", 3));
        o.addProperty("TipoOperacion_t", str(op, "Nombre"));
        o.addProperty("TipoPropiedad_t", str(tipo, "Nombre"));
        o.addProperty("MonedaSimbolo_t", str(moneda, "Simbolo"));
        o.addProperty("MonedaSimboloExpensas_t", "$");
        o.addProperty("TipoDestaque_t", str(destaque, "Nombre"));
        o.addProperty("MontoNormalizado_d", price(a, 1));
        o.addProperty("MontoNormalizado_i", price(a, 1));
        if (!o.has("PublicaPrecio_b")) o.addProperty("PublicaPrecio_b", true);
        o.addProperty("Visible_b", true);
        o.addProperty("IdVisibilidad_i", 1);
        o.addProperty("IdEstadoAviso_i", 1);
        o.addProperty("Puntos_i", num(a, "IdTipoDestaque_i", 3) * 100);
        if (!o.has("IdPropiedad_i")) o.addProperty("IdPropiedad_i", id);
        o.addProperty("IdOrigen_t", "DVX" + id);
        o.addProperty("UrlSeo_t", "/" + seo(str(tipo, "Nombre")) + "-en-" + str(op, "Codigo") + "-en-" + seo(str(loc, "Nombre")) + "--" + id);
        if (num(a, "Direccion_Numero_i", 0) > 0) o.addProperty("Direccion_NumeroRedondeado_i", num(a, "Direccion_Numero_i", 0) / 100 * 100);
        JsonObject an = s.byId("anunciantes", "IdAnunciante", num(a, "IdAnunciante_i", 0));
        if (an != null) {
            o.addProperty("TelefonoContacto_t", str(an, "Telefono"));
            o.addProperty("TelefonoWhatsApp_i", str(an, "WhatsApp"));
            o.addProperty("Logo_s", s.photoUrl(str(an, "Logo")));
        }
        JsonArray media = new JsonArray();
        int orden = 0;
        if (a.has("Fotos")) {
            for (JsonElement f : a.getAsJsonArray("Fotos")) {
                String url = s.photoUrl(f.getAsString());
                media.add(obj("Id", id * 10 + orden, "IdTipoMultimedia", 1, "Url", url, "Large", url, "Medium", url, "Small", url,
                        "Large_U", url, "Medium_U", url, "Small_U", url, "Orden", orden++));
            }
        }
        if (a.has("Videos")) {
            for (JsonElement v : a.getAsJsonArray("Videos")) {
                JsonObject m = v.getAsJsonObject();
                media.add(obj("Id", id * 10 + orden, "IdTipoMultimedia", 2, "Url", str(m, "Url"), "UrlEmbed", str(m, "UrlEmbed"), "Orden", orden++));
            }
        }
        o.add("Multimedia_s", media);
        JsonArray datos = new JsonArray();
        dato(datos, "SUPERFICIE_CUBIERTA", num(a, "SuperficieCubierta", 0), "Superficie cubierta", "m²");
        dato(datos, "CANTIDAD_AMBIENTES", num(a, "CantidadAmbientes_i", 0), "Ambientes", "amb.");
        dato(datos, "CANTIDAD_DORMITORIOS", num(a, "CantidadDormitorios_i", 0), "Dormitorios", "dorm.");
        dato(datos, "CANTIDAD_BANOS", num(a, "Banos", 0), "Baños", "baños");
        dato(datos, "AMBIENTE_COCHERA", num(a, "Cocheras", 0), "Cocheras", "coch.");
        o.add("DatosComunes_s", datos);
        JsonArray items = new JsonArray();
        for (JsonElement e : datos) items.add(obj("Nombre", str(e.getAsJsonObject(), "Leyenda"), "Valor", str(e.getAsJsonObject(), "Valor")));
        if (a.has("SuperficieTotal_d")) items.add(obj("Nombre", "Superficie total", "Valor", num(a, "SuperficieTotal_d", 0) + " m²"));
        if (bool(a, "AptoCredito")) items.add(obj("Nombre", "Apto crédito", "Valor", "Sí"));
        if (bool(a, "AceptaPermuta")) items.add(obj("Nombre", "Acepta permuta", "Valor", "Sí"));
        JsonArray secciones = new JsonArray();
        secciones.add(obj("Nombre", "Características", "Jerarquia", 1, "Items", items));
        o.add("Secciones_s", obj("Secciones", secciones));
        if (num(a, "IdTipoPropiedad_i", 0) == EMPRENDIMIENTO) {
            JsonArray units = new JsonArray();
            if (a.has("Unidades")) for (JsonElement u : a.getAsJsonArray("Unidades")) units.add(aviso(needAviso(u.getAsInt())));
            o.add("Unidades_s", units);
            o.addProperty("CantidadUnidades", units.size());
            o.addProperty("DescripcionTipoUnidades_s", "Departamentos");
            o.addProperty("IdMonedaEmprendimientoUnidad_i", num(a, "IdMoneda_i", 2));
            o.addProperty("PrecioDesdeEmprendimientoUnidad_i", (int) dbl(a, "MontoMinimo_d", 0));
        }
        return o;
    }

    private static void dato(JsonArray datos, String tipo, int value, String leyenda, String abv) {
        if (value <= 0) return;
        JsonArray sistemas = new JsonArray();
        sistemas.add(3);
        datos.add(obj("TipoDatoComun", tipo, "Valor", String.valueOf(value), "Leyenda", leyenda, "Abreviatura", abv,
                "AbreviaturaLeyenda", abv, "IdSistemas", sistemas));
    }

    private JsonObject emprendimientoSimilar(JsonObject a) {
        JsonObject full = aviso(a);
        JsonObject o = obj("IdAviso", num(a, "IdAviso", 0), "Titulo", str(a, "Titulo_t"), "Barrio", str(full, "Barrio_t"), "Localidad", str(full, "Localidad_t"),
                "CantidadUnidades", num(full, "CantidadUnidades", 0), "Direccion_NombreCalle", str(a, "Direccion_NombreCalle_t"),
                "Direccion_NumeroRedondeado", num(full, "Direccion_NumeroRedondeado_i", 0), "Etapa", str(a, "Etapa_s"), "FechaEntrega", entrega(a),
                "MonedaSimbolo", str(full, "MonedaSimbolo_t"), "MontoMinimo", dbl(a, "MontoMinimo_d", 0), "MontoMaximo", dbl(a, "MontoMaximo_d", 0),
                "SuperficieMinima", dbl(a, "SuperficieMinima_d", 0), "SuperficieMaxima", dbl(a, "SuperficieMaxima_d", 0), "TipoPropiedad", "Emprendimiento",
                "Multimedia", full.get("Multimedia_s"), "DatosComunes", full.get("DatosComunes_s"));
        String[] dorms = {"UnDormitorio", "DosDormitorios", "TresDormitorios", "CuatroDormitorios", "CincoOMasDormitorios"};
        for (int d = 1; d <= 5; d++) o.addProperty(dorms[d - 1], d >= num(a, "CantidadDormitoriosMinima_i", 0) && d <= num(a, "CantidadDormitoriosMaxima_i", 0));
        return o;
    }

    /** A similar development's delivery, the text its card shows as the detail shows its own: month and year ("Junio 2026"). */
    private static String entrega(JsonObject a) {
        if (str(a, "FechaEntrega_dt") == null) return null;
        String s = java.time.LocalDateTime.parse(str(a, "FechaEntrega_dt")).format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", new java.util.Locale("es")));
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private JsonObject unidadSimilar(JsonObject a) {
        JsonObject full = aviso(a);
        return obj("IdAviso", num(a, "IdAviso", 0), "Titulo", str(a, "Titulo_t"), "Barrio", str(full, "Barrio_t"), "Localidad", str(full, "Localidad_t"),
                "SubBarrio", str(full, "SubBarrio_t"), "Direccion_NombreCalle", str(a, "Direccion_NombreCalle_t"),
                "Direccion_NumeroRedondeado", num(full, "Direccion_NumeroRedondeado_i", 0), "IdTipoOperacion", num(a, "IdTipoOperacion_i", 0),
                "IdTipoPropiedad", num(a, "IdTipoPropiedad_i", 0), "MonedaSimbolo", str(full, "MonedaSimbolo_t"), "MontoOperacion", num(a, "MontoOperacion_i", 0),
                "MontoNormalizado", (int) price(a, 1), "PublicaPrecio", true, "TipoPropiedad", str(full, "TipoPropiedad_t"),
                "Multimedia", full.get("Multimedia_s"), "DatosComunes", full.get("DatosComunes_s"));
    }

    private JsonObject position(JsonObject a) {
        List<JsonObject> same = new ArrayList<>();
        JsonObject loc = level(ubicacion(a), "localidad");
        for (JsonObject o : avisos()) {
            if (num(o, "IdTipoOperacion_i", 0) == num(a, "IdTipoOperacion_i", 0) && chain(ubicacion(o)).contains(loc)) same.add(o);
        }
        same.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "IdTipoDestaque_i", 0)).thenComparingInt(o -> num(o, "IdAviso", 0)));
        int general = same.indexOf(a) + 1;
        int dorms = 1;
        for (JsonObject o : same.subList(0, general - 1)) if (num(o, "CantidadDormitorios_i", 0) == num(a, "CantidadDormitorios_i", 0)) dorms++;
        JsonArray segmentos = new JsonArray();
        segmentos.add(obj("IdLocalidad", num(loc, "Id", 0), "Dormitorios", num(a, "CantidadDormitorios_i", 0), "Posicion", dorms));
        return obj("PosicionGeneral", general, "PosicionDormitorios", dorms, "Segmentos", segmentos);
    }

    // The advertiser's listings

    private List<JsonObject> own(PortalServer.Req r, String... estados) {
        JsonObject u = r.needUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : avisos()) {
            String estado = str(o, "Estado") == null ? "VIGENTE" : str(o, "Estado");
            if (num(o, "IdAnunciante_i", 0) == num(u, "IdVendedor", -1) && List.of(estados).contains(estado)) out.add(o);
        }
        return out;
    }

    private JsonObject ownAviso(PortalServer.Req r, int id) {
        JsonObject a = needAviso(id);
        if (num(a, "IdAnunciante_i", 0) != num(r.needUser(), "IdVendedor", -1)) throw new PortalServer.HttpError(403, "El aviso no es del usuario");
        return a;
    }

    private JsonObject ownPage(PortalServer.Req r, String... estados) {
        List<JsonObject> found = own(r, estados);
        int page = r.qInt("page", 1);
        JsonArray avisos = new JsonArray();
        for (JsonObject o : found.subList(Math.min(found.size(), Math.max(0, page - 1) * 10), Math.min(found.size(), Math.max(1, page) * 10))) avisos.add(publicacion(o));
        return apiResult(obj("Avisos", avisos, "TotalCount", found.size()));
    }

    private JsonObject publicacion(JsonObject a) {
        JsonObject full = aviso(a);
        JsonArray media = new JsonArray();
        for (JsonElement e : full.getAsJsonArray("Multimedia_s")) {
            JsonObject m = e.getAsJsonObject();
            media.add(obj("Id", num(m, "Id", 0), "Tipo", "Foto", "Url", str(m, "Url"), "Small", str(m, "Small"), "Medium", str(m, "Medium"), "Large", str(m, "Large"), "Orden", String.valueOf(num(m, "Orden", 0))));
        }
        JsonObject loc = obj("Calle", obj("Nombre", str(a, "Direccion_NombreCalle_t"), "Numero", String.valueOf(num(a, "Direccion_Numero_i", 0))),
                "Latitud", dbl(a, "Direccion_Latitud_d", 0), "Longitud", dbl(a, "Direccion_Longitud_d", 0));
        for (JsonObject u : chain(ubicacion(a))) {
            String lv = str(u, "Nivel");
            loc.add(Character.toUpperCase(lv.charAt(0)) + lv.substring(1), obj("Id", String.valueOf(num(u, "Id", 0)), "Descripcion", str(u, "Nombre")));
        }
        String estado = str(a, "Estado") == null ? "VIGENTE" : str(a, "Estado");
        return obj("IdAviso", num(a, "IdAviso", 0), "Titulo", str(a, "Titulo_t"), "Descripcion", str(a, "InformacionAdicional_t"),
                "Categoria", obj("Tipo", str(full, "TipoPropiedad_t")), "IdAnunciante", num(a, "IdAnunciante_i", 0),
                "Precio", obj("Monto", num(a, "MontoOperacion_i", 0), "Moneda", str(full, "MonedaSimbolo_t"), "Operacion", str(full, "TipoOperacion_t"), "Mostrar", true),
                "Publicacion", obj("Destaque", str(full, "TipoDestaque_t"), "Puntos", num(full, "Puntos_i", 0), "Visible", true, "EstadoPublicacion", estado),
                "Localizacion", loc, "Multimedia", media, "Visitas", num(a, "IdAviso", 0) % 97 + 12, "FechaFinPublicacion", "2030-12-31T00:00:00",
                "AceptaPermuta", bool(a, "AceptaPermuta"), "AptoCredito", bool(a, "AptoCredito"), "IdSistemaOrigen", num(a, "IdSistemaOrigen", 1));
    }

    private static PortalServer.Raw html(String body) {
        return new PortalServer.Raw(("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static JsonObject apiResult(JsonElement result) {
        return obj("Status", 200, "Result", result);
    }

    // Advertisers

    private JsonObject searchAnunciantes(PortalServer.Req r) {
        String text = fold(r.q("RazonSocial_t") != null ? r.q("RazonSocial_t").split(",")[0] : r.q("NombreInmobiliariaOrd_t"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("anunciantes")) {
            JsonObject a = e.getAsJsonObject();
            if (text.isEmpty() || fold(str(a, "Nombre")).contains(text) || fold(str(a, "RazonSocial")).contains(text)) found.add(anunciante(a));
        }
        if (fold(r.q("sort")).startsWith("nombre")) found.sort(Comparator.comparing(o -> fold(str(o, "NombreInmobiliaria_t"))));
        else found.sort(Comparator.comparingInt(o -> -num(o, "AvisosPublicados_i", 0)));
        int start = r.qInt("start", 0);
        return obj("Results", PortalServer.page(found, start, r.qInt("rows", 10)), "Paging", obj("start", start, "numFound", found.size()),
                "start", start, "numFound", found.size());
    }

    /** The advertiser both as the search's Announcer (fields "_t", "_i") and as the ABM's AnuncianteResponse. */
    JsonObject anunciante(JsonObject a) {
        int id = num(a, "IdAnunciante", 0);
        // What "Ver avisos" opens: the search of the advertiser's listings (its developments are the developments' search's).
        int published = filter(List.<String[]>of(new String[]{"idanunciante_i", String.valueOf(id)}), null).size();
        JsonObject loc = s.byId("ubicaciones", "Id", num(a, "IdUbicacion", 0));
        String logo = str(a, "Logo") == null ? null : s.photoUrl(str(a, "Logo"));
        JsonObject o = obj("IdAnunciante", id, "IdSistema_i", 1, "Nombre_t", str(a, "Nombre"), "NombreInmobiliaria_t", str(a, "Nombre"),
                "NombreInmobiliariaOrd_t", str(a, "Nombre"), "RazonSocial_t", str(a, "RazonSocial"), "IdTipoVendedor_i", num(a, "IdTipoVendedor", 2),
                "TipoVendedor_t", str(a, "TipoVendedor"), "IdEstadoAnunciante_i", 1, "EstadoAnunciante_t", "Vigente", "EmailContacto_t", str(a, "Email"),
                "EmailAnunciante_t", str(a, "Email"), "TelefonoAnunciante_t", str(a, "Telefono"), "CelularAnunciante_t", str(a, "Celular"),
                "TelefonoWhatsAppAnunciante_t", str(a, "WhatsApp"), "DisponibilidadAtencionAnunciante_t", str(a, "Horario"),
                "CalleCompleta_t", str(a, "Calle"), "NumeroDireccion_t", str(a, "Numero"), "TieneAbono_b", bool(a, "Abono"), "Bloqueado_b", false,
                "CantidadAbonosVigentes_i", bool(a, "Abono") ? 1 : 0, "AvisosPublicados_i", published, "Logo_s", logo,
                "InformacionAdicional_t", str(a, "InformacionAdicional"),
                "Logo_multimedia_s", obj("IdTipoMultimedia", 1, "Url", logo, "Small", logo, "Medium", logo, "Large", logo, "Xsmall", logo));
        for (JsonObject u : chain(loc)) {
            String lv = str(u, "Nivel");
            String name = Character.toUpperCase(lv.charAt(0)) + lv.substring(1);
            o.addProperty("Id" + name + "_i", num(u, "Id", 0));
            o.addProperty(name + "_t", str(u, "Nombre"));
        }
        // The ABM's view of the same advertiser.
        o.addProperty("Id", id);
        o.addProperty("Nombre", str(a, "Nombre"));
        o.addProperty("NombreInmobiliaria", str(a, "Nombre"));
        o.addProperty("RazonSocial", str(a, "RazonSocial"));
        // The ABM's types: 1 a company (the data file's advertisers), 2 a private person.
        o.addProperty("IdTipoAnunciante", num(a, "IdTipoAnunciante", 1));
        o.addProperty("IdEstadoAnunciante", 1);
        o.addProperty("IdSistema", 1);
        // The stored path, as the app's upload gives it (the app sends it back on each save); AbsoluteLogoUrl holds the address.
        o.addProperty("LogoUrl", str(a, "Logo"));
        o.addProperty("InformacionAdicional", str(a, "InformacionAdicional"));
        o.add("AbsoluteLogoUrl", obj("Small", logo, "Medium", logo, "Large", logo, "Original", logo));
        o.add("DatosContacto", obj("Nombre", str(a, "ContactoNombre"), "Apellido", str(a, "ContactoApellido"), "Email", str(a, "Email"), "Telefono", str(a, "Telefono"), "Celular", str(a, "Celular"),
                "TelefonoWhatsApp", str(a, "WhatsApp"), "DisponibilidadAtencion", str(a, "Horario")));
        JsonObject dir = obj("NombreCalle", str(a, "Calle"), "Numero", str(a, "Numero") != null ? (int) leading(str(a, "Numero")) : null);
        List<String> names = new ArrayList<>();
        for (JsonObject u : chain(loc)) {
            String lv = str(u, "Nivel");
            dir.addProperty("Id" + Character.toUpperCase(lv.charAt(0)) + lv.substring(1), num(u, "Id", 0));
            // The place as the location search names it: the place and those above it, but the country ("Palermo, Capital Federal").
            if (!lv.equals("pais") && (names.isEmpty() || !names.get(names.size() - 1).equals(str(u, "Nombre")))) names.add(str(u, "Nombre"));
        }
        if (!names.isEmpty()) dir.addProperty("DescripcionSemantica", String.join(", ", names));
        if (loc != null) {
            dir.addProperty("Latitud", dbl(loc, "Lat", 0));
            dir.addProperty("Longitud", dbl(loc, "Lng", 0));
        }
        o.add("Direccion", dir);
        if (a.has("Cuit")) o.addProperty("Cuit", a.get("Cuit").getAsLong());
        o.addProperty("AceptaGarantiasAP", bool(a, "AceptaGarantiasAP"));
        for (String f : ABM_BILLING) if (a.has(f)) o.add(f, a.get(f));
        return o;
    }

    /** The billing fields the ABM keeps as it gets them (a private person's surname and document too). */
    private static final String[] ABM_BILLING = {"IdCondicionIva", "IdTipoDocumento", "IdTipoInmobiliaria", "Apellido", "NumeroDocumento"};

    /** Copies the ABM request's fields into the data file's advertiser. */
    private static JsonObject fromRequest(JsonObject req, JsonObject a) {
        // A company's name is its NombreInmobiliaria; a private person's (any type but 1, as the app reads it) the Nombre sent.
        boolean company = num(req, "IdTipoAnunciante", num(a, "IdTipoAnunciante", 1)) == 1;
        if (req.has("Nombre")) a.addProperty("Nombre", company && str(req, "NombreInmobiliaria") != null ? str(req, "NombreInmobiliaria") : str(req, "Nombre"));
        if (req.has("RazonSocial")) a.addProperty("RazonSocial", str(req, "RazonSocial"));
        if (req.has("IdTipoAnunciante")) a.addProperty("IdTipoAnunciante", num(req, "IdTipoAnunciante", 1));
        if (req.has("InformacionAdicional")) a.addProperty("InformacionAdicional", str(req, "InformacionAdicional"));
        if (req.has("LogoUrl")) a.addProperty("Logo", str(req, "LogoUrl"));
        JsonObject c = req.has("DatosContacto") && req.get("DatosContacto").isJsonObject() ? req.getAsJsonObject("DatosContacto") : null;
        if (c != null) {
            // The contact person's own name and surname, apart from the advertiser's name.
            if (c.has("Nombre")) a.addProperty("ContactoNombre", str(c, "Nombre"));
            if (c.has("Apellido")) a.addProperty("ContactoApellido", str(c, "Apellido"));
            a.addProperty("Email", str(c, "Email"));
            a.addProperty("Telefono", str(c, "Telefono"));
            a.addProperty("Celular", str(c, "Celular"));
            // The contact editor sends no WhatsApp number (its own editor does): an update keeps the one stored.
            if (c.has("TelefonoWhatsApp")) a.addProperty("WhatsApp", str(c, "TelefonoWhatsApp"));
            a.addProperty("Horario", str(c, "DisponibilidadAtencion"));
        }
        JsonObject d = req.has("Direccion") && req.get("Direccion").isJsonObject() ? req.getAsJsonObject("Direccion") : null;
        if (d != null) {
            a.addProperty("Calle", str(d, "NombreCalle"));
            a.addProperty("Numero", str(d, "Numero"));
            for (String lv : new String[]{"IdBarrio", "IdLocalidad", "IdPartido", "IdProvincia"}) {
                if (num(d, lv, 0) > 0) {
                    a.addProperty("IdUbicacion", num(d, lv, 0));
                    break;
                }
            }
        }
        if (req.has("Cuit") && !req.get("Cuit").isJsonNull()) a.addProperty("Cuit", req.get("Cuit").getAsLong());
        if (req.has("AceptaGarantiasAP")) a.addProperty("AceptaGarantiasAP", bool(req, "AceptaGarantiasAP"));
        for (String f : ABM_BILLING) if (req.has(f) && !req.get(f).isJsonNull()) a.add(f, req.get(f));
        if (!a.has("Abono")) a.addProperty("Abono", false);
        return a;
    }

    // Locations

    List<JsonObject> ubicaciones() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("ubicaciones")) all.add(e.getAsJsonObject());
        return all;
    }

    JsonObject ubicacion(JsonObject withIdUbicacion) {
        return s.byId("ubicaciones", "Id", num(withIdUbicacion, "IdUbicacion", 0));
    }

    /** The place and the places above it, the most specific first. */
    List<JsonObject> chain(JsonObject place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p = place; p != null && out.size() < 10; p = s.byId("ubicaciones", "Id", num(p, "Padre", 0))) out.add(p);
        return out;
    }

    JsonObject level(JsonObject place, String nivel) {
        for (JsonObject p : chain(place)) if (nivel.equals(str(p, "Nivel"))) return p;
        return null;
    }

    JsonObject byCode(String code) {
        for (JsonObject u : ubicaciones()) {
            if (fold(code).equals(fold(str(u, "Codigo"))) || code.equals(String.valueOf(num(u, "Id", 0)))) return u;
        }
        return null;
    }

    private JsonArray children(String nivel, int parent) {
        JsonArray a = new JsonArray();
        for (JsonObject u : ubicaciones()) {
            if (nivel.equals(str(u, "Nivel")) && (parent == 0 || num(u, "Padre", 0) == parent)) a.add(item(u));
        }
        return a;
    }

    private static JsonObject item(JsonObject u) {
        return obj("Id", num(u, "Id", 0), "Nombre", str(u, "Nombre"), "Codigo", str(u, "Codigo"));
    }

    /** Places whose name starts with (or holds) the typed text, as PlaceSearchFilter with the place and its parents. */
    private JsonArray searchUbicacion(String typed) {
        String t = fold(typed);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : ubicaciones()) {
            if (!"pais".equals(str(u, "Nivel")) && !t.isEmpty() && fold(str(u, "Nombre")).contains(t)) found.add(u);
        }
        found.sort(Comparator.comparingInt((JsonObject u) -> fold(str(u, "Nombre")).startsWith(t) ? 0 : 1).thenComparingInt(u -> -List.of(LEVELS).indexOf(str(u, "Nivel"))));
        JsonArray a = new JsonArray();
        for (JsonObject u : found.subList(0, Math.min(10, found.size()))) {
            JsonObject value = new JsonObject();
            List<String> names = new ArrayList<>();
            for (JsonObject p : chain(u)) {
                String lv = str(p, "Nivel");
                String name = lv.equals("subbarrio") ? "SubBarrio" : Character.toUpperCase(lv.charAt(0)) + lv.substring(1);
                value.addProperty("Nombre" + name, str(p, "Nombre"));
                value.addProperty("Codigo" + name, str(p, "Codigo"));
                if (!lv.equals("pais") && (names.isEmpty() || !names.get(names.size() - 1).equals(str(p, "Nombre")))) names.add(str(p, "Nombre"));
            }
            value.addProperty("Importancia", 10 - List.of(LEVELS).indexOf(str(u, "Nivel")));
            double lat = dbl(u, "Lat", 0), lng = dbl(u, "Lng", 0), span = "barrio".equals(str(u, "Nivel")) ? 0.02 : 0.1;
            value.addProperty("LatitudNorte", lat + span);
            value.addProperty("LongitudNorte", lng + span);
            value.addProperty("LatitudSur", lat - span);
            value.addProperty("LongitudSur", lng - span);
            a.add(obj("label", String.join(", ", names), "value", value));
        }
        return a;
    }

    private JsonArray idDescripcion(String list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "Id", 0) != EMPRENDIMIENTO) a.add(obj("Id", num(o, "Id", 0), "Descripcion", str(o, "Nombre")));
        }
        return a;
    }

    // Gated communities

    private JsonObject urbanizacion(JsonObject u) {
        JsonObject loc = ubicacion(u);
        JsonObject o = obj("IdUrbanizacion", num(u, "IdUrbanizacion", 0), "IdAnunciante", num(u, "IdAnunciante", 0), "IdAviso", num(u, "IdAviso", 0), "Nombre", str(u, "Nombre"),
                "Descripcion", str(u, "Descripcion"), "DescripcionSeo", seo(str(u, "Nombre")), "IdTipoUrbanizacion", num(u, "IdTipoUrbanizacion", 0),
                "TipoUrbanizacion", str(u, "TipoUrbanizacion"), "TipoUrbanizacionDescripcion", str(u, "TipoUrbanizacion"),
                "Hectareas", num(u, "Hectareas", 0), "CantidadMaximaLotes", num(u, "CantidadMaximaLotes", 0), "TamanoMinimoLote", num(u, "TamanoMinimoLote", 0),
                "DistanciaLocalidadCercana", num(u, "DistanciaLocalidadCercana", 0), "AprobadoOwner", true, "AprobadoSoporte", true, "IdEstadoAviso", 1,
                "Urbanizacion_Coordenadas", obj("Latitud", dbl(u, "Lat", 0), "Longitud", dbl(u, "Lng", 0)));
        for (JsonObject p : chain(loc)) {
            String lv = str(p, "Nivel");
            String name = Character.toUpperCase(lv.charAt(0)) + lv.substring(1);
            o.addProperty("Id" + name, num(p, "Id", 0));
            o.addProperty(name, str(p, "Nombre"));
            o.addProperty("Codigo" + name, str(p, "Codigo"));
        }
        JsonArray media = new JsonArray();
        int orden = 0;
        for (JsonElement f : u.getAsJsonArray("Fotos")) {
            String url = s.photoUrl(f.getAsString());
            media.add(obj("Id", num(u, "IdUrbanizacion", 0) * 10 + orden, "IdTipoMultimedia", 1, "IdTipoUrbanizacionMultimedia", 1, "Url", url,
                    "Xsmall", url, "Small", url, "Medium", url, "Large", url, "Orden", orden++, "Titulo", str(u, "Nombre")));
        }
        o.add("Multimedia", media);
        for (String list : new String[]{"AreasComunes", "Actividades", "Prestaciones"}) {
            JsonArray items = new JsonArray();
            int i = 1;
            if (u.has(list)) for (JsonElement e : u.getAsJsonArray(list)) items.add(obj("Id", i, "Codigo", seo(e.getAsString()), "Nombre", e.getAsString(), "Prioridad", i++));
            o.add(list, items);
        }
        JsonObject datos = datosComunesUrbanizacion(u);
        for (String k : datos.keySet()) o.add(k, datos.get(k));
        return o;
    }

    private JsonObject datosComunesUrbanizacion(JsonObject u) {
        JsonObject place = ubicacion(u);
        int venta = 0, alquiler = 0;
        double desdeVenta = 0, desdeAlquiler = 0;
        for (JsonObject o : avisos()) {
            if (!vigente(o) || !chain(ubicacion(o)).contains(place)) continue;
            double p = price(o, 2);
            if (num(o, "IdTipoOperacion_i", 0) == 1) {
                venta++;
                desdeVenta = desdeVenta == 0 ? p : Math.min(desdeVenta, p);
            } else {
                alquiler++;
                desdeAlquiler = desdeAlquiler == 0 ? p : Math.min(desdeAlquiler, p);
            }
        }
        return obj("CantidadPropiedades", venta + alquiler, "CantidadPropiedadesVenta", venta, "CantidadPropiedadesAlquiler", alquiler,
                "InmueblesVentaDesde", desdeVenta, "InmueblesAlquilerDesde", desdeAlquiler, "LotesVentaDesde", 0.0);
    }

    private JsonObject urbanizacionAutocomplete(JsonObject u) {
        JsonObject o = obj("Id", num(u, "IdUrbanizacion", 0), "Nombre", str(u, "Nombre"));
        for (JsonObject p : chain(ubicacion(u))) {
            String lv = str(p, "Nivel");
            String name = Character.toUpperCase(lv.charAt(0)) + lv.substring(1);
            o.addProperty("Id" + name, num(p, "Id", 0));
            o.addProperty(name, str(p, "Nombre"));
        }
        return o;
    }

    private int countUrbanizaciones(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : s.list("urbanizaciones")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /** Filters: a place code under any level key, "tipourbanizacion*" (type id or name), "distancia" (km), "nombre",
     *  "actividades_multivalued" / "areascomunes_multivalued" (names as ids, all of them). */
    private JsonObject searchUrbanizaciones(PortalServer.Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("urbanizaciones")) {
            JsonObject u = e.getAsJsonObject();
            boolean ok = true;
            List<JsonObject> places = new ArrayList<>();
            for (String[] p : r.pairs) {
                String key = p[0].toLowerCase();
                if (PAGING_KEYS.contains(key) || p[1].isEmpty()) continue;
                List<String> values = List.of(p[1].split(","));
                if (List.of(LEVELS).contains(key)) {
                    for (String v : values) if (byCode(v) != null) places.add(byCode(v));
                } else if (key.startsWith("tipo")) {
                    ok &= values.contains(String.valueOf(num(u, "IdTipoUrbanizacion", 0))) || values.contains(seo(str(u, "TipoUrbanizacion")));
                } else if (key.startsWith("distancia")) {
                    ok &= num(u, "DistanciaLocalidadCercana", 0) <= leading(p[1]);
                } else if (key.startsWith("nombre")) {
                    ok &= fold(str(u, "Nombre")).contains(fold(p[1]));
                } else if (key.endsWith("_multivalued")) {
                    ok &= values.stream().allMatch(v -> seos(u, key.startsWith("actividades") ? "Actividades" : "AreasComunes").contains(v));
                }
            }
            if (!places.isEmpty() && places.stream().noneMatch(chain(ubicacion(u))::contains)) ok = false;
            if (ok) found.add(urbanizacion(u));
        }
        found.sort(Comparator.comparing(o -> fold(str(o, "Nombre"))));
        int start = r.qInt("start", 0);
        // Facets over the found communities: type, partido, activities and common areas.
        Map<String, Map<String, String>> names = new LinkedHashMap<>();
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        for (String f : new String[]{"tipourbanizacionfacet", "partido", "actividades_multivalued", "areascomunes_multivalued"}) {
            names.put(f, new TreeMap<>());
            counts.put(f, new TreeMap<>());
        }
        for (JsonObject o : found) {
            JsonObject u = s.need("urbanizaciones", "IdUrbanizacion", num(o, "IdUrbanizacion", 0));
            List<String> tipo = List.of(str(u, "TipoUrbanizacion"));
            JsonObject partido = level(ubicacion(u), "partido");
            List<String> partidos = partido == null ? List.of() : List.of(str(partido, "Nombre"));
            for (Object[] f : new Object[][]{{"tipourbanizacionfacet", tipo}, {"partido", partidos},
                    {"actividades_multivalued", names(u, "Actividades")}, {"areascomunes_multivalued", names(u, "AreasComunes")}}) {
                for (Object n : (List<?>) f[1]) {
                    String id = f[0].equals("partido") ? str(partido, "Codigo") : seo((String) n);
                    names.get(f[0]).put(id, (String) n);
                    counts.get(f[0]).merge(id, 1, Integer::sum);
                }
            }
        }
        JsonArray available = new JsonArray();
        for (String f : names.keySet()) {
            JsonArray values = new JsonArray();
            names.get(f).forEach((id, name) -> values.add(obj("id", id, "name", name, "link", "", "count", String.valueOf(counts.get(f).get(id)))));
            available.add(obj("id", f, "name", f.equals("partido") ? "Partido" : f, "values", values));
        }
        return obj("Paging", obj("start", start, "numFound", found.size()), "Results", PortalServer.page(found, start, r.qInt("rows", 20)),
                "filters", new JsonArray(), "available_filters", available);
    }

    private static List<String> names(JsonObject u, String key) {
        List<String> out = new ArrayList<>();
        if (u.has(key)) for (JsonElement e : u.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private static List<String> seos(JsonObject u, String key) {
        List<String> out = new ArrayList<>();
        for (String n : names(u, key)) out.add(seo(n));
        return out;
    }

    // Helpers

    static String seo(String s) {
        return fold(s).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static JsonArray page(JsonArray a, int start, int rows) {
        JsonArray out = new JsonArray();
        for (int i = start; i < a.size() && i < start + rows; i++) out.add(a.get(i));
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
