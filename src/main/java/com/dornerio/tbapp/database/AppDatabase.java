/*
 * Defines the app's Room database, stored in the file app.db, with its DAO accessors and the
 * migrations that move an existing file's schema from version 1 up to 29. Room runs the registered
 * migrations one step at a time, starting from the version stored in the file. Each step therefore
 * only has to take the schema from its start version to the next. Several steps create their
 * tables through helper methods on Companion. Callers get the shared database through getInstance,
 * which builds it lazily with double-checked locking on the volatile instance field. buildDatabase
 * registers every migration and allows queries on the main thread.
 */
package com.dornerio.tbapp.database;

import app.database.dao.AnnouncementCountDao;
import app.database.dao.BlogPostDao;
import app.database.dao.BnplEligibilityDao;
import app.database.dao.ClassSummaryDao;
import app.database.dao.DelistedCourseDao;
import app.database.dao.DoubtSubjectDao;
import app.database.dao.LivePollDao;
import app.database.dao.NewsCardDao;
import app.database.dao.NewsCardDao2;
import app.database.dao.NotesDao;
import app.database.dao.ZenraLinTermDao;
import app.database.dao.QuestionDataDao;
import app.database.dao.ReportIssueDao;
import app.database.dao.SearchTermDao;
import app.database.dao.SearchTermDao2;
import app.database.dao.DalteViaPageVisitCountDao;
import app.database.dao.SuperGoalsGenericDao;
import app.database.dao.TestQuestionDao;
import app.database.dao.VideoDownloadConfigDao;
import app.database.dao.VideoModuleDao;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import java.util.Objects;

