/*
 * Supplies the open helper and invalidation tracker for the test's DownloadsDb. On first open, the
 * callback runs AppDatabase.MIGRATION_1_2 and then MIGRATION_3_4 on the empty database, so
 * videoDownloadTable has the columns those two steps give it. The tracker follows only that table.
 */
package app.database.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dornerio.tbapp.database.AppDatabase;

import java.util.HashMap;

/**
 * The Room implementation of VideoDownloadDaoImplTest.DownloadsDb (Room finds it by this name): its
 * videoDownloadTable comes from AppDatabase's migrations 1->2 and 3->4.
 */
public final class VideoDownloadDaoImplTest_DownloadsDb_Impl extends VideoDownloadDaoImplTest.DownloadsDb {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(4) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // MIGRATION_1_2 has to run first, because MIGRATION_3_4 changes the table
                        // it creates.
                        AppDatabase.MIGRATION_1_2.migrate(db);
                        AppDatabase.MIGRATION_3_4.migrate(db);
                    }

                    // Left empty, since a fresh in-memory database is created rather than
                    // upgraded.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Two empty maps: no shadow tables and no views to track.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "videoDownloadTable");
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
