/*
 * Process-wide store that hands objects between screens by integer key. write stores a value and
 * returns its key. read returns the value and ties the entry to the reading Context by weak
 * reference. clean then drops entries bound to that Context or to one already collected.
 */
package com.dorvetix.tools;

import android.content.Context;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TransitionReferenceHolder {

    private static TransitionReferenceHolder _instance = null;

    public static TransitionReferenceHolder sharedHolder(){
        if (_instance == null){
            _instance = new TransitionReferenceHolder();
        }
        return _instance;
    }

    private TransitionReferenceHolder() {}

    private SparseArray<Item> data = new SparseArray<>();

    /**
     * Keys start at 1000 and grow by one per write, so they only increase and append stays in
     * order.
     */
    private int counter = 1000;

    public int write(Object value){
        data.append(counter, new Item(value));
        return counter++;
    }

    public Object read(int key, Context context) {
        Item item = data.get(key);
        if (item == null) return null;
        item.context = new WeakReference<>(context);
        return item.value;
    }

    public void clean(Context context) {
        List<Integer> keysToRemove = new ArrayList<>();
        for (int i = 0 ; i < data.size() ; i++ ) {
            Item item = data.valueAt(i);
            // Entries that were never read have no context, so clean keeps them.
            if (item.context != null) {
                Context c = item.context.get();
                if (c == null || c.equals(context)) {
                    keysToRemove.add(data.keyAt(i));
                }
            }
        }
        for (Integer key : keysToRemove) {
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
