/*
 * Carries out the editing screen's navigation for its fragment: opening listing details, login,
 * external apps and web pages, closing the host activity with or without a result, and routing
 * activity results. loginOk records whether login succeeded; handleActivityResult sets it when
 * login returns RESULT_OK, and setLoginOk can overwrite it. The listing id and title come from the
 * fragment's arguments. A canceled login closes the screen, and file-chooser results are forwarded
 * to the fragment's presenter.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dorvetix.R;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.login.start.LoginActivity;

import javax.inject.Inject;

public class EditarAvisoWebviewNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements EditarAvisoWebviewContract.Navigator {

    protected boolean loginOk;

    @Inject
    public EditarAvisoWebviewNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateToAvisoDetail(int idAviso) {
        Intent intent = getExplicitIntent(AvisoDetailNormalActivity.class);
        // The id is stored under the literal key AVISO_ID rather than a contract constant.
        intent.putExtra("AVISO_ID", idAviso);
        startActivity(intent);
    }

    @Override
    public void navigateToAnotherApp(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // If no app can handle the URI, a short unknown-error toast is shown instead of a crash,
        // and the screen stays open.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.getBaseView().getBaseViewActivity().getContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        this.getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void goBack() {
        this.getBaseView().getBaseViewActivity().backPressed();
    }

    @Override
    public void navigateBack(String url) {
        Intent intent = new Intent();
        intent.putExtra(EditarAvisoWebviewContract.RELOAD_URL, url);
        // RESULT_OK plus the URL lets the caller reload the page. The result has to be set before
        // close() finishes the activity for the caller to receive it.
        this.getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, intent);
        close();
    }

    @Override
    public void navigateToLogin() {
        // 1002: login request code
        startActivityForResult(getExplicitIntent(LoginActivity.class), 1002);
    }

    @Override
    public void navigateToMisPropiedades() {
        close();
    }

    @Override
    public String getIdAviso() {
        // Example: with no IDAVISO argument this returns "0"; with an id of 42 it returns "42".
        return String.valueOf(getInputArguments().getInt(EditarAvisoWebviewContract.IDAVISO, 0));
    }

    @Override
    public boolean isLoginOk() {
        return loginOk;
    }

    @Override
    public String getTitle() {
        return getInputArguments().getString(EditarAvisoWebviewContract.TITLE_AVISO, "");
    }

    @Override
    public void setLoginOk(boolean b) {
        loginOk = b;
    }

    @Override
    public void navigateToWWW(String url) {
        try {
            Uri webpage = Uri.parse(url);
            Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.getBaseView().getBaseViewActivity().getContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } finally {
            // The finally block closes the activity whether or not a browser opened, so the screen
            // ends in both cases.
            this.getBaseView().getBaseViewActivity().finish();
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                loginOk = true;
            }
            // A login result code that is neither OK nor canceled leaves both loginOk and the
            // screen unchanged.
            if (resultCode == Activity.RESULT_CANCELED) {
                close();
            }
        }
        // 1014: result of the file chooser, handled by the presenter
        if (requestCode == 1014) {
            ((EditarAvisoWebviewFragment) getBaseView()).presenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getUrl() {
        return "";
    }
}
