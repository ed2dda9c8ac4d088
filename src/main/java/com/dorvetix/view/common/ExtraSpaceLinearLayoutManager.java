package com.dorvetix.view.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExtraSpaceLinearLayoutManager extends LinearLayoutManager {

    private int extraSpace;

    /**
     * extraSpace is in pixels; LinearLayoutManager lays out that much beyond the visible area.
     */
    public ExtraSpaceLinearLayoutManager(Context context, int extraSpace) {
        super(context);
        this.extraSpace = extraSpace;
    }

    /**
     * Devuelve siempre el espacio extra configurado para el layout,
     * en lugar del calculado por LinearLayoutManager.
     * @param state
     * @return el espacio extra configurado
     */
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        super.getExtraLayoutSpace(state);
        return extraSpace;
    }
}
