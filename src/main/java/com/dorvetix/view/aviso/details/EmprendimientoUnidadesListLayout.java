/*
 * A vertical-list container for the active units of a development, placed above a
 * show-more/show-less button. The button's id must be given through a styleable attribute, and the
 * button must be the container's last child. Unit rows are inserted just before the button, and
 * currentShowing counts how many are present. setUnidades starts with START_MAX rows. Show more
 * inflates the rest, and show less removes rows back down to START_MAX. The container is the click
 * listener for the button and for every unit row, and it reports unit clicks and mode changes to
 * an optional OnUnidadClickListener.
 */
package com.dorvetix.view.aviso.details;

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
import com.dorvetix.model.aviso.Aviso;

import java.util.ArrayList;
import java.util.List;

public class EmprendimientoUnidadesListLayout extends LinearLayout implements View.OnClickListener{
    /**
     * Holds only the active units. It is refilled by setUnidades and read by every inflate and
     * deflate step.
     */
    List<Aviso> unidades;
    /**
     * Counts the unit rows currently placed before the button. setUnidades relies on this count to
     * remove exactly those rows.
     */
    int currentShowing = 0;
    public static final int START_MAX = 2;
    Button moreButton;
    /**
     * Taken from the first attribute of the styleable. A missing attribute gives -1 and makes init
     * throw, so the layout cannot be created without it.
     */
    int showMoreButtonId;

    OnUnidadClickListener listener;
    private ButtonMode buttonMode = ButtonMode.SHOW_MORE;

    public EmprendimientoUnidadesListLayout(Context context,  AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmprendimientoUnidadesListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs){
        unidades = new ArrayList<>();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmprendimientoUnidadesListLayout,0, 0);
        showMoreButtonId = a.getResourceId(0, -1);
        if(showMoreButtonId == -1){
            throw new IllegalStateException("ShowMoreButonId must be provided");
        }
        a.recycle();

        // The button is a child view, so it can only be looked up once the layout is in place
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getMoreButton().setOnClickListener(EmprendimientoUnidadesListLayout.this);
                // The listener removes itself after the first layout pass, so the button's click
                // listener is set only once.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
    public void setOnUnidadClickListener(OnUnidadClickListener listener){
        this.listener = listener;
    }
    private Button getMoreButton(){
        // Cached after the first lookup. findViewById searches this container's children for the
        // button.
        if(moreButton == null){
            moreButton = (Button)findViewById(showMoreButtonId);
        }
        return moreButton;
    }
    public void setUnidades(List<Aviso> unidades){
        // Removes the rows now shown, which sit just before the button. For example, children
        // [header, u0, u1, button] with currentShowing 2 give removeViews(4-1-2, 2), which removes
        // u0 and u1.
        removeViews(getChildCount()-1-currentShowing, currentShowing);
        currentShowing = 0;
        buttonMode = ButtonMode.SHOW_MORE;
        refreshButton();
        this.unidades.clear();
        for(Aviso a : unidades){
            // Inactive units are dropped before counting, so they affect neither the rows shown
            // nor whether the button is visible.
            if(a.isActive()){
                this.unidades.add(a);
            }
        }
        inflateMoreUnidades(START_MAX);
        // INVISIBLE hides the button but keeps its space. The button is visible only when there
        // are more than START_MAX active units.
        getMoreButton().setVisibility(this.unidades.size()> START_MAX ? VISIBLE : INVISIBLE);
    }

