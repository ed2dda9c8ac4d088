/*
 * Gson target for a JSON error body with ErrorCode and Message fields, read by
 * ApiResponseException.
 */
package com.dorvetix.core.api;

public class HttpErrorDTO {

    public String ErrorCode;
    public String Message;

}
