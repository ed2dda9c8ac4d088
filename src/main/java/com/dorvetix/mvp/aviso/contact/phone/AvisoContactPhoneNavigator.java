/*
 * Moves the user between screens from the phone-contact fragment and reads the data the screen was
 * opened with. The contact model and the analytics category are read through getInputArguments
 * under the keys CONTACT_MODEL_EXTRA and PARENT_CATEGORY_EXTRA.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.datosdelanunciante.AnnouncerDataActivity;

import javax.inject.Inject;

public class AvisoContactPhoneNavigator extends FragmentNavigator<BaseViewFragment<AvisoContactPhoneActivityView>> implements AvisoContactPhoneContract.Navigator {

    @Inject
    public AvisoContactPhoneNavigator(BaseViewFragment<AvisoContactPhoneActivityView> baseViewFragment) {
        super(baseViewFragment);
    }
    @Override
    public void goToAnnouncerDataActivity(ContactoModel contactoModel) {
        // If the activity is null, the next screen still opens, but no transition is applied and
        // nothing is finished.
        final AvisoContactPhoneActivityView baseViewActivity = getBaseView().getBaseViewActivity();
        Intent intent = getExplicitIntent(AnnouncerDataActivity.class);
        intent.putExtra("CONTACT_MODEL_EXTRA", contactoModel);
        startActivity(intent);
        if (baseViewActivity != null) {
            baseViewActivity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            // Finishing this activity means returning from the announcer data screen does not land
            // back on the email form.
            baseViewActivity.finish();
        }
    }

    @Override
    public void goToHome() {
        getBaseView().getBaseViewActivity().finish();
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.transition_h_close_1, R.anim.transition_h_close_2);
    }

    @Override
    public ContactoModel getContactData() {
        return (ContactoModel) getInputArguments().getSerializable("CONTACT_MODEL_EXTRA");
    }

    @Override
    public String getGtmCategory() {
        return getInputArguments().getString("PARENT_CATEGORY_EXTRA");
    }
}
