/*
 * Describes a failed repository operation: a status code, which kind of operation failed, an
 * optional message and an optional error code. Every constructor funnels into the first one. The
 * ApiResponseException constructor copies the status and message from the exception, and copies
 * the error code only when the exception has one. The three negative constants mark failures built
 * by the static factories rather than from a response.
 */
package com.dorvetix.repository.common;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.api.BaseApi;

public class RepositoryError {
    public static final int NO_CONNECTION_ERROR = -1;
    public static final int UNKNOWN_ERROR = -2;
    public static final int CANCELED_ERROR = -3;

    private int statusCode;
    private String message;
    private String errorCode;
    ErrorOrigin errorOrigin;

    public RepositoryError(int statusCode_, ErrorOrigin errorOrigin_, String message_) {
        statusCode = statusCode_;
        errorOrigin = errorOrigin_;
        message = message_;
    }

    public RepositoryError(int statusCode_, ErrorOrigin errorOrigin_) {
        this(statusCode_, errorOrigin_, null);
    }

    /**
     * Same as the first constructor, with message and origin swapped in the parameter list.
     */
    public RepositoryError(int statusCode_, String message_, ErrorOrigin errorOrigin_) {
        this(statusCode_, errorOrigin_, message_);
    }

    public RepositoryError(BaseApi.ApiResponseException apiResponseException, ErrorOrigin errorOrigin_) {
        this(apiResponseException.getStatusCode(), errorOrigin_, apiResponseException.getMessage());
        // errorCode otherwise stays null, which hasErrorCode reports as false.
        if(apiResponseException.hasErrorCode())
            errorCode = apiResponseException.getErrorCode();
    }

    public static RepositoryError NoConnectionError(ErrorOrigin errorOrigin_) {
        return new RepositoryError(NO_CONNECTION_ERROR, errorOrigin_);
    }

    public static RepositoryError UnknownError(ErrorOrigin errorOrigin_) {
        // The message is read from Android string resources through the application instance, so
        // DorvetixApplication.get() must be available when this is called.
        return new RepositoryError(UNKNOWN_ERROR , errorOrigin_, DorvetixApplication.get().getString(R.string.error_no_connection));
    }

    public static RepositoryError CancelError(ErrorOrigin errorOrigin_) {
        // CancelError carries an empty message rather than null, unlike NoConnectionError.
        return new RepositoryError(CANCELED_ERROR , errorOrigin_, "");
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public ErrorOrigin getErrorOrigin() {
        return errorOrigin;
    }

    public enum ErrorOrigin {
        GET,
        GET_ALL,
        INSERT_OR_UPDATE,
        DELETE,
        DELETE_ALL
    }
}
