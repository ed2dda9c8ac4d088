/*
 * Describes a failed repository operation: a status code, an optional message, an optional server
 * error code and ServerStatus, and the kind of operation that failed. The three negative constants
 * mark local outcomes. All other codes come from the caller or from an ApiResponseException.
 */
package com.dorvetix.core.repository.common;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.ServerStatus;

public class RepositoryError {

    public final static int NO_CONNECTION_ERROR = -1;
    public final static int UNKNOWN_ERROR       = -2;
    public final static int CANCELED_ERROR      = -3;

    private int statusCode;
    private String message;
    private String errorCode;
    private ServerStatus serverStatus;
    ErrorOrigin errorOrigin;

    public RepositoryError(final int statusCode, final ErrorOrigin errorOrigin,final String message){
        this.statusCode = statusCode;
        this.errorOrigin = errorOrigin;
        this.message = message;
    }

    public RepositoryError(final int statusCode, final ErrorOrigin errorOrigin){
        this(statusCode,errorOrigin,null);
    }

    /**
     * The same as the first constructor, with the message and origin parameters in the other
     * order.
     */
    public RepositoryError(final int statusCode, final String message,final ErrorOrigin errorOrigin){
        this(statusCode,errorOrigin,message);
    }

    /**
     * errorCode and serverStatus are set only when the exception reports them. Otherwise they stay
     * null and hasErrorCode returns false.
     */
    public RepositoryError(final BaseApi.ApiResponseException apiResponseException,final ErrorOrigin errorOrigin){
        this(apiResponseException.getStatusCode(),errorOrigin,apiResponseException.getMessage());
        if(apiResponseException.hasErrorCode()){
            this.errorCode = apiResponseException.getErrorCode();
        }
        if(apiResponseException.hasServerStatus()){
            this.serverStatus = apiResponseException.getServerStatus();
        }
    }

    public static RepositoryError NoConnectionError(final ErrorOrigin errorOrigin){
        return new RepositoryError(NO_CONNECTION_ERROR,errorOrigin);
    }

    public static RepositoryError UnknownError(final ErrorOrigin errorOrigin){
        // Resolves its message through the application instance, so it needs
        // DorvetixApplication.get() to be available.
        return new RepositoryError(UNKNOWN_ERROR,errorOrigin,DorvetixApplication.get().getString(R.string.error_no_connection));
    }

    public static RepositoryError CancelError(final ErrorOrigin errorOrigin){
        // A cancelled error carries an empty message, while NoConnectionError carries a null one,
        // so getMessage differs between the two.
        return new RepositoryError(CANCELED_ERROR,errorOrigin,"");
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasErrorCode(){
        return errorCode != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public ErrorOrigin getErrorOrigin(){
        return errorOrigin;
    }

    public ServerStatus getServerStatus() { return serverStatus; }
    public enum ErrorOrigin {
        GET,
        GET_ALL,
        INSERT_OR_UPDATE,
        DELETE,
        DELETE_ALL
    }
}
