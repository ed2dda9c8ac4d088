// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): the schema of a
// store. Model classes are known from the generated DefaultRealmModuleMediator when it is on the class path,
// else found by name among the application's classes. A migration may create further class schemas.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class RealmSchema {
    private static Map<String, Class<?>> modelClasses;

    final RealmStore store;
    /** The migration's realm, when this is its schema. */
    final DynamicRealm dynamicRealm;
    private final Map<String, RealmObjectSchema> created = new HashMap<>();
    private final Set<String> removed = new LinkedHashSet<>();

    RealmSchema(RealmStore store) {
        this(store, null);
    }

    RealmSchema(RealmStore store, DynamicRealm dynamicRealm) {
        this.store = store;
        this.dynamicRealm = dynamicRealm;
    }

    /** The schema of the class with this simple name, or null when no model class has it. */
    public RealmObjectSchema get(String className) {
        if (removed.contains(className)) {
            return null;
        }
        RealmObjectSchema schema = created.get(className);
        if (schema == null) {
            Class<?> clazz = store.storedClass(className);
            if (clazz == null) {
                clazz = modelClass(className);
            }
            if (clazz != null) {
                schema = new RealmObjectSchema(this, className, clazz);
                created.put(className, schema);
            }
        }
        return schema;
    }

    public boolean contains(String className) {
        return get(className) != null;
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        removed.remove(className);
        RealmObjectSchema schema = new RealmObjectSchema(this, className, null);
        created.put(className, schema);
        return schema;
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType,
                                                       FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        schema.primaryKey = primaryKeyFieldName;
        return schema;
    }

    /** Drops the class and, when it is a model class of this store, its objects. */
    public void remove(String className) {
        RealmObjectSchema schema = get(className);
        if (schema == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        if (schema.clazz != null) {
            store.deleteAll(schema.clazz);
        }
        created.remove(className);
        removed.add(className);
    }

    /** Named by the generated proxies; the store keeps no native columns. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw io.realm.internal.Table.noNativeTables();
    }

    static synchronized Class<?> modelClass(String simpleName) {
        if (modelClasses == null) {
            modelClasses = new HashMap<>();
            for (Class<?> c : fromMediator()) {
                modelClasses.put(c.getSimpleName(), c);
            }
        }
        if (!modelClasses.containsKey(simpleName)) {
            modelClasses.put(simpleName, findOnClassPath(simpleName));
        }
        return modelClasses.get(simpleName);
    }

    private static Set<? extends Class<?>> fromMediator() {
        try {
            Class<?> mediator = Class.forName("io.realm.DefaultRealmModuleMediator");
            java.lang.reflect.Constructor<?> constructor = mediator.getDeclaredConstructor();
            constructor.setAccessible(true);
            return ((RealmProxyMediator) constructor.newInstance()).getModelClasses();
        } catch (ReflectiveOperationException | LinkageError e) {
            return Collections.emptySet();
        }
    }

    /** A RealmModel class named simpleName in a class folder of the application. */
    private static Class<?> findOnClassPath(String simpleName) {
        ClassLoader loader = RealmSchema.class.getClassLoader();
        List<Path> roots = new ArrayList<>();
        try {
            URL own = RealmSchema.class.getProtectionDomain().getCodeSource().getLocation();
            roots.add(Paths.get(own.toURI()));
        } catch (RuntimeException | URISyntaxException ignored) {
            // no code source: rely on the class path below
        }
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            roots.add(Paths.get(entry));
        }
        for (Path root : roots) {
            if (!Files.isDirectory(root)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.getFileName().toString().equals(simpleName + ".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> clazz = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                    if (RealmModel.class.isAssignableFrom(clazz)) {
                        return clazz;
                    }
                }
            } catch (Exception | LinkageError ignored) {
                // not readable here: try the next root
            }
        }
        return null;
    }
}
