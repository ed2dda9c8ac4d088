/*
 * Reads JSON text from app assets or raw resources and maps it onto classes with Gson.
 * getJsonFromAssets returns a whole asset as one UTF-8 string. load parses an already open stream
 * into one object. objectFromJson and fromJsonArray open a raw resource through the application
 * instance and close it after parsing, into one object or into a list.
 */
package com.dorvetix.core.tools.utils

import android.content.Context
import com.dorvetix.DorvetixApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

object JSONUtils {
    @Suppress("SameParameterValue")
    fun getJsonFromAssets(context: Context, fileName: String?): String? {
        val json: String?
        json = try {
            // A null fileName throws NullPointerException here, which the IOException catch does
            // not handle.
            val inputStream: InputStream = context.assets.open(fileName!!)
            val buffer = inputStream.readBytes()
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Gives null for a null stream and whenever parsing throws. The stream is not closed here, so
     * the caller owns it, as objectFromJson does with use.
     */
    fun <T> load(inputStream: InputStream?, type: Class<T>?): T? {
        var result: T? = null
        try {
            inputStream?.let {
                val gson = Gson()
                val bufferedReader = BufferedReader(InputStreamReader(it))
                result = gson.fromJson(bufferedReader, type)
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun <T> objectFromJson(type: Class<T>?, resourceId: Int): T? {
        val inputStream: InputStream = DorvetixApplication.get().resources.openRawResource(resourceId)
        return inputStream.use { load(it, type) }
    }

    fun <T> fromJsonArray(type: Class<T>, resourceId: Int): List<T> {
        val inputStream: InputStream = DorvetixApplication.get().resources.openRawResource(resourceId)
        val gson = Gson()
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        // Builds the runtime type List<type>, since erasure would otherwise leave Gson without the
        // element class.
        val listType = TypeToken.getParameterized(MutableList::class.java, type).type
        // Closing the reader also closes the resource stream. Unlike load, parse errors reach the
        // caller.
        return bufferedReader.use { gson.fromJson<List<T>>(it, listType) }
    }
}
