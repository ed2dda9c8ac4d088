/*
 * Sends one session-duration event from a WorkManager background job. doWork reads the
 * SESSION_TIME integer from the input data and gathers the system id, device type, Android
 * version, a unique id, the FCM id and, only when logged in, the stored user. It builds a
 * SessionTrackerModel, logs it as JSON and passes it to TrackerRepository. The caller must put
 * SESSION_TIME into the input data, or the job fails.
 */
package com.dorvetix.core.service.tracker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorvetix.AppSettings
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.datamanager.FcmManager
import com.dorvetix.core.model.tracker.SessionTrackerModel
import com.dorvetix.core.model.tracker.UUIDProvider
import com.dorvetix.core.repository.TrackerRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.tools.utils.DeviceUtils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException

class SessionTimeTrackerWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        /**
         * Used both as the input-data key and as the event name sent in the model.
         */
        const val SESSION_TIME = "SESSION_TIME"
        const val TABLET = "TABLET"
        const val PHONE = "PHONE"
    }

    override fun doWork(): Result {
        // A missing key yields the -1 default, so a real value of -1 is also rejected.
        val sessionTime = inputData.getInt(SESSION_TIME, -1)
        if (sessionTime == -1) {
            LogInstrumentation.e("DORVETIX_TAG", "No session time provided.")
            return Result.failure()
        }

        return try {
            val idSistema = AppSettings.get().IdSistema()
            val version = "41.0.2"
            val device = if (DeviceUtils.isTablet(applicationContext)) TABLET else PHONE
            val osVersion = DeviceUtils.getAndroidVersion()
            val uniqueId = UUIDProvider.getUniqueUserIdSync()
            val fcmId = FcmManager.sharedManager().getFcmId()
            val isLogged = AuthManager.getInstance().isLogged
            // When logged out, idusuario stays null and emailusuario falls back to "anonimo".
            val user = if (isLogged) UsuarioRepository.sharedRepository().getSync() else null

            val trackerModel = SessionTrackerModel(
                idusuario = user?.id,
                idsistema = idSistema,
                appversion = version,
                emailusuario = user?.userName ?: "anonimo",
                fcmid = fcmId,
                sessiontime = sessionTime,
                eventname = SESSION_TIME,
                tipodispositivo = device,
                uniqueuserid = uniqueId,
                androidversion = osVersion
            )
            LogInstrumentation.d("DORVETIX_TAG", GsonInstrumentation.toJson(Gson(), trackerModel))

            TrackerRepository.sharedRepository().sendSessionTime(trackerModel)
            Result.success()
        } catch (e: IOException) {
            LogInstrumentation.e("DORVETIX_TAG", "Failed to send session time.", e)
            Result.success()
        }

    }
}
