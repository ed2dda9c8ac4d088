/*
 * Navigation for the messages screen on top of ActivityNavigator. It reads the aviso and
 * conversation ids from the activity's input arguments and throws MissingArgumentException when
 * they are absent. For the conversation id it falls back to the query of an ACTION_VIEW data URI.
 * goBack finishes the activity, while goBackWithOkResult only records the OK result with the
 * conversation id.
 */
package com.dorvetix.mvp.messages;

import android.app.Activity;
import android.content.Intent;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;

import com.dorvetix.mvp.base.ActivityNavigator;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.MissingArgumentException;

import javax.inject.Inject;

public class MessagesActivityNavigator extends ActivityNavigator<BaseViewActivity>
        implements MessagesActivityContract.Navigator {
    @Inject
    public MessagesActivityNavigator(BaseViewActivity baseViewActivity) {
        super(baseViewActivity);
    }

    @Override
    public void goBack() {
        getBaseView().finish();
    }

    @Override
    public void goBackWithOkResult(int idConversacion) {
        Intent intent = new Intent();
        intent.putExtra(MessagesActivityContract.CONVERSACION_ID_EXTRA, idConversacion);
        // Only the result is set; the activity stays open until something finishes it.
        getBaseView().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public Bundle getArguments() {
        return getInputArguments();
    }

    @Override
    public int getIdAviso() throws MissingArgumentException {
        // -1 is the absent sentinel, so an id of -1 in the extras is treated as missing.
        int idAviso = getInputArguments().getInt(MessagesActivityContract.AVISO_ID_EXTRA, -1);
        if (idAviso != -1) return idAviso;
        throw new MissingArgumentException(MessagesActivityContract.AVISO_ID_EXTRA);
    }

    @Override
    public int getIdConversacion() throws MissingArgumentException {
        int idConversacion = getInputArguments().getInt(MessagesActivityContract.CONVERSACION_ID_EXTRA, -1);
        // The fresh marker -2 is returned before the -1 check, so it never reaches the URI
        // fallback.
        if (idConversacion == MessagesActivityContract.FRESH_CONVERSACION_ID) return idConversacion;


        if (idConversacion == -1) {
            // Only ACTION_VIEW launches are read from the data URI. For example, a query with
            // CONVERSACION_ID_EXTRA=42 returns 42. A non-numeric or absent parameter makes
            // parseInt throw NumberFormatException, which is reported as MissingArgumentException
            // under the extra's key.
            if (fromActionView()) {
                String dataString = getBaseView().getIntent().getDataString();
                if (dataString != null) {
                    UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(dataString);
                    String value = sanitizer.getValue(MessagesActivityContract.CONVERSACION_ID_EXTRA);
                    try {
                        idConversacion = Integer.parseInt(value);
                        return idConversacion;
                    } catch (NumberFormatException ex) {
                        throw new MissingArgumentException(MessagesActivityContract.CONVERSACION_ID_EXTRA);
                    }
                }
            }
            // Reached for non-ACTION_VIEW launches or a null data string, and reported under the
            // name "idConversacion".
            throw new MissingArgumentException("idConversacion");
        } else {
            return idConversacion;
        }
    }

    private boolean fromActionView() {
        // Comparing from the constant side gives false for a null action instead of throwing.
        return Intent.ACTION_VIEW.equals(getBaseView().getIntent().getAction());
    }
}
