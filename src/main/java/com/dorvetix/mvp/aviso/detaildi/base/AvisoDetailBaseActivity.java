/*
 * Abstract activity for the aviso detail screen: it declares no presenters of its own and supplies
 * the layout resource that holds its single fragment container.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import android.view.View;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public abstract class AvisoDetailBaseActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

	@Override
	public List<? extends BasePresenter> getPresenters() {
		// Collections.emptyList is immutable, so code that adds presenters to this list would
		// throw.
		return Collections.emptyList();
	}

	@Override
	protected int getContentView() {
		return com.dorvetix.R.layout.activity_main_fragment_container_hacked;
	}

	@Override
	public void updateToolbarState(String toolbarTitle, boolean keepsearch, boolean transparent, View view) {
		super.updateToolbarState(toolbarTitle, keepsearch, transparent, view);
	}
}
