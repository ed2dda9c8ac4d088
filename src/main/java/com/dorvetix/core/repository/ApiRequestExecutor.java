/*
 * Runs one API call off the repository's background and routes its outcome back. run() hands
 * execute() to a shared thread pool, then posts onSuccess or the handler matching the caught
 * exception onto repository.postToBackground. The default handlers post the error or cancel to the
 * repository's action handler through postExtenal, tagged with errorOrigin(). Subclasses supply
 * execute, onSuccess and errorOrigin, and may override any handler or sendErrorsOnFail.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ApiRequestExecutor<T> implements Runnable {

    /**
     * Static, so all executors in every repository share one cached pool. It creates threads as
     * needed and reuses idle ones.
     */
    private static final ExecutorService NETWORK_POOL = Executors.newCachedThreadPool();

    Repository repository;
    UserData userData;

    public ApiRequestExecutor(Repository repository, UserData userData) {
        this.repository = repository;
        this.userData = userData;
    }

    @Override
    public void run() {
        NETWORK_POOL.execute(new Runnable() {

            @Override
            public void run() {
                // The specific BaseApi exceptions are caught before the general IOException, so
                // each one reaches its own handler. Any other IOException becomes
                // onUnknownException.
                try {
                    final T result = execute();
                    // Posting back means onSuccess and the handlers run on the repository's
                    // background, not on the network thread. Subclasses there touch Realm and
                    // their caches.
                    repository.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess(result);
                        }
                    });
                } catch (final BaseApi.ApiResponseException e) {
                    repository.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            onApiException(e);
                        }
                    });
                } catch (final BaseApi.NoConnectionException e) {
                    repository.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            onNoConnectionException(e);
                        }
                    });
                } catch (BaseApi.AuthCancelledException e) {
                    repository.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            onAuthCancelledException();
                        }
                    });
                } catch (BaseApi.AuthIgnoreException e) {

                    repository.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            onAuthIgnoredException();
                        }
                    });
                } catch (BaseApi.RequestCancelledException e) {
                    repository.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            onRequestCancelledException();
                        }
                    });
                } catch (IOException e) {
                    repository.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            onUnknownException();
                        }
                    });
                }
            }
        });
    }

    public abstract T execute() throws IOException;

    public abstract void onSuccess(T result);

    public void onApiException(final BaseApi.ApiResponseException e) {

        // When sendErrorsOnFail() returns false, the failure is dropped and the listener hears
        // nothing for this request.
        if (!sendErrorsOnFail())
            return;

        repository.postExtenal(new Runnable() {
            @Override
            public void run() {

                repository.getActionHandler().sendError(new RepositoryError(e, errorOrigin()), userData);
            }
        });
    }

    public void onNoConnectionException(BaseApi.NoConnectionException e) {
        if (!sendErrorsOnFail())
            return;

        repository.postExtenal(new Runnable() {
            @Override
            public void run() {
                repository.getActionHandler().sendError(RepositoryError.NoConnectionError(errorOrigin()), userData);
            }
        });
    }

    public void onUnknownException() {
        if (!sendErrorsOnFail())
            return;

        repository.postExtenal(new Runnable() {
            @Override
            public void run() {
                repository.getActionHandler().sendError(RepositoryError.UnknownError(errorOrigin()), userData);
            }
        });
    }

    /**
     * Both auth cases send a cancel through sendCancel and ignore sendErrorsOnFail, so they are
     * reported even when errors are suppressed.
     */
    public void onAuthCancelledException() {
        repository.postExtenal(new Runnable() {
            @Override
            public void run() {
                repository.getActionHandler().sendCancel(RepositoryError.CancelError(errorOrigin()), userData);
            }
        });
    }

    public void onAuthIgnoredException() {
        repository.postExtenal(new Runnable() {
            @Override
            public void run() {
                repository.getActionHandler().sendCancel(RepositoryError.CancelError(errorOrigin()), userData);
            }
        });
    }

    /**
     * Unlike the auth cases, a cancelled request goes through sendError, carrying a CancelError,
     * and is subject to sendErrorsOnFail.
     */
    public void onRequestCancelledException() {
        if (!sendErrorsOnFail())
            return;

        repository.postExtenal(new Runnable() {
            @Override
            public void run() {
                repository.getActionHandler().sendError(RepositoryError.CancelError(errorOrigin()), userData);
            }
        });
    }

    /**
     * Returns true, so every handler that checks it reports failures unless a subclass overrides
     * it.
     */
    public boolean sendErrorsOnFail() {
        return true;
    }

    public abstract RepositoryError.ErrorOrigin errorOrigin();
}
