/*
 * Supplies the two pages of the favorites screen's ViewPager, one per TablerosTabs value, using
 * the enum ordinal as the page index: Active is 0 and Pending is 1. Each page fragment is created
 * on its first request and then kept in a field. Once updateResumen has stored a summary, the
 * Pending tab title shows a count. updateResumen then calls notifyDataSetChanged so the pager and
 * its linked tabs reread the titles.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvetix.R;
import com.dorvetix.model.favorito.ResumenTablero;
import com.dorvetix.mvp.home.misfavoritos.active.TablerosFavoritosActivosFragment;
import com.dorvetix.mvp.home.misfavoritos.pending.TablerosFavoritosPendingFragment;

import javax.inject.Inject;

public class TablerosFavoritosAdapter extends FragmentPagerAdapter {

    public enum TablerosTabs{
        Active,
        Pending
    }

    /**
     * Latest summary used for the tab titles; it is null until updateResumen is first called.
     */
    private Context context;
    private ResumenTablero resumen;
    Fragment pendingFavoritesFragment;
    Fragment activeFavoritesFragment;

    @Inject
    public TablerosFavoritosAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        // The position must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        TablerosTabs tab = TablerosTabs.values()[position];
        switch (tab) {
            case Pending:
                if(pendingFavoritesFragment==null)
                    pendingFavoritesFragment = new TablerosFavoritosPendingFragment();
                return  pendingFavoritesFragment;
            case Active:
            default:
                if(activeFavoritesFragment==null)
                    activeFavoritesFragment = new TablerosFavoritosActivosFragment();
                return activeFavoritesFragment;
        }
    }

    @Override
    public int getCount() {
        return TablerosTabs.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, with a summary whose getPending() is 3, the Pending title is the count
        // format filled with "(3)". With no summary, it is the plain pending label. Active always
        // uses its fixed label.
        TablerosTabs tab = TablerosTabs.values()[position];
        String title="";
        switch (tab) {
            case Pending:
                if(resumen ==null)
                    title = context.getString(R.string.tableros_tabs_pendientes);
                else
                    title = String.format(context.getString(R.string.tableros_tabs_pendientes_count), "(" + resumen.getPending() + ")");
                break;

            case Active:
                title = context.getString(R.string.tableros_tabs_activos);
                break;
        }
        return title;
    }

    public void updateResumen(ResumenTablero resumen) {
        this.resumen = resumen;
        notifyDataSetChanged();
    }
}