    // Adds the next views just before the last child (the more button)
    private void inflateMoreUnidades(int count){
        // For example, 5 units with 2 shown and a count of 3 give a limit of 5, so rows 2 to 4 are
        // added and currentShowing becomes 5. If the list runs out first, currentShowing is set to
        // the list size and the button switches to show less.
        int limit = currentShowing + count;
        for(int i = currentShowing; i< limit; i++){
            if(i >= unidades.size()){
                currentShowing = unidades.size();
                buttonMode = ButtonMode.SHOW_LESS;
                refreshButton();
                return;
            }
            View v = inflateView(unidades.get(i));
            addView(v, getChildCount()-1);
        }
        currentShowing = limit;
    }
    /**
     * Walks backward from the last child. It skips everything after the cached button, then
     * removes the rows just before it. It removes unidades.size() minus remain rows, which assumes
     * every unit is currently shown. For example, 5 units and a remain of 2 remove the three rows
     * nearest the button.
     */
    private void deflateUntil(int remain){
        int delta = unidades.size()-remain;
        int deleted = 0;
        boolean gotTheMoreBtn = false;
        for (int i = getChildCount()-1; i>=0; i--){
            if(!gotTheMoreBtn){
                if(getChildAt(i) == moreButton){
                    gotTheMoreBtn = true;
                }
            }else if(deleted < delta){
                removeViewAt(i);
                currentShowing--;
                deleted++;
            }else{
                break;
            }
        }
    }
    private void refreshButton(){
        switch (buttonMode){
            case SHOW_MORE:
                getMoreButton().setText(R.string.show_more);
                break;
            case SHOW_LESS:
                getMoreButton().setText(R.string.show_less);
                break;
        }
    }
    private void inflateAllUnidades(){
        // Asks for exactly the rows not yet shown, so the early stop in inflateMoreUnidades is not
        // reached from this path.
        int remains = unidades.size() - currentShowing;
        inflateMoreUnidades(remains);
    }

    private View inflateView(Aviso aviso){
        // Inflated without a parent, so addView gives the row default layout params. The row's tag
        // holds its Aviso, which onClick reads back.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.unidad_emprendimiento_list_item, null);
        v.setOnClickListener(this);
        v.setTag(aviso);
        EmprendimientoUnidadHolder holder = new EmprendimientoUnidadHolder(v);
        holder.setup(aviso,getContext());
        return v;
    }

    @Override
    public void onClick(View view) {
        // The button and the unit rows share this handler, so any view that is not the button is a
        // unit row. When no listener is set, unit clicks are ignored but the button still works.
        if (view == getMoreButton()) {
            switch (buttonMode){
                case SHOW_MORE:
                    onShowMore();
                    break;
                case SHOW_LESS:
                    onShowLess();
                    break;
            }
        }else if(listener != null){
            Aviso a = (Aviso)view.getTag();
            listener.onUnidadClicked(a);
        }
    }

    /**
     * The listener is told before the rows are removed, and the button then returns to show more.
     */
    private void onShowLess(){
        if(listener!=null){
            listener.onShowLess();
        }
        deflateUntil(START_MAX);
        buttonMode = ButtonMode.SHOW_MORE;
        refreshButton();
    }

    private void onShowMore(){
        if(listener !=null){
            listener.onShowMore();
        }
        inflateAllUnidades();
        buttonMode = ButtonMode.SHOW_LESS;
        refreshButton();
    }

    static class EmprendimientoUnidadHolder{
        TextView tv_price;
        TextView tv_title;
        TextView tv_commonData;
        EmprendimientoUnidadHolder(View v){
            tv_price = (TextView)v.findViewById(R.id.tv_price);
            tv_title= (TextView)v.findViewById(R.id.tv_title);
            tv_commonData= (TextView)v.findViewById(R.id.tv_commonData);
        }
        /**
         * The price falls back to a "not available" string when the unit has none. The title is
         * the property type, with the bedroom count added only when it is not zero. The
         * common-data text asks for 3 items.
         */
        public void setup(Aviso aviso, Context context){
            if(aviso.hasPrice()){
                tv_price.setText(aviso.getPrecioString(context));
            }else {
                tv_price.setText(context.getString(R.string.price_not_available));
            }
            StringBuilder sb = new StringBuilder();
            sb.append(aviso.getTipoPropiedad());
            sb.append(" ");
            if(aviso.getCantidadDeDormitorios()!=0) {
                sb.append(context.getString(R.string.n_dormitorios, aviso.getCantidadDeDormitorios()));
            }
            tv_title.setText(sb.toString());
            tv_commonData.setText(aviso.getDatosComunesString(3));
        }
    }
    public  interface OnUnidadClickListener{
        void onUnidadClicked(Aviso aviso);
        void onShowMore();
        void onShowLess();
    }

    private enum ButtonMode{
        SHOW_MORE,
        SHOW_LESS
    }
}