import app.channel.NotificationModule;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built database.
     * Companion.getInstance fills it on the first call.
     */
    public static volatile AppDatabase instance;

    /**
     * Version 1 to 2 creates videoDownloadTable, keyed by videoId. IF NOT EXISTS lets the
     * statement run without error when the table is already present.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS videoDownloadTable (" +
                    "videoId TEXT PRIMARY KEY NOT NULL, " +
                    "manifestUrl TEXT NOT NULL, " +
                    "licenseUrl TEXT NOT NULL, " +
                    "assetKeyId TEXT NOT NULL, " +
                    "isDownloaded INTEGER NOT NULL, " +
                    "moduleItemViewType TEXT, " +
                    "downloadProgress INTEGER NOT NULL, " +
                    "courseId TEXT NOT NULL, " +
                    "sectionId TEXT NOT NULL, " +
                    "courseName TEXT NOT NULL, " +
                    "updatedTs INTEGER NOT NULL, " +
                    "videoLicenseResponse TEXT" +
                    ")");

            // The index name follows Room's default pattern index_<table>_<column>.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_videoDownloadTable_videoId ON videoDownloadTable (videoId)");
        }
    };

    /**
     * Version 2 to 3 adds the videoModules and classSummary tables.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows are keyed by an integer id. All other columns are NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS videoModules (updatedTs INTEGER NOT NULL , " +
                    "classId TEXT NOT NULL, " +
                    "userId TEXT NOT NULL, " +
                    "moduleId TEXT NOT NULL, " +
                    "videoProgressList TEXT NOT NULL, " +
                    "id INTEGER PRIMARY KEY NOT NULL)");


            // classSummary is keyed by classId. Every other column accepts NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS classSummary (_id TEXT , " +
                    "purchaseThrough TEXT , " +
                    "sections TEXT , " +
                    "lastActivity TEXT, " +
                    "sid TEXT, " +
                    "classId TEXT PRIMARY KEY NOT NULL)");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Add the column only if an earlier build has not created it already
            Cursor cursor = database.query("PRAGMA table_info(videoDownloadTable)");
            boolean found = false;
            // The finally block closes the cursor even if reading a row throws.
            try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String columnName = cursor.getString(cursor.getColumnIndex("name"));
                    // Objects.equals tolerates a null column name without throwing.
                    if (Objects.equals(columnName, "watchProgress")) {
                        found = true;
                    }
                    cursor.moveToNext();
                }
            }
            } finally {
                cursor.close();
            }
            if (!found) {
                // SQLite needs a non-null DEFAULT to add a NOT NULL column with ALTER TABLE.
                // Existing rows receive watchProgress 0.
                database.execSQL("ALTER TABLE videoDownloadTable ADD COLUMN watchProgress INTEGER DEFAULT 0 NOT NULL");
            }
        }
    };

    /**
     * Version 4 to 5 removes every row from videoModules and leaves its schema unchanged.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DELETE  FROM videoModules");
        }
    };

    /**
     * Version 5 to 6 creates searchTerms, keyed by curTime. Two terms stored with the same curTime
     * value collide on the primary key.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS searchTerms (curTime INTEGER PRIMARY KEY NOT NULL, " +
                    "term TEXT , " +
                    "pages TEXT)");
        }
    };
    /**
     * Version 6 to 7 first prunes videoDownloadTable, then creates doubtSubject.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only rows whose isDownloaded value is exactly -1 are removed.
            database.execSQL("DELETE from  videoDownloadTable where isDownloaded = -1");
            // doubtSubject is keyed by the text column Id. isExpanded and isSelected are NOT NULL
            // integers.
            database.execSQL("CREATE TABLE IF NOT EXISTS doubtSubject (children TEXT , " +
                    "count INTEGER ," +
                    "childrenCount INTEGER NOT NULL, " +
                    "Id TEXT PRIMARY KEY NOT NULL, " +
                    "title TEXT, " +
                    "type TEXT," +
                    " isExpanded INTEGER NOT NULL," +
                    " isSelected INTEGER NOT NULL," +
                    " searchType TEXT)");
        }
    };
    /**
     * Version 7 to 8 creates three tables through the Companion helpers.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppDatabase.Companion.createModuleNotesTable(database);
            // roomInfo is created before replayChat, whose foreign key references
            // roomInfo(roomId).
            AppDatabase.Companion.createRoomInfoTable(database);
            AppDatabase.Companion.createReplayChatTable(database);
        }
    };
    /**
     * Version 8 to 9 adds the reportIssue table.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppDatabase.Companion.createReportIssueTable(database);
        }
    };
    /**
     * An empty migration still gives Room a path from version 9 to 10. buildDatabase sets no
     * destructive fallback, so without a registered path Room throws when it opens a file at the
     * older version.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema changes in this version
        }
    };
    /**
     * Registered for the same reason as the 9 to 10 step: it lets Room cross from version 10 to
     * 11.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema changes in this version
        }
    };
    /**
     * Version 11 to 12 adds offlineUpdated to moduleNotes. The DEFAULT 0 fills existing rows so
     * that NOT NULL holds.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE moduleNotes ADD COLUMN offlineUpdated INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Version 12 to 13 creates the two live poll tables.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS livePollQuestion (moduleId TEXT PRIMARY KEY NOT NULL," +
                    " questionList TEXT , classId TEXT)");
            // Submitted answers are keyed by quid, so storing a second answer with the same quid
            // conflicts with the existing row.
            database.execSQL("CREATE TABLE IF NOT EXISTS livePollSubmittedAnswers (quid TEXT PRIMARY KEY NOT NULL," +
                    " class_id TEXT NOT NULL, moduleId TEXT NOT NULL,markedOption TEXT, time INTEGER)");
        }
    };

    /**
     * Version 13 to 14 creates the NewsCard and QuestionData tables through the Companion helpers.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppDatabase.Companion.createNewsCardTables(database);
            AppDatabase.Companion.createQuestionDataTable(database);
        }
    };

    /**
     * Version 14 to 15 adds a nullable column. Rows that already exist get NULL for
     * multiMarkedOptions.
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE livePollSubmittedAnswers ADD COLUMN multiMarkedOptions TEXT");

        }
    };

    /**
     * Version 15 to 16 extends replayChat and reportIssue with nullable columns and creates the
     * emojis table.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE replayChat ADD COLUMN emojiId TEXT");
            database.execSQL("ALTER TABLE replayChat ADD COLUMN msgType TEXT");
            database.execSQL("ALTER TABLE replayChat ADD COLUMN dbtImg TEXT");

            // emojis is keyed by the text id. Every other column accepts NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS emojis(id TEXT PRIMARY KEY NOT NULL," +
                    "name TEXT," +
                    "unicode TEXT," +
                    "url TEXT," +
                    "offlineEmoji TEXT)");

            database.execSQL("ALTER TABLE reportIssue ADD COLUMN courseId TEXT");
            database.execSQL("ALTER TABLE reportIssue ADD COLUMN courseName TEXT");
        }
    };

    /**
     * Version 16 to 17 adds lesson and parent columns to videoModules and livePollQuestion.
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE videoModules ADD COLUMN lessonId TEXT");
            database.execSQL("ALTER TABLE videoModules ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE videoModules ADD COLUMN parentType TEXT");
            // Existing livePollQuestion rows receive parentType 'class'. The lessonId column added
            // next defaults to null.
            database.execSQL("ALTER TABLE livePollQuestion ADD COLUMN parentType TEXT DEFAULT 'class'");
            database.execSQL("ALTER TABLE livePollQuestion ADD COLUMN lessonId TEXT DEFAULT null");
        }
    };

    /**
     * Version 17 to 18 creates zenraLinTerms with the same three columns and curTime key as
     * searchTerms.
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS zenraLinTerms (curTime INTEGER PRIMARY KEY NOT NULL, " +
                    "term TEXT , " +
                    "pages TEXT)");
        }
    };
    /**
     * Version 18 to 19 creates testResponses through the Companion helper.
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppDatabase.Companion.createTestResponsesTable(database);
        }
    };

    /**
     * Version 19 to 20 adds translationAvailable to NewsCard. Existing rows get 0.
     */
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE NewsCard ADD COLUMN translationAvailable INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Version 20 to 21 creates superSearchTerm, keyed by curTime, with only a term column.
     */
    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS superSearchTerm (curTime INTEGER PRIMARY KEY NOT NULL, term TEXT)");
        }
    };

    /**
     * Version 21 to 22 creates superAnnouncementCount, keyed by goalId. The 26 to 27 step drops
     * this table again.
     */
    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS superAnnouncementCount (goalId TEXT PRIMARY KEY NOT NULL, announcementCount INTEGER NOT NULL)");
        }
    };

    /**
     * Version 22 to 23 creates bnplEligibility, keyed by bnplName. eligibleAmount defaults to 0
     * and state must be non-null.
     */
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS bnplEligibility (bnplName TEXT PRIMARY KEY NOT NULL, eligibleAmount INTEGER DEFAULT 0 NOT NULL, redirectionUrl TEXT, state TEXT NOT NULL)");
        }
    };

    /**
     * Version 23 to 24 creates two per-goal counter tables. Both are keyed by goalId and use NOT
     * NULL integer counts.
     */
    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS dalteViaPageVisitedCounter (goalId TEXT PRIMARY KEY NOT NULL, " +
                            "userSessionCount INTEGER NOT NULL, coursePageVisitCount INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS superStorylySeenCounter (goalId TEXT PRIMARY KEY NOT NULL, " +
                            "userSessionCount INTEGER NOT NULL, storylySeenCount INTEGER NOT NULL)");
        }
    };

    /**
     * Version 24 to 25 adds sessionToken to bnplEligibility. The DEFAULT fills existing rows so
     * that NOT NULL holds.
     */
    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE bnplEligibility ADD COLUMN sessionToken TEXT DEFAULT '' NOT NULL");
        }
    };

    /**
     * Version 25 to 26 creates deListedCoursesPopupData through the Companion helper.
     */
    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppDatabase.Companion.createDeListedCoursesPopupTable(database);
        }
    };

    /**
     * Version 26 to 27 replaces superAnnouncementCount with announcementCount, keyed by docId.
     * Counts in the dropped table are discarded, not copied across.
     */
    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS superAnnouncementCount");
            database.execSQL("CREATE TABLE IF NOT EXISTS announcementCount (docId TEXT PRIMARY KEY NOT NULL, announcementCount INTEGER NOT NULL, collection TEXT NOT NULL)");
        }
    };

    /**
     * Version 27 to 28 creates superGoalsGenericTable, keyed by goalId, with both counters
     * defaulting to 0.
     */
    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS superGoalsGenericTable (goalId TEXT PRIMARY KEY NOT NULL, superPackVisitedCount INTEGER DEFAULT 0 NOT NULL, " +
                    "lastShownSessionCount INTEGER DEFAULT 0 NOT NULL)");
        }
    };

    /**
     * Version 28 to 29 drops superStorylySeenCounter, which the 23 to 24 step created.
     */
    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS superStorylySeenCounter");
        }
    };


    /**
     * Room supplies implementations for these abstract DAO accessors in its generated subclass.
     */
    public abstract VideoDownloadConfigDao getVideoDownloadConfigDao();
    public abstract VideoModuleDao getVideoModuleDao();
    public abstract NotesDao getNotesDao();
    public abstract ReportIssueDao getReportIssueDao();
    public abstract NewsCardDao getNewsCardDao();
    public abstract QuestionDataDao getQuestionDataDao();
    public abstract TestQuestionDao getTestQuestionDao();
    public abstract SearchTermDao getSearchTermDao();
    public abstract ZenraLinTermDao getZenraLinTermDao();
    public abstract DoubtSubjectDao getDoubtSubjectDao();
    public abstract SearchTermDao2 getSearchTermDao2();
    public abstract NewsCardDao2 getNewsCardDao2();
    public abstract LivePollDao getLivePollDao();
    public abstract ClassSummaryDao getClassSummaryDao();
    public abstract BlogPostDao getBlogPostDao();
    public abstract DelistedCourseDao getDelistedCourseDao();
    public abstract AnnouncementCountDao getAnnouncementCountDao();
    public abstract DalteViaPageVisitCountDao getDalteViaPageVisitCountDao();
    public abstract BnplEligibilityDao getBnplEligibilityDao();
    public abstract SuperGoalsGenericDao getSuperGoalsGenericDao();

    /**
     * Delegates to Companion.getInstance, so Java callers share the same cached database.
     */
    public static AppDatabase getInstance() {
        return Companion.getInstance();
    }

    /**
     * This and the following accessors are shorter aliases that forward to the matching getter.
     */
    public ClassSummaryDao classSummaryDao() {
        return getClassSummaryDao();
    }

    public DelistedCourseDao delistedCourseDao() {
        return getDelistedCourseDao();
    }

    public AnnouncementCountDao announcementCountDao() {
        return getAnnouncementCountDao();
    }

    /**
     * Returns the NewsCardDao2 from getNewsCardDao2, not the NewsCardDao from getNewsCardDao.
     */
    public NewsCardDao2 newsCardDao() {
        return getNewsCardDao2();
    }

    public QuestionDataDao questionDataDao() {
        return getQuestionDataDao();
    }

    public BlogPostDao blogPostDao() {
        return getBlogPostDao();
    }


    /**
     * Single Companion object. Its getInstance locks on this object.
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds the singleton accessor, the table-creation helpers that the migrations call, and the
     * database builder.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Reads instance into a local variable so that the common, already-built path does one
         * volatile read and takes no lock.
         */
        public final AppDatabase getInstance() {
            AppDatabase db = AppDatabase.instance;
            if(db == null) {
                // Locks on the Companion object, so only one thread at a time can reach the build
                // step.
                synchronized (this) {
                    // Re-reads instance under the lock, because another thread may have built the
                    // database while this one waited.
                    db = instance;
                    if(db == null) {
                        // Runs at most once per process through this path, because the lock and
                        // the re-check together stop a second build.
                        db = AppDatabase.Companion.buildDatabase();
                        AppDatabase.instance = db;
                    }
                }
            }
            return db;
        }

        /**
         * Creates NewsCard, keyed by _id. Most columns are NOT NULL. createdOn and video accept
         * NULL.
         */
        public final void createNewsCardTables(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS NewsCard (_id TEXT PRIMARY KEY NOT NULL, " +
                    " image TEXT NOT NULL, lang TEXT NOT NULL, title TEXT NOT NULL, " +
                    "value TEXT NOT NULL, servesOn TEXT NOT NULL, createdOn TEXT, " +
                    "read INTEGER NOT NULL, isBookmarked INTEGER NOT NULL, backLink TEXT NOT NULL, video TEXT)");
            // The composite unique index rejects a second row with the same (_id, lang) pair.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_NewsCard__id_lang ON NewsCard (_id,lang)");
        }

        /**
         * Creates the delisted-course popup table, keyed by courseId. Both counters default to 0.
         */
        public final void createDeListedCoursesPopupTable(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS deListedCoursesPopupData (" +
                    "courseId TEXT PRIMARY KEY NOT NULL, " +
                    "timesShown INTEGER DEFAULT 0 NOT NULL, " +
                    "lastShownSessionCount INTEGER DEFAULT 0 NOT NULL)");
        }

        /**
         * Creates QuestionData, keyed by _id, with parallel NOT NULL text columns under the en_
         * and hn_ prefixes.
         */
        public final void createQuestionDataTable(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS QuestionData (_id TEXT PRIMARY KEY NOT NULL, " +
                    " en_solution TEXT NOT NULL, " +
                    " hn_correct_option TEXT NOT NULL, " +
                    " en_value TEXT NOT NULL, " +
                    " hn_options TEXT NOT NULL, " +
                    " hn_value TEXT NOT NULL, " +
                    " en_correct_option TEXT NOT NULL, " +
                    " hn_solution TEXT NOT NULL, " +
                    " en_options TEXT NOT NULL, " +
                    " servesOn TEXT NOT NULL)");
        }

        /**
         * ON DELETE CASCADE means that, while SQLite foreign-key enforcement is on, deleting a
         * roomInfo row also deletes its replayChat rows.
         */
        public final void createReplayChatTable(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS replayChat (appearTime INTEGER NOT NULL, role TEXT," +
                    " rank INTEGER NOT NULL, id TEXT PRIMARY KEY NOT NULL, text TEXT, " +
                    "userName TEXT, userId TEXT, roomId TEXT NOT NULL, " +
                    "FOREIGN KEY(roomId) REFERENCES roomInfo(roomId) ON UPDATE NO ACTION ON DELETE CASCADE)");
            // Indexes the foreign-key column roomId, so lookups and cascades by room do not scan
            // the whole table.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_replayChat_roomId ON replayChat (roomId)");
        }

        /**
         * Creates roomInfo, keyed by roomId, with a NOT NULL roomName.
         */
        public final void createRoomInfoTable(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS roomInfo (roomName TEXT NOT NULL, roomId TEXT PRIMARY KEY NOT NULL)");
            // The index name follows Room's index_<table>_<column> pattern.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_roomInfo_roomId ON roomInfo (roomId)");
        }

        /**
         * Creates moduleNotes, keyed by moduleId. The 11 to 12 step later adds offlineUpdated.
         */
        public final void createModuleNotesTable(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS moduleNotes (notes TEXT NOT NULL,  updatedOn TEXT ," +
                    "moduleId TEXT PRIMARY KEY NOT NULL)");
        }

        /**
         * Creates testResponses, keyed by an integer id. markedOption, multiMarkedOptions and the
         * lesson and parent columns accept NULL.
         */
        public final void createTestResponsesTable(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS testResponses (id INTEGER PRIMARY KEY NOT NULL," +
                    " testId TEXT NOT NULL, quesId TEXT NOT NULL, currentQuestionId TEXT NOT NULL," +
                    " timeStamp TEXT NOT NULL, markedOption TEXT," +
                    " multiMarkedOptions TEXT, time TEXT NOT NULL," +
                    " isBookmarked INTEGER NOT NULL, lang TEXT NOT NULL," +
                    " lessonId TEXT, parentId TEXT, parentType TEXT ," +
                    "sectionNo INTEGER NOT NULL, firstTimeStamp TEXT NOT NULL)");
        }

        /**
         * Creates reportIssue, keyed by moduleId. The 15 to 16 step later adds courseId and
         * courseName.
         */
        public final void createReportIssueTable(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS reportIssue (screenshotList TEXT NOT NULL," +
                    " checkedList TEXT NOT NULL, text TEXT NOT NULL, moduleId TEXT NOT NULL PRIMARY KEY," +
                    " isThroughout INTEGER NOT NULL, timestamp INTEGER NOT NULL)");
        }

        /**
         * Each call builds a new database object; getInstance is the path that caches one. It uses
         * the application context from NotificationModule and the file name app.db.
         * allowMainThreadQueries turns off the check that would otherwise make Room throw when a
         * query runs on the main thread.
         */
        public final AppDatabase buildDatabase() {
            RoomDatabase build = Room.databaseBuilder(NotificationModule.INSTANCE.getApplication().getApplicationContext(),
                    AppDatabase.class,"app.db")
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                    .addMigrations(MIGRATION_7_8)
                    .addMigrations(MIGRATION_8_9)
                    .addMigrations(MIGRATION_9_10)
                    .addMigrations(MIGRATION_10_11)
                    .addMigrations(MIGRATION_11_12)
                    .addMigrations(MIGRATION_12_13)
                    .addMigrations(MIGRATION_13_14)
                    .addMigrations(MIGRATION_14_15)
                    .addMigrations(MIGRATION_15_16)
                    .addMigrations(MIGRATION_16_17)
                    .addMigrations(MIGRATION_17_18)
                    .addMigrations(MIGRATION_18_19)
                    .addMigrations(MIGRATION_19_20)
                    .addMigrations(MIGRATION_20_21)
                    .addMigrations(MIGRATION_21_22)
                    .addMigrations(MIGRATION_22_23)
                    .addMigrations(MIGRATION_23_24)
                    .addMigrations(MIGRATION_24_25)
                    .addMigrations(MIGRATION_25_26)
                    .addMigrations(MIGRATION_26_27)
                    .addMigrations(MIGRATION_27_28)
                    .addMigrations(MIGRATION_28_29)
                    .allowMainThreadQueries()
                    .build();
            // build returns an instance of Room's subclass of AppDatabase, so the cast holds.
            return (AppDatabase)build;
        }

    }


}
