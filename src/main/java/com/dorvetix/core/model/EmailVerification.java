package com.dorvetix.core.model;

/**
 * Answer of UsuarioVerifyRepository: whether a user with this email exists.
 */
public class EmailVerification {
    private final String email;
    private final boolean exists;

    public EmailVerification(String email, boolean exists) {
        this.email = email;
        this.exists = exists;
    }

    public String getEmail() {
        return email;
    }

    public boolean exists() {
        return exists;
    }
}
