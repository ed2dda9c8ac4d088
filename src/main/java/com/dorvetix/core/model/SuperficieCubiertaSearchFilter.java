/*
 * Holds a covered-area range filter as two integers, from and to, where -1 or any value not above
 * zero means that bound is unset. Selections arrive as Value objects whose id has the form
 * "from-to" and are parsed into those integers. getSelectedValues rebuilds a single localized
 * Value from them on every call. Selection checks, getValues and removal all compare against that
 * rebuilt Value, so the two integers are what this class reads as its selection. A static check
 * decides whether a property-type filter's current selection allows this filter.
 */
package com.dorvetix.core.model;

import android.content.Context;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.tools.utils.AvisoUtils;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Superficiecubierta searchFilter.
 */
public class SuperficieCubiertaSearchFilter extends SearchFilter implements Serializable {

    protected static final String F_ID   = "superficiecubierta";
    private static final   String F_NAME = "Superficiecubierta";

    /**
     * Lower bound in area units; -1 marks it unset, and getSelectedValues treats zero the same
     * way.
     */
    private int from = -1;
    private int to   = -1;

    public SuperficieCubiertaSearchFilter() {
        super(F_ID, F_NAME);
    }

    /**
     * True only when filter has the id "tipopropiedad" and every selected value is an accepted
     * type; with no selected values the loop never runs and the result is true.
     */
    public static boolean compatibleWithTipoPropiedad( SearchFilter filter ) {
        if( ! filter.getId().equals( "tipopropiedad" ) )
            return false;

        for( Value value : filter.getSelectedValues() ) {
            if( ! compatibleWithTipoPropiedadValue( value ) )
                return false;
        }

        filter.getSelectedValues().size();
        return true;
    }

    /**
     * Case-insensitive match against a fixed set of property-type ids; any other id yields false.
     */
    private static boolean compatibleWithTipoPropiedadValue( Value value ) {
        if( value.getId().equalsIgnoreCase( "departamento" ) )
            return true;
        if( value.getId().equalsIgnoreCase( "depto-tipo-casa" ) )
            return true;
        if( value.getId().equalsIgnoreCase( "cochera" ) )
            return true;
        if( value.getId().equalsIgnoreCase( "galpon" ) )
            return true;
        if( value.getId().equalsIgnoreCase( "hotel" ) )
            return true;
        if( value.getId().equalsIgnoreCase( "oficina" ) )
            return true;

        return false;
    }

    @Override
    public String getName() {
        // The name is read from string resources on each call, so it follows the app's current
        // language rather than F_NAME.
        return DorvetixApplication.get().getResources().getString( R.string.filter_name_superficie_cubierta );
    }

    public void setFrom( int from ) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setTo( int to ) {
        this.to = to;
    }

    public int getTo() {
        return to;
    }

    @Override
    public List<Value> getValues() {
        // The offered values are just the current selection, so this list holds zero or one Value.
        return getSelectedValues();
    }

    @Override
    public boolean hasValue( Value value ) {
        return ( isSelected( value ) );
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.SUPERFICIE_CUBIERTA;
    }

    @Override
    public boolean isSelected( Value value ) {
        return isSelected( value.getId() );
    }

    @Override
    public boolean isSelected( String valueId ) {
        // Compares against the id rebuilt from from and to, so with from=50 and to=100 only
        // "50-100" matches; with both bounds unset nothing matches.
        List<Value> selectedValues = getSelectedValues();

        if( selectedValues.size() == 0 )
            return false;

        return selectedValues.get( 0 ).getId().equals( valueId );
    }

    @Override
    public void setSelectedValue( Value value ) {
        // Depuro...
        String id = value.getId().toLowerCase();

        // Chequeo...
        final String[] parts = id.split( "-" );
        // The id must split into exactly two parts; "120" or "5-10-20" return here and leave from
        // and to unchanged, and "120-" also gives one part because split drops trailing empty
        // strings.
        if( parts.length != 2 )
            return;

        // Parseo...
        try { from = Integer.parseInt( parts[ 0 ] ); } catch( NumberFormatException e ) { from = -1; }
        // A part that is not a plain integer sets its bound to -1, so "120-*" gives from=120 and
        // to=-1, the form getSelectedValues writes for an open upper bound.
        try { to = Integer.parseInt( parts[ 1 ] ); } catch( NumberFormatException e ) { to = -1; }
    }

    @Override
    public void addSelectedValue( Value value ) {
        setSelectedValue( value );
    }

    public void addSelectedValues( List<? extends Value> values ) {
        // Only the first value is used since this filter holds one range; an empty list changes
        // nothing.
        if( values.size() > 0 )
            setSelectedValue( values.get( 0 ) );
    }

    @Override
    public boolean removeSelectedValue( Value value ) {
        List<Value> selectedValues = getSelectedValues();
        // On a match with the rebuilt id both bounds are cleared; any other value is handed to the
        // superclass.
        if( ! selectedValues.isEmpty() && selectedValues.get( 0 ).getId().equals( value.getId() ) ) {
            removeAllSelectedValues();
            return true;
        }

        return super.removeSelectedValue( value );
    }

    @Override
    public void removeAllSelectedValues() {
        to = -1;
        from = -1;
    }

    @Override
    public void mergeValues( List<? extends Value> actualValues ) {
        // Merging has no effect; the range changes only through the setters, setSelectedValue and
        // the add methods.
        return;
    }

    @Override
    public List<Value> getSelectedValues() {

        // Chequeo y salgo...
        if( ( to <= 0 ) && ( from <= 0 ) ) {
            // Both bounds at or below zero count as no selection, returned as a new empty list.
            return new ArrayList<Value>();
        }

        String id;
        String text;

        Context context = DorvetixApplication.get();
        String unit = context.getString( R.string.superfice_unit );

        // Both bounds set: each number is grouped by NumberFormat for the locale from
        // AvisoUtils.getLocale() with the unit appended, and from=50, to=1500 gives the id
        // "50-1500".
        if( from > 0 && to > 0 ) {
            text = String.format( AvisoUtils.getLocale(), "%s %s%s - %s%s"
                    , context.getString( R.string.superficie_cubierta )
                    , NumberFormat.getInstance( AvisoUtils.getLocale() ).format( from )
                    , unit
                    , NumberFormat.getInstance( AvisoUtils.getLocale() ).format( to )
                    , unit
            );
            id = String.format( AvisoUtils.getLocale(), "%d-%d", from, to );
        } else if( ( from > 0 ) ) {
            text = String.format( AvisoUtils.getLocale(), "%s %s%s"
                    , context.getString( R.string.superficie_cubierta_desde )
                    , NumberFormat.getInstance( AvisoUtils.getLocale() ).format( from )
                    , unit
            );
            // Only a lower bound: the id ends in "*", which setSelectedValue parses back to to=-1.
            id = String.format( AvisoUtils.getLocale(), "%d-*", from );
        } else {
            text = String.format( AvisoUtils.getLocale(), "%s %s%s"
                    , context.getString( R.string.superficie_cubierta_hasta )
                    , NumberFormat.getInstance( AvisoUtils.getLocale() ).format( to )
                    , unit
            );
            // Only an upper bound: the id starts with 0, e.g. "0-80", which parses back to from=0,
            // and zero is read as unset.
            id = String.format( AvisoUtils.getLocale(), "%d-%d", 0, to );
        }

        // The result is a one-element immutable list built fresh on each call.
        return Collections.singletonList( new Value( id, text, "", 1 ) );
    }
}
