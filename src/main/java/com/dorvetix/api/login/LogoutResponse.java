/*
 * Holds the Mensaje text of a logout reply; the empty constructor allows reflective creation.
 */
package com.dorvetix.api.login;

public class LogoutResponse {
    public String Mensaje;

    public LogoutResponse() {

    }
}
