/*
 * One search parameter: a key, its distinct values joined by commas in getValue, and useAnd, which
 * the query builders read to choose an & or | separator before it.
 */
package com.dorvetix.api.methods;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.internal.StringUtil;

public class SAQueryParameter {

    public String key;
    private List<String> values;
    public boolean useAnd;

    public SAQueryParameter(String key, String value, boolean useAnd) {
        this.key = key;
        values = new ArrayList<>();
        values.add(value);
        this.useAnd = useAnd;
    }

    /**
     * Duplicates are matched on the whole string. Adding 1, 2, then 1 gives 1,2, but adding 1,2
     * then 2 gives 1,2,2.
     */
    public void appendValue(String value) {
        if (values.contains(value))
            return;
        values.add(value);
    }

    public String getValue() {
        return StringUtil.join(values, ",");
    }
}
