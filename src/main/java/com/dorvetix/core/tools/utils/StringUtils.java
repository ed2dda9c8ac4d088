/*
 * Static text helpers: joining a list, checking numeric strings, adding clickable bold spans to a
 * TextView, masking phone-, email- and URL-like substrings, changing case, converting HTML to
 * Spanned, and grouping thousands with dots.
 */
package com.dorvetix.core.tools.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Accepts dash-separated groups of 3-4-4, 3-4, 4-4 and 3-3-4 digits, and plain runs of 7, 8 or
     * 10 digits, each bounded by word boundaries. "555-1234" matches; a run of 9 digits does not.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("\\b\\d{3}-\\d{4}-\\d{4}\\b|\\b\\d{3}-\\d{4}\\b|\\b\\d{4}-\\d{4}\\b|\\b\\d{7}\\b|\\b\\d{8}\\b|\\b\\d{3}-\\d{3}-\\d{4}\\b|\\b\\d{10}\\b");

    private static final Pattern EMAIL_PATTERN = Pattern.compile("\\b[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\\b");

    private static final Pattern URL_PATTERN = Pattern.compile("\\b(https?://)?(www\\.)?[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}(\\/[a-zA-Z0-9]*)*\\b");

    public static String join(ArrayList<String> arrList, String separator) {
        if (arrList == null || arrList.isEmpty() || separator == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String item : arrList) {
            sb.append(item).append(separator);
        }
        // Removes the trailing separator: ["a","b"] with "," builds "a,b," and is cut to "a,b".
        // Null items are appended as "null".
        sb.setLength(sb.length() - separator.length());
        return sb.toString();
    }

    public static boolean isNumber(String value) {
        if (value == null) return false;

        // Allows an optional sign and a fractional part with digits on both sides of the dot:
        // "-3.5" is true, while ".5" and "3." are false.
        return value.matches("^[-+]?[0-9]+(\\.[0-9]+)?$");
    }

    public static void makeTextClickable(TextView tv, String completeText, String cluckableText, ClickableSpan clickableSpan) {
        // Only the first occurrence is linked; if none is found, -1 flows on and the text is set
        // without spans.
        int startIndexOfLink = completeText.indexOf(cluckableText);
        makeTextClickableFromTo(tv, completeText, startIndexOfLink, startIndexOfLink + cluckableText.length(), clickableSpan);
    }

    public static void makeTextClickableFromTo(TextView tv, String completeText, int startIndex, int endIndex, ClickableSpan clickableSpan) {
        SpannableString spannableString = new SpannableString(completeText);
        if (startIndex == -1) {
            tv.setText(completeText);
            return;
        }
        // The range is [start, end); the exclusive flags keep text typed at either edge outside
        // the span.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight removes the colored background shown while the link is pressed.
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    public static void makeMultiTextClickableFromTo(TextView tv, String completeText, String linkText, ClickableSpan clickableSpan) {
        SpannableString spannableString = new SpannableString(completeText);
        int startIndex = 0;
        // A Spannable holds each span object at one range, so setting the same object again would
        // move it. Each occurrence therefore gets its own wrapper from delegatingSpan.
        while (startIndex < spannableString.length()) {
            int startIndexOfLink = spannableString.toString().indexOf(linkText, startIndex);
            if (startIndexOfLink == -1) break;

            int endIndexOfLink = startIndexOfLink + linkText.length();
            spannableString.setSpan(delegatingSpan(clickableSpan), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so overlapping occurrences are not linked: in
            // "aaa" with "aa", only the first two characters become a link.
            startIndex = endIndexOfLink;
        }

        tv.setText(spannableString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static ClickableSpan delegatingSpan(final ClickableSpan target) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                target.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                target.updateDrawState(ds);
            }
        };
    }

    public static String replaceContactInfo(String text, String replacement) {
        // Phones are masked first, then emails, then URLs, each pass running on the already masked
        // text. An email is replaced whole, so its domain no longer remains for the URL pattern to
        // match.
        StringBuilder builder = new StringBuilder(text);
        replaceAll(builder, PHONE_PATTERN, replacement);
        replaceAll(builder, EMAIL_PATTERN, replacement);
        replaceAll(builder, URL_PATTERN, replacement);
        return builder.toString();
    }

    private static void replaceAll(StringBuilder builder, Pattern pattern, String replacement) {
        // The matcher reads the builder directly, and each find(start) resets it and scans the
        // edited text.
        Matcher matcher = pattern.matcher(builder);
        int start = 0;
        try {
            while (matcher.find(start)) {
                if (matcher.start() >= 0 && matcher.end() <= builder.length() && matcher.start() < matcher.end()) {
                    builder.replace(matcher.start(), matcher.end(), replacement);
                }
                // The next search starts right after the inserted replacement, so the replacement
                // itself is not rescanned. For "call 5551234 now" with "***", the result is "call
                // *** now" and searching resumes at index 8.
                start = Math.min(matcher.start() + replacement.length(), builder.length());
            }
        } catch (IndexOutOfBoundsException e) {
            // Se ignora
        }
    }

    public static String reverseString(String input) {
        if (input == null) {
            return null;
        }
        return new StringBuilder(input).reverse().toString();
    }

    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }

        // Splitting on whitespace rejoins words with single spaces: "hELLO   wORLD" becomes "Hello
        // World". Leading whitespace yields an empty first token, which the length check skips.
        String[] words = str.split("\\s+");
        StringBuilder capitalizedString = new StringBuilder();

        for (String word : words) {
            if (word.length() > 0) {
                if (!Character.isUpperCase(word.charAt(0))) {
                    capitalizedString.append(Character.toUpperCase(word.charAt(0)));
                } else {
                    capitalizedString.append(word.charAt(0));
                }

                capitalizedString.append(word.substring(1).toLowerCase());

                capitalizedString.append(' ');
            }
        }

        return capitalizedString.toString().trim();
    }

    public static String capitalizeFirstLetter(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }

        char[] chars = str.toCharArray();
        // When the first character is a surrogate pair, it is replaced only if its upper case also
        // needs two chars; otherwise only the single first char is upper-cased.
        if (chars.length > 1 && Character.isSurrogatePair(chars[0], chars[1])) {
            char[] pair = new char[] {chars[0], chars[1]};
            int upperCodePoint = Character.toUpperCase(Character.codePointAt(pair, 0));
            char[] upperCharArray = Character.toChars(upperCodePoint);
            // Solo se reemplaza si la mayúscula también ocupa un par sustituto
            if (upperCharArray.length == 2) {
                chars[0] = upperCharArray[0];
                chars[1] = upperCharArray[1];
            }
        } else {
            chars[0] = Character.toUpperCase(chars[0]);
        }

        return new String(chars);
    }

    public static Spanned getSupportSpannedText(String rawText) {
        // Compact mode with line-break separators for paragraphs, headings and lists; this flag
        // overload of fromHtml exists from API 24.
        return Html.fromHtml(rawText, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST);
    }

    public static String agregarPuntoMiles(String price) {
        if (price == null || price.isEmpty()) {
            return "-";
        }

        // Removes every non-digit: "$1234567" becomes "1234567", is formatted as "1,234,567",
        // becomes "1.234.567" and finally "$1.234.567".
        String numericPart = price.replaceAll("[^\\d]", "");

        if (numericPart.isEmpty()) {
            return "-";
        }

        // Digits from separate groups are joined, so "12,50" becomes 1250; a run of more than 19
        // digits overflows long and throws NumberFormatException.
        long priceLong = Long.parseLong(numericPart);
        String formattedPrice = String.format("%,d", priceLong).replace(',', '.');
        // Replaces the digit run only where it appears contiguously in the input; for "1,234" the
        // run "1234" is not found, so the input is returned unchanged.
        return price.replace(numericPart, formattedPrice);
    }

}
