/*
 * Hosts the splash screen as a single-fragment activity that supplies a SplashFragment and passes
 * it the launch intent's extras as arguments. On creation it also logs a Base64-encoded SHA digest
 * of each signing signature of the com.dorvetix package. It registers no presenters of its own and
 * inflates the shared base fragment layout.
 */
package com.dorvetix.mvp.splash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

public class SplashActivity
        extends BaseViewSingleFragmentActivity
        implements BaseViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            PackageInfo info;
            info = getPackageManager().getPackageInfo(
                    "com.dorvetix",
                    PackageManager.GET_SIGNATURES);
            // Each signature gets its own digest and log line, so a package signed with several
            // certificates logs several hashes.
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.i("DORVETIX_TAG KeyHash:",
                        Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("DORVETIX_TAG", "onCreate: " + e.getMessage());
        }
    }

    @Override
    public BaseViewFragment getSingleFragment() {
        SplashFragment fragment = new SplashFragment();
        // When the launch intent has no extras, getExtras returns null and the fragment gets no
        // arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Empty because the splash presenter is listed by SplashFragment instead.
        return Collections.emptyList();
    }

    @Override
    protected int getContentView() {
        return R.layout.base_fragment_layout;
    }
}
