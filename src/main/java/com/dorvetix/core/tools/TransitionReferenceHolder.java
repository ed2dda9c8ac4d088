/*
 * Process-wide registry that hands out integer keys for arbitrary objects so they can be fetched
 * later by key. Keys start at 1000 and grow by one with each write. read returns the object and
 * records the reading Context weakly. clean drops entries whose recorded Context was collected or
 * equals the given one, so entries never read are never removed by clean.
 */
package com.dorvetix.core.tools;

import android.content.Context;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TransitionReferenceHolder {

    private SparseArray<Item> data;
    int counter;
    private static  TransitionReferenceHolder _instance = null;
    public static TransitionReferenceHolder sharedHolder() {
        if(_instance == null) _instance = new TransitionReferenceHolder();
        return _instance;
    }

    private TransitionReferenceHolder() {
        data = new SparseArray<>();
        counter = 1000;
    }

    public int write(Object obj) {
        // append fits here because keys only grow, so each new key lands at the end of the
        // SparseArray.
        data.append(counter, new Item(obj));
        return counter++;
    }

    public Object read(int key, Context context) {
        Item item = data.get(key);
        if(item == null) return null;
        // A later read replaces the recorded Context, so the last reader decides when clean
        // removes the entry.
        item.context = new WeakReference<>(context);
        return item.value;
    }

    public void clean(Context context) {
        List<Integer> toRemove = new ArrayList<Integer>();

        //find items whose context was collected or is equal to the input context

        for(int i = 0;i<data.size();i++) {
            Item item = data.valueAt(i);

                if(item.context != null) {
                    Context ref = item.context.get();
                    if (ref == null || ref.equals(context)) {
                        toRemove.add(data.keyAt(i));
                    }
                }
        }

        // Keys are gathered first and removed afterwards, because removing inside the index loop
        // would shift positions and skip entries.
        for (Integer key : toRemove) {
            data.remove(key);
        }
    }

    private static class Item {
        private Object value;
        private WeakReference<Context> context;

        public Item(Object value) {
            this.value = value;
        }
    }
}
