// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): the schema
// description of one model class (its properties in order), as the generated proxies build it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only property internal names, in order; unlike Realm's builder, it drops field types,
 * primary-key, index, required and embedded flags and the capacities.
 */
public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> propertyNames;

    private OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(propertyNames);
    }

    public String getClassName() {
        return className;
    }

    public long getPropertyIndex(String propertyName) {
        int index = propertyNames.indexOf(propertyName);
        if (index < 0) {
            throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class '" + className + "'");
        }
        return index;
    }

    public static class Builder {
        private final String className;
        private final List<String> propertyNames = new ArrayList<>();

        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            propertyNames.add(internalName);
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            propertyNames.add(internalName);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(propertyNames));
        }
    }
}
