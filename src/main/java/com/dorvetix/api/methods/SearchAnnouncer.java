/*
 * Builds the relative path and query for an advertiser search. The same text is matched against
 * two name fields joined by |. It is followed by start and rows for paging, fixed
 * EstadoAnunciante_t and TieneAbono_b values, and a descending sort on AvisosPublicados_i.
 */
package com.dorvetix.api.methods;

public class SearchAnnouncer {

    private static final String Q_RAZON_SOCIAL = "RazonSocial_t";
    private static final String Q_NOMBRE_INMO = "NombreInmobiliariaOrd_t";
    private static final String Q_START = "start";
    private static final String Q_ROWS = "rows";
    private static final String Q_TIENE_ABONO = "TieneAbono_b";
    private static final String Q_ESTADO_ANUNCAIANTE = "EstadoAnunciante_t";
    private static final String V_ESTADO_ANUNCIANTE_VIGENTE = "Vigente";
    private static final String V_TIENE_ABONO_TRUE = "True";
    private static final String Q_SORT = "sort";
    /**
     * The space in this value is already percent-encoded as %20, so it is appended unchanged.
     */
    private static final String V_SORT_DEFAULT = "AvisosPublicados_i%20desc";
    public static final int DEFAULT_ROWS = 10;

    private int rows;
    private int start;
    private String qString;

    /**
     * Converts a zero-based page to an offset: page 2 gives start 20 with 10 rows.
     */
    public SearchAnnouncer(String query, int page) {
        this(query, page * DEFAULT_ROWS, DEFAULT_ROWS);
    }

    public SearchAnnouncer(String query, int start, int rows) {
        this.qString = query;
        this.rows = rows;
        this.start = start;
    }



    public String getAsQueryStrings() {

        StringBuilder parameters = new StringBuilder();

        parameters.append("/Anunciantes/search/");

        // The query text goes in as given for both fields, with no encoding here. For casa on page
        // 0 the result begins
        // /Anunciantes/search/?RazonSocial_t=casa|NombreInmobiliariaOrd_t=casa&start=0&rows=10.
        parameters.append("?")
                .append(Q_RAZON_SOCIAL).append("=").append(qString)
                .append("|")
                .append(Q_NOMBRE_INMO).append("=").append(qString)
        ;

        parameters.append("&").append(Q_START).append("=").append(start);

        parameters.append("&").append(Q_ROWS).append("=").append(rows);

        parameters.append("&").append(Q_ESTADO_ANUNCAIANTE).append("=").append(V_ESTADO_ANUNCIANTE_VIGENTE);

        parameters.append("&").append(Q_TIENE_ABONO).append("=").append(V_TIENE_ABONO_TRUE);

        parameters.append("&").append(Q_SORT).append("=").append(V_SORT_DEFAULT);


        return parameters.toString();
    }
}
