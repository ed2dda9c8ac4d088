package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.mvp.base.BaseViewActivity;

/**
 * Define the E-Mail LogIn Activity View interface
 * 
 */
public interface EmailLoginActivityView extends BaseViewActivity
{
}
