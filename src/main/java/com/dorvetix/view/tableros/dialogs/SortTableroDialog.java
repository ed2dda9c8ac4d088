/*
 * Shows a titled list of five sort orders and reports the tapped one through the listener. It uses
 * the framework AlertDialog rather than the AppCompat one, and the dialog closes itself after a
 * tap.
 */
package com.dorvetix.view.tableros.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvetix.R;

public class SortTableroDialog {

    public interface SortTableroDialogListener{

        void onSortByDateSelected();
        void onSortByRatingSelected();
        void onSortByPriceAscendingSelected();
        void onSortByPriceDescendingSelected();
        void onSortByPointsSelected();

    }

    public static AlertDialog create(final AppCompatActivity activity, final SortTableroDialogListener listener) {

        final String optFecha = activity.getString(R.string.sort_creation_date);
        final String optPuntuacion = activity.getString(R.string.sort_relevance);
        final String optPrecioMayor = activity.getString(R.string.sort_price_high);
        final String optPrecioMenor = activity.getString(R.string.sort_price_low);
        final String optOpinion = activity.getString(R.string.sort_rating);
        final String sortBy = activity.getString(R.string.sort_by);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The order of this array defines the indices handled below, so moving an entry means
        // moving its case as well. For example, the third entry, the low-price label, arrives as
        // index 2 and calls onSortByPriceAscendingSelected.
        String[] opciones = new String[]{
                optFecha,
                optOpinion,
                optPrecioMenor,
                optPrecioMayor,
                optPuntuacion
        };

        builder.setTitle(sortBy)
                .setItems(opciones, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int opcionElegida) {
                        // The relevance label sits last, at index 4, and maps to
                        // onSortByPointsSelected. The rating label at index 1 maps to
                        // onSortByRatingSelected. Indices outside 0 to 4 do nothing.
                        switch(opcionElegida) {
                            case 0: {
                                listener.onSortByDateSelected();
                                break;
                            }
                            case 1: {
                                listener.onSortByRatingSelected();
                                break;
                            }
                            case 2: {
                                listener.onSortByPriceAscendingSelected();
                                break;
                            }
                            case 3: {
                                listener.onSortByPriceDescendingSelected();
                                break;
                            }
                            case 4: {
                                listener.onSortByPointsSelected();
                                break;
                            }
                        }
                    }
                });

        return  builder.create();
    }





}
