/*
 * Shows an announcer's contact card: name, logo, branch, up to three phone rows and an address
 * row, each of which the presenter either fills or hides. The presenter drives all content through
 * the set and hide calls. The fragment only forwards taps on the rows and on the view-more button
 * back to it, through a single click listener. Views are looked up once in onCreateView and held
 * in nullable fields, so a call made while a field is null does nothing.
 */
package com.dorvetix.front.screens.datosdelanunciante

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.core.tools.image.ImageManager
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

class AnnouncerDataFragment :
    BaseViewFragment<AnnouncerDataActivityView>(),
    AnnouncerDataContract.View,
    View.OnClickListener {

    @Inject
    @JvmField
    var presenter: AnnouncerDataContract.Presenter? = null

    private var tv_mainPhone: TextView? = null
    private var tv_secondaryPhone: TextView? = null
    private var tv_cellPhone: TextView? = null
    private var tv_address: TextView? = null
    private var mainPhoneRow: View? = null
    private var secondaryPhoneRow: View? = null
    private var cellPhoneRow: View? = null
    private var addressRow: View? = null
    private var l_anuncianteName: TextView? = null
    private var imageView: ImageViewArgen? = null
    private var btn_view_more: Button? = null
    private var anunciante_sucursal: TextView? = null

    /**
     * Views must be found before setupUI runs, because setupUI attaches listeners to these same
     * fields and a null field would get no listener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.aviso_contact_phone_done, container, false)
        tv_mainPhone = view.findViewById(R.id.tv_mainPhone)
        tv_secondaryPhone = view.findViewById(R.id.tv_secondaryPhone)
        tv_cellPhone = view.findViewById(R.id.tv_cellPhone)
        tv_address = view.findViewById(R.id.tv_address)
        mainPhoneRow = view.findViewById(R.id.v_mainPhoneRow)
        secondaryPhoneRow = view.findViewById(R.id.v_secondaryPhoneRow)
        cellPhoneRow = view.findViewById(R.id.v_cellPhoneRow)
        addressRow = view.findViewById(R.id.v_addressRow)
        l_anuncianteName = view.findViewById(R.id.l_anuncianteName)
        imageView = view.findViewById(R.id.imageView)
        btn_view_more = view.findViewById(R.id.btn_view_more)
        anunciante_sucursal = view.findViewById(R.id.anunciante_sucursal)
        setupUI()
        return view
    }

    private fun setupUI() {
        // The toolbar is given the call-announcer title each time the view is created.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.llamar_announcer), true)
        // All five clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
        mainPhoneRow?.setOnClickListener(this)
        secondaryPhoneRow?.setOnClickListener(this)
        cellPhoneRow?.setOnClickListener(this)
        addressRow?.setOnClickListener(this)
        btn_view_more?.setOnClickListener(this)
    }

    /**
     * The injected presenter is returned in a one-element list; it is null until injection has
     * run.
     */
    override fun requirePresenters() = listOf(presenter) as MutableList<BasePresenterContract?>

    /**
     * GONE removes the row from layout, so it takes no space and the rows below move up.
     */
    override fun hideMainPhone() { mainPhoneRow?.visibility = View.GONE }

    override fun setMainPhone(mainPhone: String?) {
        // Visibility is restored so a row hidden earlier shows again when it gets data.
        mainPhoneRow?.visibility = View.VISIBLE
        tv_mainPhone?.text = mainPhone
    }

    override fun hideSecondaryPhone() { secondaryPhoneRow?.visibility = View.GONE }

    override fun setSecondaryPhone(secondaryPhone: String?) {
        secondaryPhoneRow?.visibility = View.VISIBLE
        tv_secondaryPhone?.text = secondaryPhone
    }

    override fun hideCellPhone() { cellPhoneRow?.visibility = View.GONE }

    override fun setCellPhone(cellPhone: String?) {
        cellPhoneRow?.visibility = View.VISIBLE
        tv_cellPhone?.text = cellPhone
    }

    override fun hideAddress() { addressRow?.visibility = View.GONE }

    override fun setAddress(address: String?) {
        addressRow?.visibility = View.VISIBLE
        tv_address?.text = address
    }

    override fun setAnnouncerName(announcerName: String?) { l_anuncianteName?.text = announcerName }

    /**
     * Unlike the phone and address rows, the logo, branch and name views are not made visible
     * again by their setters.
     */
    override fun hideLogo() { imageView?.visibility = View.GONE }

    override fun setLogo(logoUrl: String?) { ImageManager.load(logoUrl, imageView) }

    override fun hideSucursal() { anunciante_sucursal?.visibility = View.GONE }

    /**
     * The branch is prefixed, so "Centro" is shown as "Suc. Centro".
     */
    override fun setSucursal(sucursal: String?) { anunciante_sucursal?.text = String.format("Suc. %s", sucursal) }

    /**
     * Each row id maps to exactly one presenter call, and ids without a branch here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_mainPhoneRow -> presenter?.onMainPhoneClick()
            R.id.v_secondaryPhoneRow -> presenter?.onSecondaryPhoneClick()
            R.id.v_cellPhoneRow -> presenter?.onCellPhoneClick()
            R.id.v_addressRow -> presenter?.onAddressClick()
            R.id.btn_view_more -> presenter?.onViewMoreClick()
        }
    }

    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = true
}
