// Stand-in for the device's speech recognizer, as the host sees it: Robolectric's device has no recognition service, so
// the free-text search covers itself under a spinner. This one says a recognizer is there, as a phone's is; the rest is
// Robolectric's recognizer (it hears nothing unless a test's own call says so).
package com.dorvetix.run;

import android.content.Context;
import android.speech.SpeechRecognizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@Implements(SpeechRecognizer.class)
public class RecognizerStandIn extends ShadowSpeechRecognizer {

    @Implementation
    protected static boolean isRecognitionAvailable(Context context) {
        return true;
    }
}
