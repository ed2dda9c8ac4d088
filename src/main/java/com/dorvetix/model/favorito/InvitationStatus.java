/*
 * Maps invitation states to the Spanish strings the server sends, and decodes them back.
 */
package com.dorvetix.model.favorito;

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
     * The match is exact and case-sensitive; unknown strings throw IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static InvitationStatus fromId(String id) {
        switch (id) {
            case "Pendiente":
                return PENDING;
            case "Aceptada":
                return ACCEPTED;
            case "Rechazada":
                return REJECTED;

            default:
                throw new IllegalArgumentException("Unknown Id: " + id);
        }
    }
}
