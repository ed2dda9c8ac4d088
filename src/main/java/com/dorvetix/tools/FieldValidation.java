/*
 * Holds the outcome of validating one field: either no error, or an error given as a string
 * resource id that getError resolves with a Context.
 */
package com.dorvetix.tools;

import android.content.Context;

public class FieldValidation {

    private boolean hasError;
    private int errorStringId;

    public FieldValidation(boolean hasError, int errorStringId) {
        this.hasError = hasError;
        this.errorStringId = errorStringId;
    }

    public boolean hasError() {
        return hasError;
    }

    public String getError(Context context) {
        if (!hasError) {
            // Callers must check hasError first; Correct stores 0 as the id, which is never looked
            // up because this throws.
            throw new IllegalStateException("Validataion has no error");
        }

        return context.getString(errorStringId);
    }

    public static FieldValidation Correct() {
        return new FieldValidation(false, 0);
    }

    public static FieldValidation WithError(int errorStringId) {
        return new FieldValidation(true, errorStringId);
    }
}
