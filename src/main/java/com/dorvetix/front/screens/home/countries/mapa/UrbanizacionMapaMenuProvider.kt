package com.dorvetix.front.screens.home.countries.mapa

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

/**
 * The map screen's toolbar menu: it has no items of its own, so it clears what an earlier
 * screen left and handles no selection.
 */
internal class UrbanizacionMapaMenuProvider : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
