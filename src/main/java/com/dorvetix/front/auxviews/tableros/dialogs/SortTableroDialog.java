/*
 * Builds a plain list dialog of sort options, titled by the sort_by string, that reports the
 * tapped option to a SortTableroDialogListener. Tapping an item calls one listener method, and the
 * list dialog then closes on its own. It uses the framework android.app.AlertDialog, not the
 * AppCompat one used by the other dialogs in this package.
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvetix.R;

public class SortTableroDialog {

    public interface SortTableroDialogListener {
        void onSortByDateSelected();
        void onSortByRatingSelected();
        void onSortByPriceDescendingSelected();
        void onSortByPriceAscendingSelected();
        void onSortByPointsSelected();
    }

    public static AlertDialog create(AppCompatActivity activity, final SortTableroDialogListener listener) {

        String sortDate = activity.getString(R.string.sort_creation_date);
        String sortRel = activity.getString(R.string.sort_relevance);
        String priceH = activity.getString(R.string.sort_price_high);
        String priceL = activity.getString(R.string.sort_price_low);
        String sortRating = activity.getString(R.string.sort_rating);
        String sort_by = activity.getString(R.string.sort_by);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The array order sets the index passed as which: 0 date, 1 rating, 2 low price, 3 high
        // price, 4 relevance. Reordering it without changing the switch sends taps to the wrong
        // callback.
        String[] opciones = new String[] {sortDate, sortRating, priceL, priceH, sortRel};

        builder.setTitle(sort_by)
            .setItems(opciones, (dialog, which) -> {
                // Index 2, the low-price label, maps to ascending price, and index 3 maps to
                // descending. Index 4, shown with the relevance label, calls
                // onSortByPointsSelected. Any other index matches no case and does nothing.
                switch (which) {
                    case 0:
                        listener.onSortByDateSelected();
                        break;
                    case 1:
                        listener.onSortByRatingSelected();
                        break;
                    case 2:
                        listener.onSortByPriceAscendingSelected();
                        break;
                    case 3:
                        listener.onSortByPriceDescendingSelected();
                        break;
                    case 4:
                        listener.onSortByPointsSelected();
                        break;
                }
            });

        return builder.create();
    }
}
