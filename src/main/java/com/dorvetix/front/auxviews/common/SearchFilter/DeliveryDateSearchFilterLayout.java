/*
 * Lets the user pick one delivery month from a pager of yearly month grids and reports each change
 * to an OnFilterUpdateListener. setSearchFilter must run first: it copies the filter, builds a
 * pager of six consecutive years starting at the current one, and turns to the year of any value
 * already selected. Each page is a YearView whose twelve month buttons carry ValueWrapper tags. A
 * click clears the shown pages, then selects the month in the shared copy and calls the listener,
 * while a page-change listener keeps currentPosition, the title and the arrow icons in step.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.ValueWrapper;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.dorvetix.core.tools.utils.StringUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Vector;

public class DeliveryDateSearchFilterLayout extends LinearLayout implements View.OnClickListener {

    private ViewPager month_pager;
    private ImageButton prev_page;
    private ImageButton next_page;
    private TextView pager_title;

    private YearPagerAdapter myAdapter;
    /**
     * Index of the page shown; it is set in setSearchFilter and onPageSelected, and onClick and
     * updateBtnNavigationStates read it.
     */
    private int currentPosition;
    /**
     * Lower-case month name in the AvisoUtils locale; disableInvalidButtons compares it with
     * Spanish month names, and if none matches, no month is disabled.
     */
    private String currentMonth;
    /**
     * Working copy that every month toggle edits and that is handed to the listener, so the
     * caller's own filter is never changed by this view.
     */
    private SearchFilter localSearchFilter;

    /**
     * Called without a null check when a selection changes, so it must be set before any month is
     * toggled.
     */
    private OnFilterUpdateListener listener;

    /**
     * Number of years in the pager, the current year included.
     */
    private final int CANT_YEARS = 6;

    public DeliveryDateSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControls();
    }

    private void initControls() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_fecha_entrega_emprendimiento, this);
        month_pager = (ViewPager) findViewById(R.id.month_pager);
        pager_title = (TextView) findViewById(R.id.pager_title);
        prev_page = (ImageButton) findViewById(R.id.prev_page);
        next_page = (ImageButton) findViewById(R.id.next_page);

        prev_page.setOnClickListener(this);
        next_page.setOnClickListener(this);
        currentMonth = Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, AvisoUtils.getLocale()).toLowerCase();
    }


    public void setSearchFilter(SearchFilter searchFilter, OnFilterUpdateListener listener) {
        this.listener = listener;
        this.localSearchFilter = new SearchFilter(searchFilter);

        // A new adapter is built on each call, so the year list always starts at the current year
        // as of this call.
        myAdapter = new YearPagerAdapter();
        month_pager.setAdapter(myAdapter);
        // Default title for page 0; it is replaced below if a selected value names another year.
        pager_title.setText(myAdapter.getPageTitle(0));

        if (!localSearchFilter.getSelectedValues().isEmpty()) {
            try {
                // Value ids have the form "month-year", so stripping non-digits leaves the year,
                // e.g. "marzo-2026" becomes 2026. An id with no digits throws
                // NumberFormatException, which is recorded, and the pager stays on page 0.
                int currentYear = Integer.parseInt(localSearchFilter.getSelectedValues().get(0).getId().replaceAll("[^0-9]", ""));
                // A year outside the pager's range resolves to position 0.
                setCurrentPage(currentYear);
                // The page listener is only added below, so the jump above does not update
                // currentPosition or the title; they are set here by hand.
                currentPosition = myAdapter.getPositionByYear(currentYear);
                pager_title.setText(myAdapter.getPageTitle(currentPosition));
                updateBtnNavigationStates();
            } catch (NumberFormatException e) {
                NewRelicHelper.recordHandledException(e);
            }

        }

        // Swipes and the arrow buttons both end up here, so this is the one place that follows
        // page changes.
        month_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                currentPosition = position;
                pager_title.setText(myAdapter.getPageTitle(position));
                updateBtnNavigationStates();
            }
        });


    }

    /**
     * Adds the value and notifies only if it is not already among the selected values, so
     * re-marking a month that is already stored, as setInitialValues does, stays silent.
     */
    private void setSelectedValueON(SearchFilter.Value value) {
        if (!localSearchFilter.getSelectedValues().contains(value)) {
            localSearchFilter.setSelectedValue(value);
            this.listener.onFilterUpdateListener(localSearchFilter);
        }
    }

    /**
     * Removes and notifies only when the value is present, so clearing a month that is not
     * selected does nothing.
     */
    private void setSelectedValueOFF(SearchFilter.Value value) {
        if (localSearchFilter.getSelectedValues().contains(value)) {
            localSearchFilter.removeSelectedValue(value);
            this.listener.onFilterUpdateListener(localSearchFilter);
        }
    }

    /**
     * Moves one page within bounds; currentPosition itself changes later in onPageSelected, so the
     * icon update here still sees the old position.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.prev_page) {
            if (currentPosition > 0) {
                month_pager.setCurrentItem(currentPosition - 1, true);
            }
            updateBtnNavigationStates();
        } else if (v.getId() == R.id.next_page) {
            if (currentPosition < myAdapter.getCount() - 1) {
                month_pager.setCurrentItem(currentPosition + 1, true);
            }
            updateBtnNavigationStates();
        }
    }

    /**
     * Only swaps the arrow icons between enabled and disabled looks; the buttons stay clickable,
     * and onClick does the bounds check.
     */
    private void updateBtnNavigationStates() {
        if (currentPosition > 0) {
            prev_page.setImageResource(R.drawable.ic_previous_anterior_white_bold_22_argen_enable);
        } else if (currentPosition == 0) {
            prev_page.setImageResource(R.drawable.ic_previous_anterior_white_bold_22_argen_disable);
        }
        if (currentPosition < myAdapter.getCount() - 1) {
            next_page.setImageResource(R.drawable.ic_next_siguiente_white_bold_22_argen_enable);
        } else if (currentPosition == myAdapter.getCount() - 1) {
            next_page.setImageResource(R.drawable.ic_next_siguiente_white_bold_22_argen_disable);
        }
    }

    private void setCurrentPage(int currentYear) {
        month_pager.setCurrentItem(myAdapter.getPositionByYear(currentYear), true);
    }

    /**
     * Builds one YearView per year on demand and remembers the pager container so updateItems can
     * reach the pages that exist.
     */
    private class YearPagerAdapter extends PagerAdapter {

        private Calendar calendar;
        private List<Integer> years;
        private ViewGroup collection;

        /**
         * Fills years with the current year and the five after it, e.g. a current year Y gives Y
         * through Y+5.
         */
        public YearPagerAdapter() {
            years = new Vector<Integer>();
            calendar = Calendar.getInstance();
            for (int i = 0; i < CANT_YEARS; i++) {
                years.add(calendar.get(Calendar.YEAR));
                calendar.add(Calendar.YEAR, 1);
            }
        }

        /**
         * Linear search; a year not found gives 0, the first page, not an error.
         */
        private int getPositionByYear(int currentYear) {
            int position = 0;
            for (int i = 0; i < years.size(); i++) {
                if (years.get(i) == currentYear) {
                    position = i;
                    break;
                }
            }
            return position;
        }

        /**
         * Clears every month on the pages the pager currently holds, which keeps at most one month
         * selected across them. It needs instantiateItem to have run, since collection is set only
         * there. Pages built later read their state from localSearchFilter through
         * setInitialValues.
         */
        public void updateItems() {
            for (int i = 0; i < collection.getChildCount(); i++) {
                ((YearView) collection.getChildAt(i)).setAllOFF();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Keeps the container for updateItems.
            this.collection = collection;
            YearView month_view = new YearView(DeliveryDateSearchFilterLayout.this.getContext(), null, years.get(position));
            month_view.setInitialValues();
            // Only the first page is the current year, so only there are past months disabled.
            if (position == 0) {
                month_view.disableInvalidButtons();
            }
            collection.addView(month_view);
            return month_view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return years.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return String.valueOf(years.get(position));
        }
    }


    /**
     * Grid of twelve month buttons for one year. Each button's tag is a ValueWrapper whose value
     * id is "month-year", and selecting or clearing a button writes through to the outer
     * localSearchFilter.
     */
    private class YearView extends LinearLayout implements View.OnClickListener {

        TextView enero, febrero, marzo, abril, mayo, junio, julio, agosto, septiembre,
                octubre, noviembre, diciembre;

        int currentYear;

        public YearView(Context context, AttributeSet attrs, Integer currentYear) {
            super(context, attrs);
            this.currentYear = currentYear;
            initControls();
            // Tags must be set after inflation, since every other method reads them.
            setValues();
        }

        private void initControls() {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_fecha_entrega_year_emprendimiento, this);
            enero = (TextView) findViewById(R.id.enero);
            enero.setOnClickListener(this);
            febrero = (TextView) findViewById(R.id.febrero);
            febrero.setOnClickListener(this);
            marzo = (TextView) findViewById(R.id.marzo);
            marzo.setOnClickListener(this);
            abril = (TextView) findViewById(R.id.abril);
            abril.setOnClickListener(this);
            mayo = (TextView) findViewById(R.id.mayo);
            mayo.setOnClickListener(this);
            junio = (TextView) findViewById(R.id.junio);
            junio.setOnClickListener(this);
            julio = (TextView) findViewById(R.id.julio);
            julio.setOnClickListener(this);
            agosto = (TextView) findViewById(R.id.agosto);
            agosto.setOnClickListener(this);
            septiembre = (TextView) findViewById(R.id.septiembre);
            septiembre.setOnClickListener(this);
            octubre = (TextView) findViewById(R.id.octubre);
            octubre.setOnClickListener(this);
            noviembre = (TextView) findViewById(R.id.noviembre);
            noviembre.setOnClickListener(this);
            diciembre = (TextView) findViewById(R.id.diciembre);
            diciembre.setOnClickListener(this);
        }

        private void setValues() {
            enero.setTag(getFilterValue("enero"));
            febrero.setTag(getFilterValue("febrero"));
            marzo.setTag(getFilterValue("marzo"));
            abril.setTag(getFilterValue("abril"));
            mayo.setTag(getFilterValue("mayo"));
            junio.setTag(getFilterValue("junio"));
            julio.setTag(getFilterValue("julio"));
            agosto.setTag(getFilterValue("agosto"));
            septiembre.setTag(getFilterValue("septiembre"));
            octubre.setTag(getFilterValue("octubre"));
            noviembre.setTag(getFilterValue("noviembre"));
            diciembre.setTag(getFilterValue("diciembre"));
        }

        /**
         * Highlights the month matching the first selected value. Because ids carry the year, only
         * the page for that year finds a match.
         */
        public void setInitialValues() {

            if (!localSearchFilter.getSelectedValues().isEmpty()) {
                updateBtnMonthStates(localSearchFilter.getSelectedValues().get(0).getId());
            }

        }

        /**
         * Disables every month before the current one. For example, with "abril" it disables
         * enero, febrero and marzo, and with "enero" it disables none.
         */
        public void disableInvalidButtons() {

            if (currentMonth.equals("enero")) {
            } else if (currentMonth.equals("febrero")) {
                disableBtn(enero);
            } else if (currentMonth.equals("marzo")) {
                disableBtn(enero);
                disableBtn(febrero);
            } else if (currentMonth.equals("abril")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
            } else if (currentMonth.equals("mayo")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
            } else if (currentMonth.equals("junio")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
                disableBtn(mayo);
            } else if (currentMonth.equals("julio")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
                disableBtn(mayo);
                disableBtn(junio);
            } else if (currentMonth.equals("agosto")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
                disableBtn(mayo);
                disableBtn(junio);
                disableBtn(julio);
            } else if (currentMonth.equals("septiembre")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
                disableBtn(mayo);
                disableBtn(junio);
                disableBtn(julio);
                disableBtn(agosto);
            } else if (currentMonth.equals("octubre")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
                disableBtn(mayo);
                disableBtn(junio);
                disableBtn(julio);
                disableBtn(agosto);
                disableBtn(septiembre);
            } else if (currentMonth.equals("noviembre")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
                disableBtn(mayo);
                disableBtn(junio);
                disableBtn(julio);
                disableBtn(agosto);
                disableBtn(septiembre);
                disableBtn(octubre);
            } else if (currentMonth.equals("diciembre")) {
                disableBtn(enero);
                disableBtn(febrero);
                disableBtn(marzo);
                disableBtn(abril);
                disableBtn(mayo);
                disableBtn(junio);
                disableBtn(julio);
                disableBtn(agosto);
                disableBtn(septiembre);
                disableBtn(octubre);
                disableBtn(noviembre);
            }
        }

        /**
         * A disabled button is skipped by setBtnOFF, so its selection state is never cleared
         * afterward.
         */
        private void disableBtn(TextView textView) {
            textView.setEnabled(false);
            textView.setTextColor(getContext().getResources().getColor(R.color.lightGrey));
        }

        /**
         * Compares the id with each button's tag id and selects the first match; an id from
         * another year matches nothing and leaves the page unchanged.
         */
        private void updateBtnMonthStates(String id) {
            if (id.equals(getTagId(enero))) {
                setBtnON(enero);
            } else if (id.equals(getTagId(febrero))) {
                setBtnON(febrero);
            } else if (id.equals(getTagId(marzo))) {
                setBtnON(marzo);
            } else if (id.equals(getTagId(abril))) {
                setBtnON(abril);
            } else if (id.equals(getTagId(mayo))) {
                setBtnON(mayo);
            } else if (id.equals(getTagId(junio))) {
                setBtnON(junio);
            } else if (id.equals(getTagId(julio))) {
                setBtnON(julio);
            } else if (id.equals(getTagId(agosto))) {
                setBtnON(agosto);
            } else if (id.equals(getTagId(septiembre))) {
                setBtnON(septiembre);
            } else if (id.equals(getTagId(octubre))) {
                setBtnON(octubre);
            } else if (id.equals(getTagId(noviembre))) {
                setBtnON(noviembre);
            } else if (id.equals(getTagId(diciembre))) {
                setBtnON(diciembre);
            }
        }

        /**
         * Clears the whole page first so one month stays selected. When another month was on, the
         * listener is called once for its removal and once for this addition.
         */
        private void setBtnON(TextView tv) {
            setAllOFF();
            ((ValueWrapper) tv.getTag()).setSelected(true);
            tv.setBackgroundResource(R.drawable.bg_toggle_round_on);
            setSelectedValueON(((ValueWrapper) tv.getTag()).getValue());
        }

        /**
         * Disabled buttons are left as they are.
         */
        private void setBtnOFF(TextView tv) {
            if (!tv.isEnabled()) {
                return;
            }
            ((ValueWrapper) tv.getTag()).setSelected(false);
            tv.setBackgroundResource(R.color.transparent);
            setSelectedValueOFF(((ValueWrapper) tv.getTag()).getValue());
        }


        private void setAllOFF() {
            setBtnOFF(enero);
            setBtnOFF(febrero);
            setBtnOFF(marzo);
            setBtnOFF(abril);

            setBtnOFF(mayo);
            setBtnOFF(junio);
            setBtnOFF(julio);
            setBtnOFF(agosto);
            setBtnOFF(septiembre);

            setBtnOFF(octubre);
            setBtnOFF(noviembre);
            setBtnOFF(diciembre);
        }


        private String getTagId(TextView tv) {
            return ((ValueWrapper) tv.getTag()).getValue().getId();
        }

        /**
         * Builds the tag for one month, e.g. "marzo" on a 2026 page gives id "marzo-2026" and a
         * display name from the capitalized month and the year.
         */
        private ValueWrapper getFilterValue(String mes) {
            String newMes = String.format("%s-%d", mes.toLowerCase(), currentYear);
            String name = String.format("%s %d", StringUtils.capitalizeFirstLetter(mes), currentYear);
            return new ValueWrapper(new SearchFilter.Value(newMes, name, "", 1));
        }

        /**
         * A selected month is cleared; any other month first clears all shown pages and then
         * becomes the single selection.
         */
        @Override
        public void onClick(View v) {
            String currenTag = ((ValueWrapper) v.getTag()).getValue().getId();
            if (((ValueWrapper) v.getTag()).isSelected()) {
                setBtnOFF((TextView) v);
            } else {
                myAdapter.updateItems();
                updateBtnMonthStates(((ValueWrapper) v.getTag()).getValue().getId());
            }
        }
    }

    private interface OnChangeSelectionListener {
        public void OnChangeSelection();
    }
}
