/*
 * Static field checks that return a localized error message from R.string, or null when the value
 * is acceptable; the Context is used only to load that message. Each method except validateNull
 * first handles null and empty input according to allowEmpty, then tests the value against a regex
 * or a length rule.
 */
package com.dorvetix.tools;

import android.content.Context;

import com.dorvetix.R;

public abstract class FieldValidatorLegacy {
	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	private static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{6,20})";
	private static final String NUMBER_PATTERN = "-?[0-9]*";
	private static final String DECIMAL_PATTERN = "-?\\d+(\\.\\d+)?";
	private static final String STRING_PATTERN = "[a-zA-Z]*";
	
	private Context context;
	
	public static String validateEmail(String value, boolean allowEmpty, Context context){
		// Email and decimal treat an empty string as absent when allowEmpty is set; the other
		// allowEmpty methods skip only on null, so an empty string falls through to their pattern
		// or loop.
		if(allowEmpty && (value==null || value.length()==0)){
			return null;
		}
		if(allowEmpty==false && (value==null || value.length()==0)){
			return context.getResources().getString(R.string.field_not_null);
		}		
		
		if(value.matches(EMAIL_PATTERN)){
			return null;
		}else{
			return context.getResources().getString(R.string.email_error);
		}		
	}
	
	public static String validateOnlySpaces(String value, boolean allowEmpty, Context context){
		if(allowEmpty && value==null){
			return null;
		}
		if(allowEmpty==false && (value==null || value.length()==0)){
			return context.getResources().getString(R.string.field_not_null);
		}
		
		// Returns null at the first non-space character. With allowEmpty set, an empty string
		// skips both checks and the loop, so it gets the only-spaces error.
		for(int i=0;i<value.length();i++){
			String aux = value.charAt(i)+"";
			if(value.charAt(i)!=' '){
				return null;
			}
		}

		return context.getResources().getString(R.string.field_not_only_spaces);
	}
	
	public static String validateDecimal(String value, boolean allowEmpty, Context context){
		if(allowEmpty && (value==null || value.length()==0)){
			return null;
		}
		if(allowEmpty==false && (value==null || value.length()==0)){
			return context.getResources().getString(R.string.field_not_null);
		}
		
		// Needs digits on both sides of an optional dot: -3 and 2.5 pass, while .5 and 3. fail.
		if(value.matches(DECIMAL_PATTERN)){
			return null;
		}else{
			return context.getResources().getString(R.string.field_decimal);
		}
		
	}
	
	public static String validateString(String value, boolean allowEmpty, Context context){
		if(allowEmpty && value==null){
			return null;
		}
		if(allowEmpty==false && (value==null || value.length()==0)){
			return context.getResources().getString(R.string.field_not_null);
		}
		
		// Letters A to Z only, so spaces, digits and accented letters fail, while an empty string
		// passes.
		if(value.matches(STRING_PATTERN)){
			return null;
		}else{
			return context.getResources().getString(R.string.field_string);
		}
		
	}
	
	public static String validateNumber (String value, boolean allowEmpty, Context context){
		if(allowEmpty && value==null){
			return null;
		}
		if(allowEmpty==false && (value==null || value.length()==0)){
			return context.getResources().getString(R.string.field_not_null);
		}
		
		// An optional minus followed by digits, so 12 and -7 pass and 1.5 fails; an empty string
		// also passes.
		if(value.matches(NUMBER_PATTERN)){
			return null;
		}else{
			return context.getResources().getString(R.string.field_number);
		}
		
	}
	
	public static String validatePassword(String value, boolean allowEmpty, Context context){
		if(allowEmpty && value==null){
			return null;
		}
		if(allowEmpty==false && (value==null || value.length()==0)){
			return context.getResources().getString(R.string.field_not_null);
		}
		
		// Only length is checked here: any four or more characters pass.
		if(value.length()>=4){
			return null;
		}else{
			return context.getResources().getString(R.string.password_validation);
		}
	}
	
	/**
	 * Always rejects null or empty, with no allowEmpty option.
	 */
	public static String validateNull(String value, Context context){
		if(value==null||value.length()==0){
			return context.getResources().getString(R.string.field_not_null);
		}
		
		return null;
	}
	
}
