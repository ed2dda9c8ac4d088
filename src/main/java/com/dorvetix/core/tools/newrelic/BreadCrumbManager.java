/*
 * Declares an empty class with no fields or methods.
 */
package com.dorvetix.core.tools.newrelic;

public class BreadCrumbManager {

}
