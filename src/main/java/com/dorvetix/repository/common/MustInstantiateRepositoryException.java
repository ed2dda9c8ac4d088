/*
 * Checked exception type that carries no state beyond what Exception provides.
 */
package com.dorvetix.repository.common;

public class MustInstantiateRepositoryException  extends Exception {
}
