/*
 * Declares an empty marker interface with no members for types to implement.
 */
package com.dorvetix.core.model

interface BaseEntity
