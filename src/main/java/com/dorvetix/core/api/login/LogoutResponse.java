/*
 * Holds the Mensaje string read from a logout response.
 */
package com.dorvetix.core.api.login;

public class LogoutResponse {

    public String Mensaje;
}
