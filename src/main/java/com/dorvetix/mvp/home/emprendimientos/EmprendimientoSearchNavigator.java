/*
 * Navigator for the emprendimiento search screen, which moves either back or forward from it.
 * goBack checks the fragment's input arguments: it delegates to the parent home navigator for the
 * classic search, or otherwise triggers the activity's back press. navigateToSearchResults starts
 * the results activity and passes the search model through a shared holder instead of as an Intent
 * extra.
 */
package com.dorvetix.mvp.home.emprendimientos;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.tools.TransitionReferenceHolder;

import javax.inject.Inject;

public class EmprendimientoSearchNavigator extends FragmentNavigator< BaseViewFragment< HomeViewActivity > > implements EmprendimientoSearchContract.Navigator {
    /**
     * The home screen's navigator, used only for the jump back to the classic search.
     */
    HomeContract.Navigator parentNavigator;

    @Inject
    public EmprendimientoSearchNavigator( final BaseViewFragment< HomeViewActivity > baseViewFragment, final HomeContract.Navigator parentNavigator ) {
        super( baseViewFragment );
        this.parentNavigator = parentNavigator;
    }

    @Override
    public void goBack() {
        if ( mustGoBackToClassic() ) {
            parentNavigator.navigateToClassicSearch();
        } else {
            getBaseView().getBaseViewActivity().backPressed();
        }
    }

    @Override
    public void navigateToSearchResults( final SearchModel searchModel ) {
        final Intent intent = getExplicitIntent( SearchResultsActivity.class );
        // A copy of the model is stored in the shared holder, and the extra carries only the value
        // returned by write, so later changes to the caller's model do not reach the results
        // screen.
        intent.putExtra( "SEARCH_MODEL_EXTRA", TransitionReferenceHolder.sharedHolder().write( new SearchModel( searchModel ) ) );
        startActivity( intent );
    }

    @Override
    public boolean mustGoBackToClassic() {
        Bundle iArgs = getInputArguments();

        // Missing arguments, a missing key or a false value all give false, so the default is an
        // ordinary back press.
        return iArgs != null && iArgs.containsKey( MUST_RETURN_TO_CLASSIC_EXTRA ) && iArgs.getBoolean( MUST_RETURN_TO_CLASSIC_EXTRA );
    }
}
