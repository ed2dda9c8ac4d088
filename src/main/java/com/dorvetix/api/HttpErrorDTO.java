/*
 * Holds the Message and ErrorCode fields that ApiResponseException reads from an error body with
 * Gson; field names must match the JSON keys.
 */
package com.dorvetix.api;

public class HttpErrorDTO {

    public String Message;
    public String ErrorCode;

}
