package com.dorvetix.core.contactflow.domain;

/**
 * Contact data of a user who is not logged in, kept in the preferences. Any field may be null
 * until the user gives it.
 */
public class NotLoggedUser {
    public String email;
    public String name;
    public String phone;
}
