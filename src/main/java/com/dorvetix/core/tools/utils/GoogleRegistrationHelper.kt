/*
 * Fetches a Google ID token through the AndroidX Credential Manager. registerWithGoogle moves the
 * work onto the IO dispatcher, calls getGoogleCredential and keeps only its idToken.
 * getGoogleCredential builds a single Google ID option for the given server client ID, asks
 * Credential Manager for it and returns the credential only when it is a GoogleIdTokenCredential.
 * Credential failures and unexpected errors come back as null, while coroutine cancellation is
 * passed on.
 */
package com.dorvetix.core.tools.utils

import android.content.Context
import android.content.IntentSender
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleRegistrationHelper(private val context: Context) {

    private val credentialManager = CredentialManager.create(context)

    /**
     * Gives the ID token string from getGoogleCredential, or null when no Google ID credential is
     * returned or one of the two caught exceptions reaches this level.
     */
    suspend fun registerWithGoogle(clientId: String): String? {
        return withContext(Dispatchers.IO) {
            try {
                val credential = getGoogleCredential(clientId)
                credential?.idToken
            } catch (e: GetCredentialException) {
                null
            } catch (e: IntentSender.SendIntentException) {
                null
            }
        }
    }

    suspend fun getGoogleCredential(clientId: String): GoogleIdTokenCredential? {
        // Turning off the authorized-accounts filter offers every Google account on the device,
        // not only ones used before, and with auto-select off an account is never chosen without
        // the user.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId(clientId)
            .setFilterByAuthorizedAccounts(false)
            .setAutoSelectEnabled(false)
            .build()

        Log.d("DORVETIX_TAG", "getGoogleCredential: Attempting to get credential with clientId: $clientId")

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        return try {
            val result = credentialManager.getCredential(context, request)
            // Only the credential type is logged; the response carries the ID token
            Log.d("DORVETIX_TAG", "getGoogleCredential: Success - ${result.credential.type}")
            // A result of any other credential type gives null rather than an error.
            when (val credential = result.credential) {
                is GoogleIdTokenCredential -> {
                    credential
                }
                else -> null
            }
        } catch (e: GetCredentialException) {
            Log.e("DORVETIX_TAG", "getGoogleCredential failed: ${e.javaClass.simpleName}", e)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DORVETIX_TAG", "getGoogleCredential encountered unexpected error", e)
            null
        }
    }
}
