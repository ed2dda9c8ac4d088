/*
 * Operations a presenter can ask of its view: loading state, alerts, short messages, the keyboard,
 * no-connection dialogs and the favorite-group dialog. BaseViewActivityImpl overrides every method
 * listed here and delegates alerts and messages to BaseViewHelper and DialogUtils.
 */
package com.dorvetix.mvp.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.utils.DialogUtils;

public interface BaseViewContract {
    /**
     * In BaseViewActivityImpl these show and dismiss a cancelable loading dialog.
     */
    void startLoading();
    void stopLoading();
    Context getContext();
    void onDeletedData();
    /**
     * The mandatory variant takes its own listener type, so callers pick the variant by the
     * listener they pass.
     */
    void showNoConnectionDialog(DialogUtils.NoConnectionDialogListener listener);
    void showNoConnectionDialogMandatory(DialogUtils.NoConnectionDialogListenerMandatory listener);
    void showAlert(int title, int body);
    void showAlert(int titleStringId, int bodyStringId, int drawableId, View.OnClickListener onClickListener);
    void showAlert(int titleStringId, int bodyStringId, int drawableId, View.OnClickListener positiveButtonListener, View.OnClickListener negativeButtonListener, DialogInterface.OnDismissListener dismissListener);
    void showAlert(String title, String body);
    void showAlert(String title, String body, String buttonText, View.OnClickListener onClickListener);
    void showAlert(String title, String body, View.OnClickListener onClickListener);
    void hideKeyBoard();
    void showKeyBoard();
    void showMessage(int messageId);
    void showMessage(String message);
    /**
     * The activity implementation may show tableros onboarding before the dialog.
     */
    void openFavoriteGroupDialog(Aviso aviso);
    FragmentManager getSupportFragmentManager();
}
