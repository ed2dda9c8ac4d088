// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): RealmQuery.
// Conditions are joined by AND unless or() comes between them (AND binds tighter, as in Realm);
// beginGroup()/endGroup() nest; not() negates the next condition. A field name may be a path through
// links ("a.b"); a path through a list matches when any element matches.
package io.realm;

import io.realm.annotations.LinkingObjects;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final RealmStore store;
    private final Class<E> clazz;
    /** Open groups; each is a list of OR-terms, each term a list of AND-ed conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupNegated = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(store, clazz);
        copy.groups.clear();
        for (List<List<Predicate<Object>>> group : groups) {
            List<List<Predicate<Object>>> g = new ArrayList<>();
            for (List<Predicate<Object>> term : group) {
                g.add(new ArrayList<>(term));
            }
            copy.groups.addLast(g);
        }
        copy.sortFields.addAll(sortFields);
        copy.sortOrders.addAll(sortOrders);
        return copy;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static Predicate<Object> of(List<List<Predicate<Object>>> group) {
        return object -> {
            for (List<Predicate<Object>> term : group) {
                boolean all = true;
                for (Predicate<Object> p : term) {
                    if (!p.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        };
    }

    /** Any value at the end of the path satisfies the test. */
    private Predicate<Object> any(String fieldName, Predicate<Object> test) {
        return object -> {
            for (Object value : values(object, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        };
    }

    private List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                // Field names are looked up only while objects are tested, so a misspelled name
                // goes unnoticed here when no objects of the class are stored, whereas Realm
                // checks the name when the condition is added.
                Field f = RealmStore.field(o.getClass(), name);
                Object value = f.isAnnotationPresent(LinkingObjects.class)
                        ? store.backlinks((RealmModel) o, f) : RealmStore.get(o, f);
                if (value instanceof Collection && i < names.length - 1) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(any(fieldName, v -> RealmStore.valuesEqual(v, value)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(any(fieldName, v -> !RealmStore.valuesEqual(v, value)));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(any(fieldName, v -> {
            for (Object candidate : values) {
                if (RealmStore.valuesEqual(v, candidate)) {
                    return true;
                }
            }
            return false;
        }));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(any(fieldName, v -> v instanceof String && ((String) v).contains(value)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(any(fieldName, v -> v instanceof String && ((String) v).startsWith(value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(any(fieldName, v -> v != null && RealmStore.compare(v, value) > 0));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return add(any(fieldName, v -> v != null && RealmStore.compare(v, value) >= 0));
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(any(fieldName, v -> v != null && RealmStore.compare(v, value) < 0));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return add(any(fieldName, v -> v != null && RealmStore.compare(v, value) <= 0));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(any(fieldName, v -> v == null));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(any(fieldName, v -> v != null));
    }

    /** An empty list (or links from no object), or a zero-length string. */
    public RealmQuery<E> isEmpty(String fieldName) {
        // A byte array never matches here, though Realm treats an empty binary field as empty, and
        // a field of any other type simply fails where Realm throws.
        return add(any(fieldName, v -> (v instanceof Collection && ((Collection<?>) v).isEmpty())
                || "".equals(v)));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(any(fieldName, v -> (v instanceof Collection && !((Collection<?>) v).isEmpty())
                || (v instanceof String && !((String) v).isEmpty())));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        // a pending not() applies to the whole group
        groupNegated.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without beginGroup()");
        }
        Predicate<Object> condition = of(groups.pop());
        negateNext = groupNegated.pop();
        return add(condition);
    }

    // ---- sorting ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    // ---- answers ----

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Predicate<Object> condition = of(groups.peek());
        List<E> result = new ArrayList<>();
        for (RealmModel object : store.all(clazz)) {
            if (condition.test(object)) {
                result.add((E) object);
            }
        }
        for (int i = sortFields.size() - 1; i >= 0; i--) {
            final String field = sortFields.get(i);
            Comparator<E> comparator = (a, b) -> RealmStore.compare(first(a, field), first(b, field));
            result.sort(sortOrders.get(i) == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        return result;
    }

    private Object first(Object object, String field) {
        List<Object> values = values(object, field);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    public E findFirst() {
        List<E> result = evaluate();
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    public Number max(String fieldName) {
        Object best = null;
        for (E object : evaluate()) {
            for (Object v : values(object, fieldName)) {
                if (v != null && (best == null || RealmStore.compare(v, best) > 0)) {
                    best = v;
                }
            }
        }
        return (Number) best;
    }

    public Number min(String fieldName) {
        Object best = null;
        for (E object : evaluate()) {
            for (Object v : values(object, fieldName)) {
                if (v != null && (best == null || RealmStore.compare(v, best) < 0)) {
                    best = v;
                }
            }
        }
        return (Number) best;
    }
}
