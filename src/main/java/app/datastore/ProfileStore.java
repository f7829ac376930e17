/*
 * Turns rows of the profile table into Profile objects for the EntityStore base class. getInstance
 * creates one shared store and one DataSource on its first call, and attaches the store to that
 * data source on every call. buildFromCursor reads the static dataSource, so getInstance must have
 * run before any row is built.
 */
package app.datastore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;
import com.amazon.identity.auth.device.dataobject.Profile;

/**
 * This class is the Profile Store java class which is
 * an entity store
 */

public class ProfileStore extends EntityStore {
    public static ProfileStore INSTANCE = null;
    public static DataSource dataSource = null;
    public static final String TAG = "com.amazon.identity.auth.device.datastore.m";

    public ProfileStore(final SQLiteDatabase database) {
        super(database);
    }

    /**
     * Synchronized, so concurrent first calls still create only one store and one data source.
     */
    public static synchronized ProfileStore getInstance(final Context context) {
        if (INSTANCE == null){
            INSTANCE = new ProfileStore(com.amazon.identity.auth.device.utils.b_2.d(context));
            dataSource = new DataSource<>(context, "ProfileDataSource");
        }
        dataSource.attach(INSTANCE);
        return INSTANCE;
    }


    @Override
    public String getEntityName() {
        return "Profile";
    }


    @Override
    public String getTableName() {
        return TAG;
    }


    @Override
    public String[] getColumns() {
        return Profile.e;
    }


    @Override
    public AbstractDataObject buildFromCursor(final Cursor cursor) {
        Profile profile = null;
        if (cursor.getCount() != 0) {
            try {
                Profile loaded = new Profile();
                loaded.a = cursor.getLong(getColumnIndex(cursor, 0));
                loaded.b = cursor.getString(getColumnIndex(cursor, 2));
                // The date text is parsed and then cut to whole seconds; for example, 12,345 ms
                // becomes 12,345 / 1000 * 1000 = 12,000 ms.
                loaded.d = DataStoreHelper.truncateToSeconds(DataStoreHelper.parseDate(cursor.getString(getColumnIndex(cursor, 1))));
                loaded.c = dataSource.resolve(cursor.getString(getColumnIndex(cursor, 3)));
                profile = loaded;
            } catch (Exception ex) {
                Log.e(TAG, "Unable to build profile from cursor row", ex);
            }
        }
        return profile;
    }

}
