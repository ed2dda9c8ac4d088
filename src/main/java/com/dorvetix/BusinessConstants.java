/*
 * Holds shared constant values: an identifier string and a display name for one property kind, and
 * the integer codes 1 and 2 for two currencies.
 */
package com.dorvetix;

public abstract class BusinessConstants {
    public static final String VALUE_PROPIEDAD_COCHERA_ID                   = "propiedadcochera";
    public static final String VALUE_PROPIEDAD_COCHERA_NAME                 = "Cochera";
    public static final int CURRENCY_PESO                                   = 1;
    public static final int CURRENCY_DOLAR                                  = 2;
}
