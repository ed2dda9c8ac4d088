/*
 * Declares an empty class that holds no fields or methods.
 */
package com.dorvetix.tools.newrelic;

public class BreadCrumbManager {
}
