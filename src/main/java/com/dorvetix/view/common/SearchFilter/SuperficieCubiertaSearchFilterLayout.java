/*
 * Binds two child EditTexts, a lower and an upper bound, to a SuperficieCubiertaSearchFilter that
 * is shared with the text watchers and changed in place. The child ids come from layout attributes
 * checked at construction. The children are looked up only when setSearchFilter first calls
 * getFrom and getTo, which also attaches the watchers, after the filter is stored. Losing focus on
 * either field, or pressing Done in the upper field, passes the filter to the registered listener.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.tools.Utils;

import java.text.NumberFormat;

/**
 * A Custom SuperficieCubiertaLayout to be used with SuperficieCubiertaSearchFilter object
 */
public class SuperficieCubiertaSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

  /**
   * Resource id of the lower-bound field, read from styleable index 0.
   */
  int fromEditTextId;
  EditText fromEditText;
  int toEditTextId;
  EditText toEditText;
  /**
   * Changed in place by both watchers, so the listener always receives this same object.
   */
  SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter;
  OnFilterUpdateListener listener;

  TextWatcher fromTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // An emptied field is left as is. afterTextChanged still runs afterwards and stores -1.
      if (s.length() == 0) return;
      // Detaching this watcher first keeps the setText below from calling onTextChanged again with
      // the reformatted text.
      fromEditText.removeTextChangedListener(this);
      // Separators are stripped and then added again, so "1234" becomes "1,234" under an English
      // locale, and typing into "1,234" never breaks the parse.
      String t0 = s.toString().replaceAll("[^\\d]", "");
      String t = t0;
      try {
        // Integer.valueOf throws when no digits remain or when the digits overflow int. In that
        // case t keeps the bare digit string.
        t = NumberFormat.getInstance(Utils.getLocale()).format(Integer.valueOf(t0));
      } catch(NumberFormatException nfe) {
        Log.e(getClass().getCanonicalName(), nfe.getMessage());
      } catch(NullPointerException npe) {
        Log.e(getClass().getCanonicalName(), npe.getMessage());
      }
      fromEditText.setText(t);
      // Replacing the text would otherwise move the cursor, so it is put back at the end for
      // continued typing.
      fromEditText.setSelection(t.length());
      fromEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Reads the field after any reformatting. Input that is empty or overflows becomes -1, which
      // setSearchFilter later shows as an empty field.
      String t = getFrom().getText().toString().replaceAll("[^\\d]", "");
      try {
        superficieCubiertaSearchFilter.setFrom(Integer.parseInt(t));
      } catch (NumberFormatException nfe) {
        superficieCubiertaSearchFilter.setFrom(-1);
      }
    }
  };
  TextWatcher toTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s.length() == 0) return;
      toEditText.removeTextChangedListener(this);
      String t0 = s.toString().replaceAll("[^\\d]", "");
      String t = t0;
      try {
        t = NumberFormat.getInstance(Utils.getLocale()).format(Integer.valueOf(t0));
      } catch(NumberFormatException nfe) {
        Log.e(getClass().getCanonicalName(), nfe.getMessage());
      } catch(NullPointerException npe) {
        Log.e(getClass().getCanonicalName(), npe.getMessage());
      }
      toEditText.setText(t);
      toEditText.setSelection(t.length());
      toEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
      String t = getTo().getText().toString().replaceAll("[^\\d]", "");
      try {
        superficieCubiertaSearchFilter.setTo(Integer.parseInt(t));
      } catch (NumberFormatException nfe) {
        superficieCubiertaSearchFilter.setTo(-1);
      }
    }
  };

  public SuperficieCubiertaSearchFilterLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public SuperficieCubiertaSearchFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SuperficieCubiertaSearchFilterLayout, 0, 0);
    fromEditTextId = a.getResourceId(0, -1);
    toEditTextId = a.getResourceId(1, -1);
    // The TypedArray is recycled before either check, so a missing attribute does not skip it.
    a.recycle();
    if (fromEditTextId == -1) {
      throw new IllegalStateException("FromEditText id not set");
    }
    if (toEditTextId == -1) {
      throw new IllegalStateException("ToEditText id not set");
    }
  }

  /**
   * Children are not yet attached during construction, so the lookup waits until first use.
   * Caching the result means the listeners are attached only once.
   */
  private EditText getFrom() {
    if (fromEditText != null) return fromEditText;
    fromEditText = findViewById(fromEditTextId);
    fromEditText.addTextChangedListener(fromTextWatcher);
    fromEditText.setOnFocusChangeListener(this);
    return fromEditText;
  }

  private EditText getTo() {
    if (toEditText != null) return toEditText;
    toEditText = findViewById(toEditTextId);
    toEditText.addTextChangedListener(toTextWatcher);
    toEditText.setOnFocusChangeListener(this);
    // Only the upper field reacts to the keyboard Done action.
    toEditText.setOnEditorActionListener(this);
    return toEditText;
  }

  /**
   * Negative bounds mean unset and are shown as empty. Each setText runs the watchers, which
   * reformat the value and write the same number back.
   */
  public void setSearchFilter(SuperficieCubiertaSearchFilter searchFilter) {
    this.superficieCubiertaSearchFilter = searchFilter;
    if (getFrom() != null) {
      if (searchFilter.getFrom() >= 0) {
        getFrom().setText(Integer.toString(searchFilter.getFrom()));
      } else {
        getFrom().setText("");
      }
    }
    if (getTo() != null) {
      if (searchFilter.getTo() >= 0) {
        getTo().setText(Integer.toString(searchFilter.getTo()));
      } else {
        getTo().setText("");
      }
    }
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Apply the filter when focus is off
    if(listener != null && !hasFocus) {
      try {
        listener.onFilterUpdateListener(superficieCubiertaSearchFilter);
      } catch (IllegalStateException ise) {
        ise.printStackTrace();
      }
    }
  }

  public void setFilterUpdateListener(OnFilterUpdateListener listener) {
    this.listener = listener;
  }

  public OnFilterUpdateListener getFilterUpdateListener() {
    return listener;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if(actionId == EditorInfo.IME_ACTION_DONE) {
      if (listener != null) {
        listener.onFilterUpdateListener(superficieCubiertaSearchFilter);
      }
    }
    // Returning false leaves the Done action unconsumed, so the keyboard's default handling still
    // runs.
    return false;
  }
}
