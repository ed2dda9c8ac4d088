/*
 * Maps invitation states to their Spanish JSON ids and back; fromId and fromEnum are inverse
 * lookups over the same three pairs.
 */
package com.dorvetix.core.model.favorito;

public enum InvitationStatus {
    PENDING("Pendiente"),
    ACCEPTED("Aceptada"),
    REJECTED("Rechazada");

    String id;

    InvitationStatus(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * A null id throws NullPointerException from the string switch; any other unknown text throws
     * IllegalArgumentException.
     */
    static public InvitationStatus fromId(String id) {
        switch (id) {
            case "Pendiente": return PENDING;
            case "Aceptada": return ACCEPTED;
            case "Rechazada": return REJECTED;
        }
        throw new IllegalArgumentException("Unknown Id: " + id);
    }

    static public String fromEnum(InvitationStatus value) {
        switch (value) {
            case PENDING:  return "Pendiente";
            case ACCEPTED: return "Aceptada";
            case REJECTED: return "Rechazada";
        }
        return "";
    }
}
