package com.dorvetix.mvp.login.emaillogin;

import android.os.Bundle;

import com.dorvetix.api.BaseApi;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

/**
 * Activity to support the EmailLogin screen
 * 
 * Realiza un login a través del correo del usuario y su password
 * Si se requiere volver con éxito, se llama a setResult(RESULT_OK) y se produce el finish()
 * 
 * Input extras:
 *  {@link EmailLoginContract#EMAIL_EXTRA} : email del usuario
 *
 * Output extras: null
 *
 */
public class EmailLoginActivity extends BaseViewSingleFragmentActivity implements EmailLoginActivityView
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment()
    {
        EmailLoginFragment fragment = new EmailLoginFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters()
    {
        return Collections.emptyList();
    }

    @Override
    public void onUnauthorizedEvent(int statusCode)
    {
        BaseApi.completeAuthorizationIgnore();
    }
}
