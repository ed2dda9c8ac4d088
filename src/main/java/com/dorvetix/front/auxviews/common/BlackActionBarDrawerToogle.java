/*
 * Drawer toggle that shows a custom menu icon instead of the animated drawer indicator and opens
 * the start drawer itself when the toolbar navigation button is tapped, logging the tap first.
 * showAlert and hideAlert forward to that icon and do nothing if it is absent.
 */
package com.dorvetix.front.auxviews.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvetix.core.analyitics.GTMHomeNavigation;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.front.auxviews.home.HomeMenuIconDrawable;

public class BlackActionBarDrawerToogle extends ActionBarDrawerToggle {

    HomeMenuIconDrawable homeMenuIconDrawable;
    GTMHomeNavigation gtmHomeNavigation;

    public BlackActionBarDrawerToogle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes, int drawableID) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        homeMenuIconDrawable = new HomeMenuIconDrawable(activity,drawableID);
        setHomeAsUpIndicator(homeMenuIconDrawable);
        // With the built-in indicator disabled, the toolbar shows the home-as-up drawable set
        // above, and taps go to the navigation click listener set below.
        setDrawerIndicatorEnabled(false);
        gtmHomeNavigation= new GTMHomeNavigation(GTMManager.sharedManager());
        setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gtmHomeNavigation.showDrawerMenu();
                // The analytics event fires even when the drawer stays shut. Opening is skipped
                // when the start drawer is locked closed, and an IllegalArgumentException from
                // having no start drawer is swallowed.
                if (drawerLayout != null && drawerLayout.getDrawerLockMode(Gravity.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    try{
                        drawerLayout.openDrawer(Gravity.START);
                    }catch (java.lang.IllegalArgumentException ie){
                        // ignored: no drawer view for this gravity
                    }
                }
            }
        });
    }

    public void showAlert(){
        if (homeMenuIconDrawable!=null)
            homeMenuIconDrawable.showAlert();
    }

    public void hideAlert(){
        if (homeMenuIconDrawable!=null)
            homeMenuIconDrawable.hideAlert();
    }

}
