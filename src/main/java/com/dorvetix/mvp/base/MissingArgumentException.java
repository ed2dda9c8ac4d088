/*
 * Unchecked exception that carries the name of an argument that was not found.
 */
package com.dorvetix.mvp.base;

public class MissingArgumentException extends RuntimeException {

    private String argName;

    /**
     * No message is passed to super, so getMessage returns null and callers must read getArgName.
     */
    public MissingArgumentException(String argName) {
        this.argName = argName;
    }

    public String getArgName() {
        return argName;
    }

}
