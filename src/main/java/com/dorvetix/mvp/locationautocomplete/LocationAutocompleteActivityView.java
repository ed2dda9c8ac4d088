/*
 * A marker type for the activity hosting the location fragment; it adds nothing to
 * BaseViewActivity.
 */
package com.dorvetix.mvp.locationautocomplete;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface LocationAutocompleteActivityView extends BaseViewActivity{

}
