/*
 * Hosts the free-text search screen as a single fragment. When the base activity asks for its
 * fragment, this activity creates a FreeTextSearchFragment and copies the launching intent's
 * search model and place filter list into that fragment's arguments under the same keys. It
 * registers no presenters of its own and inflates the shared base fragment layout.
 */
package com.dorvetix.front.screens.freetextsearch

import android.os.Build
import android.os.Bundle
import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class FreeTextSearchActivity :
    BaseViewSingleFragmentActivity(),
    FreeTextSearchActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<*> {
        val singleFragment = FreeTextSearchFragment()
        val args = Bundle().apply {
            // On API 33 and later the class-checked getSerializableExtra is used. On older
            // versions the untyped call is cast with as?, so a missing extra or one of another
            // type gives null either way.
            val searchModel: SearchModel? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        FreeTextSearchContract.SEARCH_MODEL_EXTRA,
                        SearchModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(FreeTextSearchContract.SEARCH_MODEL_EXTRA)
                        as? SearchModel
                }
            // The place list key is a bare literal rather than a contract constant, so it must
            // stay identical to the literal the navigator reads and writes.
            val placeList: PlaceSearchFilterList? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "PLACE_SEARCH_FILTER_LIST_EXTRA",
                        PlaceSearchFilterList::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA")
                        as? PlaceSearchFilterList
                }
            // Both values are stored even when null, so the fragment arguments always contain both
            // keys.
            putSerializable(
                FreeTextSearchContract.SEARCH_MODEL_EXTRA,
                searchModel
            )
            putSerializable(
                "PLACE_SEARCH_FILTER_LIST_EXTRA",
                placeList
            )
        }
        singleFragment.arguments = args
        return singleFragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        // The activity contributes no presenters of its own.
        return ArrayList()
    }

    override fun requireContentView(): Int {
        return R.layout.base_fragment_layout
    }
}
