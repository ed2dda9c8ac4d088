/*
 * Supplies the three pages of a ViewPager, one listings fragment per account-state tab, and builds
 * each tab title from a shared count summary. getItem creates a page the first time it is asked
 * for and passes the tab's enum name as the "TYPE_TAB" argument. instantiateItem records whichever
 * fragment the pager actually uses, so the cached fields and the refresh methods point at the
 * pages on screen. updateResumen and setTotal change the summary and call notifyDataSetChanged so
 * the titles are rebuilt. Page position, tab order and enum ordinal are the same number
 * throughout.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvetix.R;
import com.dorvetix.model.aviso.publicacion.ResumenEstadoCuenta;
import com.dorvetix.mvp.home.mispropiedades.listings.MisPropiedadesFragment;

public class ContainerMisPropiedadesAdapter extends FragmentPagerAdapter {

    /**
     * Cached pages, one per tab. getItem fills them on first creation, and instantiateItem
     * overwrites them with the fragment the pager restores or reuses.
     */
    private Fragment publicados, noPublicados, eliminados;
    private Context context;
    /**
     * Counts shown in the tab titles. It starts as an empty summary, so titles use the count form
     * unless updateResumen is later given null.
     */
    private ResumenEstadoCuenta resumen;

    public ContainerMisPropiedadesAdapter(@NonNull FragmentManager fm, int behavior, Context context) {
        super(fm);
        this.context = context;
        this.resumen = new ResumenEstadoCuenta();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position is used directly as the enum ordinal, so position 2 gives Eliminados. Positions
        // come from getCount, which keeps them within 0..2.
        PropiedadesTabs tab = PropiedadesTabs.values()[position];
        switch (tab) {
            case Publicados:
                if (publicados == null) {
                    publicados = new MisPropiedadesFragment();
                    Bundle args = new Bundle();
                    // Each page learns its tab from the enum name stored under "TYPE_TAB"; here
                    // that is the string "Publicados".
                    args.putString("TYPE_TAB", PropiedadesTabs.Publicados.name());
                    publicados.setArguments(args);
                }
                return publicados;
            case NoPublicados:
                if (noPublicados == null) {
                    noPublicados = new MisPropiedadesFragment();
                    Bundle args = new Bundle();
                    args.putString("TYPE_TAB", PropiedadesTabs.NoPublicados.name());
                    noPublicados.setArguments(args);
                }
                return noPublicados;
            case Eliminados:
                if (eliminados == null) {
                    eliminados = new MisPropiedadesFragment();
                    Bundle args = new Bundle();
                    args.putString("TYPE_TAB", PropiedadesTabs.Eliminados.name());
                    eliminados.setArguments(args);
                }
                return eliminados;
        }
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment the fragment manager already holds, such as one
        // restored after a configuration change, without calling getItem. Recording it here keeps
        // the cached field pointing at the page on screen rather than at an unused new instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (PropiedadesTabs.values()[position]) {
            case Publicados:
                publicados = fragment;
                break;
            case NoPublicados:
                noPublicados = fragment;
                break;
            case Eliminados:
                eliminados = fragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // One page per enum constant, which makes three pages.
        return PropiedadesTabs.values().length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        PropiedadesTabs tab = PropiedadesTabs.values()[position];
        switch (tab) {
            case Publicados:
                // The count is wrapped in parentheses before substitution, so 7 published listings
                // puts "(7)" into the count-form string resource.
                return resumen==null ? context.getString(R.string.mis_propiedades_publicados_tab):String.format(context.getString(R.string.mis_propiedades_publicados_tab_count),"("+resumen.getPublicados()+")");
            case NoPublicados:
                return resumen==null ? context.getString(R.string.mis_propiedades_no_publicados_tab):String.format(context.getString(R.string.mis_propiedades_no_publicados_tab_count),"("+resumen.getNoPublicados()+")");
            case Eliminados:
                return resumen==null ? context.getString(R.string.mis_propiedades_eliminados_tab):String.format(context.getString(R.string.mis_propiedades_eliminados_tab_count),"("+resumen.getEliminados()+")");
            default:
                return "";
        }
    }

    public void updateResumen(ResumenEstadoCuenta resumen){
        this.resumen = resumen;
        // The container fragment calls TabLayout.setupWithViewPager, so this call makes the tab
        // strip repopulate from getPageTitle with the new counts.
        notifyDataSetChanged();
    }

    public void setTotal(PropiedadesTabs tab, Integer total){
        // Recreates the summary if updateResumen set it to null. This lets one tab's total be set
        // without a full summary, while the other counts keep the new object's defaults.
        if (resumen == null) {
            resumen = new ResumenEstadoCuenta();
        }
        switch (tab) {
            case Publicados:
                resumen.setPublicados(total);
                break;
            case NoPublicados:
                resumen.setNoPublicados(total);
                break;
            case Eliminados:
                resumen.setEliminados(total);
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * Calls into the cached fragment, so the pager must already have instantiated this tab.
     */
    public void refreshEliminados(){
        ((MisPropiedadesFragment)eliminados).refresh();
    }

    /**
     * Like refreshEliminados, this needs the NoPublicados page to exist. The container's offscreen
     * limit of 2 keeps all three pages instantiated once the pager has laid out.
     */
    public void refreshNoPublicados(){
        ((MisPropiedadesFragment)noPublicados).refresh();
    }

    public void refreshPublicados(){
        ((MisPropiedadesFragment)publicados).refresh();
    }

    /**
     * Declaration order fixes the page positions and the tab order. showTab in the container
     * fragment relies on ordinal() matching the page index, so reordering the constants moves
     * both.
     */
    public enum PropiedadesTabs {
        Publicados,
        NoPublicados,
        Eliminados
    }
}
