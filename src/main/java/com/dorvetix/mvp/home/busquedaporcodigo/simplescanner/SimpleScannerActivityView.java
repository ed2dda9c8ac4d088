package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.mvp.base.BaseViewActivity;

/**
 * This is an empty interface. There is no contract between the Activity and its Fragment.
 */
public interface SimpleScannerActivityView extends BaseViewActivity {
}
