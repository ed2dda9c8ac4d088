/*
 * A checked exception with no members of its own beyond what it inherits from Exception.
 */
package com.dorvetix.core.repository.common;

public class MustInstantiateRepositoryException extends Exception {

}
