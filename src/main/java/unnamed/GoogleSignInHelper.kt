/*
 * Requests a Google ID token credential from the Android Credential Manager and turns the result
 * into a GoogleIdTokenCredential or null. Three public methods build the same kind of request with
 * different account-filter and auto-select settings, then share one unpacking path: run
 * getCredential on the IO dispatcher, check the credential type, and parse its data bundle. Every
 * failure is logged and turned into null except coroutine cancellation, which is rethrown. Two
 * deprecated wrappers forward to the newer methods, and a private helper picks the log level for
 * credential exceptions.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Single log tag shared by every log call in this file, so all sign-in messages can be filtered
 * together.
 */
private const val TAG = "DORVETIX_TAG"

/**
 * The same context is used to create the manager and is also passed to every getCredential call,
 * so it must be able to show the system account UI.
 */
class GoogleSignInHelper(private val context: Context) {

    /**
     * Created once per helper and reused by every request below.
     */
    private val credentialManager = CredentialManager.create(context)

    /**
     * Offers only accounts that have already authorized this app, with auto-select off so the user
     * always picks. Returns null on a wrong credential type, a parse error or any credential
     * failure.
     */
    suspend fun getGoogleCredential(
        clientId: String
    ): GoogleIdTokenCredential? = withContext(Dispatchers.IO) {

        try {
            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(true)
                .setServerClientId(clientId)
                .setAutoSelectEnabled(false)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val result = credentialManager.getCredential(context, request)
            val credential = result.credential

            // Google ID tokens come back as a CustomCredential tagged with this type string. Any
            // other credential, or a CustomCredential with another type, is logged and gives null.
            if (credential is CustomCredential && credential.type == com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    // createFrom reads the token fields from the credential's bundle and throws
                    // GoogleIdTokenParsingException if they are malformed. That case is caught
                    // here, so it never reaches the outer catch-all.
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    Log.d(TAG, "Google credential obtained successfully")
                    googleIdTokenCredential
                } catch (e: GoogleIdTokenParsingException) {
                    Log.e(TAG, "Failed to parse GoogleIdTokenCredential from CustomCredential", e)
                    null
                }
            } else {
                Log.w(TAG, "Received unexpected credential type: ${credential.javaClass.simpleName}. Expected CustomCredential with type ${com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL}")
                null
            }

        } catch (e: GetCredentialException) {
            // The helper only logs. Every GetCredentialException, including a user cancel, ends as
            // null for the caller.
            handleGetCredentialException(e)
            null
        } catch (e: CancellationException) {
            // Must come before the Exception catch. Otherwise cancelling the calling coroutine
            // would be swallowed and turned into null instead of stopping the caller.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected exception during Google credential retrieval", e)
            null
        }
    }

    /**
     * Same authorized-account filter but with auto-select enabled, so the system may return a
     * credential without showing a chooser. It is meant for silent sign-in on start.
     */
    suspend fun tryAutoLogin(
        clientId: String
    ): GoogleIdTokenCredential? = withContext(Dispatchers.IO) {

        try {
            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(true)
                .setServerClientId(clientId)
                .setAutoSelectEnabled(true)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val result = credentialManager.getCredential(context, request)
            val credential = result.credential

            if (credential is CustomCredential && credential.type == com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    Log.d(TAG, "Auto-login successful: Google credential obtained")
                    googleIdTokenCredential
                } catch (e: GoogleIdTokenParsingException) {
                    Log.e(TAG, "Failed to parse GoogleIdTokenCredential from CustomCredential in auto-login", e)
                    null
                }
            } else {
                Log.w(TAG, "Auto-login: Received unexpected credential type: ${credential.javaClass.simpleName}")
                null
            }

        } catch (e: GetCredentialException) {
            // Logs with its own messages instead of handleGetCredentialException. A missing
            // account or a cancel is expected here and logged at info. Interrupted, unknown and
            // other errors all fall into the warning branch.
            when (e) {
                is NoCredentialException -> {
                    Log.i(TAG, "No authorized account found for auto-login")
                }
                is GetCredentialCancellationException -> {
                    Log.i(TAG, "Auto-login cancelled by user")
                }
                else -> {
                    Log.w(TAG, "Auto-login failed: ${e.javaClass.simpleName}", e)
                }
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Auto-login encountered an unexpected exception", e)
            null
        }
    }

    /**
     * With the filter off, every Google account on the device is offered, including ones that have
     * never authorized the app. Auto-select stays off, so the user chooses explicitly.
     */
    suspend fun getGoogleCredentialWithoutFilters(
        clientId: String
    ): GoogleIdTokenCredential? = withContext(Dispatchers.IO) {

        try {
            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(clientId)
                .setAutoSelectEnabled(false)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val result = credentialManager.getCredential(context, request)
            val credential = result.credential

            if (credential is CustomCredential && credential.type == com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    Log.d(TAG, "Google credential obtained successfully (without filters)")
                    googleIdTokenCredential
                } catch (e: GoogleIdTokenParsingException) {
                    Log.e(TAG, "Failed to parse GoogleIdTokenCredential from CustomCredential (without filters)", e)
                    null
                }
            } else {
                Log.w(TAG, "getGoogleCredentialWithoutFilters: Received unexpected credential type: ${credential.javaClass.simpleName}")
                null
            }

        } catch (e: GetCredentialException) {
            handleGetCredentialException(e)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "getGoogleCredentialWithoutFilters encountered an unexpected exception", e)
            null
        }
    }

    /**
     * Forwards to getGoogleCredential but widens the type to Credential?. Callers must cast back
     * to GoogleIdTokenCredential to read the token fields.
     */
    @Deprecated("Usar getGoogleCredential() en su lugar", ReplaceWith("getGoogleCredential(clientId)"))
    suspend fun getCredential(
        clientId: String
    ): Credential? {
        return getGoogleCredential(clientId)
    }

    /**
     * Same widening wrapper around the unfiltered request, which keeps its null-on-failure
     * behavior.
     */
    @Deprecated("Usar getGoogleCredentialWithoutFilters() en su lugar", ReplaceWith("getGoogleCredentialWithoutFilters(clientId)"))
    suspend fun getCredentialWithoutFilters(
        clientId: String
    ): Credential? {
        return getGoogleCredentialWithoutFilters(clientId)
    }

    /**
     * Maps each exception subtype to a log level: info for no credential or a cancel, warning for
     * an interruption, error for the rest. Specific subtypes are matched first, and else catches
     * any other GetCredentialException subclass. It returns nothing, so callers decide the result.
     */
    private fun handleGetCredentialException(e: GetCredentialException) {
        when (e) {
            is NoCredentialException -> {
                Log.i(TAG, "No credential found. User needs to sign in.", e)
            }
            is GetCredentialCancellationException -> {
                Log.i(TAG, "GetCredential request cancelled by user.", e)
            }
            is GetCredentialInterruptedException -> {
                Log.w(TAG, "GetCredential request interrupted. Consider retrying.", e)
            }
            is GetCredentialUnknownException -> {
                Log.e(TAG, "GetCredential request failed with unknown error.", e)
            }
            else -> {
                Log.e(TAG, "GetCredential request failed with an unexpected exception type: ${e.javaClass.simpleName}", e)
            }
        }
    }
}
