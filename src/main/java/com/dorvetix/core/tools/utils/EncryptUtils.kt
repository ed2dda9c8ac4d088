/*
 * Reversibly transforms strings: encrypt XORs each character with a repeating key, then
 * Base64-encodes without line wrapping, and decrypt undoes those two steps in reverse order.
 * hashPassword gives an MD5 hex digest of a password after lowercasing it and removing whitespace.
 * test runs one XOR and Base64 round trip and logs each stage.
 */
package com.dorvetix.core.tools.utils

import android.util.Base64
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object EncryptUtils {

    @JvmStatic
    fun base64encode(text: String?): String {
        // Null input throws from the !! operator; the bytes use Kotlin's default UTF-8.
        return Base64.encodeToString(text!!.toByteArray(), Base64.NO_WRAP)
    }

    fun base64decode(text: String): String {
        // The decoded bytes are read back as UTF-8, matching base64encode.
        return String(Base64.decode(text.toByteArray(), Base64.NO_WRAP))
    }

    /**
     * Logs each stage of a round trip to show that XOR-ing the decoded text with the same key
     * restores the original.
     */
    fun test() {
        val messageToEncrypt = "some text to be encrypted"
        val secretKey = "key phrase used for XOR-ing"


        val encryptedMessage: String? = xorMessage(messageToEncrypt, secretKey)
        System.out.println("some text to be encrypted XOR-ed to: $encryptedMessage")

        val base64EncodeString = base64encode(encryptedMessage!!)
        val base64DecodeString = base64decode(base64EncodeString)
        LogInstrumentation.d("DORVETIX_TAG","prueba:  is encoded to: " + base64EncodeString + " " +
                "and that is decoding to: " + base64DecodeString)

        LogInstrumentation.d("DORVETIX_TAG","prueba:  XOR-ing back to original: "
                + xorMessage(base64DecodeString, secretKey))
    }

    @JvmStatic
    fun encrypt(data: String?): String = base64encode(xorMessage(data, KEY))

    /**
     * Base64 is decoded first, then XOR is applied with the same key, since XOR with a key undoes
     * itself.
     */
    fun decrypt(data: String): String? = xorMessage(base64decode(data), KEY)

    @JvmStatic
    fun xorMessage(message: String?, key: String?): String? {
        try {
            // A null message or key returns null; an empty key makes the modulo below throw for a
            // non-empty message, which the catch turns into null, while an empty message gives "".
            if (message == null || key == null) return null

            val keys = key.toCharArray()
            val mess = message.toCharArray()
            val output = CharArray(mess.size)

            for (i in mess.indices) {
                val a = mess[i].code
                // The key repeats across the message: with key "ab", index 3 uses 'b'.
                val b = keys[i % keys.size].code
                // XOR of two UTF-16 codes stays within char range, so the cast keeps every bit.
                val c = (a xor b).toChar()
                output[i] = c
            }

            return String(output)
        }
        catch (ex: Exception) {
            //All we want to do is return null...
        }
        return null
    }

    @JvmStatic
    fun hashPassword(password: String?): String {
        try {

            // Null or empty input returns "" without hashing.
            if (password == null || password.length == 0) {
                return ""
            }

            //This bit uses the builtin algorithm for MD5
            val digest = MessageDigest.getInstance("MD5")
            // Lowercasing, trimming and removing all whitespace make the hash ignore case and
            // spaces: "My Pass " hashes as "mypass".
            val passwordLower = password.lowercase(Locale.getDefault()).trim { it <= ' ' }
            val passwordRepacedRegX = passwordLower.replace("\\s+".toRegex(), "")
            digest.update(passwordRepacedRegX.toByteArray())
            val hashedBythes = digest.digest()
            //This is the hex equivalent
            val hexDigest = StringBuilder()
            for (aResult in hashedBythes) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and padding keeps two hex
                // digits, e.g. 10 becomes "0a", so the digest is 32 characters.
                val hexString = StringBuilder(Integer.toHexString(0xFF and aResult.toInt()))
                while (hexString.length < 2) {
                    hexString.insert(0, "0")
                }
                hexDigest.append(hexString)
            }
            return hexDigest.toString()
        }
        catch (e: NoSuchAlgorithmException) {
            // If MD5 is unavailable the trace is printed and "" is returned, the same as for empty
            // input.
            e.printStackTrace()
        }
        return ""
    }

    private const val KEY = "XOR_KEY_PLACEHOLDER"
}
