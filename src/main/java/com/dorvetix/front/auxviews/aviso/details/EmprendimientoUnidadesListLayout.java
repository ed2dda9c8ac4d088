/*
 * Keeps a private list of active Aviso units and shows them as inflated rows inserted just above a
 * show-more button, which must be this layout's last child. setUnidades rebuilds the rows and
 * shows at most START_MAX of them. The button then either inflates all remaining rows or removes
 * rows back down to START_MAX, with buttonMode choosing both the action and the label.
 * currentShowing counts the unit rows attached and drives every insertion and removal index.
 * Clicks on the button and on each row arrive at onClick, which forwards row clicks and expand or
 * collapse events to an optional OnUnidadClickListener.
 */
package com.dorvetix.front.auxviews.aviso.details;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;

import java.util.ArrayList;
import java.util.List;

public class EmprendimientoUnidadesListLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Number of rows shown after setUnidades and kept after Show Less.
     */
    public static final int START_MAX = 2;
    /**
     * Count of unit rows currently placed above the button. It must match the real children,
     * because setUnidades and deflateUntil compute view indexes from it.
     */
    int currentShowing = 0;

    List<Aviso> unidades;
    private enum ButtonMode {SHOW_MORE, SHOW_LESS}
    private ButtonMode buttonMode = ButtonMode.SHOW_MORE;

    Button moreButton;

    OnUnidadClickListener listener;

    /**
     * Id of the show-more button, read from the required eul_showMoreButtonId attribute.
     */
    int showMoreButtonId;

    public EmprendimientoUnidadesListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmprendimientoUnidadesListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        unidades = new ArrayList<>();

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.EmprendimientoUnidadesListLayout,
                0, 0
        );

        showMoreButtonId = a.getResourceId(R.styleable.EmprendimientoUnidadesListLayout_eul_showMoreButtonId, -1);

        // -1 is the default passed to getResourceId, so a layout that omits the attribute throws
        // while this view is being constructed.
        if (showMoreButtonId == -1)
            throw new IllegalStateException("ShowMoreButonId must be provided");

        a.recycle();

        ViewTreeObserver vto = getViewTreeObserver();

        // XML children are added only after this constructor returns, so the button cannot be
        // found yet. The click listener is attached on the first global layout, and the observer
        // removes itself so this happens only once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getMoreButton().setOnClickListener(EmprendimientoUnidadesListLayout.this);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setOnUnidadClickListener(OnUnidadClickListener onUnidadClickListener) {
        listener = onUnidadClickListener;
    }

    private Button getMoreButton() {
        if (moreButton == null) {
            moreButton = (Button) findViewById(showMoreButtonId);
        }
        return moreButton;
    }

    public void setUnidades(List<Aviso> unidades) {
        // Removes the currentShowing rows that sit just above the last child, the button. For
        // example, with 5 children and 2 rows showing, removeViews(2, 2) drops indexes 2 and 3.
        // The button must be findable by now, because refreshButton uses it.
        removeViews(getChildCount() - 1 - currentShowing, currentShowing);
        currentShowing = 0;
        buttonMode = ButtonMode.SHOW_MORE;
        refreshButton();
        this.unidades.clear();

        // Only active units are copied into the internal list; the caller's list is not kept.
        for (Aviso aviso : unidades) {
            if (aviso.isActive())
                this.unidades.add(aviso);
        }

        inflateMoreUnidades(START_MAX);

        // Shown only when more than START_MAX units are active. INVISIBLE keeps the button's space
        // in the layout.
        getMoreButton().setVisibility(this.unidades.size() > START_MAX ? VISIBLE : INVISIBLE);
    }

    private void inflateMoreUnidades(int many) {
        // Adds rows from index currentShowing on. If the list runs out first, the else branch sets
        // currentShowing to the list size and flips to SHOW_LESS. With 1 active unit, row 0 is
        // added and i=1 triggers that branch. With exactly 2 units, the loop ends normally, so the
        // mode stays SHOW_MORE and currentShowing becomes 2.
        for (int i = currentShowing; i < currentShowing + many; i++) {
            if (i < unidades.size()) {
                View child = inflateView(unidades.get(i));
                addView(child, getChildCount() - 1); // empuja el botón para abajo
            } else {
                currentShowing = unidades.size();

                buttonMode = ButtonMode.SHOW_LESS;
                refreshButton();

                return;
            }
        }

        currentShowing += many;
    }

    private void deflateUntil(int remaining) {
        // Counts from the full list size, so it assumes every unit is showing, which holds after
        // onShowMore. Scanning from the end, it skips the button and then removes the toDeflate
        // rows just above it. With 5 units and remaining 2, it removes 3 rows and currentShowing
        // goes from 5 to 2.
        int toDeflate = unidades.size() - remaining;
        boolean button_gone = false;
        int deflated = 0;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!button_gone) {
                // Compares against the cached field, which onClick has already filled through
                // getMoreButton before Show Less can run.
                if (getChildAt(i) == moreButton)
                    button_gone = true;
            } else {
                if (deflated >= toDeflate)
                    break;

                removeViewAt(i);
                currentShowing--;
                deflated++;
            }
        }
    }

    private void refreshButton() {
        switch (buttonMode) {
            case SHOW_MORE:
                getMoreButton().setText(R.string.show_more);
                break;
            case SHOW_LESS:
                getMoreButton().setText(R.string.show_less);
                break;
        }
    }

    private void inflateAllUnidades() {
        // Requests exactly the rows still missing, so the run-out branch does not fire and
        // currentShowing ends equal to the list size.
        inflateMoreUnidades(unidades.size() - currentShowing);
    }

    private View inflateView(Aviso unidad) {
        // With a null parent, the item's root layout attributes are not applied, and addView falls
        // back to this layout's default params.
        View child = LayoutInflater.from(getContext()).inflate(R.layout.unidad_emprendimiento_list_item, null);

        child.setOnClickListener(this);
        // The tag carries the unit so onClick can hand it back to the listener.
        child.setTag(unidad);

        EmprendimientoUnidadHolder holder = new EmprendimientoUnidadHolder(child);
        holder.setup(unidad, getContext());

        return child;
    }

    @Override
    public void onClick(View v) {
        // The same listener serves the button and every unit row, so the button check has to come
        // first. A row click with no listener set does nothing.
        if (v == getMoreButton()) {
            switch (buttonMode) {
                case SHOW_MORE:
                    onShowMore();
                    break;

                case SHOW_LESS:
                    onShowLess();
                    break;
            }
        } else if (listener != null) {
            Aviso unidad = (Aviso) v.getTag();

            listener.onUnidadClicked(unidad);
        }
    }

    private void onShowLess() {
        if (listener != null)
            listener.onShowLess();

        deflateUntil(START_MAX);

        buttonMode = ButtonMode.SHOW_MORE;
        refreshButton();
    }

    private void onShowMore() {
        if (listener != null)
            listener.onShowMore();

        inflateAllUnidades();


        buttonMode = ButtonMode.SHOW_LESS;
        refreshButton();
    }

    public interface OnUnidadClickListener {
        void onUnidadClicked(Aviso unidad);

        void onShowMore();
        void onShowLess();
    }

    static class EmprendimientoUnidadHolder {

        TextView
                tv_price,
                tv_title,
                tv_commonData;

        EmprendimientoUnidadHolder(View view) {
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_commonData = (TextView) view.findViewById(R.id.tv_commonData);
        }

        public void setup(Aviso unidad, Context context) {
            // Units without a price show the price_not_available text instead.
            if (unidad.hasPrice())
                tv_price.setText(unidad.getPrecioString());
            else
                tv_price.setText(context.getString(R.string.price_not_available));

            StringBuilder titleSb = new StringBuilder();
            // The title is the property type plus a space, with the bedroom count appended only
            // when it is nonzero.
            titleSb.append(unidad.getTipoPropiedad()).append(" ");

            if (unidad.getCantidadDeDormitorios() != 0)
                titleSb.append(context.getString(
                        R.string.n_dormitorios,
                        unidad.getCantidadDeDormitorios()));

            tv_title.setText(titleSb.toString());
            tv_commonData.setText(unidad.getDatosComunesString(3));
        }
    }
}
