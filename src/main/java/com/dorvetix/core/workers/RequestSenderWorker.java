/*
 * Sends the app's pending repository requests from a background job run by Android WorkManager.
 * trigger or triggerNow enqueue a one-time request for this worker. WorkManager then builds the
 * worker, whose constructor sets up a main-thread Handler, a repository configuration and app
 * initialization, and later calls doWork. doWork reads an optional status string from the input
 * data and hands off to sendPendingRequest. That method asks RepositoryHelper to perform the
 * pending requests, with this worker as the completion listener, and doWork then reports success
 * with a fixed result message. onPendingCompleted receives that listener callback and only logs
 * it.
 */
package com.dorvetix.core.workers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.repository.Repository;
import com.dorvetix.core.repository.RepositoryHelper;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import javax.inject.Inject;

public class RequestSenderWorker extends Worker implements Repository.OnPendingCompletedListener {

    /**
     * Key of the single string placed in the success output Data.
     */
    private static final String WORK_RESULT = "RequestSenderWorker.WORK_RESULT";
    /**
     * Input key for an optional status text; neither trigger method sets it, so work they enqueue
     * falls back to the default message in doWork.
     */
    private static final String REQUEST_SENDER_STATUS = "RequestSenderWorker.REQUEST_SENDER_STATUS";
    private static final int END_WINDOWS_REQUEST_TIME = 120 * 60;
    /**
     * Also assigned in the constructor; members injection can only run on an already built worker,
     * so an injected value replaces the one set there.
     */
    @Inject
    RepositoryConfiguration repositoryConfiguration;
    /**
     * Static, so it is shared by all workers in the process and filled only by the first one
     * constructed.
     */
    private static Context applicationContext;
    private Handler handler;

    public RequestSenderWorker(@NonNull Context context,
                               @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        LogInstrumentation.d("DORVETIX_TAG", "RequestSenderWorker: worker constructor");

        // Guardar el contexto de aplicación
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }

        // WorkManager constructs workers on its own threads, which have no Looper: the repository's
        // answers come to the main thread.
        handler = new Handler(Looper.getMainLooper());

        // Inicializar la aplicación con el contexto del worker
        repositoryConfiguration = AppSettings.repositoryConfiguration(handler, context.getApplicationContext());
        // Runs on every worker construction, so initialization happens before doWork, with the
        // worker's context and the configuration built just above.
        DorvetixApplication.InitializeAppWithContext(context, repositoryConfiguration);
    }

    /**
     * Método estático para disparar el worker desde cualquier contexto.
     * Usa el contexto de aplicación.
     */
    public static void trigger(Context context) {
        // A null context is logged and ignored rather than thrown.
        if (context == null) {
            LogInstrumentation.e("DORVETIX_TAG", "Context is null in trigger()");
            return;
        }

        // Usar el contexto de aplicación
        Context appContext = context.getApplicationContext();

        // Each call enqueues a new independent request with no constraints or input data; with no
        // unique work name, two calls give two workers. Any exception, such as WorkManager not yet
        // being initialized, is logged and swallowed, so the caller never sees it.
        try {
            WorkManager.getInstance(appContext)
                    .enqueue(new OneTimeWorkRequest.Builder(RequestSenderWorker.class).build());
        } catch (Exception e) {
            LogInstrumentation.e("DORVETIX_TAG", "Error en trigger(): " + e.getMessage(), e);
        }
    }

    /**
     * Método alternativo para disparar el worker
     */
    public static void triggerNow(Context context) {
        if (context == null) {
            LogInstrumentation.e("DORVETIX_TAG", "Context is null in triggerNow()");
            return;
        }

        Context appContext = context.getApplicationContext();

        try {
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RequestSenderWorker.class)
                    .build();

            // beginWith on a single request followed by enqueue queues the same one-time work as
            // trigger, as a chain of one.
            WorkManager.getInstance(appContext).beginWith(workRequest).enqueue();
        } catch (Exception e) {
            LogInstrumentation.e("DORVETIX_TAG", "Error en triggerNow(): " + e.getMessage(), e);
        }
    }

    @NonNull
    @Override
    public Worker.Result doWork() {

        try {

            // Leer el estado desde InputData si existe
            String statusFromInput = getInputData().getString(REQUEST_SENDER_STATUS);
            String statusMessage = statusFromInput != null ? statusFromInput : "Message has been Sent";

            // Enviar las peticiones pendientes
            sendPendingRequest("WorkManager", statusMessage);

            // Devolver éxito con información del estado
            Data result = new Data.Builder()
                    .putString(WORK_RESULT, "RequestSender jobs finished")
                    .build();

            // sendPendingRequest catches its own exceptions, so a failed send still ends here as
            // success; only failures in reading input or building the result reach the catch and
            // give failure, which WorkManager does not retry.
            return Worker.Result.success(result);

        } catch(Exception e) {
            LogInstrumentation.e("DORVETIX_TAG", "Error en doWork(): " + e.getMessage(), e);
            return Worker.Result.failure();
        }

    }

    private void sendPendingRequest(String task, String descrip) {

        LogInstrumentation.i("DORVETIX_TAG", "SENDING_PENDING_REQUESTS");

        try {
            // Usar el contexto de aplicación del worker
            Context context = getApplicationContext();
            if (context != null) {
                // Builds a fresh configuration from the worker's application context and the
                // main-thread handler, and passes this worker as the OnPendingCompletedListener so
                // that onPendingCompleted is its callback.
                RepositoryHelper.PerformPendingRequests(this, AppSettings.repositoryConfiguration(handler, context), context);
            } else {
                LogInstrumentation.e("DORVETIX_TAG", "Context is null in sendPendingRequest()");
            }
        } catch (Exception e) {
            LogInstrumentation.e("DORVETIX_TAG", "Error en sendPendingRequest(): " + e.getMessage(), e);
        }
    }

    @Override
    public void onPendingCompleted() {
        // Only logs; the result that doWork returns does not depend on this callback.
        LogInstrumentation.i("DORVETIX_TAG", "onPendingCompleted");
    }
}
