/*
 * Shows a dialog that lists the user's tableros as checkable rows, so the given aviso can be added
 * to or removed from each, plus a last row for creating a new tablero. create() inflates the
 * layout and asks the controller to load tableros; the results come back through the listener
 * callbacks, where onGotTableros builds the rows and the create row. Each checkbox change updates
 * postSelectedTableros, and comparing it with preSelectedTableros (the rows checked at load)
 * decides whether OK is enabled and what processResult sends to the controller. create() must run
 * before show(), and the OK and Cancel button references exist only once show() has run.
 */
package com.dorvetix.view.tableros.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.dorvetix.view.onboarding.OnBoardingDialogController;
import com.dorvetix.view.tableros.business.PrivilegeValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Allows the user to decide in which tableros he wants to save the aviso
 * And to create a new tablero also.
 **/

public class AddFavoriteDialog implements AddFavoriteDialogController.AddFavoriteDialogControllerListener {

    private Context context;
    private Aviso aviso;
    private LinearLayout container;
    private FrameLayout loading;
    private AddFavoriteDialogController controller;
    /**
     * Holds either the main dialog or the error dialog, because createErrorDialog overwrites it,
     * along with container and loading.
     */
    private AlertDialog currentDialog;
    private Button button_cancel;
    private Button button_ok;
    /**
     * Tableros that were checked when the list loaded. Both lists are null until setTableros runs.
     */
    private List<AddFavoriteDialogController.TableroFavoritoSelectable> preSelectedTableros;
    /**
     * Tableros checked right now. Each checkbox listener adds or removes its own entry here.
     */
    private List<AddFavoriteDialogController.TableroFavoritoSelectable> postSelectedTableros;
    private AddTableroViewController addTableroViewController;
    private OnBoardingDialogController onBoardingDialogController;
    public static final String USER_DATA_TABLERO = "USER_DATA_TABLERO";

