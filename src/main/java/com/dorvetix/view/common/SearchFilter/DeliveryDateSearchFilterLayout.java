/*
 * Lets the user pick one delivery month within six years, starting at the current year. A
 * ViewPager shows one YearView per year with twelve month buttons, and the arrow buttons and the
 * title follow the page. setSearchFilter must run first: it copies the given filter, builds the
 * pager and jumps to the year of the first selected value, if there is one. Picking or clearing a
 * month edits that copy and hands it to the listener. On the current year's page, months already
 * past are greyed out and cannot be pressed.
 */
package com.dorvetix.view.common.SearchFilter;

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
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.ValueWrapper;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Vector;

public class DeliveryDateSearchFilterLayout extends LinearLayout implements View.OnClickListener {
    private OnFilterUpdateListener listener;
    /**
     * Index of the page shown, from 0 to the page count minus one. The page change listener keeps
     * it in step, and the arrows and icon updates read it.
     */
    private int currentPosition;
    private String currentMonth;
    private YearPagerAdapter myAdapter;
    private ImageButton next_page, prev_page;
    private TextView pager_title;
    private ViewPager month_pager;
    private final int CANT_YEARS = 6;
    /**
     * Month clicks edit and report this object, not the one passed to setSearchFilter.
     */
    private SearchFilter localSearchFilter;

    public DeliveryDateSearchFilterLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        initControls();
    }

    private void initControls(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_fecha_entrega_emprendimiento, this);
        this.month_pager = findViewById(R.id.month_pager);
        this.pager_title = findViewById(R.id.pager_title);
        this.prev_page = (ImageButton) findViewById(R.id.prev_page);
        this.next_page = (ImageButton) findViewById(R.id.next_page);
        this.prev_page.setOnClickListener(this);
        this.next_page.setOnClickListener(this);
        // The month name comes from Utils.getLocale() and is lowercased. disableInvalidButtons
        // compares it with Spanish month names, so a name that matches none of them disables no
        // month.
        this.currentMonth = Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Utils.getLocale()).toLowerCase();
    }

    public void setSearchFilter(SearchFilter searchFilter, OnFilterUpdateListener listener){
        this.listener = listener;
        this.localSearchFilter = new SearchFilter(searchFilter);

        this.myAdapter = new YearPagerAdapter();
        this.month_pager.setAdapter(this.myAdapter);
        // The title starts at the first year and is changed below if a selected value points to
        // another year.
        this.pager_title.setText(myAdapter.getPageTitle(0));

        if (!localSearchFilter.getSelectedValues().isEmpty()) {
            try {
                // Only the first selected value is used. Stripping every non-digit from an id
                // built by getFilterValue (a month name, a dash and the year) leaves just the
                // year. An id with no digits, or too many for an int, throws
                // NumberFormatException, which is recorded and leaves the pager on the first year.
                int currentYear = Integer.parseInt(this.localSearchFilter.getSelectedValues().get(0).getId().replaceAll("[^0-9]",""));
                setCurrentPage(currentYear);
                // Set by hand because the page listener is added only below and does not see this
                // jump. A year outside the window maps to position 0.
                this.currentPosition = myAdapter.getPositionByYear(currentYear);
                this.pager_title.setText(this.myAdapter.getPageTitle(this.currentPosition));
                updateBtnNavigationStates();
            } catch (NumberFormatException e) {
                NewRelicHelper.recordHandledException(e);
            }
        }

        // From here on, swipes and arrow clicks update the position, the title and the arrow icons
        // through onPageSelected.
        this.month_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                currentPosition = arg0;
                pager_title.setText(myAdapter.getPageTitle(arg0));
                updateBtnNavigationStates();
            }
        });
    }

    private interface OnChangeSelectionListener {
        void OnChangeSelection();
    }

    /**
     * Both helpers report the whole local filter after each single change, so one setAllOFF can
     * report up to twelve times. listener is used without a null check.
     */
    private void setSelectedValueON(SearchFilter.Value value){
        this.localSearchFilter.setSelectedValue(value);
        listener.onFilterUpdateListener(localSearchFilter);
    }

    private void setSelectedValueOFF (SearchFilter.Value value){
        this.localSearchFilter.removeSelectedValue(value);
        listener.onFilterUpdateListener(localSearchFilter);
    }

    @Override
    public void onClick(View v) {
        // Moves one page, and only within 0 to count minus one. currentPosition itself is updated
        // by onPageSelected, not here.
        if(v.getId() == R.id.prev_page ){
            if (currentPosition > 0)
                this.month_pager.setCurrentItem(currentPosition - 1, true);
            updateBtnNavigationStates();
        }
        else if(v.getId()== R.id.next_page ){
            if (currentPosition < myAdapter.getCount() - 1)
                this.month_pager.setCurrentItem(currentPosition + 1, true);
            updateBtnNavigationStates();
        }
    }

    private void updateBtnNavigationStates(){

        // The icons only reflect the position. The arrows stay clickable at the ends, where the
        // bounds checks in onClick make them do nothing.
        if (this.currentPosition > 0)
            prev_page.setImageResource(R.drawable.ic_previous_anterior_white_bold_22_argen_enable);
        else if  (this.currentPosition == 0)
            prev_page.setImageResource(R.drawable.ic_previous_anterior_white_bold_22_argen_disable);

        if (this.currentPosition < myAdapter.getCount()-1)
            next_page.setImageResource(R.drawable.ic_next_siguiente_white_bold_22_argen_enable);
        else if  (this.currentPosition == myAdapter.getCount()-1)
            next_page.setImageResource(R.drawable.ic_next_siguiente_white_bold_22_argen_disable);
    }

    private void setCurrentPage(int year) {
        this.month_pager.setCurrentItem(myAdapter.getPositionByYear(year), true);
    }

    /**
     * Builds the year list once: the current year and the next five, at positions 0 to 5.
     */
    private class YearPagerAdapter extends PagerAdapter {
        private ViewGroup collection;
        private List<Integer> years;
        private Calendar calendar;

        public YearPagerAdapter() {
            this.years = new Vector<>();
            this.calendar = Calendar.getInstance();
            for (int i = 0; i < CANT_YEARS; i++) {
                this.years.add(calendar.get(Calendar.YEAR));
                calendar.add(Calendar.YEAR, 1);
            }
        }

        /**
         * years.get(i) is unboxed before ==, so the years compare by number. A year not in the
         * list yields 0, the current year's page.
         */
        private int getPositionByYear(int year){
            for (int i=0; i<this.years.size();i++){
                if (this.years.get(i) == year)
                    return i;
            }
            return 0;
        }

        /**
         * Turns off each enabled month on every page the pager currently holds, so a new pick does
         * not leave another year's month on. It relies on collection having been set by
         * instantiateItem and on every child being a YearView.
         */
        public void updateItems(){
            for (int i = 0; i < this.collection.getChildCount(); i++) {
                YearView yearView = (YearView) collection.getChildAt(i);
                yearView.setAllOFF();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The pager passes itself here, and the field is kept for updateItems.
            this.collection = collection;
            YearView yearView = new YearView(getContext(), null, this.years.get(position));
            // A page whose year matches the first selected value highlights that month through
            // setBtnON, so building that page also reports the filter to the listener.
            yearView.setInitialValues();
            // Only the first page is the current year, where past months are disabled. This runs
            // after setInitialValues, so a selected past month is still highlighted.
            if (position == 0)
                yearView.disableInvalidButtons();
            collection.addView(yearView);
            return yearView;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // A removed page is rebuilt later by instantiateItem, which restores its highlight
            // from localSearchFilter, not from the old view.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return this.years.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return String.valueOf(this.years.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * One page holding twelve month TextViews. Each is tagged with a ValueWrapper that holds its
     * filter value and a selected flag, and the flag decides whether a click selects or clears
     * that month.
     */
    private class YearView extends LinearLayout implements View.OnClickListener{
        int currentYear;
        TextView enero, febrero, marzo, abril, mayo, junio, julio, agosto, septiembre, octubre, noviembre, diciembre;

        public YearView(Context context, AttributeSet attrs, Integer currentYear){
            super(context, attrs);
            this.currentYear = currentYear;
            initControls();
            // setValues must follow initControls because it tags the views found there; every
            // later method casts these tags.
            setValues();
        }

        private void initControls(){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_fecha_entrega_year_emprendimiento, this);
            this.enero = (TextView) findViewById(R.id.enero);
            this.enero.setOnClickListener(this);

            this.febrero = (TextView) findViewById(R.id.febrero);
            this.febrero.setOnClickListener(this);

            this.marzo = (TextView) findViewById(R.id.marzo);
            this.marzo.setOnClickListener(this);

            this.abril = (TextView) findViewById(R.id.abril);
            this.abril.setOnClickListener(this);

            this.mayo = (TextView) findViewById(R.id.mayo);
            this.mayo.setOnClickListener(this);

            this.junio = (TextView) findViewById(R.id.junio);
            this.junio.setOnClickListener(this);

            this.julio = (TextView) findViewById(R.id.julio);
            this.julio.setOnClickListener(this);

            this.agosto = (TextView) findViewById(R.id.agosto);
            this.agosto.setOnClickListener(this);

            this.septiembre = (TextView) findViewById(R.id.septiembre);
            this.septiembre.setOnClickListener(this);

            this.octubre = (TextView) findViewById(R.id.octubre);
            this.octubre.setOnClickListener(this);

            this.noviembre = (TextView) findViewById(R.id.noviembre);
            this.noviembre.setOnClickListener(this);

            this.diciembre = (TextView) findViewById(R.id.diciembre);
            this.diciembre.setOnClickListener(this);
        }

        private void setValues(){
            this.enero.setTag(getFilterValue("enero"));
            this.febrero.setTag(getFilterValue("febrero"));
            this.marzo.setTag(getFilterValue("marzo"));
            this.abril.setTag(getFilterValue("abril"));
            this.mayo.setTag(getFilterValue("mayo"));
            this.junio.setTag(getFilterValue("junio"));
            this.julio.setTag(getFilterValue("julio"));
            this.agosto.setTag(getFilterValue("agosto"));
            this.septiembre.setTag(getFilterValue("septiembre"));
            this.octubre.setTag(getFilterValue("octubre"));
            this.noviembre.setTag(getFilterValue("noviembre"));
            this.diciembre.setTag(getFilterValue("diciembre"));
        }

        public void setInitialValues(){
            if (!localSearchFilter.getSelectedValues().isEmpty()) {
                String currentId = localSearchFilter.getSelectedValues().get(0).getId();
                updateBtnMonthStates(currentId);
            }
        }

        // Disables the months of the current year that have already passed
        public void disableInvalidButtons(){
            // Example: with currentMonth "abril", enero, febrero and marzo are disabled. "enero"
            // and unmatched names disable nothing.
            if (currentMonth.equals("enero")){

            }
            else if (currentMonth.equals("febrero")){
                disableBtn(this.enero);
            }
            else if (currentMonth.equals("marzo")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
            }
            else if (currentMonth.equals("abril")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
            }
            else if (currentMonth.equals("mayo")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
            }
            else if (currentMonth.equals("junio")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
                disableBtn(this.mayo);
            }
            else if (currentMonth.equals("julio")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
                disableBtn(this.mayo);
                disableBtn(this.junio);
            }
            else if (currentMonth.equals("agosto")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
                disableBtn(this.mayo);
                disableBtn(this.junio);
                disableBtn(this.julio);
            }
            else if (currentMonth.equals("septiembre")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
                disableBtn(this.mayo);
                disableBtn(this.junio);
                disableBtn(this.julio);
                disableBtn(this.agosto);
            }
            else if (currentMonth.equals("octubre")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
                disableBtn(this.mayo);
                disableBtn(this.junio);
                disableBtn(this.julio);
                disableBtn(this.agosto);
                disableBtn(this.septiembre);
            }
            else if (currentMonth.equals("noviembre")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
                disableBtn(this.mayo);
                disableBtn(this.junio);
                disableBtn(this.julio);
                disableBtn(this.agosto);
                disableBtn(this.septiembre);
                disableBtn(this.octubre);
            }
            else if (currentMonth.equals("diciembre")){
                disableBtn(this.enero);
                disableBtn(this.febrero);
                disableBtn(this.marzo);
                disableBtn(this.abril);
                disableBtn(this.mayo);
                disableBtn(this.junio);
                disableBtn(this.julio);
                disableBtn(this.agosto);
                disableBtn(this.septiembre);
                disableBtn(this.octubre);
                disableBtn(this.noviembre);
            }
        }

        private void disableBtn(TextView view){
            // Disabled months no longer get clicks, and setBtnOFF skips them, so they keep
            // whatever selected flag and filter entry they had.
            view.setEnabled(false);
            view.setTextColor(getContext().getResources().getColor(R.color.grey_light));
        }

        /**
         * The tag ids include this page's year, so an id from another year matches no month and
         * nothing changes. At most one month is switched on.
         */
        private void updateBtnMonthStates(String currentId){

            if (currentId.equals(getTagId(this.enero))) {
                setBtnON(this.enero);
            }
            else if (currentId.equals(getTagId(this.febrero))) {
                setBtnON(this.febrero);
            }
            else if (currentId.equals(getTagId(this.marzo))) {
                setBtnON(this.marzo);
            }
            else if (currentId.equals(getTagId(this.abril))) {
                setBtnON(this.abril);
            }
            else if (currentId.equals(getTagId(this.mayo))) {
                setBtnON(this.mayo);
            }
            else if (currentId.equals(getTagId(this.junio))) {
                setBtnON(this.junio);
            }
            else if (currentId.equals(getTagId(this.julio))) {
                setBtnON(this.julio);
            }
            else if (currentId.equals(getTagId(this.agosto))) {
                setBtnON(this.agosto);
            }
            else if (currentId.equals(getTagId(this.septiembre))) {
                setBtnON(this.septiembre);
            }
            else if (currentId.equals(getTagId(this.octubre))) {
                setBtnON(this.octubre);
            }
            else if (currentId.equals(getTagId(this.noviembre))) {
                setBtnON(this.noviembre);
            }
            else if (currentId.equals(getTagId(this.diciembre))) {
                setBtnON(this.diciembre);
            }
        }

        private void setBtnON(TextView view){
            // setAllOFF must come first. It removes each enabled month's value from the filter,
            // and the chosen value is added only afterwards, so it survives.
            setAllOFF();
            ((ValueWrapper) view.getTag()).setSelected(true);
            view.setBackgroundResource(R.drawable.bg_toggle_round_on);
            setSelectedValueON(((ValueWrapper) view.getTag()).getValue());

        }

        private void setBtnOFF (TextView view){
            // Disabled (past) months are left untouched.
            if (!view.isEnabled())
                return;
            ((ValueWrapper) view.getTag()).setSelected(false);
            view.setBackgroundResource(R.color.transparent);
            setSelectedValueOFF(((ValueWrapper) view.getTag()).getValue());
        }

        private void setAllOFF(){
            setBtnOFF(this.enero);
            setBtnOFF(this.febrero);
            setBtnOFF(this.marzo);
            setBtnOFF(this.abril);
            setBtnOFF(this.mayo);
            setBtnOFF(this.junio);
            setBtnOFF(this.julio);
            setBtnOFF(this.agosto);
            setBtnOFF(this.septiembre);
            setBtnOFF(this.octubre);
            setBtnOFF(this.noviembre);
            setBtnOFF(this.diciembre);
        }

        private String getTagId(TextView view){
            return ((ValueWrapper) view.getTag()).getValue().getId();
        }

        private ValueWrapper getFilterValue(String monthDate) {

            // The id is the lowercased month name, a dash and the year. The label is the name
            // passed through Utils.capitalizeFirstLetter, a space and the year.
            return new ValueWrapper(new SearchFilter.Value(String.format("%s-%d", monthDate.toLowerCase(),currentYear), String.format("%s %d",Utils.capitalizeFirstLetter(monthDate), currentYear), "",1));
        }

        @Override
        public void onClick(View view) {
                // A selected month is cleared on its own. An unselected one first clears every
                // loaded page through updateItems and is then switched on by matching its own id.
                if (((ValueWrapper)view.getTag()).isSelected())
                    setBtnOFF((TextView)view);
                else {
                    myAdapter.updateItems();
                    updateBtnMonthStates(((ValueWrapper) view.getTag()).getValue().getId());
                }
        }
    }
}
