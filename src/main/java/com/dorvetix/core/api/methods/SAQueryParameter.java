/*
 * One query key with an ordered list of values, which getValue joins with commas. SearchArea uses
 * useAnd to choose & or | before the key.
 */
package com.dorvetix.core.api.methods;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.internal.StringUtil;

public class SAQueryParameter {
        public String key;
        private List<String> values;
        public boolean useAnd;

        public SAQueryParameter (String key, String value, boolean useAnd){
            this.key = key;
            this.values = new ArrayList<>();
            values.add(value);
            this.useAnd = useAnd;
        }

        public void appendValue(String value){
            // Compares whole strings, so appending "2" twice keeps one copy.
            if (this.values.contains(value)) return;
            this.values.add(value);
        }

        public String getValue(){
            return StringUtil.join(this.values,",");
        }
}