    /**
     * Needs an AppCompatActivity for its fragment manager and inflater. Returns this so that
     * show() can be chained. A null aviso gives the error dialog instead and is reported as a
     * handled exception.
     */
    public AddFavoriteDialog create (final AppCompatActivity context, final Aviso aviso){
        this.context = context;
        this.aviso = aviso;
        this.controller = new AddFavoriteDialogController(this);
        if (aviso == null){
            currentDialog = createErrorDialog();
            NewRelicHelper.recordHandledException(new NullPointerException("Aviso viene nulo"));
            return this;
        }
        // Used by onGotTableros to decide whether an empty list closes the dialog.
        onBoardingDialogController = new OnBoardingDialogController(this.context, context.getSupportFragmentManager());
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.tablero_dialog_add_favorite,null);
        container = (LinearLayout)dialog.findViewById(R.id.tablero_dialog_add_favorite_container);
        loading = (FrameLayout)dialog.findViewById(R.id.tablero_dialog_add_favorite_loading);
        // Starts loading before the dialog is shown. The callbacks write into container and
        // loading, so those must be assigned first, as they are above.
        controller.loadTableros(aviso.getId());
        builder.setView(dialog);
        // The buttons get null listeners here. The real OK handler is set in onShow, which
        // replaces the default handler that would dismiss on any press, so OK can keep the dialog
        // open when validation fails or while a new tablero is being created.
        builder.setPositiveButton(R.string.ok,null);
        builder.setNegativeButton(R.string.cancel,null);
        final AlertDialog dialog1 = builder.create();
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button button = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A valid new-board request takes priority over checkbox changes. The
                        // dialog stays open, showing the row's spinner, until
                        // onInsertTableroSuccess or onInsertTableroError.
                        if(mustCreateNewBoard()){
                            TableroFavorito tablero = new TableroFavorito();
                            tablero.setName(addTableroViewController.tv_tableroName.getText().toString().trim());
                            TableroFavoritoRepository.sharedRepository().clearMemoryCache();
                            TableroFavoritoRepository.sharedRepository().add(tablero);
                            addTableroViewController.load();
                        } else{
                            // Empezamos a comprobar si los cambios se ajustan a lo que el usuario pidio
                                if(addTableroViewController != null && addTableroViewController.tv_tableroName.getVisibility() == View.VISIBLE
                                        && addTableroViewController.cb_checkbox.isChecked()
                                        && addTableroViewController.tv_tableroName.getText().length() > 0)
                                {
                                    // Reached when the name row is visible, its checkbox is
                                    // checked and the text is non-empty but has no word character.
                                    // For example, "  " has length 2 but fails ".*\w.*", so
                                    // mustCreateNewBoard returned false.
                                    addTableroViewController.tv_tableroName.setError(context.getString(R.string.field_not_only_spaces));
                                }else
                                {
                                    // Covers every other case, including a checked create box with
                                    // an empty name: apply the checkbox changes and close.
                                    processResult(aviso);
                                    dialog1.dismiss();
                                }
                        }
                    }
                });
            }
        });
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every dismissal, whatever its cause, is reported to the controller.
                controller.onDismiss();
            }

        });
        // Back presses and outside touches do not close the dialog; only the buttons or callbacks
        // do.
        dialog1.setCancelable(false);
        currentDialog = dialog1;
        return this;
    }

    /**
     * Call only after create(). Clearing these flags lets the name EditText take focus and bring
     * up the keyboard, and ADJUST_RESIZE keeps the list visible above the keyboard.
     */
    public void show(){
        currentDialog.show();
        Window window = currentDialog.getWindow();
        if(window!=null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The buttons exist only after the dialog is shown. Until then button_ok is null, so the
        // lock and unlock helpers do nothing.
        button_ok = currentDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button_cancel = currentDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    }

    /**
     * Returns without changes if the tableros never loaded. Each entry in result.added gets the
     * aviso through controller.addAviso. Each entry in result.removed is sent to
     * controller.removeAviso as an AvisoFavorito built from that entry's idAvisoFavorito.
     */
    private void processResult(Aviso aviso) {
        if(preSelectedTableros == null || postSelectedTableros == null){
            return;
        }

        CollectionDiffHelper.CollectionDiff<AddFavoriteDialogController.TableroFavoritoSelectable> result = CollectionDiffHelper.getDiff(preSelectedTableros, postSelectedTableros, new CollectionDiffHelper.IdentityComparator<AddFavoriteDialogController.TableroFavoritoSelectable>() {

            @Override
            public boolean hasSameIdentity(AddFavoriteDialogController.TableroFavoritoSelectable tableroFavoritoSelectable, AddFavoriteDialogController.TableroFavoritoSelectable tableroFavoritoSelectable1) {
                // Two entries count as the same when their tableros have equal ids, so rebuilt
                // objects still match.
                return tableroFavoritoSelectable.getTablero().getId() == tableroFavoritoSelectable1.getTablero().getId();
            }
        });
        for (AddFavoriteDialogController.TableroFavoritoSelectable added : result.added) {
            controller.addAviso(aviso, added.getTablero());
        }

        for (AddFavoriteDialogController.TableroFavoritoSelectable removed : result.removed) {
            controller.removeAviso(new AvisoFavorito(removed.getIdAvisoFavorito(), aviso), removed.getTablero());
        }

    }

    /**
     * OK is enabled when a new board would be created, or when the checked set differs from the
     * loaded one. If neither holds, OK is disabled, so pressing it always means there is something
     * to do.
     */
    private void updateAcceptButtonState() {
        CollectionDiffHelper.CollectionDiff<AddFavoriteDialogController.TableroFavoritoSelectable> result = CollectionDiffHelper.getDiff(preSelectedTableros, postSelectedTableros, new CollectionDiffHelper.IdentityComparator<AddFavoriteDialogController.TableroFavoritoSelectable>() {

            @Override
            public boolean hasSameIdentity(AddFavoriteDialogController.TableroFavoritoSelectable tableroFavoritoSelectable, AddFavoriteDialogController.TableroFavoritoSelectable tableroFavoritoSelectable1) {
                return tableroFavoritoSelectable.getTablero().getId() == tableroFavoritoSelectable1.getTablero().getId();
            }
        });
        if(mustCreateNewBoard()){
            unlockOkButton();
        }
        else  {
            if(result.added.isEmpty() && result.removed.isEmpty()){
                lockOkButton();
            } else {
                unlockOkButton();
            }
        }
    }

    /**
     * True only when the create row exists, its checkbox is checked and the name has at least one
     * letter, digit or underscore. For example, "a " gives true, while "--" or "" gives false.
     */
    private boolean mustCreateNewBoard(){
        if(addTableroViewController == null){
            return false;
        }
        if(!addTableroViewController.cb_checkbox.isChecked()){
            return false;
        }
        if (addTableroViewController.tv_tableroName.getText().length() == 0){
            return false;
        }
        else if (!addTableroViewController.tv_tableroName.getText().toString().matches(".*\\w.*")){
            return false;
        }
        return  true;
    }

    /**
     * Greys out OK and disables it. This does nothing before show() has captured the button.
     */
    private void lockOkButton(){
        if(button_ok != null){
            button_ok.setTextColor(context.getResources().getColor(R.color.grey0));
            button_ok.setEnabled(false);
        }
    }
    private void unlockOkButton(){
        if(button_ok != null){
            button_ok.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            button_ok.setEnabled(true);
        }
    }

    private void lockCancelButton(){
        if(button_cancel != null){
            button_cancel.setTextColor(context.getResources().getColor(R.color.grey0));
            button_cancel.setEnabled(false);
        }
    }

    private void unlockCancelButton(){
        if(button_cancel != null){
            button_cancel.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            button_cancel.setEnabled(true);
        }
    }

    /**
     * Rebuilds everything from a fresh list. Both lists are created before any row is generated,
     * because generateTableroItem's setChecked call can already add to postSelectedTableros. The
     * create row is dropped, and addCreateTableroButton must add it again afterwards.
     */
    private void setTableros(List<AddFavoriteDialogController.TableroFavoritoSelectable> tableros){
        preSelectedTableros = new Vector<>();
        postSelectedTableros = new Vector<>();
        container.removeAllViews();
        addTableroViewController = null;
        for (AddFavoriteDialogController.TableroFavoritoSelectable tablero :
                tableros) {
            View view = generateTableroItem(context, tablero);
            container.addView(view);
            // Only entries loaded as selected form the baseline for the diff.
            if(tablero.isSelected()){
                preSelectedTableros.add(tablero);
            }
        }
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onCanceled() {
        currentDialog.dismiss();
    }

    /**
     * Builds one row: icon, name, avisos count and members text. It also disables the checkbox
     * when the user lacks the needed privilege and links the checkbox to postSelectedTableros.
     */
    private View generateTableroItem(Context context, final AddFavoriteDialogController.TableroFavoritoSelectable tableroSelectable){
        final TableroFavorito tablero = tableroSelectable.getTablero();
        LayoutInflater inflater;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.tablero_dialog_add_favorite_item, null);

        final AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.tablero_dialog_add_favorite_item_checkbox_check);
        ImageViewArgen image = (ImageViewArgen) view.findViewById(R.id.tablero_dialog_add_favorite_item_image);
        TextView name = (TextView) view.findViewById(R.id.tablero_dialog_add_favorite_item_checkbox_text);
        TextView avisos_count = (TextView) view.findViewById(R.id.tv_cant_avisos);
        TextView integrantes_count = (TextView) view.findViewById(R.id.tv_cant_integrantes);

        // A null or empty icon URL falls back to the default group drawable.
        if(tablero.getUrlIcon() != null && !tablero.getUrlIcon().isEmpty()) {
            ImageManager.load(tablero.getUrlIcon(), image);
        } else {
            image.setImageResource(R.drawable.ic_grupo_crear);
        }

        // Tapping anywhere on the item toggles its checkbox
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });

        name.setText(tablero.getName().trim());
        avisos_count.setText(String.format(Utils.getLocale(),"(%d)", tablero.avisosCount()));

        // Exactly one member uses the singular string. Any other count, including zero, uses the
        // plural string formatted with the count.
        String memberTxt = tablero.integrantesCount() == 1? context.getString(R.string.tableros_item_members_count_1):context.getString(R.string.tableros_item_members_count_plural,tablero.integrantesCount());
        integrantes_count.setText(memberTxt);

        // A checked board is locked unless the privilege allows DELETE_FAVORITO, and an unchecked
        // one unless it allows ADD_FAVORITO. So the checkbox cannot start a change the user's
        // privilege forbids.
        if(tableroSelectable.isSelected()==true){
            if(!PrivilegeValidator.getInstance().ActionIsValid(tablero.getPrivilegio(), PrivilegeValidator.BoardAction.DELETE_FAVORITO)){
                checkBox.setEnabled(false);
                checkBox.setAlpha(0.5f);
            }
        }else {
            if(!PrivilegeValidator.getInstance().ActionIsValid(tablero.getPrivilegio(), PrivilegeValidator.BoardAction.ADD_FAVORITO)){
                checkBox.setEnabled(false);
                checkBox.setAlpha(0.5f);
            }
        }

        // Every state change re-evaluates OK. This can fire before show(), in which case the
        // button helpers do nothing.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    postSelectedTableros.add(tableroSelectable);
                } else {
                    postSelectedTableros.remove(tableroSelectable);
                }
                updateAcceptButtonState();
            }
        });

        // Set after the listener is attached, so a selected entry fires it and enters
        // postSelectedTableros. Both lists therefore start with the same entries, and OK starts
        // disabled.
        checkBox.setChecked(tableroSelectable.isSelected());

        return view;
    }

    @Override
    public void onGotTableros(List<AddFavoriteDialogController.TableroFavoritoSelectable> tableros){
        // If onboarding for tableros has not been shown and the list is null or empty, the dialog
        // just closes without building rows. Otherwise it builds the rows, puts the create row
        // last, enables Cancel, disables OK and hides the spinner.
        if(!onBoardingDialogController.hasOnboardingShowedToUser(OnBoardingDialogController.OnBoardingType.TABLEROS) && (tableros == null ||tableros.size()< 1)){
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } else {
            setTableros(tableros);
            addCreateTableroButton();
            unlockCancelButton();
            lockOkButton();
            hideLoading();
        }
    }

    @Override
    public void onRemovingPersonal(){
        onBoardingDialogController.hasOnboardingShowedToUser(OnBoardingDialogController.OnBoardingType.TABLEROS);
        // Closes the dialog only if it is still on screen.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
    }

    /**
     * Appended after the tablero rows, so it is always the last child of container;
     * onInsertTableroSuccess relies on this. The constructor checks its checkbox before this
     * listener is attached, so that initial check triggers no update.
     */
    private void addCreateTableroButton(){
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.tablero_dialog_add_favorite_create_tablero_button, container, false);

        addTableroViewController = new AddTableroViewController(view);
        addTableroViewController.cb_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateAcceptButtonState();
            }
        });
        addTableroViewController.tv_tableroName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks OK after every edit, including the clearing done by load().
                updateAcceptButtonState();
            }
        });

        container.addView(view);
    }

    @Override
    public void onInsertAvisoSuccess(AvisoFavorito avisoFavorito) {

    }

    @Override
    public void onInsertAvisoError(RepositoryError error) {

    }

    /**
     * Replaces the list dialog with the error dialog. An IllegalArgumentException from dismissing
     * or showing is recorded with the repository error's code, status, message and origin. Each
     * missing field is written as the string "null".
     */
    @Override
    public void onGotTablerosError(RepositoryError error) {
        try {
            currentDialog.dismiss();
            AlertDialog errorDialog = createErrorDialog();
            errorDialog.show();
        } catch (IllegalArgumentException e){
            Map<String, Object> repoErrorStringMap = new HashMap<>();
            if (error != null) {
                repoErrorStringMap.put("Repo error code", error.getErrorCode() != null ? error.getErrorCode() : "null");
                repoErrorStringMap.put("Repo error statusCode", String.valueOf(error.getStatusCode()));
                repoErrorStringMap.put("Repo error message", error.getMessage() != null ? error.getMessage() : "null");
                repoErrorStringMap.put("Repo error origin", error.getErrorOrigin() != null ? error.getErrorOrigin().name() : "null");
            } else {
                repoErrorStringMap.put("Repo error", "null");
            }
            NewRelicHelper.recordHandledException(e, repoErrorStringMap);
        }
    }

    /**
     * The new entry is marked selected and gets the tablero id as its idAvisoFavorito. Generating
     * its row checks it, which adds it to postSelectedTableros but not to the preselected list. So
     * processResult treats it as added and saves the aviso there along with any other checkbox
     * changes.
     */
    @Override
    public void onInsertTableroSuccess(TableroFavorito tablero) {
        AddFavoriteDialogController.TableroFavoritoSelectable tableroFavoritoSelectable = new AddFavoriteDialogController.TableroFavoritoSelectable(tablero, true, tablero.getId());
        View view = generateTableroItem(context, tableroFavoritoSelectable);
        // Inserted before the last child, so the create row stays at the bottom.
        container.addView(view, container.getChildCount() - 1);
        processResult(aviso); //ESTO es para guardar al tablero que se crea como favorito
        addTableroViewController.reset(); //Lo resetea
        currentDialog.dismiss(); //Y despues lo cierra
    }

    @Override
    public void onInsertTableroError(RepositoryError error) {
        // The name was already cleared by load(), so a failed create returns the row to its
        // collapsed look with an empty field.
        addTableroViewController.reset();
    }

    /**
     * Reuses the list layout, with the list and spinner hidden and the title replaced by the
     * unknown error text, and gives it a single OK that only dismisses. It overwrites container,
     * loading and currentDialog, so later list callbacks act on this dialog's views.
     */
    public AlertDialog createErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View dialog = inflater.inflate(R.layout.tablero_dialog_add_favorite,null);
        container = (LinearLayout)dialog.findViewById(R.id.tablero_dialog_add_favorite_container);
        loading = (FrameLayout)dialog.findViewById(R.id.tablero_dialog_add_favorite_loading);
        TextView title = dialog.findViewById(R.id.tv_dialog_tablero_title);
        container.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        title.setText(R.string.unknown_error);
        builder.setView(dialog);
        builder.setPositiveButton(R.string.ok, null);
        final AlertDialog dialog1 = builder.create();
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button button = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });
            }
        });
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                controller.onDismiss();
            }

        });
        dialog1.setCancelable(false);
        currentDialog = dialog1;
        return dialog1;
    }

    /**
     * Handles the create-tablero row in three visual states: collapsed (reset), editing (onClick)
     * and creating (load). The outer dialog reads tv_tableroName and cb_checkbox directly to
     * decide on creation.
     */
    public class AddTableroViewController implements View.OnClickListener {

        EditText tv_tableroName;
        CheckBox cb_checkbox;
        ImageView sdv_create_tablero;
        TextView tablero_dialog_add_favorite_item_checkbox_text;
        View create_loading;

        public AddTableroViewController(View container) {
            bindViews(container);
            container.setOnClickListener(this);
            // Starts checked, so typing a valid name is enough to count as a request to create a
            // board.
            cb_checkbox.setChecked(true);
        }

        private void bindViews(View container){
            sdv_create_tablero = container.findViewById(R.id.sdv_create_tablero);
            tablero_dialog_add_favorite_item_checkbox_text = container.findViewById(R.id.tablero_dialog_add_favorite_item_checkbox_text);
            tv_tableroName = container.findViewById(R.id.tv_tableroName);
            cb_checkbox = container.findViewById(R.id.cb_checkbox);
            create_loading = container.findViewById(R.id.create_loading);
        }

        /**
         * Tapping the row opens editing: the label is swapped for the name field and checkbox, the
         * field gets focus and the keyboard is asked to show.
         */
        @Override
        public void onClick(View v) {
            tablero_dialog_add_favorite_item_checkbox_text.setVisibility(View.GONE);
            tv_tableroName.setVisibility(View.VISIBLE);
            cb_checkbox.setVisibility(View.VISIBLE);
            sdv_create_tablero.setImageResource(R.drawable.ic_grupo_crear);
            tv_tableroName.requestFocus();
            InputMethodManager imm = (InputMethodManager) tv_tableroName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }

        /**
         * Goes back to the collapsed look with the create icon and no spinner.
         */
        private void reset(){
            tablero_dialog_add_favorite_item_checkbox_text.setVisibility(View.VISIBLE);
            tv_tableroName.setVisibility(View.GONE);
            cb_checkbox.setVisibility(View.GONE);
            sdv_create_tablero.setVisibility(View.VISIBLE);
            sdv_create_tablero.setImageResource(R.drawable.ic_crear_tablero);
            create_loading.setVisibility(View.GONE);
        }

        /**
         * Shows only the spinner. Clearing the name and unchecking the box makes
         * mustCreateNewBoard return false from then on, so another OK press takes the
         * processResult path instead of adding another tablero.
         */
        private void load(){
            tablero_dialog_add_favorite_item_checkbox_text.setVisibility(View.GONE);
            tv_tableroName.setVisibility(View.GONE);
            cb_checkbox.setVisibility(View.GONE);
            sdv_create_tablero.setVisibility(View.GONE);
            create_loading.setVisibility(View.VISIBLE);
            tv_tableroName.setText("");
            cb_checkbox.setChecked(false);
        }

    }
}
