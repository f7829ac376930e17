/*
 * Defines the AppInfo table in a SQLite database kept in device-protected storage. The constructor
 * passes the shared helper a device-protected storage context. onCreate builds the table and two
 * indexes, each with IF NOT EXISTS, so running it again leaves existing objects alone. onUpgrade
 * is empty, so moving to a newer schema version changes nothing on disk.
 */
package app.datastore;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * This is the AppInfoDbHelper class which extends DataStoreHelper and builds a SQLite database to store AppInfo related data.
 * This data would be stored in Device Protected Storage
 */

public final class AppInfoDbHelper extends DataStoreHelper  {
    public static final String TAG2 = AppInfoDbHelper.class.getName();

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    @TargetApi(30)
    public AppInfoDbHelper(Context context) {
        // Opening through the device-protected context puts the database file in storage that can
        // be read before the user first unlocks the device.
        super(context.createDeviceProtectedStorageContext());
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // PackageName is UNIQUE and AppVariantId is the PRIMARY KEY, so an insert that repeats
        // either value fails.
        String CREATE_APP_INFO_TABLE = "CREATE TABLE IF NOT EXISTS " + "AppInfo" + " (" + "AppFamilyId" + " TEXT NOT NULL, " + "PackageName" + " TEXT NOT NULL, " + "AllowedScopes" + " TEXT, " + "GrantedPermissions" + " TEXT, " + "ClientId" + " TEXT, " + "AppVariantId" + " TEXT," + "AuthzHost" + " TEXT, " + "ExchangeHost" + " TEXT, " + "Payload" + " TEXT," + "UNIQUE (" + "PackageName" + ")," + " PRIMARY KEY (" + "AppVariantId" + "))";
        database.execSQL(CREATE_APP_INFO_TABLE);
        String createPackageNameIndex = "CREATE INDEX IF NOT EXISTS " + "app_info_index_pkg_name" + " ON " + "AppInfo" + " (" + "PackageName" + ")";
        database.execSQL(createPackageNameIndex);
        String createAppVariantIdIndex = "CREATE INDEX IF NOT EXISTS " + "app_info_index_app_variant_id" + " ON " + "AppInfo" + " (" + "AppVariantId" + ")";
        database.execSQL(createAppVariantIdIndex);
    }
}
