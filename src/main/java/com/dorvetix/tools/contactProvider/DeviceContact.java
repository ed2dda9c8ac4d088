/*
 * Holds one contact data row (id, name, and an email or a phone) and runs the case-insensitive
 * substring tests that ContactProvider uses for its search.
 */
package com.dorvetix.tools.contactProvider;

import android.util.Patterns;

public class DeviceContact {
    private long id;
    private String name;
    private String email;
    private String phone;

    public DeviceContact(long id, String name, String email, String phone) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    boolean containsStringEmail(String input) {
        if (input == null || email == null || input.isEmpty() || email.isEmpty()) return false;
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return false;
        input = input.toLowerCase();
        if (email != null && !email.isEmpty()) {
            String lowerCaseMail = email.toLowerCase();
            return lowerCaseMail.substring(0, lowerCaseMail.indexOf('@')).contains(input);
        }
        return false;
    }

    /**
     * A null or empty name never matches; an empty input matches any non-empty name.
     */
    boolean containsStringName(String input) {
        input = input.toLowerCase();
        if (name != null && !name.isEmpty()) {
            return name.toLowerCase().contains(input);
        }
        return false;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Empty strings count as missing, here and in hasPhone.
     */
    public boolean hasEmail() {
        return email != null && !email.isEmpty();
    }

    public boolean hasPhone() {
        return phone != null && !phone.isEmpty();
    }
}
