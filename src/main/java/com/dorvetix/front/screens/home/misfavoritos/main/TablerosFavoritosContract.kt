/*
 * Declares the roles of the TablerosFavoritos screen: the fragment as View, a Navigator that reads
 * launch arguments and also receives activity results, and a Presenter that loads the
 * ResumenTablero. The presenter drives the view, and the view calls back into refresh through
 * refreshResumen.
 */
package com.dorvetix.front.screens.home.misfavoritos.main

import com.dorvetix.core.model.favorito.ResumenTablero
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity

interface TablerosFavoritosContract {
    companion object {
        /**
         * Argument key that holds a TablerosTabs ordinal as an Int.
         */
        const val T_INITIAL_FRAGMENT = "T_INITIAL_FRAGMENT"
    }

    interface View : BasicUIContract {
        fun showTab(tab: TablerosFavoritosAdapter.TablerosTabs?)
        fun updateResumen(resumen: ResumenTablero?)
        fun refreshResumen()
    }

    interface Navigator :
        BaseNavigatorContract<BaseViewFragmentContract<HomeViewActivity>>,
        ActivityResultListener {
        fun requireInitialTab(): TablerosFavoritosAdapter.TablerosTabs
    }

    interface Presenter : BasePresenterContract {
        fun refresh()
    }
}
