/*
 * Supplies the open helper and invalidation tracker for the test's ArticlesDb. The helper is built
 * from the factory and name in Room's DatabaseConfiguration. Its version-1 callback creates
 * savedArticles on first open and starts invalidation tracking on every open. The tracker follows
 * only savedArticles, the table that observers of the DAO watch.
 */
package app.database.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The Room implementation of SavedArticleDaoImplTest.ArticlesDb (Room finds it by this name): its
 * savedArticles table is the one AppDatabase_Impl creates.
 */
public final class SavedArticleDaoImplTest_ArticlesDb_Impl extends SavedArticleDaoImplTest.ArticlesDb {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // For an in-memory database config.name is null, so the helper opens no file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // id is the primary key, so two rows cannot share an id. Every NOT NULL
                        // column has to be given a value on each insert.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `savedArticles` (`id` TEXT NOT NULL, `title` TEXT, `saved_time` REAL, `date` INTEGER NOT NULL, `word_count` INTEGER NOT NULL, `content` TEXT, `saved` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `ttid` TEXT, `synced` INTEGER NOT NULL, `completeContent` TEXT, `slug` TEXT, `categoryName` TEXT, `operation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // As RoomOpenHelper does.
                        internalInitInvalidationTracker(db);
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Two empty maps: no shadow tables and no views to track.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "savedArticles");
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
