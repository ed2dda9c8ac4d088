/*
 * Handles screen changes for code search and carries a scanned code from the QR scanner back to
 * the presenter. navigateToQRScanner starts the scanner for a result, handleActivityResult stores
 * the returned code, and getInitialCode hands it out once.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.busquedaporcodigo.simplescanner.CodeScannerActivity;

import javax.inject.Inject;

public class CodeSearchNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements CodeSearchContract.Navigator
{
    /**
     * Pairs the scanner launch with its result in handleActivityResult.
     */
    private static final int CODE_SCANNER_REQUEST = 1001;

    private String initialCode;

    @Inject
    public CodeSearchNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment)
    {
        super(baseViewFragment);
        this.initialCode = null;
    }

    @Override
    public void navigateToQRScanner(){
        this.startActivityForResult(this.getExplicitIntent(CodeScannerActivity.class), CODE_SCANNER_REQUEST);
    }

    /**
     * Returns the code and clears it, so the next call returns null and a later onResume does not
     * repeat the same search.
     */
    @Override
    public String getInitialCode() {
        String code = this.initialCode;
        this.initialCode = null;
        return code;
    }

    @Override
    public void navigateToAvisoDetails(Aviso aviso)
    {
        // Emprendimiento ads open their own detail screen, and every other type opens the normal
        // one; both receive the id under "AVISO_ID".
        Intent intent = this.getExplicitIntent(aviso.getType() == Aviso.Type.EMPRENDIMIENTO
                ? AvisoDetailEmprendimientoActivity.class
                : AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", aviso.getId());
        this.startActivity(intent);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled scan or any other request code leaves the stored code untouched.
        if(requestCode == CODE_SCANNER_REQUEST && resultCode == Activity.RESULT_OK){
            this.initialCode = data.getStringExtra("id");
        }
    }
}
