package com.dorvetix.core.model.contactogeneral;

/**
 * Answer to a ContactoGeneralRequest. Callers only take its arrival as success and read no field.
 */
public class ContactoGeneralResponse {
}
