package com.dorvetix.mvp.home.mispropiedades.editar;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the WebView for editing an aviso; the presenter drives it through the View contract.
 */
public class EditarAvisoWebviewFragment extends BaseViewFragmentImpl<BaseViewActivity> implements EditarAvisoWebviewContract.View {
    @Inject
    EditarAvisoWebviewContract.Presenter presenter;

    WebView publicar_webview;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initUI reads presenter.getTitle() to set the toolbar, so the presenter must already be
        // injected when the view is created.
        View rootView = inflater.inflate(R.layout.fragment_publicar_webview, container, false);
        publicar_webview = rootView.findViewById(R.id.publicar_webview);
        initUI();
        return rootView;
    }

    protected void initUI() {
        setHasOptionsMenu(true);
        updateTitleToNormal();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public WebView getWebview() {
        return publicar_webview;
    }

    @Override
    public FragmentActivity getActivityMain() {
        return getActivity();
    }

    @Override
    public void showFakeUserMessage() {
        NotValidatedPopupHelper.getInstance().showPopup(getContext());
    }

    @Override
    public void setWebVisibility(boolean b) {
        // INVISIBLE keeps the WebView's layout space while hidden, unlike GONE.
        publicar_webview.setVisibility( b ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setResult(int i) {
        getActivity().setResult(EditarAvisoWebviewContract.IS_FAKE_USER);
    }

    @Override
    public void updateTitleToPagar() {
        // The toolbar subtitle is formatted with the presenter's title.
        getBaseViewActivity().updateToolbarState(getContext().getString(R.string.pagar_home_subtitle, presenter.getTitle()), true, false);
    }

    @Override
    public void updateTitleToNormal() {
        getBaseViewActivity().updateToolbarState(getContext().getString(R.string.editar_home_subtitle, presenter.getTitle()), true, false);
    }

    /**
     * Inverted: returns true when presenter.saveProgress() returns false. The activity returns
     * this from onPostBackPressed.
     */
    public boolean saveProgress() {
        return !presenter.saveProgress();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission request made before opening the image chooser
        if (requestCode == 1015) {
            // An empty grantResults array, as after a cancelled request, counts as denied and
            // falls back to openImagesFiles.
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
