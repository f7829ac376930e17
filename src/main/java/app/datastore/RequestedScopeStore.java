/*
 * Turns rows of the requested-scope table into RequestedScope objects for the EntityStore base
 * class. The synchronized getInstance creates a single store on first use, from the database
 * handle it obtains through the context, and later calls return that same object. Unlike
 * ProfileStore it uses no data source, so building a row depends only on the cursor.
 */
package app.datastore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;
import com.amazon.identity.auth.device.dataobject.RequestedScope;

/**
 * This class is the RequestedScopeStore java class which is an
 * entity store
 */

public final class RequestedScopeStore extends EntityStore {
    public static RequestedScopeStore INSTANCE = null;
    /**
     * getColumns returns this same array on every call, not a copy.
     */
    public static final String[] COLUMNS = RequestedScope.h;
    public static final String TAG = "com.amazon.identity.auth.device.datastore.n";

    public static synchronized RequestedScopeStore getInstance(final Context context) {
        if (INSTANCE == null){
            INSTANCE = new RequestedScopeStore(com.amazon.identity.auth.device.utils.b_2.d(context));
        }
        return INSTANCE;
    }

    @Override
    public AbstractDataObject buildFromCursor(final Cursor cursor) {
            RequestedScope requestedScope = null;
            // An empty cursor yields null without reading any column.
            if (cursor.getCount() != 0) {
                try {
                    RequestedScope loaded = new RequestedScope();
                    // Columns are read by position 0 to 5: the first, fifth and sixth as longs,
                    // the rest as strings.
                    loaded.a = cursor.getLong(getColumnIndex(cursor, 0));
                    loaded.b = cursor.getString(getColumnIndex(cursor, 1));
                    loaded.c = cursor.getString(getColumnIndex(cursor, 2));
                    loaded.d = cursor.getString(getColumnIndex(cursor, 3));
                    loaded.e = cursor.getLong(getColumnIndex(cursor, 4));
                    loaded.f = cursor.getLong(getColumnIndex(cursor, 5));
                    requestedScope = loaded;
                } catch (Exception ex) {
                    // Any exception is logged and leads to null, so callers get the same result as
                    // for an empty cursor.
                    Log.e(TAG, "Could not build RequestedScope from cursor", ex);
                }
            }
            return requestedScope;
        }

    @Override
    public String getEntityName() {
        return "RequestedScope";
    }

    @Override
    public String getTableName() {
        return TAG;
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    public RequestedScopeStore(final SQLiteDatabase database) {
        super(database);
    }
    }
