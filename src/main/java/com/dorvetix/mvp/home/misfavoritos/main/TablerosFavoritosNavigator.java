/*
 * Chooses the tab the favorites screen opens on: getInitialTab reads the T_INITIAL_FRAGMENT
 * ordinal from the fragment's input arguments.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import android.os.Bundle;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeViewActivity;

import javax.inject.Inject;

public class TablerosFavoritosNavigator extends FragmentNavigator<BaseViewFragment<HomeViewActivity>>  implements TablerosFavoritosContract.Navigator {

    @Inject
    public TablerosFavoritosNavigator(BaseViewFragment<HomeViewActivity> view) {
        super(view);
    }

    @Override
    public TablerosFavoritosAdapter.TablerosTabs getInitialTab() {
        Bundle bundle = getInputArguments();

        if(bundle!=null) {

            // The value 0 gives Active and 1 gives Pending. A missing key defaults to Active's
            // ordinal. Any other value, for example 5, falls through to Active below, as does a
            // null bundle.
            int index = bundle.getInt(TablerosFavoritosContract.T_INITIAL_FRAGMENT,TablerosFavoritosAdapter.TablerosTabs.Active.ordinal());

            if (index == TablerosFavoritosAdapter.TablerosTabs.Active.ordinal()) return TablerosFavoritosAdapter.TablerosTabs.Active;
            else if (index == TablerosFavoritosAdapter.TablerosTabs.Pending.ordinal()) return TablerosFavoritosAdapter.TablerosTabs.Pending;
        }

        return TablerosFavoritosAdapter.TablerosTabs.Active;
    }

}
