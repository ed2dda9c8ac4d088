package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions.LayerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Class MapLayersPickerAdapter.
 */
public class MapLayersPickerAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, DialogInterface.OnDismissListener {

    /**
     * Listener notified when the user confirms a layer selection in the picker.
     */
    public interface LayerPickerListener {

        /**
         * On layer picked.
         *
         * @param layerOptions
         *            the layer options
         */
        void onLayerPicked(com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions layerOptions);
    }

    /**
     * The Class ViewHolder.
     */
    public class ViewHolder {

        /** The checked text view. */
        public CheckedTextView checkedTextView;
    }

    /** The context. */
    private Context context;

    /** The items. */
    List<LayerItem> items;

    /** The listener. */
    LayerPickerListener listener;

    /**
     * Instantiates a new map layers picker adapter.
     *
     * @param context
     *            the context
     */
    public MapLayersPickerAdapter(Context context) {

        this.context = context;

        // List order is row order: getView and onItemClick index this list by position. The eight
        // place categories are built with true, SATELLITE with false.
        this.items = new ArrayList<LayerItem>();

        // Adding all diferents items
        items.add(new LayerItem(LayerOptions.Type.BANK, true));
        items.add(new LayerItem(LayerOptions.Type.EDUCATION, true));
        items.add(new LayerItem(LayerOptions.Type.HEALTH, true));
        items.add(new LayerItem(LayerOptions.Type.SHOPPING, true));
        items.add(new LayerItem(LayerOptions.Type.GAS_STATION, true));
        items.add(new LayerItem(LayerOptions.Type.PARKING, true));
        items.add(new LayerItem(LayerOptions.Type.POLICE, true));
        items.add(new LayerItem(LayerOptions.Type.FOOD, true));

        items.add(new LayerItem(LayerOptions.Type.SATELLITE, false));
    }

    /**
     * Show picker.
     *
     * @param listener
     *            the listener
     * @param initialLayerOptions
     *            the initial layer options
     */
    public void showPicker(LayerPickerListener listener, com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions initialLayerOptions) {

        // Replaced on every call; the OK button reports to the listener of the latest showPicker.
        this.listener = listener;

        // Reset selected statuses
        for (LayerItem item : items) {

            // Clearing first makes the checks reflect only initialLayerOptions, not toggles left
            // from an earlier dialog closed with Cancel.
            item.setChecked(false);
        }

        // Preselect current layer options
        if (initialLayerOptions != null) {

            // For each layer item
            for (LayerItem item : items) {

                // An item is checked if isPlacesLayer holds and its type appears in getPlaceItems;
                // break stops at the first match, so duplicate types are harmless.
                for (LayerOptions.Type type : initialLayerOptions.getPlaceItems()) {

                    if (item.isPlacesLayer() && item.layerType.equals(type)) {

                        item.setChecked(true);
                        break;
                    }
                }

                // Toggle if this is a satellite toggle and it was activated
                if (item.layerType == LayerOptions.Type.SATELLITE && initialLayerOptions.isSatelliteOn()) {

                    item.setChecked(true);
                }
            }
        }

        // Create Dialog Builder with the list and ok/cancel buttons
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ListView listView = new ListView(context);
        // The adapter backs the list and handles its clicks, so taps change the shared items
        // directly; Cancel does not undo them, the next showPicker resets them.
        listView.setAdapter(this);
        listView.setOnItemClickListener(this);
        builder.setView(listView);
        builder.setTitle(context.getString(R.string.local_information));
        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {

            /*
             * (non-Javadoc)
             * 
             * @see
             * android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
             */
            public void onClick(DialogInterface dialogInterface, int which) {

                // Assembly the new options according to the selection
                LayerOptions options = new com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions(Collections.unmodifiableList(items), context);

                // The options read the checked state at the moment OK is pressed; unmodifiableList
                // is a read-only view over these same items, not a copy.
                listener.onLayerPicked(options);

                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {

            /*
             * (non-Javadoc)
             * 
             * @see
             * android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
             */
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.setOnDismissListener(this);

        // Create and show the AlertDialog
        builder.show();
    }

    /**
     * Clear selection.
     */
    public void clearSelection() {

        for (LayerItem item : items) {

            item.setChecked(false);
        }

        // Refreshes the visible rows so their checkboxes match the cleared state.
        notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes items directly, matching the order used by getView.
        items.get(position).toggle();
        notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Every row reports id 0; selection goes by position only.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parentViewGroup) {

        // This is the row of the listview
        if (convertView == null) {

            // create a ViewHolder to reference the child views for later actions
            convertView = LayoutInflater.from(context).inflate(R.layout.multiselect_picker_row_layout, null);
            // The holder is stored as the tag so recycled rows skip findViewById. The row layout
            // must contain a CheckedTextView with android.R.id.text1.
            ViewHolder vh = new ViewHolder();
            vh.checkedTextView = (CheckedTextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(vh);
        }

        // set the data in the views
        ViewHolder vh = (ViewHolder) convertView.getTag();

        LayerItem item = items.get(position);

        // getStringId is passed as a string resource id.
        vh.checkedTextView.setText(item.getStringId());
        vh.checkedTextView.setChecked(item.isChecked());

        return convertView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.content.DialogInterface.OnDismissListener#onDismiss(android.content.DialogInterface)
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
