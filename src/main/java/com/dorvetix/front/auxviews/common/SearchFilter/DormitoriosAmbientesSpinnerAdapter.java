/*
 * Array adapter that draws each SearchFilter.Value as a spinner row. It inflates the given layout,
 * writes the value's name into the row's R.id.name TextView, and reuses recycled rows through a
 * holder kept in the tag.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the adapter for the spinner like inputs for ambientes and dormitorios
 */
public class DormitoriosAmbientesSpinnerAdapter extends ArrayAdapter<SearchFilter.Value> {
    LayoutInflater flater;
    private int resource;
    private List<SearchFilter.Value> objects;

    public DormitoriosAmbientesSpinnerAdapter(Context context, int resource, List<SearchFilter.Value> objects) {
        super(context, resource, objects);
        this.resource = resource;
        // Keeps its own copy of the list, and getItem and getCount read only this copy, so later
        // changes to the caller's list do not reach these two methods.
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position);
    }

    private View rowView(View convertView, int position) {
        SearchFilter.Value rowItem = getItem(position);
        viewHolder holder;
        View rowview = convertView;
        // A null convertView means there is no row to recycle, so one is inflated and its TextView
        // is cached in a holder on the tag; otherwise the cached holder is reused and findViewById
        // is skipped.
        if (rowview == null) {
            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = flater.inflate(resource, null, false);
            holder.txtTitle = (TextView) rowview.findViewById(R.id.name);
            rowview.setTag(holder);
        } else {
            holder = (viewHolder) rowview.getTag();
        }
        holder.txtTitle.setText(rowItem.getName());
        return rowview;
    }

    @Override
    public SearchFilter.Value getItem(int position) {
        return this.objects.get(position);
    }

    @Override
    public int getCount() {
        return this.objects.size();
    }

    private class viewHolder {
        TextView txtTitle;
    }
}
