/*
 * Runs as a WorkManager worker that sends the repository's pending requests in the background.
 * trigger and triggerNow each enqueue one unconstrained one-time request for this class.
 * WorkManager then constructs the worker, whose constructor stores the context statically, builds
 * a repository configuration around a main-looper handler and initializes the application with it.
 * doWork hands off to sendPendingRequest, which builds a fresh configuration from the same handler
 * and context and calls RepositoryHelper.PerformPendingRequests with this worker as the completion
 * listener.
 */
package com.dorvetix.workers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.repository.Repository;
import com.dorvetix.repository.RepositoryHelper;
import com.dorvetix.repository.common.RepositoryConfiguration;

import javax.inject.Inject;

public class RequestSenderWorker extends Worker implements Repository.OnPendingCompletedListener {

    private static final int END_WINDOWS_REQUEST_TIME = 7200;

    /**
     * Static, so every instance shares it, and each constructor call overwrites it with the newest
     * worker's context.
     */
    private static Context ctx;
    private static final String REQUEST_SENDER_STATUS =
            "RequestSenderWorker.REQUEST_SENDER_STATUS";
    private static final String WORK_RESULT =
            "RequestSenderWorker.WORK_RESULT";

    // DEPENDENCIES
    @Inject
    RepositoryConfiguration repositoryConfiguration;
    /**
     * Bound to the main looper and passed into every repository configuration this worker builds.
     */
    Handler handler;


    public RequestSenderWorker(Context context,
                               WorkerParameters workerParams) {
        super(context, workerParams);
        Log.d("DORVETIX_TAG", "RequestSenderWorker: worker constructor");
        // Stored statically for sendPendingRequest; trigger and triggerNow take the application's
        // context instead, as they may run before any worker has been constructed.
        ctx = context;
        handler = new Handler(Looper.getMainLooper());
        // Nothing injects this worker, so the configuration is built here, as for each send.
        repositoryConfiguration = AppSettings.repositoryConfiguration(handler, ctx);
        DorvetixApplication.InitializeAppWithContext(ctx, AppSettings.get(), repositoryConfiguration);
    }

    public static void trigger () {
        // Schedule a new one-time request that sends the pending requests.
        final OneTimeWorkRequest sendRequest = new OneTimeWorkRequest.Builder(RequestSenderWorker.class)
                .build();

        WorkManager.getInstance(DorvetixApplication.get()).enqueue(sendRequest);

    }

    /**
     * Enqueues the same single one-time request as trigger, but through a one-step work
     * continuation.
     */
    public static void triggerNow () {
        WorkManager.getInstance(DorvetixApplication.get())
                .beginWith(new OneTimeWorkRequest.Builder(RequestSenderWorker.class).build())
                .enqueue();
    }

    @Override
    public Result doWork() {
        String sendRequestName = getInputData().getString(REQUEST_SENDER_STATUS);
        // Neither trigger method sets input data, so on those paths the key is absent and this
        // default is used.
        if (sendRequestName == null) {
            sendRequestName = "Message has been Sent";
        }
        sendPendingRequest("WorkManager", sendRequestName);

        // Success is reported once PerformPendingRequests returns, with no check of what the send
        // did.
        return Result.success(new Data.Builder().putString(WORK_RESULT, "RequestSender jobs finished").build());
    }

    private void sendPendingRequest(String requestType, String code) {
        Log.i("DORVETIX_TAG", "SENDING_PENDING_REQUESTS");
        RepositoryHelper.PerformPendingRequests(
                this,
                AppSettings.repositoryConfiguration(handler, ctx),
                ctx
        );
    }

    /**
     * Only logs, so nothing here changes the Result that doWork returns.
     */
    @Override
    public void onPendingCompleted() {
        Log.i("DORVETIX_TAG", "onPendingCompleted");
    }

}
