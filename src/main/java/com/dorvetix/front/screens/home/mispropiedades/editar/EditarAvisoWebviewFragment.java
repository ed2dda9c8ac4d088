/*
 * Hosts the WebView screen for editing a listing and acts as the view side of the editing
 * contract. The injected presenter drives the page through the WebView, activity and context that
 * this class hands back. It calls back to show or hide the WebView, to switch the toolbar title
 * between its editing and paying texts, to ask for camera access, or to show the not-validated
 * popup. requireActivityMain and reqContext return the fragment's activity and context, which
 * Android gives as null while the fragment is detached. Back handling belongs to the hosting
 * activity, which calls saveProgress.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.R;
import android.content.Context;

import com.dorvetix.front.screens.base.constants.ActivityRequestCode;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EditarAvisoWebviewFragment extends BaseViewFragment<BaseViewActivityContract> implements EditarAvisoWebviewContract.View {
    @Inject
    EditarAvisoWebviewContract.Presenter presenter;

    @Inject
    NotValidatedPopupHelper notValidatedPopupHelper;

    /**
     * Assigned in onCreateView, so requireWebview returns null and setWebVisibility cannot be used
     * before the view is created.
     */
    WebView publicar_webview;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initUI reads presenter.requireTitle() to set the toolbar, so the presenter must already be
        // injected when the view is created.
        View rootView = inflater.inflate(R.layout.fragment_publicar_webview, container, false);
        publicar_webview = rootView.findViewById(R.id.publicar_webview);
        initUI();
        return rootView;
    }

    protected void initUI() {
        // Opts this fragment into the options-menu callbacks of the host toolbar.
        setHasOptionsMenu(true);
        updateTitleToNormal();
    }

    @Override
    public List<BasePresenterContract> requirePresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public WebView requireWebview() {
        return publicar_webview;
    }

    @Override
    public FragmentActivity requireActivityMain() {
        return getActivity();
    }

    @Override
    public void showFakeUserMessage() {
        notValidatedPopupHelper.showPopup(getContext());
    }

    @Override
    public void setWebVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps the WebView's place in the layout while it is hidden.
        publicar_webview.setVisibility( visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setResult(int result) {
        getActivity().setResult(EditarAvisoWebviewContract.IS_FAKE_USER);
    }

    @Override
    public void updateTitleToPagar() {
        requireBaseViewActivity().updateToolbarState(getContext().getString(R.string.pagar_home_subtitle, presenter.requireTitle()), true, false);
    }

    @Override
    public void updateTitleToNormal() {
        requireBaseViewActivity().updateToolbarState(getContext().getString(R.string.editar_home_subtitle, presenter.requireTitle()), true, false);
    }

    /**
     * Inverts the presenter's answer, because the activity's onPostBackPressed returns this value
     * as it is. A true from presenter.saveProgress() becomes false here.
     */
    public boolean saveProgress() {
        return !presenter.saveProgress();
    }

    @Override
    public Context reqContext() {
        return getContext();
    }

    @Override
    public void requestCameraPermission() {
        // Answered in onRequestPermissionsResult under the same request code.
        requestPermissions(new String[]{android.Manifest.permission.CAMERA}, ActivityRequestCode.CAMERA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission request made before opening the image chooser
        if (requestCode == ActivityRequestCode.CAMERA_PERMISSION) {
            // An empty result array, which Android can deliver when the request is interrupted,
            // counts as a denial. In that case the presenter opens image files instead of the
            // chooser.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.openChooser();
            } else {
                presenter.openImagesFiles();
            }
        }
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }
}
