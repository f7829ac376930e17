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

import app.handler.IndexedHandler;

import java.util.Objects;

import modules.NotificationModule;

import storage.SqlDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public static volatile AppDatabase instance;

    /**
     * Each migration is keyed by its from and to schema versions, and the builder chains them in
     * order. A device on version 1 runs every step up to 29.
     */
    public static final IndexedHandler MIGRATION_1_2 = new IndexedHandler(1, 2) {
        @Override
        public void handle(SqlDatabase database) {
            // Rows are keyed and uniquely indexed by videoId, so one video has at most one
            // download record.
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

            // The unique index name follows Room's index_<table>_<column> pattern, so the migrated
            // schema matches the entity declaration.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_videoDownloadTable_videoId ON videoDownloadTable (videoId)");
        }
    };

    public static final IndexedHandler MIGRATION_2_3 = new IndexedHandler(2, 3) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS videoModules (updatedTs INTEGER NOT NULL , " +
                    "classId TEXT NOT NULL, " +
                    "userId TEXT NOT NULL, " +
                    "moduleId TEXT NOT NULL, " +
                    "videoProgressList TEXT NOT NULL, " +
                    "id INTEGER PRIMARY KEY NOT NULL)");


            database.execSQL("CREATE TABLE IF NOT EXISTS classSummary (_id TEXT , " +
                    "purchaseThrough TEXT , " +
                    "sections TEXT , " +
                    "lastActivity TEXT, " +
                    "sid TEXT, " +
                    "classId TEXT PRIMARY KEY NOT NULL)");
        }
    };

    public static final IndexedHandler MIGRATION_3_4 = new IndexedHandler(3, 4) {
        @Override
        public void handle(SqlDatabase database) {
            // Add the column only if an earlier build has not created it already
            Cursor cursor = database.query("PRAGMA table_info(videoDownloadTable)", null);
            boolean found = false;
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String columnName = cursor.getString(cursor.getColumnIndex("name"));
                    if (Objects.equals(columnName, "watchProgress")) {
                        found = true;
                    }
                    // Every row is visited, even after a match, until the cursor passes the last
                    // row.
                    cursor.moveToNext();
                }
            }
            if (!found) {
                // SQLite needs a default when adding a NOT NULL column to a table that may already
                // hold rows. Zero fills existing downloads.
                database.execSQL("ALTER TABLE videoDownloadTable ADD COLUMN watchProgress INTEGER DEFAULT 0 NOT NULL");
            }
        }
    };

    public static final IndexedHandler MIGRATION_4_5 = new IndexedHandler(4, 5) {
        @Override
        public void handle(SqlDatabase database) {
            // This clears cached video module rows, so progress is rebuilt from later data instead
            // of an older row layout.
            database.execSQL("DELETE  FROM videoModules");
        }
    };

    public static final IndexedHandler MIGRATION_5_6 = new IndexedHandler(5, 6) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS searchTerms (curTime INTEGER PRIMARY KEY NOT NULL, " +
                    "term TEXT , " +
                    "pages TEXT)");
        }
    };
    public static final IndexedHandler MIGRATION_6_7 = new IndexedHandler(6, 7) {
        @Override
        public void handle(SqlDatabase database) {
            // Rows marked with isDownloaded equal to -1 are dropped before the doubt subject table
            // is added.
            database.execSQL("DELETE from  videoDownloadTable where isDownloaded = -1");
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
    public static final IndexedHandler MIGRATION_7_8 = new IndexedHandler(7, 8) {
        @Override
        public void handle(SqlDatabase database) {
            // roomInfo is created before replayChat because replayChat declares a foreign key on
            // roomInfo.roomId.
            AppDatabase.Companion.createModuleNotesTable(database);
            AppDatabase.Companion.createRoomInfoTable(database);
            AppDatabase.Companion.createReplayChatTable(database);
        }
    };
    public static final IndexedHandler MIGRATION_8_9 = new IndexedHandler(8, 9) {
        @Override
        public void handle(SqlDatabase database) {
            AppDatabase.Companion.createReportIssueTable(database);
        }
    };
    public static final IndexedHandler MIGRATION_9_10 = new IndexedHandler(9, 10) {
        // These empty steps still have to be registered. Without a path from 9 to 11, an upgrade
        // through these versions would have no migration to follow.
        @Override
        public void handle(SqlDatabase database) {
            // No schema changes in this version
        }
    };
    public static final IndexedHandler MIGRATION_10_11 = new IndexedHandler(10, 11) {
        @Override
        public void handle(SqlDatabase database) {
            // No schema changes in this version
        }
    };
    public static final IndexedHandler MIGRATION_11_12 = new IndexedHandler(11, 12) {
        @Override
        public void handle(SqlDatabase database) {
            // Existing notes get offlineUpdated set to 0 through the NOT NULL default.
            database.execSQL("ALTER TABLE moduleNotes ADD COLUMN offlineUpdated INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final IndexedHandler MIGRATION_12_13 = new IndexedHandler(12, 13) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS livePollQuestion (moduleId TEXT PRIMARY KEY NOT NULL," +
                    " questionList TEXT , classId TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS livePollSubmittedAnswers (quid TEXT PRIMARY KEY NOT NULL," +
                    " class_id TEXT NOT NULL, moduleId TEXT NOT NULL,markedOption TEXT, time INTEGER)");
        }
    };

    public static final IndexedHandler MIGRATION_13_14 = new IndexedHandler(13, 14) {
        @Override
        public void handle(SqlDatabase database) {
            AppDatabase.Companion.createNewsCardTables(database);
            AppDatabase.Companion.createQuestionDataTable(database);
        }
    };

    public static final IndexedHandler MIGRATION_14_15 = new IndexedHandler(14, 15) {
        @Override
        public void handle(SqlDatabase database) {
            // Nullable columns can be added with ALTER TABLE without any default.
            database.execSQL("ALTER TABLE livePollSubmittedAnswers ADD COLUMN multiMarkedOptions TEXT");

        }
    };

    public static final IndexedHandler MIGRATION_15_16 = new IndexedHandler(15, 16) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("ALTER TABLE replayChat ADD COLUMN emojiId TEXT");
            database.execSQL("ALTER TABLE replayChat ADD COLUMN msgType TEXT");
            database.execSQL("ALTER TABLE replayChat ADD COLUMN dbtImg TEXT");

            database.execSQL("CREATE TABLE IF NOT EXISTS emojis(id TEXT PRIMARY KEY NOT NULL," +
                    "name TEXT," +
                    "unicode TEXT," +
                    "url TEXT," +
                    "offlineEmoji TEXT)");

            database.execSQL("ALTER TABLE reportIssue ADD COLUMN courseId TEXT");
            database.execSQL("ALTER TABLE reportIssue ADD COLUMN courseName TEXT");
        }
    };

    public static final IndexedHandler MIGRATION_16_17 = new IndexedHandler(16, 17) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("ALTER TABLE videoModules ADD COLUMN lessonId TEXT");
            database.execSQL("ALTER TABLE videoModules ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE videoModules ADD COLUMN parentType TEXT");
            // Existing live poll rows take 'class' as their parentType. New lessonId values start
            // as null.
            database.execSQL("ALTER TABLE livePollQuestion ADD COLUMN parentType TEXT DEFAULT 'class'");
            database.execSQL("ALTER TABLE livePollQuestion ADD COLUMN lessonId TEXT DEFAULT null");
        }
    };

    public static final IndexedHandler MIGRATION_17_18 = new IndexedHandler(17, 18) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS zenraLinTerms (curTime INTEGER PRIMARY KEY NOT NULL, " +
                    "term TEXT , " +
                    "pages TEXT)");
        }
    };
    public static final IndexedHandler MIGRATION_18_19 = new IndexedHandler(18, 19) {
        @Override
        public void handle(SqlDatabase database) {
            AppDatabase.Companion.createTestResponsesTable(database);
        }
    };

    public static final IndexedHandler MIGRATION_19_20 = new IndexedHandler(19, 20) {
        @Override
        public void handle(SqlDatabase database) {
            // This runs after the 13 to 14 step, which creates NewsCard. Each ALTER TABLE here
            // requires its table to exist from an earlier step.
            database.execSQL("ALTER TABLE NewsCard ADD COLUMN translationAvailable INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final IndexedHandler MIGRATION_20_21 = new IndexedHandler(20, 21) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS superSearchTerm (curTime INTEGER PRIMARY KEY NOT NULL, term TEXT)");
        }
    };

    public static final IndexedHandler MIGRATION_21_22 = new IndexedHandler(21, 22) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS superAnnouncementCount (goalId TEXT PRIMARY KEY NOT NULL, announcementCount INTEGER NOT NULL)");
        }
    };

    public static final IndexedHandler MIGRATION_22_23 = new IndexedHandler(22, 23) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS bnplEligibility (bnplName TEXT PRIMARY KEY NOT NULL, eligibleAmount INTEGER DEFAULT 0 NOT NULL, redirectionUrl TEXT, state TEXT NOT NULL)");
        }
    };

    public static final IndexedHandler MIGRATION_23_24 = new IndexedHandler(23, 24) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS dalteViaPageVisitedCounter (goalId TEXT PRIMARY KEY NOT NULL, " +
                            "userSessionCount INTEGER NOT NULL, coursePageVisitCount INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS superStorylySeenCounter (goalId TEXT PRIMARY KEY NOT NULL, " +
                            "userSessionCount INTEGER NOT NULL, storylySeenCount INTEGER NOT NULL)");
        }
    };

    public static final IndexedHandler MIGRATION_24_25 = new IndexedHandler(24, 25) {
        @Override
        public void handle(SqlDatabase database) {
            // Existing eligibility rows get an empty sessionToken so the NOT NULL rule holds.
            database.execSQL("ALTER TABLE bnplEligibility ADD COLUMN sessionToken TEXT DEFAULT '' NOT NULL");
        }
    };

    public static final IndexedHandler MIGRATION_25_26 = new IndexedHandler(25, 26) {
        @Override
        public void handle(SqlDatabase database) {
            AppDatabase.Companion.createDeListedCoursesPopupTable(database);
        }
    };

    public static final IndexedHandler MIGRATION_26_27 = new IndexedHandler(26, 27) {
        @Override
        public void handle(SqlDatabase database) {
            // The old goal-keyed count table is dropped, not converted. Counts stored in it do not
            // carry over to announcementCount.
            database.execSQL("DROP TABLE IF EXISTS superAnnouncementCount");
            database.execSQL("CREATE TABLE IF NOT EXISTS announcementCount (docId TEXT PRIMARY KEY NOT NULL, announcementCount INTEGER NOT NULL, collection TEXT NOT NULL)");
        }
    };

    public static final IndexedHandler MIGRATION_27_28 = new IndexedHandler(27, 28) {
        @Override
        public void handle(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS superGoalsGenericTable (goalId TEXT PRIMARY KEY NOT NULL, superPackVisitedCount INTEGER DEFAULT 0 NOT NULL, " +
                    "lastShownSessionCount INTEGER DEFAULT 0 NOT NULL)");
        }
    };

    public static final IndexedHandler MIGRATION_28_29 = new IndexedHandler(28, 29) {
        @Override
        public void handle(SqlDatabase database) {
            // Dropping uses IF EXISTS so the step does not fail if the table is already gone.
            database.execSQL("DROP TABLE IF EXISTS superStorylySeenCounter");
        }
    };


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


    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final AppDatabase getInstance() {
            // This is double-checked locking on the volatile instance. The second read inside the
            // lock stops two threads from each building a database.
            AppDatabase db = AppDatabase.instance;
            if(db == null) {
                // The lock is the shared Companion object, so all callers serialize on the same
                // monitor.
                synchronized (this) {
                    db = instance;
                    if(db == null) {
                        db = AppDatabase.Companion.buildDatabase();
                        AppDatabase.instance = db;
                    }
                }
            }
            return db;
        }

        /**
         * The unique index is on (_id, lang) even though _id alone is the primary key.
         */
        public final void createNewsCardTables(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS NewsCard (_id TEXT PRIMARY KEY NOT NULL, " +
                    " image TEXT NOT NULL, lang TEXT NOT NULL, title TEXT NOT NULL, " +
                    "value TEXT NOT NULL, servesOn TEXT NOT NULL, createdOn TEXT, " +
                    "read INTEGER NOT NULL, isBookmarked INTEGER NOT NULL, backLink TEXT NOT NULL, video TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_NewsCard__id_lang ON NewsCard (_id,lang)");
        }

        public final void createDeListedCoursesPopupTable(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS deListedCoursesPopupData (" +
                    "courseId TEXT PRIMARY KEY NOT NULL, " +
                    "timesShown INTEGER DEFAULT 0 NOT NULL, " +
                    "lastShownSessionCount INTEGER DEFAULT 0 NOT NULL)");
        }

        public final void createQuestionDataTable(SqlDatabase database) {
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
         * ON DELETE CASCADE removes a room's chat rows when its roomInfo row is deleted.
         */
        public final void createReplayChatTable(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS replayChat (appearTime INTEGER NOT NULL, role TEXT," +
                    " rank INTEGER NOT NULL, id TEXT PRIMARY KEY NOT NULL, text TEXT, " +
                    "userName TEXT, userId TEXT, roomId TEXT NOT NULL, " +
                    "FOREIGN KEY(roomId) REFERENCES roomInfo(roomId) ON UPDATE NO ACTION ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_replayChat_roomId ON replayChat (roomId)");
        }

        public final void createRoomInfoTable(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS roomInfo (roomName TEXT NOT NULL, roomId TEXT PRIMARY KEY NOT NULL)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_roomInfo_roomId ON roomInfo (roomId)");
        }

        public final void createModuleNotesTable(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS moduleNotes (notes TEXT NOT NULL,  updatedOn TEXT ," +
                    "moduleId TEXT PRIMARY KEY NOT NULL)");
        }

        public final void createTestResponsesTable(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS testResponses (id INTEGER PRIMARY KEY NOT NULL," +
                    " testId TEXT NOT NULL, quesId TEXT NOT NULL, currentQuestionId TEXT NOT NULL," +
                    " timeStamp TEXT NOT NULL, markedOption TEXT," +
                    " multiMarkedOptions TEXT, time TEXT NOT NULL," +
                    " isBookmarked INTEGER NOT NULL, lang TEXT NOT NULL," +
                    " lessonId TEXT, parentId TEXT, parentType TEXT ," +
                    "sectionNo INTEGER NOT NULL, firstTimeStamp TEXT NOT NULL)");
        }

        public final void createReportIssueTable(SqlDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS reportIssue (screenshotList TEXT NOT NULL," +
                    " checkedList TEXT NOT NULL, text TEXT NOT NULL, moduleId TEXT NOT NULL PRIMARY KEY," +
                    " isThroughout INTEGER NOT NULL, timestamp INTEGER NOT NULL)");
        }

        public final AppDatabase buildDatabase() {
            // The application context is used so the database does not hold on to a shorter-lived
            // context. The file name "app.db" must stay the same, or existing data is no longer
            // found.
            RoomDatabase build = Room.a(NotificationModule.instance.getContext().getApplicationContext(),
                    AppDatabase.class,"app.db")
                    .b(MIGRATION_1_2)
                    .b(MIGRATION_2_3)
                    .b(MIGRATION_3_4)
                    .b(MIGRATION_4_5)
                    .b(MIGRATION_5_6)
                    .b(MIGRATION_6_7)
                    .b(MIGRATION_7_8)
                    .b(MIGRATION_8_9)
                    .b(MIGRATION_9_10)
                    .b(MIGRATION_10_11)
                    .b(MIGRATION_11_12)
                    .b(MIGRATION_12_13)
                    .b(MIGRATION_13_14)
                    .b(MIGRATION_14_15)
                    .b(MIGRATION_15_16)
                    .b(MIGRATION_16_17)
                    .b(MIGRATION_17_18)
                    .b(MIGRATION_18_19)
                    .b(MIGRATION_19_20)
                    .b(MIGRATION_20_21)
                    .b(MIGRATION_21_22)
                    .b(MIGRATION_22_23)
                    .b(MIGRATION_23_24)
                    .b(MIGRATION_24_25)
                    .b(MIGRATION_25_26)
                    .b(MIGRATION_26_27)
                    .b(MIGRATION_27_28)
                    .b(MIGRATION_28_29)
                    .c()
                    .d();
            // The builder returns the subclass Room created for AppDatabase, so this cast holds.
            return (AppDatabase)build;
        }

    }


}
