/*
 * Routes the countries web screen's navigation to Android activities and intents, and reads the
 * page URL and origin URL from the fragment's input arguments. An in-app page opens another
 * CountriesWebviewActivity with request code 1008 and passes the current URL as its origin. When
 * that child ends through navigateBack, handleActivityResult reopens the returned reload URL as a
 * fresh screen and closes this one. Share, external and deep-link requests start separate
 * activities and never return a result here.
 */
package com.dorvetix.mvp.home.countries.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.deeplink.webview.DeepLinkWebviewActivity;

import javax.inject.Inject;

public class CountriesWebviewNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements CountriesWebviewContract.Navigator {

    @Inject
    public CountriesWebviewNavigator(BaseViewFragment<BaseViewActivity> baseView){
        super(baseView);
    }

    @Override
    public String getUrl() {
        // Returns null when no URL argument was passed, and the presenter treats that as the home
        // screen.
        return getInputArguments().getString("CountriesWebviewContract.OPEN_URL", null);
    }

    @Override
    public String getFromUrl() {
        return getInputArguments().getString("CountriesWebviewContract.FROM_URL", null);
    }

    @Override
    public void navigateToNewUrl(String urlToOpen) {
        Intent intent = getExplicitIntent(CountriesWebviewActivity.class);
        intent.putExtra("CountriesWebviewContract.OPEN_URL", urlToOpen);

        // The home screen has no URL, so its children get no FROM_URL and can never match their
        // origin on the way back.
        if(getUrl()!=null)
            intent.putExtra("CountriesWebviewContract.FROM_URL", getUrl());

        // The request code 1008 must match the check in handleActivityResult, or the child's
        // reload URL is ignored.
        startActivityForResult(intent, 1008);
    }

    @Override
    public void navigateToShare(String urlToShare) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
        startActivity(Intent.createChooser(intent, getBaseView().getBaseViewActivity().getContext().getString(R.string.share_picker_title)));
    }

    @Override
    public void navigateToWhatsapp(String urlToOpen) {
        // WhatsApp links take the same ACTION_VIEW path, so Android picks the app by the URI's
        // scheme or host.
        navigateToExternalExplorer(urlToOpen);
    }

    @Override
    public void navigateToExternalExplorer(String urlToOpen) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse(urlToOpen);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void navigateToDeepLink(String urlToOpen) {
        Intent intent = getExplicitIntent(DeepLinkWebviewActivity.class);
        intent.putExtra("DeepLinkWebviewContract.URL", urlToOpen);
        startActivity(intent);
    }

    @Override
    public void close() {
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateBack(String url) {
        Intent result = new Intent();
        // Carries the URL the child was about to load, which the parent reads back in
        // handleActivityResult.
        result.putExtra("CountriesWebviewContract.RELOAD_URL", url);
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, result);
        close();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        if(requestCode == 1008 && data!=null){
            String reloadUrl = data.getStringExtra("CountriesWebviewContract.RELOAD_URL");
            if(reloadUrl != null && reloadUrl.contains("?")){
                navigateToNewUrl(reloadUrl);
                close();
            }
        }
    }

}
