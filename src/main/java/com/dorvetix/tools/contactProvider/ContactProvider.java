/*
 * Loads the device's phone and email data rows through a CursorLoader, stores them in a map keyed
 * by row id, and filters that map by name or email for each search. When no cache exists, search
 * starts the load. The loader callbacks then build the cache in onLoadFinished and answer the
 * input that search stored last. Once the cache exists, search filters it straight away. All
 * callers share one singleton, so they share its listener, last input and cache. onLoaderReset
 * drops the cache, so the next search loads again.
 */
package com.dorvetix.tools.contactProvider;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ContactProvider implements LoaderManager.LoaderCallbacks<Cursor> {

    private static ContactProvider _instance;

    /**
     * Creates the single shared instance lazily on the first call; the private constructor keeps
     * it the only one.
     */
    public static ContactProvider getInstance() {
        if (_instance == null) {
            _instance = new ContactProvider();
        }
        return _instance;
    }

    /**
     * Receives the matches from localSearch, either at once inside search or later from
     * onLoadFinished.
     */
    public static interface ContactProviderListener {
        void onContactSearchFinished(List<DeviceContact> deviceContacts);
    }

    private ContactProvider() {}

    private ContactProviderListener listener;
    /**
     * Set by fillCache and read by onCreateLoader, which clears it again.
     */
    private Context context;

    /**
     * Each call remembers its input. The first call starts the load, and its result arrives later
     * through onLoadFinished. Once the cache exists, searches run synchronously. Each call replaces
     * the listener, so only the latest caller receives results.
     */
    public void search(final Context context, final LoaderManager loaderManager, String input, ContactProviderListener listener) {
        this.listener = listener;
        lastInput = input;
        if (cachedContacts == null) {
            fillCache(context, loaderManager);
        } else {
            localSearch(input);
        }
    }
    /**
     * Kept so onLoadFinished can answer the search that was pending during the load; a newer
     * search before the load ends overwrites it.
     */
    private String lastInput;

    /**
     * Keeps each cached contact whose email local part or name contains the input, ignoring case;
     * an empty input matches every contact with a non-empty name. Results follow HashMap iteration
     * order, not cursor order.
     */
    private void localSearch(String input) {
        List<DeviceContact> deviceContacts = new Vector<>();
        for (DeviceContact deviceContact : cachedContacts.values()) {
            if (deviceContact.containsStringEmail(input) || deviceContact.containsStringName(input)) {
                deviceContacts.add(deviceContact);
            }
        }
        // Results are dropped when no listener is set.
        if (listener != null) listener.onContactSearchFinished(deviceContacts);
    }

    private CursorLoader cursorLoader;
    /**
     * Null means not loaded yet or reset; an empty map means the load found no rows, so searches
     * return an empty list.
     */
    private Map<Long, DeviceContact> cachedContacts;

    /**
     * Precondition: context must be an Activity, because it is cast to post initLoader onto the UI
     * thread. The context is stored first because onCreateLoader, run through initLoader, reads
     * it.
     */
    private void fillCache(final Context context, final LoaderManager loaderManager) {
        this.context = context;
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If a loader with id 0 already exists, initLoader reuses it instead of calling
                // onCreateLoader.
                loaderManager.initLoader(0, null, ContactProvider.this);
            }
        });
    }

    /**
     * The column order here fixes the index constants below. DATA1 holds the address for email
     * rows and the number for phone rows.
     */
    private static final String[] PROJECTION = new String[] {
            ContactsContract.Data._ID,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA1
    };

    private static int CONTACT_ID = 0;
    private static int CONTACT_MIMETYPE = 1;
    private static int CONTACT_NAME = 2;
    private static int CONTACT_DATA = 3;

    // Defines the text expression
    private static String SELECTION =
            ContactsContract.Data.MIMETYPE + " IN ("
                    + "'" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'"
                    + ",'" + ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE + "'"
                    + ")";

    /**
     * SQL sort text: names without '@' first, then by display name, then by the email column, the
     * last ignoring case.
     */
    private static String ORDER = "CASE WHEN "
            + ContactsContract.Contacts.DISPLAY_NAME
            + " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
            + ContactsContract.Data.DISPLAY_NAME
            + ", "
            + ContactsContract.CommonDataKinds.Email.DATA
            + " COLLATE NOCASE";

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        CursorLoader cursorLoader = new CursorLoader(context, ContactsContract.Data.CONTENT_URI, PROJECTION, SELECTION, null,
                    null);
        // Cleared once the loader holds it, so any new loader needs fillCache to set it again.
        context = null;
        this.cursorLoader = cursorLoader;
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A fresh map replaces the old cache, so a redelivered cursor rebuilds it rather than
        // adding to it.
        cachedContacts = new HashMap<>();
        if (data.moveToFirst()) {
            do {
                // Each row gives one contact whose DATA1 goes to email or phone by mimetype. A
                // person with both gets two entries; e.g. a phone row with id 7 becomes
                // DeviceContact(7, name, null, DATA1).
                DeviceContact deviceContact = new DeviceContact(
                    data.getLong(CONTACT_ID),
                    data.getString(CONTACT_NAME),
                    data.getString(CONTACT_MIMETYPE).equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) ? data.getString(CONTACT_DATA) : null,
                    data.getString(CONTACT_MIMETYPE).equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) ? data.getString(CONTACT_DATA) : null
                );
                // Keyed by data row id, so a repeated id keeps only the last row.
                cachedContacts.put(deviceContact.getId(), deviceContact);
            } while (data.moveToNext());
        }
        // Answers the latest search, whether this is the first load or a redelivery.
        localSearch(lastInput);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Null makes the next search start a new load through fillCache.
        cachedContacts = null;
    }
}
