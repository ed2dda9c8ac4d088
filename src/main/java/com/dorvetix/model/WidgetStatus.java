/*
 * Gson-mapped flag; Enabled stays null when the JSON omits it.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WidgetStatus implements Serializable {

	@Expose
	public Boolean Enabled;
}
