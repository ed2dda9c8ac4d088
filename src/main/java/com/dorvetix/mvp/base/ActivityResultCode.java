/*
 * Custom activity result codes, far from Android's standard RESULT_OK and RESULT_CANCELED.
 */
package com.dorvetix.mvp.base;

public interface ActivityResultCode {
    int AVISO_IGNORED = 97890;
    int AVISO_RECOVERED = 97891;
}
