/*
 * Activity-side view type for the advanced filters fragment; it adds nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface AdvancedFiltersActivityView extends BaseViewActivity {
}
