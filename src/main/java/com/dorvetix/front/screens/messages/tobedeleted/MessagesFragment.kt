/*
 * Runs a chat screen with a message list, a text input and send button, a toolbar header (avatar,
 * title, optional subtitle) and a mini card for the conversation's aviso. The fragment is the
 * passive view of an MVP trio: typing, send taps, toolbar taps and card taps go to the presenter,
 * which calls back to load or insert messages, toggle the send button and fill the header.
 * onCreateView must run bindViews before setupUI, and setupUI creates the adapter, while
 * showListing later attaches it to the RecyclerView. Scroll and keyboard callbacks slide the aviso
 * card in and out, and the toolbar child added in setupToolbar is removed again in onDestroy.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionParticipante
import com.dorvetix.core.tools.image.LetterDrawableGenerator
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent
import com.dorvetix.front.auxviews.common.RecyclerViewPoppyHelper
import com.dorvetix.front.auxviews.common.RecyclerViewScrollHelper
import com.dorvetix.front.auxviews.common.WrapContentLinearLayoutManager
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.auxviews.common.minicardviewmessage.AvisoMiniBaseMessageView
import com.dorvetix.front.auxviews.common.textdrawable.TextDrawable
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.mvp.base.BasePresenter
import com.dorvetix.mvp.base.BaseViewFragmentImpl

import javax.inject.Inject

/**
 * The fragment is its own listener for the separator helper, the adapter, view clicks and scroll
 * direction, so all those events land in the overrides below.
 */
open class MessagesFragment : BaseViewFragmentImpl<MessagesActivityView>(), MessagesFragmentContract.View, RecyclerViewPoppyHelper.SimpleScrollListener, MessagesAdapter.MensajesAdapterListener, View.OnClickListener, RecyclerViewScrollHelper.ScrollListener {

    /**
     * Injected through the binding in MessagesFragmentModule; every user action is forwarded here.
     */
    @Inject lateinit var presenter: MessagesFragmentContract.Presenter

