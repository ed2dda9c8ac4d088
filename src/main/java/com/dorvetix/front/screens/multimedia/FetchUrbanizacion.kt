/*
 * Loads the activity's urbanizacion by its id and logs any reported error code and message. A null
 * id throws.
 */
package com.dorvetix.front.screens.multimedia

import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal suspend fun fetchUrbanizacion(activity: FullScreenActivity) =
    activity.urbanizacionRepository.getUrbanizacion(activity.idUrbanizacion!!) { code, message ->
        LogInstrumentation.e("MyFragment", "Error $code: $message")
    }
