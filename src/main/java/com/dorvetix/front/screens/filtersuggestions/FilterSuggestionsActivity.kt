/*
 * Hosts one filter-suggestions fragment in the base fragment layout. It copies the SearchModel
 * from the launching intent into that fragment's arguments under the same key. It registers no
 * presenters of its own.
 */
package com.dorvetix.front.screens.filtersuggestions

import android.os.Build
import android.os.Bundle
import com.dorvetix.R
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class FilterSuggestionsActivity : BaseViewSingleFragmentActivity(), FilterSuggestionsActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<FilterSuggestionsActivityView> {
        val fragment = FilterSuggestionsFragment()
        val arguments = Bundle()
        // From API 33 (Tiramisu) the typed getter is used. Older versions use the untyped call
        // with a safe cast, so a missing or non-SearchModel extra is stored as null.
        arguments.putSerializable(
            FilterSuggestionsContract.SEARCH_MODEL_EXTRA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(FilterSuggestionsContract.SEARCH_MODEL_EXTRA, SearchModel::class.java)
            } else {
                intent.getSerializableExtra(FilterSuggestionsContract.SEARCH_MODEL_EXTRA) as? SearchModel
            }
        )

        fragment.arguments = arguments

        return fragment
    }

    override fun requirePresenters(): MutableList<BasePresenterContract> {
        // No activity-level presenters are supplied, so this returns an empty list.
        return mutableListOf()
    }

    override fun requireContentView(): Int {
        return R.layout.base_fragment_layout
    }
}
