/*
 * Supplies device contacts as suggestions for a filtering text field. Each filter pass asks the
 * contact provider to search for the typed prefix. publishResults copies a non-empty result into
 * the backing list and refreshes the views, and getView renders each contact through a reusable
 * holder. Picking a suggestion puts the contact's email, or its phone when there is no email, into
 * the field.
 */
package com.dorvetix.view.tableros.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;

import com.dorvetix.R;
import com.dorvetix.tools.contactProvider.ContactProvider;
import com.dorvetix.tools.contactProvider.DeviceContact;
import com.dorvetix.tools.image.LetterDrawableGenerator;

import java.util.List;
import java.util.Vector;

public class MemberSuggestionAdapter extends BaseAdapter implements Filterable{


    private Context mContext;
    /**
     * Backing list read by getCount, getItem and getView; only publishResults replaces its
     * contents.
     */
    private List<DeviceContact> contacts = new Vector<>();
    /**
     * Passed on to every contact search.
     */
    private LoaderManager loaderManager;

    public MemberSuggestionAdapter(Context context, LoaderManager loaderManager) {
        mContext = context;
        this.loaderManager = loaderManager;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public DeviceContact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MemberSuggestionAdapter.ViewHolder holder;

        // Inflates the row once and caches its child views in a holder stored on the tag; recycled
        // rows reuse that holder and are only rebound.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.tablero_dialog_add_member_suggestion, null);

            holder = new MemberSuggestionAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (MemberSuggestionAdapter.ViewHolder) convertView.getTag();
        }
        holder.setup(getItem(position), mContext);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter(){

            @Override
            protected FilterResults performFiltering(CharSequence prefix) {

                // Filled from the search callback. Its count stays zero, and publishResults keeps
                // the old list, unless the callback has written results before this method
                // returns. A null prefix skips the search entirely.
                final FilterResults filterResults = new FilterResults();
                if(prefix != null) {
                    ContactProvider.getInstance().search(mContext, loaderManager, prefix.toString(), new ContactProvider.ContactProviderListener() {
                        @Override
                        public void onContactSearchFinished(List<DeviceContact> result) {
                            filterResults.values = result;
                            filterResults.count = result.size();
                        }
                    });
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // A non-empty result replaces the list contents. An empty or missing result leaves
                // the contents in place and marks the data invalid.
                if(results != null && results.count > 0 ){
                    List contacts = (List<DeviceContact>) results.values;
                    MemberSuggestionAdapter.this.contacts.clear();
                    MemberSuggestionAdapter.this.contacts.addAll(contacts);
                    notifyDataSetChanged();
                }else{
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Chooses the text entered into the field when a suggestion is picked: the email
                // when the contact has one, otherwise the phone.
                if(resultValue instanceof DeviceContact)
                {
                    DeviceContact contact = ((DeviceContact)resultValue);
                    return contact.hasEmail() ? contact.getEmail() : contact.getPhone();
                }
                return super.convertResultToString(resultValue);
            }
        };
    }

    static class ViewHolder {

        TextView tablero_dialog_add_member_suggestion_content;
        TextView tablero_dialog_add_member_suggestion_name;
        ImageView tablero_dialog_add_member_suggestion_image;

        public ViewHolder(View view) {
            tablero_dialog_add_member_suggestion_content = view.findViewById(R.id.tablero_dialog_add_member_suggestion_content);
            tablero_dialog_add_member_suggestion_name = view.findViewById(R.id.tablero_dialog_add_member_suggestion_name);
            tablero_dialog_add_member_suggestion_image = view.findViewById(R.id.tablero_dialog_add_member_suggestion_image);
            
        }

        /**
         * The name row is hidden when the name is null or empty. The content shows the email, then
         * the phone, else blank, so a recycled row never keeps an old contact's text. The image is
         * a letter drawable generated from the name with size argument 24.
         */
        public void setup(DeviceContact deviceContact, Context context) {
            
            if(deviceContact.getName() != null && !deviceContact.getName().isEmpty()) {
                tablero_dialog_add_member_suggestion_name.setVisibility(View.VISIBLE);
                tablero_dialog_add_member_suggestion_name.setText(deviceContact.getName());
            }
            else{
                tablero_dialog_add_member_suggestion_name.setVisibility(View.GONE);
            }
                
            if(deviceContact.getEmail() != null && !deviceContact.getEmail().isEmpty())
                tablero_dialog_add_member_suggestion_content.setText(deviceContact.getEmail());
            else if(deviceContact.getPhone() != null && !deviceContact.getPhone().isEmpty())
                tablero_dialog_add_member_suggestion_content.setText(deviceContact.getPhone());
            else
                tablero_dialog_add_member_suggestion_content.setText("");
            tablero_dialog_add_member_suggestion_image.setImageDrawable(LetterDrawableGenerator.generateDrawable(deviceContact.getName(), 24, context));
        }
    }
    
}
