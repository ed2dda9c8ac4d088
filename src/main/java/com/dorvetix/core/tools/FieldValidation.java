/*
 * Holds the outcome of checking one field: either no error, or an error carrying a string resource
 * id that getError resolves through a Context.
 */
package com.dorvetix.core.tools;

import android.content.Context;

public class FieldValidation {

    private boolean hasError;
    private int errorStringId;

    public FieldValidation(boolean hasError, int errorStringId) {
        this.hasError = hasError;
        this.errorStringId = errorStringId;
    }

    public boolean hasError()
    {
        return this.hasError;
    }

    public String getError(Context context)
    {
        // Asking a correct result for its message is a caller error, so this throws instead of
        // resolving resource id 0.
        if (!this.hasError)
            throw new IllegalStateException("Validataion has no error");

        return context.getString(this.errorStringId);
    }

    public static FieldValidation Correct()
    {
        return new FieldValidation(false, 0);
    }

    public static FieldValidation WithError(int strId)
    {
        return new FieldValidation(true, strId);
    }
}
