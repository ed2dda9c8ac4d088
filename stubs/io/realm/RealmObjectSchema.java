// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): the schema of one
// class. For a model class the fields are the class's own; changes made by a migration are recorded, and
// transform() runs over the stored objects of the class.
package io.realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmSchema schema;
    private final String className;
    final Class<?> clazz;
    String primaryKey;
    private final Set<String> fieldNames = new LinkedHashSet<>();

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(RealmSchema schema, String className, Class<?> clazz) {
        this.schema = schema;
        this.className = className;
        this.clazz = clazz;
        if (clazz != null) {
            for (Field f : RealmStore.fields(clazz)) {
                fieldNames.add(f.getName());
            }
            Field key = RealmStore.primaryKey(clazz);
            primaryKey = key == null ? null : key.getName();
        }
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fieldNames.contains(fieldName);
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        return primaryKey;
    }

    /**
     * This stub checks neither fieldType nor any attribute but PRIMARY_KEY, whereas Realm rejects
     * unsupported types and applies attributes such as INDEXED and REQUIRED.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        addName(fieldName);
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            primaryKey = fieldName;
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        addName(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        addName(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        // For a model class, a missing field is skipped silently here, unlike Realm, which throws
        // this IllegalStateException.
        if (!fieldNames.remove(fieldName) && clazz == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null && clazz != null) {
            for (RealmModel object : schema.store.all(clazz)) {
                function.apply(new DynamicRealmObject(schema.dynamicRealm, object));
            }
        }
        return this;
    }

    private void addName(String fieldName) {
        // Likewise, a duplicate name on a model class passes here, where Realm throws.
        if (!fieldNames.add(fieldName) && clazz == null) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }
}
