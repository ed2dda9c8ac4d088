/*
 * Hosts the conversation screen. It inflates the layout, adds a custom child to the activity
 * toolbar, and forwards typing, send, toolbar and card clicks to the injected presenter. The
 * presenter answers through MessagesFragmentContract.View and feeds messages and the current user
 * into a MessagesAdapter. That adapter becomes the RecyclerView's adapter only when showListing
 * runs. Scroll and keyboard callbacks slide the aviso mini card in and out, and a floating date
 * label follows scrolling using the adapter's separators.
 */
package com.dorvetix.mvp.messages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.tools.image.LetterDrawableGenerator;
import com.dorvetix.tools.keyboardevents.KeyboardVisibilityEvent;
import com.dorvetix.view.common.RecyclerViewPoppyHelper;
import com.dorvetix.view.common.RecyclerViewScrollHelper;
import com.dorvetix.view.common.Textdrawable.TextDrawable;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.dorvetix.view.onboarding.OnBoardingDialogController;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessagesFragment extends BaseViewFragmentImpl<MessagesActivityView> implements
        MessagesFragmentContract.View,
        RecyclerViewPoppyHelper.SimpleScrollListener,
        MessagesAdapter.MensajesAdapterLitener,
        View.OnClickListener,
        RecyclerViewScrollHelper.ScrollListener {

    /**
     * Injected; getPresenters hands it to the base fragment.
     */
    @Inject
    MessagesFragmentContract.Presenter presenter;
    RecyclerView recycler_view;
    EditText et_input;
    ImageButton ib_send;
    View aviso_mini_card;

    private MessagesAdapter adapter;
    TextView quickHelperTextView;
    private View toolbarContainer;
    ImageViewArgen sdv_logo;
    TextView tv_line01;
    TextView tv_line02;
    /**
     * Fills aviso_mini_card whenever setAviso receives an aviso.
     */
    AvisoMiniCardHolder avisoMiniCardHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mensajes_fragment, container, false);
        bindViews(v);
        getBaseViewActivity().updateToolbarState("", true, v);
        setupUI();
        return v;
    }

    private void bindViews(View v) {
        recycler_view = v.findViewById(R.id.recycler_view);
        et_input = v.findViewById(R.id.et_input);
        ib_send = v.findViewById(R.id.ib_send);
        aviso_mini_card = v.findViewById(R.id.aviso_mini_card);
    }

    private void setupUI() {
        // The floating label reuses the separator row layout, and its tv_date view is updated in
        // onQuickHelperScrolled.
        RecyclerViewPoppyHelper poppy = new RecyclerViewPoppyHelper(getContext(), R.layout.mensajes_item_separator, recycler_view, this);
        poppy.setMinPosition(1);
        quickHelperTextView = (TextView) poppy.findView(R.id.tv_date);
        // Created here but attached to the RecyclerView only in showListing.
        adapter = new MessagesAdapter(getContext(), this);
        ib_send.setOnClickListener(this);
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends the full current text after every edit, not just the change.
                presenter.onTextChanged(et_input.getText().toString());
            }
        });
        avisoMiniCardHolder = new AvisoMiniCardHolder(aviso_mini_card);
        aviso_mini_card.setOnClickListener(this);

        // Registers this fragment as the helper's ScrollListener; no reference to the helper is
        // kept.
        new RecyclerViewScrollHelper(recycler_view, this);
        setupToolbar();
    }

    private void setupToolbar() {
        getBaseViewActivity().updateToolbarState("", true);
        // Kept so that onDestroy can remove it from the activity toolbar. Its clicks reach
        // onClick, which acts on them only if its id is message_toolbar_container.
        toolbarContainer = getBaseViewActivity().addToolbarChild(R.layout.mensajes_tooblar_layout);
        toolbarContainer.setOnClickListener(this);
        sdv_logo = toolbarContainer.findViewById(R.id.sdv_logo);
        tv_line01 = toolbarContainer.findViewById(R.id.tv_line01);
        tv_line02 = toolbarContainer.findViewById(R.id.tv_line02);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toolbar child belongs to the activity, so it is removed here or it would outlive the
        // fragment.
        getBaseViewActivity().removeToolbarChild(toolbarContainer);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The messages onboarding dialog appears on resume only while the controller reports first
        // use.
        if (getOnBoardingDialogController().getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.MESSAGES)) {
            getOnBoardingDialogController().showOnBoardingForMessages();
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

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void onQuickHelperScrolled(int pos) {
        // Shows the date of the closest separator above pos, or empty text when none exists.
        String date = adapter.getPreviousSeparatorTextToPosition(pos);
        quickHelperTextView.setText(date);
    }

    @Override
    public void onClick(ConversacionMensaje message) {
    }

    /**
     * Follows new rows only when the last row from before the rebuild was visible. Example: with
     * 10 old rows and position 9 visible, the list jumps to the new last row; if position 6 is the
     * last visible, the user's place is kept.
     */
    @Override
    public void scrollToBottomIfNeeded(int oldRowCount) {
        if (recycler_view != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler_view.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

            // Only follow new rows when the previous last row was visible
            if (lastVisibleItemPosition == oldRowCount - 1) {
                recycler_view.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void scrollToBottom() {
        // Runs after insertOrUpdate inserts a message; unlike scrollToBottomIfNeeded, it does not
        // check recycler_view first.
        recycler_view.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onUnexpectedError() {
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: send forwards the input text, and the toolbar child and the aviso
        // card forward their clicks.
        int id = view.getId();
        if (id == R.id.ib_send) {
            presenter.sendMessage(et_input.getText().toString());
        } else if (id == R.id.message_toolbar_container) {
            presenter.onToolbarClicked();
        } else if (id == R.id.aviso_mini_card) {
            presenter.onAvisoClick();
        }
    }

    @Override
    public void disableSendButton() {
        ib_send.setEnabled(false);
    }

    @Override
    public void enableSendButton() {
        ib_send.setEnabled(true);
    }

    @Override
    public void onMensajesLoaded(List<ConversacionMensaje> list, ConversacionParticipante other) {
        // The participant goes straight to the adapter, which skips read marking when it is null.
        if (other != null)
            adapter.setList(list, other);
        else
            adapter.setList(list, null);
    }

    @Override
    public void showListing() {
        recycler_view.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // stackFromEnd keeps the content pinned to the bottom, so a short conversation sits just
        // above the input.
        linearLayoutManager.setStackFromEnd(true);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setHasFixedSize(false);
    }

    @Override
    public void onMessageSending(ConversacionMensaje sendingMessage) {
        // Shows the outgoing message at once and clears the field; a later copy with the same id,
        // or the same date and content, replaces it through insertOrUpdate.
        adapter.insertOrUpdate(sendingMessage);
        et_input.setText("");
    }

    @Override
    public void onUsuarioGot(Usuario usuario) {
        adapter.setMyUsername(usuario);
    }

    @Override
    public void onMessageInserted(ConversacionMensaje message) {
        adapter.insertOrUpdate(message);
    }

    @Override
    public void setHeaderImage(String imageUrl) {
        ImageManager.load(imageUrl, sdv_logo);
    }

    @Override
    public void setHeaderImageLetter(String name) {
        // Used in place of a loaded image, with a drawable made from the name.
        TextDrawable drawable = LetterDrawableGenerator.generateDrawable(name, 40, getContext());
        sdv_logo.setImageDrawable(drawable);
    }

    @Override
    public void setHeaderTitle(String title) {
        tv_line01.setText(title);
    }

    @Override
    public void hideSubTitle() {
        tv_line02.setVisibility(View.GONE);
    }

    @Override
    public void showHeaderSubtitle() {
        tv_line02.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAviso(Aviso aviso) {
        aviso_mini_card.setVisibility(View.VISIBLE);
        avisoMiniCardHolder.setup(aviso, getContext());
    }

    /**
     * Slides the card away and sets it GONE only when the animation ends. It returns at once if
     * the card is not visible, so a hidden card is not animated again.
     */
    private void hideAviso() {
        if (aviso_mini_card.getVisibility() != View.VISIBLE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.transition_v_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                aviso_mini_card.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        aviso_mini_card.startAnimation(animation);
    }

    private void showAviso() {
        // Makes the card visible as the animation starts; there is no visibility check, so the
        // animation also plays on a card already shown.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.transition_v_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                aviso_mini_card.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        aviso_mini_card.startAnimation(animation);
    }

    @Override
    public void onScrolledUp() {
        hideAviso();
    }

    @Override
    public void onScrolledDown() {
        // The card stays hidden while the keyboard is open.
        if (KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(getActivity())) {
            return;
        }

        showAviso();
    }

    @Override
    public void onKeyboardOpenend() {
        // getItemCount is 0 until the current user is set, so the card is not hidden over an empty
        // list.
        if (adapter.getItemCount() > 0) {
            hideAviso();
        }
    }

    @Override
    public void onKeyboardClosed() {
        showAviso();
    }
}
