/*
 * Renders the announcer contact screen. It inflates the layout, looks up each row and text view,
 * and wires click listeners; the injected presenter then fills the screen through the View
 * methods. Each optional field pairs a hide method with a set method. A tap on a row goes back to
 * the presenter, chosen by view id in onClick. getPresenters exposes the injected presenter as
 * this fragment's only presenter.
 */
package com.dorvetix.mvp.datosdelanunciante;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.imageview.ImageViewArgen;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AnnouncerDataFragment extends BaseViewFragmentImpl<AnnouncerDataActivityView>
        implements AnnouncerDataContract.View, View.OnClickListener {

    @Inject
    AnnouncerDataContract.Presenter presenter;
    TextView tv_mainPhone;
    TextView tv_secondaryPhone;
    TextView tv_cellPhone;
    TextView tv_address;
    /**
     * Rows are both the unit that is hidden and the click target, so hiding one removes its label
     * and value together.
     */
    View mainPhoneRow;
    View secondaryPhoneRow;
    View cellPhoneRow;
    View addressRow;
    TextView l_anuncianteName;
    ImageViewArgen imageView;
    Button btn_view_more;
    TextView anunciante_sucursal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        View view = inflater.inflate(R.layout.aviso_contact_phone_done, parent, false);

        this.tv_mainPhone = (TextView) view.findViewById(R.id.tv_mainPhone);
        this.tv_secondaryPhone = (TextView) view.findViewById(R.id.tv_secondaryPhone);
        this.tv_cellPhone = (TextView) view.findViewById(R.id.tv_cellPhone);
        this.tv_address = (TextView) view.findViewById(R.id.tv_address);
        this.mainPhoneRow = view.findViewById(R.id.v_mainPhoneRow);
        this.secondaryPhoneRow = view.findViewById(R.id.v_secondaryPhoneRow);
        this.cellPhoneRow = view.findViewById(R.id.v_cellPhoneRow);
        this.addressRow = view.findViewById(R.id.v_addressRow);
        this.l_anuncianteName = (TextView) view.findViewById(R.id.l_anuncianteName);
        this.imageView = (ImageViewArgen)view.findViewById(R.id.imageView);
        this.btn_view_more = (Button)view.findViewById(R.id.btn_view_more);
        this.anunciante_sucursal = (TextView)view.findViewById(R.id.anunciante_sucursal);

        // Must run after all the lookups above, since it sets listeners on the rows and the button
        // found there.
        setupUI();

        return view;
    }

    private void setupUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState(getString(R.string.llamar_announcer),
                true);
        this.mainPhoneRow.setOnClickListener(this);
        this.secondaryPhoneRow.setOnClickListener(this);
        this.cellPhoneRow.setOnClickListener(this);
        this.addressRow.setOnClickListener(this);
        this.btn_view_more.setOnClickListener(this);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void hideMainPhone() {
        mainPhoneRow.setVisibility(View.GONE);
    }

    @Override
    public void setMainPhone(String number) {
        // The row is made visible before it is filled, so a set that follows an earlier hide shows
        // the row again.
        mainPhoneRow.setVisibility(View.VISIBLE);
        tv_mainPhone.setText(number);
    }

    @Override
    public void hideSecondaryPhone() {
        secondaryPhoneRow.setVisibility(View.GONE);
    }

    @Override
    public void setSecondaryPhone(String number) {
        secondaryPhoneRow.setVisibility(View.VISIBLE);
        tv_secondaryPhone.setText(number);
    }

    @Override
    public void hideCellPhone() {
        cellPhoneRow.setVisibility(View.GONE);

    }

    @Override
    public void setCellPhone(String number) {
        cellPhoneRow.setVisibility(View.VISIBLE);
        tv_cellPhone.setText(number);
    }

    @Override
    public void hideAddress() {
        addressRow.setVisibility(View.GONE);
    }

    @Override
    public void setAddress(String address) {
        addressRow.setVisibility(View.VISIBLE);
        tv_address.setText(address);
    }

    @Override
    public void setAnnouncerName(String name) {
        l_anuncianteName.setText(name);
    }

    @Override
    public void hideLogo() {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void setLogo(String url) {
        // ImageManager loads the image into the view; the view's visibility is left as it is.
        ImageManager.load(url, imageView);
    }

    @Override
    public void hideSucursal() {
        anunciante_sucursal.setVisibility(View.GONE);
    }

    @Override
    public void setSucursal(String id) {
        // The branch id gets a prefix, e.g. "12" is shown as "Suc. 12"; a null id is formatted as
        // "Suc. null".
        String sucursal = String.format("Suc. %s", id);
        anunciante_sucursal.setText(sucursal);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by the clicked view's id, which matches the ids the listeners were set on in
        // setupUI; other ids do nothing.
        int id = v.getId();
        if (id == R.id.v_mainPhoneRow) {
            presenter.onMainPhoneClick();
        } else if (id == R.id.v_secondaryPhoneRow) {
            presenter.onSecondaryPhoneClick();
        } else if (id == R.id.v_cellPhoneRow) {
            presenter.onCellPhoneClick();
        } else if (id == R.id.v_addressRow) {
            presenter.onAddressClick();
        } else if (id == R.id.btn_view_more) {
            presenter.onViewMoreClick();
        }
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }
}
