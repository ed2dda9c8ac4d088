/*
 * Callback that a favorite dialog uses to report which of its two buttons was pressed.
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

public interface FavoriteDialogListener {
    void onFavoriteDialogPositiveClick();
    void onFavoriteDialogNegativeClick();
}
