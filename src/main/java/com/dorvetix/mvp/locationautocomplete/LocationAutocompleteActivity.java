/*
 * Hosts a single LocationAutocompleteFragment in the base fragment layout. It forwards the place
 * filter list from the launching intent into that fragment's arguments. The activity has no
 * presenters of its own.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class LocationAutocompleteActivity extends BaseViewSingleFragmentActivity implements LocationAutocompleteActivityView {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public BaseViewFragmentImpl getSingleFragment() {
		// Each call creates a new fragment instance with fresh arguments.
		BaseViewFragmentImpl<LocationAutocompleteActivityView> locationAutocompleteFragment = new LocationAutocompleteFragment();

		Bundle bundle = new Bundle();
		// The extra is copied under the same key that LocationAutocompleteContract declares. If
		// the intent lacks it, getSerializableExtra returns null and the fragment receives a null
		// value under that key.
		bundle.putSerializable("PLACE_SEARCH_FILTER_LIST_EXTRA", getIntent().getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA"));

		locationAutocompleteFragment.setArguments(bundle);

		return locationAutocompleteFragment;
	}

	@Override
	public List<? extends BasePresenter> getPresenters() {
		return Collections.emptyList();
	}

	@Override
	protected int getContentView() {
		return (R.layout.base_fragment_layout);
	}

}
