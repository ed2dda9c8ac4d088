/*
 * Supplies street suggestions for an autocomplete field, limited to one locality id. The Filter's
 * performFiltering runs off the main thread and calls the repository's blocking searchSync with
 * the locality and the typed text. It also stores that text in the constraint field.
 * publishResults then copies the results into mResultList on the main thread and notifies the
 * widget. getView shows each suggestion's name with the typed text in bold, so both fields are
 * shared between the filter thread and the list rendering.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.repository.MisDatosAnunciantesRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class CallesAutocompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * This list is the only source for getCount, getItem and getView, and only publishResults
     * replaces its contents, and only when a search returns at least one item.
     */
    private ArrayList<ItemUbicacion> mResultList = new ArrayList<>();
    /**
     * Holds the last non-null text the filter searched for. It is written on the filtering thread
     * and read in getView to decide which part of the name to bold.
     */
    private String constraint = "";

    private MisDatosAnunciantesRepository autoCompleteRepository;
    private int localidadId;

    private Context context;

    @Inject
    public CallesAutocompleteAdapter(Context context, int localidadId, MisDatosAnunciantesRepository autoCompleteRepository) {
        this.context = context;
        this.autoCompleteRepository = autoCompleteRepository;
        this.localidadId= localidadId;
    }

    @Inject
    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public ItemUbicacion getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is narrowed to int before being widened to the long that the adapter contract
        // expects.
        return mResultList.get(position).getId().intValue();
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Rows are recycled: a view is inflated from the platform's one-line list layout only when
        // the widget has none to reuse.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
        }
        ItemUbicacion item = getItem(position);

        TextView txtView = (TextView) convertView.findViewById(android.R.id.text1);
        String response = item.getNombre();
        // Highlights the typed text inside the suggestion
        int startIndex = response.toLowerCase().indexOf(constraint.toLowerCase());
        Spannable spanText = new SpannableString(response);
        // Matching is case-insensitive because both strings are lowercased. For example, the name
        // "Avenida Rivadavia" with the typed text "riv" gives startIndex 8, so characters 8 to 10
        // are bolded. When there is no match, the name is shown plain.
        if ( startIndex != -1 ){
            spanText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, constraint.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        txtView.setText( spanText);

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on every call. All of them read and write the same adapter
        // fields.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                if(constraint != null) {
                    CallesAutocompleteAdapter.this.constraint = constraint.toString();

                    List<ItemUbicacion> ubicacionList = new ArrayList<>();
                    try {
                        // If searchSync throws IOException, ubicacionList keeps the empty list
                        // created above. The count stays 0, and publishResults takes the
                        // invalidate branch.
                        ubicacionList = autoCompleteRepository.searchSync(localidadId, constraint.toString());
                    } catch (IOException e) {
                    }

                    // A null list from the repository leaves values unset and count at 0, which
                    // publishResults treats the same as no results.
                    if (ubicacionList != null) {
                        filterResults.values = ubicacionList;
                        filterResults.count = ubicacionList.size();
                    }
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // When there are no results, the old suggestions are kept in mResultList and the
                // widget is only told the data is invalid. When there are results, the list is
                // replaced in full.
                if (results != null && results.count > 0) {
                    mResultList.clear();
                    // This unchecked cast holds because values is only ever set in
                    // performFiltering, to a List of ItemUbicacion.
                    List<ItemUbicacion> list = (List<ItemUbicacion>) results.values;
                    mResultList.addAll(list);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // When a suggestion is picked, the widget writes the street name into the text
                // field, not the object's default toString.
                if(resultValue instanceof ItemUbicacion){
                    return ((ItemUbicacion) resultValue).getNombre();
                }
                return super.convertResultToString(resultValue);
            }
        };
    }
}
