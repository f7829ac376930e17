/*
 * Implements the Room database for five tables: it declares their schema, creates, drops and
 * checks them, and hands out lazily built DAO objects. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate whose methods run the schema SQL, drop the tables, pass the database to
 * registered callbacks, and compare each live table with an expected TableInfo, throwing on any
 * mismatch. The delegate is given to the SQLite open helper factory taken from the
 * DatabaseConfiguration, along with the context and database name. Each DAO getter builds its
 * implementation at most once per database object, using a volatile field and a second null check
 * under a lock on the database object.
 */
package com.dornerio.tbapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dornerio.tbapp.android.selvoLia.download.db.VideoDownloadDao;
import com.dornerio.tbapp.android.selvoLia.download.db.VideoDownloadDao_Impl;
import com.dornerio.tbapp.android.ui.activities.search.SearchTermDao;
import com.dornerio.tbapp.android.ui.activities.search.SearchTermDao_Impl;
import com.dornerio.tbapp.db.f.ArticleDao_Impl;
import com.dornerio.tbapp.db.f.ClassSummaryDao;
import com.dornerio.tbapp.db.f.ClassSummaryDao_Impl;
import com.dornerio.tbapp.db.f.ModuleProgressDao;
import com.dornerio.tbapp.db.f.VideoModuleDao;
import com.dornerio.tbapp.db.f.VideoModuleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the object returned by getModuleProgressDao. It is filled with a ClassSummaryDao_Impl
     * on first request, and it is volatile so the unlocked read in that getter sees a fully built
     * object.
     */
    private volatile ModuleProgressDao classSummaryDao;
    /**
     * Holds the object returned by getClassSummaryDao, filled with an ArticleDao_Impl on first
     * request.
     */
    private volatile ClassSummaryDao articleDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The five table names match the tables created in a and dropped in b, so a table added to
        // the schema must also be listed here to be watched by the tracker.
        return new InvalidationTracker(this, "savedArticles", "videoDownloadTable", "videoModules", "classSummary", "searchTerms");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 6 given to the delegate is the schema version. The two hash strings passed after the
        // delegate go to RoomOpenHelper with it, and the first is the same string that a writes
        // into room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void a(SupportSQLiteDatabase _db) {
                // Builds the schema with CREATE TABLE IF NOT EXISTS, so running it where these
                // tables already exist leaves them unchanged. Each column list must stay in step
                // with the TableInfo expectations in h, or the check there throws.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `savedArticles` (`id` TEXT NOT NULL, `title` TEXT, `saved_time` REAL, `date` INTEGER NOT NULL, `word_count` INTEGER NOT NULL, `content` TEXT, `saved` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `ttid` TEXT, `synced` INTEGER NOT NULL, `completeContent` TEXT, `slug` TEXT, `categoryName` TEXT, `operation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // h expects a unique index with exactly this name on id, so this statement and
                // that expectation must change together.
                _db.execSQL("CREATE UNIQUE INDEX `index_savedArticles_id` ON `savedArticles` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `videoDownloadTable` (`videoId` TEXT NOT NULL, `manifestUrl` TEXT NOT NULL, `licenseUrl` TEXT NOT NULL, `assetKeyId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `moduleItemViewType` TEXT, `downloadProgress` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `videoLicenseResponse` TEXT, `watchProgress` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
                _db.execSQL("CREATE UNIQUE INDEX `index_videoDownloadTable_videoId` ON `videoDownloadTable` (`videoId`)");
                // id is the only AUTOINCREMENT key in the schema. The other tables take
                // caller-supplied keys: a text id, videoId, classId and curTime.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `videoModules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updatedTs` INTEGER NOT NULL, `videoProgressList` TEXT NOT NULL, `classId` TEXT NOT NULL, `userId` TEXT NOT NULL, `moduleId` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `classSummary` (`_id` TEXT, `purchaseThrough` TEXT, `sections` TEXT, `classId` TEXT NOT NULL, `lastActivity` TEXT, `sid` TEXT, PRIMARY KEY(`classId`))");
                // Because curTime is the primary key, two search terms saved with the same curTime
                // value cannot both be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `searchTerms` (`curTime` INTEGER NOT NULL, `term` TEXT, `pages` TEXT, PRIMARY KEY(`curTime`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites
                // that row on each run instead of adding another, and the stored string must equal
                // the first hash passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e19ce0e4dc2f577a5011fdcfedf426b2\")");
            }

            @Override
            public void b(SupportSQLiteDatabase _db) {
                // Drops all five app tables but leaves room_master_table in place. IF EXISTS lets
                // this run even when some of the tables were never created.
                _db.execSQL("DROP TABLE IF EXISTS `savedArticles`");
                _db.execSQL("DROP TABLE IF EXISTS `videoDownloadTable`");
                _db.execSQL("DROP TABLE IF EXISTS `videoModules`");
                _db.execSQL("DROP TABLE IF EXISTS `classSummary`");
                _db.execSQL("DROP TABLE IF EXISTS `searchTerms`");
            }

            @Override
            protected void c(SupportSQLiteDatabase _db) {
                // mCallbacks may be null when no callbacks were registered, hence the guard.
                // Otherwise each callback's a method receives the database in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(SupportSQLiteDatabase _db) {
                // mDatabase is assigned first. The invalidation tracker is then initialised with
                // the same database, and only after that does each callback's c method receive it.
                mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).c(_db);
                    }
                }
            }

            @Override
            protected void h(SupportSQLiteDatabase _db) {
                // Each Column takes the name, SQL type, a not-null flag and the column's position
                // in the primary key, where 0 means the column is not part of the key. For
                // example, id is TEXT, not null and at position 1, matching PRIMARY KEY(`id`) in
                // a.
                final HashMap<String, TableInfo.Column> _columnsSavedArticles = new HashMap<String, TableInfo.Column>(14);
                _columnsSavedArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsSavedArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsSavedArticles.put("saved_time", new TableInfo.Column("saved_time", "REAL", false, 0));
                _columnsSavedArticles.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
                _columnsSavedArticles.put("word_count", new TableInfo.Column("word_count", "INTEGER", true, 0));
                _columnsSavedArticles.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                _columnsSavedArticles.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0));
                _columnsSavedArticles.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
                _columnsSavedArticles.put("ttid", new TableInfo.Column("ttid", "TEXT", false, 0));
                _columnsSavedArticles.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0));
                _columnsSavedArticles.put("completeContent", new TableInfo.Column("completeContent", "TEXT", false, 0));
                _columnsSavedArticles.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
                _columnsSavedArticles.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
                _columnsSavedArticles.put("operation", new TableInfo.Column("operation", "INTEGER", true, 0));
                // No foreign keys are expected, so an empty set is compared. A foreign key added
                // only in the SQL would make equals fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSavedArticles = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSavedArticles = new HashSet<TableInfo.Index>(1);
                _indicesSavedArticles.add(new TableInfo.Index("index_savedArticles_id", true, Arrays.asList("id")));
                final TableInfo _infoSavedArticles = new TableInfo("savedArticles", _columnsSavedArticles, _foreignKeysSavedArticles, _indicesSavedArticles);
                // TableInfo.read loads the table's actual columns, foreign keys and indices from
                // the open database. equals then compares them with the expectation built above.
                final TableInfo _existingSavedArticles = TableInfo.read(_db, "savedArticles");
                // Any difference, such as a column that became nullable or a missing index, throws
                // with both descriptions. A table left in another shape is therefore stopped here
                // instead of being used.
                if (! _infoSavedArticles.equals(_existingSavedArticles)) {
                    throw new IllegalStateException("Migration didn't properly handle savedArticles(com.dornerio.tbapp.model.BlogPost).\n"
                            + " Expected:\n" + _infoSavedArticles + "\n"
                            + " Found:\n" + _existingSavedArticles);
                }
                // videoDownloadTable follows the same pattern: 13 columns, videoId as primary key
                // position 1, and the unique index on videoId created in a.
                final HashMap<String, TableInfo.Column> _columnsVideoDownloadTable = new HashMap<String, TableInfo.Column>(13);
                _columnsVideoDownloadTable.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1));
                _columnsVideoDownloadTable.put("manifestUrl", new TableInfo.Column("manifestUrl", "TEXT", true, 0));
                _columnsVideoDownloadTable.put("licenseUrl", new TableInfo.Column("licenseUrl", "TEXT", true, 0));
                _columnsVideoDownloadTable.put("assetKeyId", new TableInfo.Column("assetKeyId", "TEXT", true, 0));
                _columnsVideoDownloadTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0));
                _columnsVideoDownloadTable.put("moduleItemViewType", new TableInfo.Column("moduleItemViewType", "TEXT", false, 0));
                _columnsVideoDownloadTable.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0));
                _columnsVideoDownloadTable.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0));
                _columnsVideoDownloadTable.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 0));
                _columnsVideoDownloadTable.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0));
                _columnsVideoDownloadTable.put("updatedTs", new TableInfo.Column("updatedTs", "INTEGER", true, 0));
                _columnsVideoDownloadTable.put("videoLicenseResponse", new TableInfo.Column("videoLicenseResponse", "TEXT", false, 0));
                _columnsVideoDownloadTable.put("watchProgress", new TableInfo.Column("watchProgress", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDownloadTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoDownloadTable = new HashSet<TableInfo.Index>(1);
                _indicesVideoDownloadTable.add(new TableInfo.Index("index_videoDownloadTable_videoId", true, Arrays.asList("videoId")));
                final TableInfo _infoVideoDownloadTable = new TableInfo("videoDownloadTable", _columnsVideoDownloadTable, _foreignKeysVideoDownloadTable, _indicesVideoDownloadTable);
                final TableInfo _existingVideoDownloadTable = TableInfo.read(_db, "videoDownloadTable");
                if (! _infoVideoDownloadTable.equals(_existingVideoDownloadTable)) {
                    throw new IllegalStateException("Migration didn't properly handle videoDownloadTable(com.dornerio.tbapp.android.selvoLia.download.db.VideoDownloadConfig).\n"
                            + " Expected:\n" + _infoVideoDownloadTable + "\n"
                            + " Found:\n" + _existingVideoDownloadTable);
                }
                // videoModules has no index, so its expected index set is empty. id is an INTEGER
                // column at primary key position 1.
                final HashMap<String, TableInfo.Column> _columnsVideoModules = new HashMap<String, TableInfo.Column>(6);
                _columnsVideoModules.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsVideoModules.put("updatedTs", new TableInfo.Column("updatedTs", "INTEGER", true, 0));
                _columnsVideoModules.put("videoProgressList", new TableInfo.Column("videoProgressList", "TEXT", true, 0));
                _columnsVideoModules.put("classId", new TableInfo.Column("classId", "TEXT", true, 0));
                _columnsVideoModules.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
                _columnsVideoModules.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoModules = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoModules = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoModules = new TableInfo("videoModules", _columnsVideoModules, _foreignKeysVideoModules, _indicesVideoModules);
                final TableInfo _existingVideoModules = TableInfo.read(_db, "videoModules");
                if (! _infoVideoModules.equals(_existingVideoModules)) {
                    throw new IllegalStateException("Migration didn't properly handle videoModules(com.dornerio.tbapp.db.VideoModule).\n"
                            + " Expected:\n" + _infoVideoModules + "\n"
                            + " Found:\n" + _existingVideoModules);
                }
                // In classSummary the primary key is classId, not _id. _id is nullable TEXT at
                // position 0.
                final HashMap<String, TableInfo.Column> _columnsClassSummary = new HashMap<String, TableInfo.Column>(6);
                _columnsClassSummary.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
                _columnsClassSummary.put("purchaseThrough", new TableInfo.Column("purchaseThrough", "TEXT", false, 0));
                _columnsClassSummary.put("sections", new TableInfo.Column("sections", "TEXT", false, 0));
                _columnsClassSummary.put("classId", new TableInfo.Column("classId", "TEXT", true, 1));
                _columnsClassSummary.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0));
                _columnsClassSummary.put("sid", new TableInfo.Column("sid", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClassSummary = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClassSummary = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClassSummary = new TableInfo("classSummary", _columnsClassSummary, _foreignKeysClassSummary, _indicesClassSummary);
                final TableInfo _existingClassSummary = TableInfo.read(_db, "classSummary");
                if (! _infoClassSummary.equals(_existingClassSummary)) {
                    throw new IllegalStateException("Migration didn't properly handle classSummary(com.dornerio.tbapp.android.selvoLia.dashboard.ClassSummary).\n"
                            + " Expected:\n" + _infoClassSummary + "\n"
                            + " Found:\n" + _existingClassSummary);
                }
                // searchTerms checks three columns: curTime is an INTEGER at key position 1, and
                // term and pages are nullable.
                final HashMap<String, TableInfo.Column> _columnsSearchTerms = new HashMap<String, TableInfo.Column>(3);
                _columnsSearchTerms.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 1));
                _columnsSearchTerms.put("term", new TableInfo.Column("term", "TEXT", false, 0));
                _columnsSearchTerms.put("pages", new TableInfo.Column("pages", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTerms = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchTerms = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchTerms = new TableInfo("searchTerms", _columnsSearchTerms, _foreignKeysSearchTerms, _indicesSearchTerms);
                final TableInfo _existingSearchTerms = TableInfo.read(_db, "searchTerms");
                if (! _infoSearchTerms.equals(_existingSearchTerms)) {
                    throw new IllegalStateException("Migration didn't properly handle searchTerms(com.dornerio.tbapp.model.search.SearchTerm).\n"
                            + " Expected:\n" + _infoSearchTerms + "\n"
                            + " Found:\n" + _existingSearchTerms);
                }
            }
        }, "e19ce0e4dc2f577a5011fdcfedf426b2", "94fac3f9eb350b10f35359765a336090");
        // The delegate is placed into the open helper configuration together with the app context
        // and the database name from config. The factory in config then builds the helper that is
        // returned.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfig.name(config.name);
        _sqliteConfig.callback(_openCallback);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
        return _helper;
    }

    /**
     * Cached VideoModuleDao, created on the first call to getVideoModuleDao and reused afterwards.
     */
    private volatile VideoModuleDao videoModuleDao;

    @Override
    public VideoModuleDao getVideoModuleDao() {
        // Fast path without locking: once the field is set, the volatile read returns the same
        // instance to every caller.
        if (videoModuleDao != null) {
            return videoModuleDao;
        } else {
            // Every DAO getter here locks on the database object. When two threads race on first
            // access, only one of them creates the VideoModuleDao_Impl.
            synchronized(this) {
                // The field is checked again inside the lock because another thread may have
                // created the instance between the first check and getting the lock.
                if(videoModuleDao == null) {
                    videoModuleDao = new VideoModuleDao_Impl(this);
                }
                return videoModuleDao;
            }
        }
    }

    /**
     * Cached SearchTermDao, built lazily by getSearchTermDao.
     */
    private volatile SearchTermDao searchTermDao;

    @Override
    public SearchTermDao getSearchTermDao() {
        if (searchTermDao != null) {
            return searchTermDao;
        } else {
            // Same double-checked creation as getVideoModuleDao, so at most one SearchTermDao_Impl
            // exists per database object.
            synchronized(this) {
                if(searchTermDao == null) {
                    searchTermDao = new SearchTermDao_Impl(this);
                }
                return searchTermDao;
            }
        }
    }

    /**
     * Cached VideoDownloadDao, built lazily by getVideoDownloadDao.
     */
    private volatile VideoDownloadDao videoDownloadDao;

    @Override
    public VideoDownloadDao getVideoDownloadDao() {
        if (videoDownloadDao != null) {
            return videoDownloadDao;
        } else {
            // Same lock on the database object and second null check, so concurrent first calls
            // share one VideoDownloadDao_Impl.
            synchronized(this) {
                if(videoDownloadDao == null) {
                    videoDownloadDao = new VideoDownloadDao_Impl(this);
                }
                return videoDownloadDao;
            }
        }
    }

    @Override
    public ClassSummaryDao getClassSummaryDao() {
        // Same double-checked pattern. The object created and cached in articleDao is an
        // ArticleDao_Impl, returned as the ClassSummaryDao type.
        if (articleDao != null) {
            return articleDao;
        } else {
            synchronized(this) {
                if(articleDao == null) {
                    articleDao = new ArticleDao_Impl(this);
                }
                return articleDao;
            }
        }
    }
    @Override
    public ModuleProgressDao getModuleProgressDao() {
        // Same double-checked pattern. The instance stored in classSummaryDao and returned as a
        // ModuleProgressDao is a ClassSummaryDao_Impl.
        if (classSummaryDao != null) {
            return classSummaryDao;
        } else {
            synchronized(this) {
                if(classSummaryDao == null) {
                    classSummaryDao = new ClassSummaryDao_Impl(this);
                }
                return classSummaryDao;
            }
        }
    }

}
