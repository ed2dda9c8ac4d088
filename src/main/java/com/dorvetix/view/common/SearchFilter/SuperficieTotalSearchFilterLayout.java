/*
 * Keeps a SuperficieTotalSearchFilter's lower and upper bounds in step with two child EditTexts
 * whose ids are required layout attributes. Both fields are resolved and wired when
 * setSearchFilter first calls getFrom and getTo, after the filter is assigned. Their watchers add
 * locale digit grouping and store the parsed value, or -1, in the filter. Focus loss, or Done in
 * the upper field, hands the filter to the listener.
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
import com.dorvetix.model.SuperficieTotalSearchFilter;
import com.dorvetix.tools.Utils;

import java.text.NumberFormat;

/**
 * A Custom SuperficieTotalLayout to be used with SuperficieTotalSearchFilter object
 */
public class SuperficieTotalSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

  /**
   * Taken from styleable index 0. Index 1 supplies toEditTextId.
   */
  int fromEditTextId;
  EditText fromEditText;
  int toEditTextId;
  EditText toEditText;
  /**
   * Written by both watchers and passed unchanged to the listener on each update.
   */
  SuperficieTotalSearchFilter superficieTotalSearchFilter;
  OnFilterUpdateListener listener;

  TextWatcher fromTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Empty text is not reformatted. The filter still gets -1 from afterTextChanged.
      if (s.length() == 0) return;
      // Removed so the nested setText does not re-enter this method. It is added back at the end.
      fromEditText.removeTextChangedListener(this);
      String t0 = s.toString().replaceAll("[^\\d]", "");
      String t = t0;
      try {
        // For example, "12345" formats as "12,345" under an English locale. No digits, or digits
        // beyond int range, make valueOf throw, and t stays unformatted.
        t = NumberFormat.getInstance(Utils.getLocale()).format(Integer.valueOf(t0));
      } catch(NumberFormatException nfe) {
        Log.e(getClass().getCanonicalName(), nfe.getMessage());
      } catch(NullPointerException npe) {
        Log.e(getClass().getCanonicalName(), npe.getMessage());
      }
      fromEditText.setText(t);
      // Keeps the cursor at the end after the whole text is replaced.
      fromEditText.setSelection(t.length());
      fromEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Strips grouping so "12,345" parses as 12345. Parse failures store -1, meaning unset.
      String t = getFrom().getText().toString().replaceAll("[^\\d]", "");
      try {
        superficieTotalSearchFilter.setFrom(Integer.parseInt(t));
      } catch (NumberFormatException nfe) {
        superficieTotalSearchFilter.setFrom(-1);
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
        superficieTotalSearchFilter.setTo(Integer.parseInt(t));
      } catch (NumberFormatException nfe) {
        superficieTotalSearchFilter.setTo(-1);
      }
    }
  };

  public SuperficieTotalSearchFilterLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public SuperficieTotalSearchFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SuperficieTotalSearchFilterLayout, 0, 0);
    fromEditTextId = a.getResourceId(0, -1);
    toEditTextId = a.getResourceId(1, -1);
    // Recycled before validation so the exceptions below do not skip it.
    a.recycle();
    if (fromEditTextId == -1) {
      throw new IllegalStateException("FromEditText id not set");
    }
    if (toEditTextId == -1) {
      throw new IllegalStateException("ToEditText id not set");
    }
  }

  /**
   * Deferred lookup, since child views exist only after inflation. The cached field ensures the
   * watcher and focus listener are added once.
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
    // The editor-action callback is attached to the upper field only.
    toEditText.setOnEditorActionListener(this);
    return toEditText;
  }

  /**
   * Shows non-negative bounds as plain digits and unset (negative) bounds as blank. The watchers
   * then regroup the digits and write back an equal value.
   */
  public void setSearchFilter(SuperficieTotalSearchFilter searchFilter) {
    this.superficieTotalSearchFilter = searchFilter;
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
        listener.onFilterUpdateListener(superficieTotalSearchFilter);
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
        listener.onFilterUpdateListener(superficieTotalSearchFilter);
      }
    }
    // False lets the system's default Done handling continue after the listener is notified.
    return false;
  }
}
