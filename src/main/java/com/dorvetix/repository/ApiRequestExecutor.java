/*
 * Wraps one blocking API call as a Runnable. run() calls execute() and hands the value to
 * onSuccess(), or sends each kind of failure to its own handler. Subclasses supply the call, the
 * success step and errorOrigin(), and may override any handler to change how a failure is
 * reported. The default handlers post a task through repository.postExtenal that gives the
 * repository's action handler a RepositoryError, tagged with errorOrigin() and the userData given
 * at construction.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;

public abstract class ApiRequestExecutor<T> implements Runnable
{
    /**
     * Both fields are package-visible so anonymous subclasses inside repositories can read them.
     * userData may be null and is passed unchanged to every error and cancel callback.
     */
    Repository repository;
    UserData userData;

    public ApiRequestExecutor(Repository repository, UserData userData) {
        this.repository = repository;
        this.userData = userData;
    }

    @Override
    public void run() {
        try {
            // onSuccess runs only when execute() returns normally, and it runs on the thread
            // running this Runnable rather than through postExtenal.
            onSuccess(execute());
        }
        catch(BaseApi.ApiResponseException e) {
            // The specific BaseApi exceptions are caught before the general IOException so each
            // keeps its own handler; any other IOException is reported as an unknown error.
            onApiException(e);
        }
        catch(BaseApi.NoConnectionException e) {
            onNoConnectionException(e);
        }
        catch (BaseApi.AuthCancelledException e) {
            onAuthCancelledException();
        }
        catch(BaseApi.AuthIgnoreException e) {
            onAuthIgnoredException();
        }
        catch (IOException e) {
            onUnknownException();
        }
    }

    public abstract T execute() throws IOException;
    public abstract void onSuccess(T t);
    public abstract RepositoryError.ErrorOrigin errorOrigin();

    public void onApiException(final BaseApi.ApiResponseException e) {

        // Returning here drops the error entirely, so when sendErrorsOnFail() is false the caller
        // gets no callback at all.
        if (!sendErrorsOnFail())
            return;

        repository.postExtenal(
                new Runnable() {
                    @Override
                    public void run() {
                        repository.getActionHandler().sendError(new RepositoryError(e,errorOrigin()),userData);
                    }
                }
        );
    }

    public void onNoConnectionException(BaseApi.NoConnectionException e) {
        if (!sendErrorsOnFail())
            return;

        repository.postExtenal(
                new Runnable() {
                    @Override
                    public void run() {
                        repository.getActionHandler().sendError(RepositoryError.NoConnectionError(errorOrigin()),userData);
                    }
                }
        );
    }

    public void onUnknownException() {
        if (!sendErrorsOnFail())
            return;

        repository.postExtenal(
                new Runnable() {
                    @Override
                    public void run() {
                        repository.getActionHandler().sendError(RepositoryError.UnknownError(errorOrigin()),userData);
                    }
                }
        );
    }

    /**
     * Auth cancel and auth ignore both send the same CancelError through sendCancel, and unlike
     * the error handlers they never consult sendErrorsOnFail().
     */
    public void onAuthCancelledException() {
        repository.postExtenal(
                new Runnable() {
                    @Override
                    public void run() {
                        repository.getActionHandler().sendCancel(RepositoryError.CancelError(errorOrigin()),userData);
                    }
                }
        );
    }

    public void onAuthIgnoredException() {
        repository.postExtenal(
                new Runnable() {
                    @Override
                    public void run() {
                        repository.getActionHandler().sendCancel(RepositoryError.CancelError(errorOrigin()),userData);
                    }
                }
        );
    }

    /**
     * Hook for subclasses to silence API, no-connection and unknown-error reports; the default of
     * true reports them.
     */
    public boolean sendErrorsOnFail() {
        return true;
    }

}
