/*
 * Builds the relative path and query for an advertiser search. The text is matched against both
 * RazonSocial_t and NombreInmobiliariaOrd_t, joined with |. EstadoAnunciante_t is fixed to Vigente
 * and TieneAbono_b to True. Results are paged by start and rows and ordered by a sort code. The
 * page-based constructors turn a zero-based page into an offset of ten rows per page.
 */
package com.dorvetix.core.api.methods;

public class SearchAnnouncer {

    public static final int DEFAULT_ROWS = 10;

    private static final String Q_START = "start";
    private static final String Q_ROWS = "rows";

    private static final String Q_NOMBRE_INMO = "NombreInmobiliariaOrd_t";
    private static final String Q_ESTADO_ANUNCAIANTE = "EstadoAnunciante_t";
    private static final String Q_TIENE_ABONO = "TieneAbono_b";
    private static final String Q_RAZON_SOCIAL = "RazonSocial_t";
    private static final String Q_SORT = "sort";

    private static final String V_ESTADO_ANUNCIANTE_VIGENTE = "Vigente";
    private static final String V_TIENE_ABONO_TRUE = "True";
    private static final String V_SORT_DEFAULT = "AvisosPublicados_i%20desc";
    private static final String V_SORT_AVISOS = "AvisosPublicados_i%20desc";
    private static final String V_SORT_NOMBRE = "NombreInmobiliariaSort%20asc";

     private String qString;
     private int rows = DEFAULT_ROWS;
     private int start = 0;
     private Integer sort;

    /**
     * Page to offset: page 2 gives start 20 and rows 10, and page 0 gives start 0.
     */
    public SearchAnnouncer(String qString, int page) {
        this(qString, page*DEFAULT_ROWS, DEFAULT_ROWS);
    }

    public SearchAnnouncer(String qString, int page, Integer sort) {
        this(qString, page*DEFAULT_ROWS, DEFAULT_ROWS,sort);
    }

    public SearchAnnouncer(String qString, int start, int rows){
        this(qString, start, rows, null);
    }

    public SearchAnnouncer(String qString, int start, int rows, Integer sort){
        this.qString = qString;
        this.rows = rows;
        this.start = start;
        this.sort = sort;
    }

    public String getAsQueryStrings(){
        // La query tiene la forma:
        // RazonSocial_t=qString|NombreInmobiliariaOrd_t=qString&ListaParametros=...

        String sort = getSortValue();
        StringBuilder buffer = new StringBuilder();
        // Example: ("abc", 1) gives
        // /Anunciantes/search/?RazonSocial_t=abc|NombreInmobiliariaOrd_t=abc&start=10&rows=10&EstadoAnunciante_t=Vigente&TieneAbono_b=True&sort=AvisosPublicados_i%20desc.
        buffer.append("/Anunciantes/search/?").append(Q_RAZON_SOCIAL).append("=").append(qString);
        buffer.append("|");
        buffer.append(Q_NOMBRE_INMO).append("=").append(qString);
        buffer.append("&").append(Q_START).append("=").append(start);
        buffer.append("&").append(Q_ROWS).append("=").append(rows);
        buffer.append("&").append(Q_ESTADO_ANUNCAIANTE).append("=").append(V_ESTADO_ANUNCIANTE_VIGENTE);
        buffer.append("&").append(Q_TIENE_ABONO).append("=").append(V_TIENE_ABONO_TRUE);
        // The sort values already contain %20 in place of the space.
        buffer.append("&").append(Q_SORT).append("=").append(sort);
        return buffer.toString();
    }

    /**
     * A null sort, 0 and any unknown code all give AvisosPublicados_i descending, because the
     * default and code 0 constants hold the same string. Code 1 sorts by NombreInmobiliariaSort
     * ascending.
     */
    private String getSortValue(){
        if (sort == null){
            return V_SORT_DEFAULT;
        }
        switch (sort){
            case 1:
                return V_SORT_NOMBRE;
            case 0:
                return V_SORT_AVISOS;
        }
        return V_SORT_DEFAULT;
    }
}
