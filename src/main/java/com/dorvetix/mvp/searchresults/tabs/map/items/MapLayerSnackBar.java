package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.CustomizableSnackBar;

/**
 * The Class MapLayerSnackBar.
 */
public class MapLayerSnackBar extends CustomizableSnackBar implements View.OnClickListener {

    /**
     * Instantiates a new map layer snack bar.
     *
     * @param context
     *            the context
     */
    public MapLayerSnackBar(Context context) {
        super(context);
        // initUI runs from every constructor, so the white background is set however the view is
        // created.
        initUI();
    }

    /**
     * Instantiates a new map layer snack bar.
     *
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    public MapLayerSnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * Instantiates a new map layer snack bar.
     *
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     * @param defStyle
     *            the def style
     */
    public MapLayerSnackBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI();
    }

    /**
     * Inits the ui.
     */
    private void initUI() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /** The tv_layer title. */
    TextView tv_layerTitle;

    /** The tv_layer content. */
    TextView tv_layerContent;

    /** The ib_layer close. */
    ImageButton ib_layerClose;

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onFinishInflate()
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Lookups start from the root view, not this view, so the three views may sit anywhere in
        // the inflated hierarchy; if the close button id is absent, the next line throws.
        tv_layerTitle = (TextView) getRootView().findViewById(R.id.tv_layerTitle);
        tv_layerContent = (TextView) getRootView().findViewById(R.id.tv_layerContent);
        ib_layerClose = (ImageButton) getRootView().findViewById(R.id.ib_layerClose);

        ib_layerClose.setOnClickListener(this);
    }

    /**
     * Show.
     *
     * @param item
     *            the item
     */
    public void show(LayerOptions item) {

        // A null item leaves the bar untouched: no text change and no open(). These show methods
        // need onFinishInflate to have run first, since the text views are assigned there.
        if (item == null)
            return;

        // The title is whatever LayerOptions.toString returns.
        tv_layerTitle.setText(item.toString());
        tv_layerContent.setText(getContext().getString(R.string.map_layer_snack_default_content));
        open();
    }

    /**
     * Show no result.
     *
     * @param item
     *            the item
     */
    public void showNoResult(LayerOptions item) {

        if (item == null)
            return;

        tv_layerTitle.setText(item.toString());
        tv_layerContent.setText(getContext().getString(R.string.map_layer_snack_no_result));
        open();
    }

    /**
     * Show zoom in.
     *
     * @param item
     *            the item
     */
    public void showZoomIn(LayerOptions item) {

        if (item == null)
            return;

        tv_layerTitle.setText(item.toString());
        tv_layerContent.setText(getContext().getString(R.string.map_layer_snack_zoom_in));
        open();
    }

    /**
     * Show loading.
     *
     * @param item
     *            the item
     */
    public void showLoading(LayerOptions item) {

        if (item == null)
            return;

        tv_layerTitle.setText(item.toString());
        tv_layerContent.setText(getContext().getString(R.string.map_layer_snack_loading));
        open();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // The close button is the only view wired to this listener.
        close();
    }
}
