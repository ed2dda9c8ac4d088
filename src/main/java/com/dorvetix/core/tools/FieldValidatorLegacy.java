/*
 * Static checks for form text that each return null when the text passes, or a message from the
 * app's string resources when it fails, always testing emptiness before format. Whole-string regex
 * matches decide the email, letters-only, integer and decimal formats, while the space and
 * password checks scan or measure the text directly.
 */
package com.dorvetix.core.tools;

import android.content.Context;

import com.dorvetix.R;

/**
 * Each validator returns null when the text is valid and otherwise returns a localized message.
 * With nullable true, null passes, and so does an empty email or decimal; the other checks still
 * see an empty string.
 */
public abstract class FieldValidatorLegacy {
	
	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
			+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	
	/**
	 * Allows zero letters, so an empty string passes when nullable is true; digits, spaces or
	 * accented letters fail.
	 */
	private static final String STRING_PATTERN = "[a-zA-Z]*";
	
	/**
	 * Also matches an empty string.
	 */
	private static final String NUMBER_PATTERN = "(-?[0-9]+)?";
	
	/**
	 * An optional minus, digits, then an optional dot followed by at least one digit: "-3.5"
	 * passes, but ".5" and "3." fail.
	 */
	private static final String DECIMAL_PATTERN = "-?\\d+(\\.\\d+)?";	
	
	private static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{6,20})";
	
	private Context context;

	public static String validateEmail(String text, boolean nullable, Context ctx){
		if(!nullable && (text == null || "".equals(text))){
			return ctx.getResources().getString(R.string.field_not_null);
		}
		if(text == null || "".equals(text)){
			return null;
		}
		if(text.matches(EMAIL_PATTERN)){
			return null;
		}else{
			return ctx.getResources().getString(R.string.email_error);
		}
	}
	
	public static String validateOnlySpaces(String text, boolean nullable, Context ctx){
		if(!nullable && (text == null || "".equals(text))){
			return ctx.getResources().getString(R.string.field_not_null);
		}
		if(text == null){
			return null;
		}
		// Returns null at the first non-space character, so " a" passes while "   " fails; with
		// nullable true, an empty string reaches the final message because the loop never runs.
		for (int i = 0; i < text.length() ; i++) {
			char c = text.charAt(i);
			if(!(c == ' ')){
				return null;
			}
		}
		return ctx.getResources().getString(R.string.field_not_only_spaces);
	}
	
	public static String validateDecimal(String text, boolean nullable, Context ctx){
		if(!nullable && (text == null || "".equals(text))){
			return ctx.getResources().getString(R.string.field_not_null);
		}
		if(text == null || "".equals(text)){
			return null;
		}
		if(text.matches(DECIMAL_PATTERN)){
			return null;
		}else{
			return ctx.getResources().getString(R.string.field_decimal);
		}
	}

	public static String validateString(String text, boolean nullable, Context ctx){
		if(!nullable && (text == null || "".equals(text))){
			return ctx.getResources().getString(R.string.field_not_null);
		}
		if(text == null){
			return null;
		}
		if(text.matches(STRING_PATTERN)){
			return null;
		}else{
			return ctx.getResources().getString(R.string.field_string);
		}
	}

	public static String validateNumber(String text, boolean nullable, Context ctx){
		if(!nullable && (text == null || "".equals(text))){
			return ctx.getResources().getString(R.string.field_not_null);
		}
		if(text == null){
			return null;
		}
		// For example "12" and "-7" pass, while "1.5" and "+3" fail.
		if(text.matches(NUMBER_PATTERN)){
			return null;
		}else{
			return ctx.getResources().getString(R.string.field_number);
		}
	}

	public static String validatePassword(String text, boolean nullable, Context ctx){
		if(!nullable && (text == null || "".equals(text))){
			return ctx.getResources().getString(R.string.field_not_null);
		}
		if(text == null){
			return null;
		}
		// Only length is checked: any text of four or more characters, such as "abcd", passes.
		if(text.length() < 4){
			return ctx.getResources().getString(R.string.password_validation);
		}
		
		return null;
	}

	/**
	 * Unlike the other checks there is no nullable flag, so null and empty text always fail.
	 */
	public static String validateNull(String text, Context ctx){
		if(text == null || "".equals(text)){
			return ctx.getResources().getString(R.string.field_not_null);
		}
		return null;
	}
}