    /**
     * Kept so onDestroy can remove the same view from the activity toolbar.
     */
    private var toolbarContainer : View? = null
    /**
     * Date label inside the floating separator built by RecyclerViewPoppyHelper; rewritten on each
     * onQuickHelperScrolled.
     */
    private var quickHelperTextView: TextView? = null
    private var adapter: MessagesAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var etInput: EditText? = null
    private var ibSend: ImageButton? = null
    private var sdvLogo: ImageViewArgen? = null
    private var tvLine01: TextView? = null
    private var tvLine02: TextView? = null
    private var avisoMiniCard: AvisoMiniBaseMessageView? = null
    private var avisoMiniCardHolder: AvisoMiniCardHolder? = null
    private var imvBackChat: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.mensajes_fragment, container, false)
        // Must precede setupUI, which dereferences ibSend and avisoMiniCard with !! and would
        // throw if they were unbound.
        bindViews(view)
        baseViewActivity?.updateToolbarState("", true, view)
        setupUI()


        return view
    }

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        etInput = view.findViewById(R.id.et_input)
        ibSend = view.findViewById(R.id.ib_send)
        avisoMiniCard = view.findViewById(R.id.aviso_mini_card)
        imvBackChat = view.findViewById(R.id.imv_back_chat)
    }

    private fun setupUI() {

        // The helper inflates the separator layout over the list and reports positions back
        // through onQuickHelperScrolled; its tv_date view becomes the quick helper label.
        RecyclerViewPoppyHelper(context, R.layout.mensajes_item_separator, recyclerView, this).apply {
            setMinPosition(1)
            quickHelperTextView = findView(R.id.tv_date) as TextView?
        }
        // Created here but not attached to the RecyclerView until showListing runs.
        adapter = MessagesAdapter(requireContext(), this)

        ibSend!!.setOnClickListener(this)

        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            // Sends the whole current text on every edit, so the presenter can decide between
            // disableSendButton and enableSendButton.
            override fun afterTextChanged(editable: Editable) {
                presenter.onTextChanged(etInput?.text.toString())
            }
        })
        // The holder fills the card's contents when setConversacion is called.
        avisoMiniCardHolder = AvisoMiniCardHolder(
            avisoMiniCard!!
        )
        avisoMiniCard!!.setOnClickListener(this)

        setupToolbar()
    }

    /**
     * Finishes the host activity with the close transition and returns true; returns false when no
     * activity is attached, so the press counts as unhandled.
     */
    override fun backPressed(): Boolean {
        if (activity != null) {
            requireActivity().finish()
            // API 34 and later use overrideActivityTransition; older versions fall back to the
            // deprecated overridePendingTransition with the same two animations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireActivity().overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.transition_h_close_1,
                    R.anim.transition_h_close_2
                )
            } else {
                @Suppress("DEPRECATION")
                requireActivity().overridePendingTransition(
                    R.anim.transition_h_close_1,
                    R.anim.transition_h_close_2
                )
            }


            return true
        }
        return false
    }

    override fun hasCollapsibleToolbar(): Boolean{
        return false
    }

    override fun hasToolbarElevation(): Boolean{
        return true
    }

    /**
     * Adds the header layout to the activity toolbar; a tap on it reaches onClick and, when its id
     * is message_toolbar_container, presenter.onToolbarClicked.
     */
    private fun setupToolbar(){
        baseViewActivity?.updateToolbarState("", true)
        toolbarContainer = baseViewActivity?.addToolbarChild(R.layout.mensajes_tooblar_layout)
        toolbarContainer?.setOnClickListener(this)

        sdvLogo = toolbarContainer?.findViewById(R.id.sdv_logo)
        tvLine01 = toolbarContainer?.findViewById(R.id.tv_line01)
        tvLine02 = toolbarContainer?.findViewById(R.id.tv_line02)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the header added in setupToolbar would stay on the activity's toolbar after
        // the fragment is gone.
        baseViewActivity?.removeToolbarChild(toolbarContainer)
    }

    override fun onResume() {
        super.onResume()
        // Shows the messages onboarding only while the controller reports first-time use for this
        // type.
        if (getOnBoardingDialogController().getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.MESSAGES)) {
            getOnBoardingDialogController().showOnBoardingForMessages()
        }
    }

    override fun getPresenters(): List<BasePresenter> {
        return listOf(presenter)
    }

    /**
     * Shows the text of the nearest separator before the given position, such as the date heading
     * of the messages currently at the top.
     */
    override fun onQuickHelperScrolled(relevantPosition: Int) {
        quickHelperTextView!!.text = adapter?.getPreviousSeparatorTextToPosition(relevantPosition)
    }

    /**
     * Follows new rows only if the user was already viewing the last old row: with oldRows 10 and
     * last visible position 9 it scrolls to the new last index, but with last visible 5 the scroll
     * position is left alone.
     */
    override fun scrollToBottomIfNeeded(oldRows: Int){
        if (recyclerView != null){
            val layoutManager = recyclerView!!.getLayoutManager() as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() == oldRows - 1){
                if (recyclerView != null) recyclerView!!.scrollToPosition(adapter!!.getItemCount() - 1)
            }
        }
    }

    override fun scrollToBottom() {
        // Scrolls to the last item without checking the current position.
        if (recyclerView != null) recyclerView!!.scrollToPosition(adapter!!.itemCount - 1)
    }

    override fun onClick(item: ConversacionMensaje) {}

    /**
     * Dispatches by view id: send passes the input text to the presenter, and the header and card
     * report their taps.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_send -> presenter.sendMessage(etInput?.text.toString())
            R.id.message_toolbar_container -> presenter.onToolbarClicked()
            R.id.aviso_mini_card -> presenter.onAvisoClick()
        }
    }

    override fun disableSendButton() {
        ibSend?.isEnabled = false
    }

    override fun enableSendButton(){
        ibSend?.isEnabled = true
    }

    override fun onUnexpectedError() {

    }

    /**
     * Null entries are dropped before reaching the adapter; a null list leaves the adapter
     * unchanged.
     */
    override fun onMensajesLoaded(
        list: List<ConversacionMensaje?>?,
        otherParticipante: ConversacionParticipante?
    ) {
        if (otherParticipante != null) {
            list?.filterNotNull()?.let { adapter?.setList(it, otherParticipante) }
        } else {
            list?.filterNotNull()?.let { adapter?.setList(it, null) }
        }
    }

    override fun showListing() {
        // setStackFromEnd makes the list fill from the bottom, like a chat; a null item animator
        // turns off change animations on insertOrUpdate, and setHasFixedSize(false) lets the size
        // vary with content.
        recyclerView?.adapter = setMessagesAdapterSafely(adapter!!)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(context).apply {
            setStackFromEnd(true)
        }
        recyclerView?.itemAnimator = null
        recyclerView?.setHasFixedSize(false)
    }

    // The adapter's own view holder type is widened to the generic one expected by the RecyclerView
    @Suppress("UNCHECKED_CAST")
    private fun setMessagesAdapterSafely(adapter : MessagesAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    override fun onMessageSending(conversacionMensaje: ConversacionMensaje) {
        // insertOrUpdate lets a later callback for the same message replace this entry rather than
        // add a duplicate.
        adapter?.insertOrUpdate(conversacionMensaje)
        // Clearing the input fires afterTextChanged, so the presenter also receives the empty
        // text.
        etInput?.setText("")
    }

    override fun onUsuarioGot(usuario: Usuario?) {
        adapter?.setMyUsername(usuario)
    }

    override fun onMessageInserted(conversacionMensaje: ConversacionMensaje) {
        adapter?.insertOrUpdate(conversacionMensaje)
    }

    override fun setHeaderImage(image : String?) {
        sdvLogo?.loadUrl(image)
    }

    override fun setHeaderImageLetter(name: String?) {
        // Builds a letter avatar from the name (passed as both arguments) at size 40 when there is
        // no image URL.
        val drawable: TextDrawable? = LetterDrawableGenerator.generateDrawable(name, name, 40, context)
        sdvLogo?.setImageDrawable(drawable)
    }

    override fun setHeaderTitle(title: String?) {
        tvLine01?.text = title
    }

    override fun hideSubTitle() {
        tvLine02?.visibility = View.GONE
    }

    override fun showHeaderSubtitle() {
        tvLine02?.visibility = View.VISIBLE
    }

    override fun setConversacion(conversacion : Conversacion) {
        // Shows the card at once, without the slide animation used by showAviso.
        avisoMiniCard?.visibility = View.VISIBLE
        avisoMiniCardHolder?.setup(conversacion)
    }

    /**
     * Animates only when the card is visible, so repeated upward scrolls do not replay the slide;
     * GONE is set only once the animation ends.
     */
    private fun hideAviso(){
        if (avisoMiniCard != null && avisoMiniCard!!.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.transition_v_up)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    avisoMiniCard?.visibility = View.GONE
                }
            })
            avisoMiniCard?.startAnimation(animation)
        }
    }

    /**
     * Makes the card visible when the slide-down starts so it is drawn while entering; unlike
     * hideAviso it does not check the current visibility first.
     */
    private fun showAviso(){
        val animation = AnimationUtils.loadAnimation(context, R.anim.transition_v_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                avisoMiniCard?.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {

            }
        })
        avisoMiniCard?.startAnimation(animation)
    }

    override fun onScrolledUp() {
        hideAviso()
    }

    override fun onScrolledDown() {
        // While the keyboard is open, scrolling down leaves the card hidden.
        if (KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) return
        showAviso()
    }

    override fun onKeyboardOpenend() {
        // With an empty list the card stays on screen while typing.
        if (adapter!!.itemCount > 0) hideAviso()
    }

    override fun onKeyboardClosed() {
        // Closing the keyboard always brings the card back.
        showAviso()
    }
}
