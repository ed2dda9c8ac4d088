/*
 * Renders one saved-alert row in a RecyclerView and turns its three buttons into listener calls.
 * setup fills in the title and creation date and stores the row's wrapper as a tag on the view and
 * remove buttons. It also swaps the remove and activate buttons for progress bars while the
 * wrapper reports a delete or an activation in progress. onClick reads the adapter position and
 * dispatches by button id. Removal goes through a confirmation dialog, and activation takes its
 * direction from the activate button's current label. Each listener call passes the clicked view
 * and an adapter position rather than the model.
 */
package com.dorvetix.mvp.home.misalertas;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.view.common.RecyclerViewClickListener;

public class SavedSearchViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    TextView txt_title, txt_fecha;
    Button btn_activar, btn_remove, btn_ver_avisos;
    ProgressBar progress_activar, progress_remove;
    private SavedSearchViewHolder.SavedSearchViewHolderListener listener;
    /**
     * Kept from the last setup so the delete dialog can quote the alert's name.
     */
    private String title;

    private void bindViews(View itemView) {
        txt_title = itemView.findViewById(R.id.txt_title);
        txt_fecha = itemView.findViewById(R.id.txt_fecha);
        btn_remove  = itemView.findViewById(R.id.btn_remove);
        btn_ver_avisos  = itemView.findViewById(R.id.btn_ver_avisos);
        btn_activar = itemView.findViewById(R.id.btn_activar);
        progress_activar = itemView.findViewById(R.id.progress_activar);
        progress_remove = itemView.findViewById(R.id.progress_remove);

        // The holder handles all three buttons itself, and onClick tells them apart by view id.
        btn_ver_avisos.setOnClickListener(this);
        btn_remove.setOnClickListener(this);
        btn_activar.setOnClickListener(this);
    }

    public SavedSearchViewHolder(View itemView, SavedSearchViewHolder.SavedSearchViewHolderListener listener) {
        super(itemView);
        bindViews(itemView);
        this.listener = listener;
    }

    public void setup(SavedSearchAdapter.SearchModelWrapper searchModelWrapper) {
        title = searchModelWrapper.getSearchModel().getAlert().getNombre();
        this.txt_title.setText(title);
        txt_fecha.setText(String.format("Creada el %s", searchModelWrapper.getSearchModel().getAlert().getFechaCracionFormatted()));
        // The wrapper tag lets the delete dialog check later that the row still holds the same
        // item; btn_activar gets no tag.
        btn_ver_avisos.setTag(searchModelWrapper);
        btn_remove.setTag(searchModelWrapper);

        if(searchModelWrapper.isDeleting()) {
            btn_remove.setVisibility(View.GONE);
            progress_remove.setVisibility(View.VISIBLE);
        } else {
            btn_remove.setVisibility(View.VISIBLE);
            progress_remove.setVisibility(View.GONE);
        }

        // An active alert shows the desactivar label with the ic_alerta_desactivada icon, and an
        // inactive one shows activar; onClick reads this label back.
        if (searchModelWrapper.getSearchModel().getAlert().isActiva()) {
            btn_activar.setText(R.string.desactivar);
            btn_activar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alerta_desactivada, 0 , 0 , 0);
        } else {
            btn_activar.setText(R.string.activar);
            btn_activar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alerta_activada, 0 , 0 , 0);
        }

        // While an activation is pending, the button is hidden and a progress bar takes its place
        // until a later setup sees isActivating false.
        if(searchModelWrapper.isActivating()) {
            btn_activar.setVisibility(View.GONE);
            progress_activar.setVisibility(View.VISIBLE);
        } else {
            btn_activar.setVisibility(View.VISIBLE);
            progress_activar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View v) {
        int pos = getAdapterPosition();
        // Clicks on a row that has no adapter position are ignored.
        if (pos == RecyclerView.NO_POSITION) return;
        if (v.getId() == R.id.btn_ver_avisos) {
            listener.onClick(v, pos);
        } else if (v.getId() == R.id.btn_remove) {
            // dialog
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(v.getContext());
            View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.alerta_eliminar_material_dialog_layout, null, false);
            Button btnDelete = dialogView.findViewById(R.id.btn_delete_dialog);
            Button btnCancel = dialogView.findViewById(R.id.btn_cancel_dialog);
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append("¿Realmente deseas eliminar la alerta \"");
            // index marks where the title starts, so only the title is bold. For the title Casa,
            // the span covers exactly those four characters, and the closing quote and question
            // mark appended afterwards stay plain because the span is EXCLUSIVE_EXCLUSIVE.
            int index = text.length();
            text.append(this.title);
            text.setSpan(new StyleSpan(Typeface.BOLD), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("\"?");
            TextView txtBody = (TextView) dialogView.findViewById(R.id.body_dialog);
            txtBody.setText(text, TextView.BufferType.SPANNABLE);
            dialogBuilder.setView(dialogView);
            final AlertDialog dialog = dialogBuilder.create();
            // The delete uses the position at confirmation, and is dropped if the row no longer
            // shows the alert named in the dialog.
            final Object item = v.getTag();
            btnDelete.setOnClickListener(view -> {
                if(dialog !=null) dialog.dismiss();
                int current = getAdapterPosition();
                if (current == RecyclerView.NO_POSITION || btn_remove.getTag() != item) return;
                listener.onRemovedClicked(v, current);
            });
            btnCancel.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            // The window background is made transparent after show, so what shows around the
            // dialog comes from the inflated layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //  END DIALOG
        } else if (v.getId() == R.id.btn_activar) {
            // The direction comes from the label set in setup. If the label reads desactivar, the
            // click deactivates (false); any other label activates (true).
            if (btn_activar.getText().toString().equals(v.getContext().getString(R.string.desactivar))) {
                listener.onActivateClicked(v, pos, false);
            } else {
                listener.onActivateClicked(v, pos, true);
            }
        }
    }

    /**
     * Adds remove and activate callbacks to RecyclerViewClickListener; implementers receive the
     * clicked view and the adapter position, not the model.
     */
    public interface SavedSearchViewHolderListener extends RecyclerViewClickListener {
        void onRemovedClicked(View v, int pos);
        void onActivateClicked(View v, int pos, boolean activate);
    }
}
