/*
 * Reads JSON text from app assets, or parses JSON from raw resources with Gson into a given class.
 * Read and parse failures inside these methods end in a null result instead of an exception.
 */
package com.dorvetix.tools;

import android.content.Context;
import android.content.res.Resources;

import com.dorvetix.DorvetixApplication;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JSONUtils {

	public static String getJsonFromAssets(Context context, String fileName){
		String jsonString = null;

		try {
			InputStream inputStream = context.getAssets().open(fileName);
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			// Bytes are decoded as UTF-8. If opening or reading throws, jsonString stays null and
			// that is returned.
			jsonString = new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}

		return jsonString;
	}

	/**
	 * Does not close the stream; that is left to the caller, as objectFromJson does in its finally
	 * block. A null stream or any parse exception yields null.
	 */
	public static <T> T load(InputStream stream, Class<T> classOfT) {
		if (stream != null) {
			try {
				Gson gson = new Gson();
				BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

				return GsonInstrumentation.fromJson(gson, reader, classOfT);

			} catch (Exception e) {
				return null;
			}
		} else {
			return null;
		}
	}

	public static <T> T objectFromJson(Class<T> classOfT, int rawResourceId) {
		Resources resources = DorvetixApplication.get().getResources();
		InputStream stream = resources.openRawResource(rawResourceId);

		try {
			// The finally closes the raw resource stream whether parsing succeeded or returned
			// null.
			return (T) load(stream, classOfT);
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
