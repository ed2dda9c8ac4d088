/*
 * Holds one nullable Enabled flag, serializable and exposed to Gson.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WidgetStatus implements Serializable {

    @Expose
    public Boolean Enabled;

}
