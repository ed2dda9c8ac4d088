/*
 * Activity that hosts only a CreateGroupFragment and has no presenter of its own. The fragment
 * comes from getSingleFragment.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

/**
 * Actividad que es un contenedor simple del fragmento de creación de tablero.
 */

public class CreateGroupActivity extends BaseViewSingleFragmentActivity implements CreateGroupActivityView{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        // Builds a new fragment on every call.
        return new CreateGroupFragment();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Returns an empty list because the activity owns no presenters; the fragment lists its
        // own.
        return Collections.emptyList();
    }
}
