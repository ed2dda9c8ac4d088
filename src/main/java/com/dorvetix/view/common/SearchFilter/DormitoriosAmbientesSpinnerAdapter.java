/*
 * Adapts a list of SearchFilter.Value to spinner rows, showing each value's name in the TextView
 * with id name inside the given row layout. The constructor copies the list, and getItem and
 * getCount read only that copy.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class DormitoriosAmbientesSpinnerAdapter extends ArrayAdapter<SearchFilter.Value> {

    private int resource;
    LayoutInflater flater;
    private List<SearchFilter.Value> objects;

    public DormitoriosAmbientesSpinnerAdapter(Context context, int resource, List<SearchFilter.Value> objects) {
        super(context, resource, objects);
        this.resource = resource;
        // Copied, so later changes to the caller's list, or to ArrayAdapter's own list through
        // add, remove or clear, do not change the rows shown.
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position);
    }

    /**
     * Reuses convertView when given and takes its cached holder from the tag. Otherwise it
     * inflates resource without a parent and caches the name TextView, so the row layout must
     * contain R.id.name.
     */
    private View rowView(View convertView, int position) {

        SearchFilter.Value item = getItem(position);
        viewHolder holder;
        View rowview = convertView;

        if (rowview == null) {
            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = flater.inflate(resource, null, false);
            holder.txtTitle = (TextView) rowview.findViewById(R.id.name);
            rowview.setTag(holder);
        } else {
            holder = (viewHolder) rowview.getTag();
        }

        holder.txtTitle.setText(item.getName());
        return rowview;
    }

    @Override
    public SearchFilter.Value getItem(int position) {
        return objects.get(position);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    private class viewHolder {
        TextView txtTitle;
    }

}
