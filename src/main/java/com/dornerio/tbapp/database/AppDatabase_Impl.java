/*
 * Defines the concrete Room database: it creates, drops, checks and clears a fixed set of 23
 * SQLite tables, and it hands out DAO objects that are built on first use. createOpenHelper wraps
 * a RoomOpenHelper delegate. The delegate's callbacks create the schema on a new file, drop it
 * when the schema is rebuilt from scratch, and turn on foreign keys for each opened connection.
 * They also compare each expected table layout with what is on disk. Four places name the same
 * tables: the DDL in createAllTables, the TableInfo expectations in onValidateSchema, the table
 * list in createInvalidationTracker and the DELETE list in clearAllTables. They must change
 * together. The DAO getters share the instance lock and cache each implementation in a volatile
 * field.
 */
package com.dornerio.tbapp.database;

import app.database.dao.AnnouncementCountDao;
import app.database.dao.AnnouncementCountDaoImpl;
import app.database.dao.BlogPostDao;
import app.database.dao.BnplEligibilityDao;
import app.database.dao.BnplEligibilityDaoImpl;
import app.database.dao.ClassSummaryDao;
import app.database.dao.ClassSummaryDaoImpl;
import app.database.dao.DelistedCourseDao;
import app.database.dao.DelistedCoursesDao;
import app.database.dao.DoubtSubjectDao;
import app.database.dao.DoubtSubjectDaoImpl;
import app.database.dao.LivePollDao;
import app.database.dao.LivePollDaoImpl;
import app.database.dao.NewsCardDao;
import app.database.dao.NewsCardDao2;
import app.database.dao.NewsCardDaoImpl;
import app.database.dao.NotesDao;
import app.database.dao.NotesDaoImpl;
import app.database.dao.ZenraLinTermDao;
import app.database.dao.ZenraLinTermDaoImpl;
import app.database.dao.QuestionDataDao;
import app.database.dao.QuestionDaoImpl;
import app.database.dao.ReplayDaoImpl;
import app.database.dao.ReportIssueDao;
import app.database.dao.ReportIssueDaoImpl;
import app.database.dao.SavedArticleDaoImpl;
import app.database.dao.SearchTermDao;
import app.database.dao.SearchTermDao2;
import app.database.dao.SearchTermDaoImpl;
import app.database.dao.SearchTermDaoImpl2;
import app.database.dao.DalteViaPageVisitCountDao;
import app.database.dao.DalteViaPageVisitCountDaoImpl;
import app.database.dao.SuperGoalsGenericDao;
import app.database.dao.SuperGoalsGenericDaoImpl;
import app.database.dao.TestQuestionDao;
import app.database.dao.TestResponseDao;
import app.database.dao.VideoDownloadConfigDao;
import app.database.dao.VideoDownloadDaoImpl;
import app.database.dao.VideoModuleDao;
import app.database.dao.VideoModuleDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract schema and DAO hooks of AppDatabase. Room's base class calls
 * createOpenHelper and createInvalidationTracker while it sets itself up, and other code reaches
 * the tables through the twenty DAO getters at the end. Each getter writes exactly one of the
 * fields below, and the pairing between field name and DAO type is set by the getter, not by the
 * name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for getBlogPostDao, holding a SavedArticleDaoImpl once built. It is volatile so that a
  // reference written inside the synchronized block is seen by threads that read it on the
  // unlocked fast path.
  public volatile BlogPostDao savedArticlesDao;

  // Cache for getVideoDownloadConfigDao, holding a VideoDownloadDaoImpl after the first call; null
  // before that.
  public volatile VideoDownloadConfigDao videoDownloadDao;

  // Cache for getVideoModuleDao, holding a VideoModuleDaoImpl after the first call.
  public volatile VideoModuleDao videoModulesDao;

  // Cache for getClassSummaryDao, holding a ClassSummaryDaoImpl after the first call.
  public volatile ClassSummaryDao classSummaryDao;

  // Cache for getSearchTermDao, holding a SearchTermDaoImpl after the first call.
  public volatile SearchTermDao searchTermsDao;

  // Cache for getSearchTermDao2; despite its name it holds a SearchTermDaoImpl2, and
  // getDoubtSubjectDao uses a different field.
  public volatile SearchTermDao2 doubtSubjectDao;

  // Cache for getAnnouncementCountDao, holding an AnnouncementCountDaoImpl; getNotesDao uses a
  // different field.
  public volatile AnnouncementCountDao moduleNotesDao;

  // Null until getDalteViaPageVisitCountDao first runs; no method in this class sets it back to
  // null.
  public volatile DalteViaPageVisitCountDao roomInfoDao;

  // Null until getZenraLinTermDao first runs; no method in this class sets it back to null.
  public volatile ZenraLinTermDao replayChatDao;

  // Cache for getDoubtSubjectDao, holding a DoubtSubjectDaoImpl; getReportIssueDao uses a
  // different field.
  public volatile DoubtSubjectDao reportIssueDao;

  // Cache for getNewsCardDao, holding a ReplayDaoImpl, which is the implementation that getter
  // builds for the NewsCardDao interface.
  public volatile NewsCardDao newsCardDao;

  // Cache for getNotesDao, holding a NotesDaoImpl; getQuestionDataDao uses a different field.
  public volatile NotesDao questionDataDao;

  // Cache for getReportIssueDao, holding a ReportIssueDaoImpl.
  public volatile ReportIssueDao livePollQuestionDao;

  // Cache for getLivePollDao, holding a LivePollDaoImpl.
  public volatile LivePollDao livePollSubmittedAnswersDao;

  // Null until getNewsCardDao2 first runs; it is distinct from newsCardDao, so the two news card
  // getters return different objects.
  public volatile NewsCardDao2 zenraLinTermsDao;

  // Cache for getQuestionDataDao, holding a QuestionDaoImpl; nothing in this class links it to the
  // emojis table.
  public volatile QuestionDataDao emojisDao;

  // Cache for getTestQuestionDao, holding a TestResponseDao instance built with this database.
  public volatile TestQuestionDao testResponsesDao;

  // Cache for getBnplEligibilityDao, holding a BnplEligibilityDaoImpl.
  public volatile BnplEligibilityDao superSearchTermDao;

  // Cache for getDelistedCourseDao, holding a DelistedCoursesDao instance.
  public volatile DelistedCourseDao announcementCountDao;

  // Null until getSuperGoalsGenericDao first runs; no method in this class sets it back to null.
  public volatile SuperGoalsGenericDao dalteViaPageVisitedCounterDao;

  // Builds the SQLite open helper that Room uses for its connections. A RoomOpenHelper carries the
  // schema callbacks defined inline, and config.sqliteOpenHelperFactory produces the helper that
  // is actually returned, so the factory decides which SQLite implementation runs underneath.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 29. When the stored version is lower, RoomOpenHelper
    // runs the migrations from config or, where the configuration allows it, rebuilds the schema
    // through dropAllTables and createAllTables. The first hash string after the delegate must
    // equal the value that createAllTables writes into room_master_table. RoomOpenHelper checks
    // that stored value on open, so changing the schema without changing both places makes opening
    // fail.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(29) {
      // Creates the full schema. RoomOpenHelper calls it for a brand-new file and again after
      // dropAllTables when it rebuilds from scratch. IF NOT EXISTS means a table that is already
      // present is left as it is rather than raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The text primary key id is NOT NULL. The INTEGER NOT NULL flags (date, word_count,
        // saved, seen, synced, operation) force every insert to supply those values. Names, types
        // and NOT NULL flags here must match the savedArticles TableInfo in onValidateSchema
        // exactly, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `savedArticles` (`id` TEXT NOT NULL, `title` TEXT, `saved_time` REAL, `date` INTEGER NOT NULL, `word_count` INTEGER NOT NULL, `content` TEXT, `saved` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `ttid` TEXT, `synced` INTEGER NOT NULL, `completeContent` TEXT, `slug` TEXT, `categoryName` TEXT, `operation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The unique index on id duplicates the primary key's uniqueness. It is still part of the
        // expected layout in onValidateSchema, so removing it here alone makes validation fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_savedArticles_id` ON `savedArticles` (`id`)");
        // One row per videoId. The columns for URLs, key id, course and section are NOT NULL, so a
        // download row cannot be stored until all of them are known. moduleItemViewType and
        // videoLicenseResponse may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videoDownloadTable` (`videoId` TEXT NOT NULL, `manifestUrl` TEXT NOT NULL, `licenseUrl` TEXT NOT NULL, `assetKeyId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `moduleItemViewType` TEXT, `downloadProgress` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `videoLicenseResponse` TEXT, `watchProgress` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        // The unique index on videoId is checked by onValidateSchema with the same name,
        // uniqueness flag and column.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videoDownloadTable_videoId` ON `videoDownloadTable` (`videoId`)");
        // The id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns each new row an id
        // larger than any used before in this table, and ids freed by deletes are not handed out
        // again. Declaring it last is harmless because validation compares columns by name, not by
        // position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videoModules` (`updatedTs` INTEGER NOT NULL, `videoProgressList` TEXT NOT NULL, `classId` TEXT NOT NULL, `userId` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `lessonId` TEXT, `parentId` TEXT, `parentType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by classId, so saving a second summary for the same class conflicts with the
        // existing row. The separate _id column is nullable and plays no part in the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `classSummary` (`_id` TEXT, `purchaseThrough` TEXT, `sections` TEXT, `classId` TEXT NOT NULL, `lastActivity` TEXT, `sid` TEXT, PRIMARY KEY(`classId`))");
        // One row per curTime value. Two terms stored with the same curTime conflict on the key,
        // and the DAO's conflict strategy decides which one survives.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchTerms` (`curTime` INTEGER NOT NULL, `term` TEXT, `pages` TEXT, PRIMARY KEY(`curTime`))");
        // The key column is spelled Id with a capital I, and onValidateSchema uses the same
        // spelling. count is a nullable INTEGER, while childrenCount, isExpanded and isSelected
        // must always be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `doubtSubject` (`children` TEXT, `count` INTEGER, `Id` TEXT NOT NULL, `title` TEXT, `type` TEXT, `childrenCount` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `searchType` TEXT, PRIMARY KEY(`Id`))");
        // Holds one notes row per moduleId; notes and offlineUpdated are required and updatedOn
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `moduleNotes` (`moduleId` TEXT NOT NULL, `notes` TEXT NOT NULL, `updatedOn` TEXT, `offlineUpdated` INTEGER NOT NULL, PRIMARY KEY(`moduleId`))");
        // Parent table for replayChat: each chat row's roomId must match a roomId stored here once
        // the transaction commits.
        db.execSQL("CREATE TABLE IF NOT EXISTS `roomInfo` (`roomName` TEXT NOT NULL, `roomId` TEXT NOT NULL, PRIMARY KEY(`roomId`))");
        // A non-unique index on roomId, which is already the primary key. onValidateSchema expects
        // it with unique set to false, so making it unique here alone breaks validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_roomInfo_roomId` ON `roomInfo` (`roomId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `replayChat` (`appearTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `rank` INTEGER NOT NULL, `role` TEXT, `emojiId` TEXT, `msgType` TEXT, `dbtImg` TEXT, `roomId` TEXT NOT NULL, `text` TEXT, `userId` TEXT, `userName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`roomId`) REFERENCES `roomInfo`(`roomId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Index on the child column of the foreign key, so cascading deletes and lookups by roomId
        // need not scan the whole chat table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_replayChat_roomId` ON `replayChat` (`roomId`)");
        // Keyed by moduleId, so each module holds at most one stored issue report. checkedList,
        // screenshotList and text are NOT NULL TEXT columns, while courseId and courseName may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reportIssue` (`moduleId` TEXT NOT NULL, `checkedList` TEXT NOT NULL, `isThroughout` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `screenshotList` TEXT NOT NULL, `text` TEXT NOT NULL, `courseId` TEXT, `courseName` TEXT, PRIMARY KEY(`moduleId`))");
        // Keyed by _id alone. read, isBookmarked and translationAvailable are INTEGER NOT NULL,
        // and only createdOn and video accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCard` (`_id` TEXT NOT NULL, `image` TEXT NOT NULL, `lang` TEXT NOT NULL, `title` TEXT NOT NULL, `value` TEXT NOT NULL, `servesOn` TEXT NOT NULL, `createdOn` TEXT, `read` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `backLink` TEXT NOT NULL, `video` TEXT, `translationAvailable` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // A unique index over (_id, lang). Because _id alone is the primary key, the table still
        // holds at most one row per _id, whatever its lang.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NewsCard__id_lang` ON `NewsCard` (`_id`, `lang`)");
        // Ten NOT NULL TEXT columns keyed by _id, split into en_ and hn_ groups of four. An insert
        // must supply every one of them, so a row cannot be stored with one group missing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionData` (`_id` TEXT NOT NULL, `servesOn` TEXT NOT NULL, `en_correct_option` TEXT NOT NULL, `en_value` TEXT NOT NULL, `en_options` TEXT NOT NULL, `en_solution` TEXT NOT NULL, `hn_correct_option` TEXT NOT NULL, `hn_value` TEXT NOT NULL, `hn_options` TEXT NOT NULL, `hn_solution` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // One row per moduleId; every other column, including questionList, may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `livePollQuestion` (`moduleId` TEXT NOT NULL, `questionList` TEXT, `classId` TEXT, `parentType` TEXT, `lessonId` TEXT, PRIMARY KEY(`moduleId`))");
        // Keyed by quid rather than moduleId, so one module can have many submitted answers, but
        // each quid holds one answer. time is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `livePollSubmittedAnswers` (`moduleId` TEXT NOT NULL, `class_id` TEXT NOT NULL, `quid` TEXT NOT NULL, `markedOption` TEXT, `time` INTEGER, `multiMarkedOptions` TEXT, PRIMARY KEY(`quid`))");
        // Same three-column layout as searchTerms, but a separate table with its own DAO, so rows
        // in one never appear in the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zenraLinTerms` (`curTime` INTEGER NOT NULL, `term` TEXT, `pages` TEXT, PRIMARY KEY(`curTime`))");
        // Keyed by id; name, unicode, url and offlineEmoji are all nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `emojis` (`id` TEXT NOT NULL, `name` TEXT, `unicode` TEXT, `url` TEXT, `offlineEmoji` TEXT, PRIMARY KEY(`id`))");
        // Uses an AUTOINCREMENT id as the key, so nothing at table level stops several rows from
        // sharing the same testId and quesId. Any de-duplication is left to the DAO's queries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `testResponses` (`testId` TEXT NOT NULL, `quesId` TEXT NOT NULL, `currentQuestionId` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `markedOption` TEXT, `multiMarkedOptions` TEXT, `time` TEXT NOT NULL, `isBookmarked` INTEGER NOT NULL, `lang` TEXT NOT NULL, `lessonId` TEXT, `parentId` TEXT, `parentType` TEXT, `sectionNo` INTEGER NOT NULL, `firstTimeStamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Like searchTerms but without the pages column; one row per curTime.
        db.execSQL("CREATE TABLE IF NOT EXISTS `superSearchTerm` (`curTime` INTEGER NOT NULL, `term` TEXT, PRIMARY KEY(`curTime`))");
        // One count per docId; collection and announcementCount are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcementCount` (`docId` TEXT NOT NULL, `collection` TEXT NOT NULL, `announcementCount` INTEGER NOT NULL, PRIMARY KEY(`docId`))");
        // One row per goalId with two required integer counters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalteViaPageVisitedCounter` (`goalId` TEXT NOT NULL, `userSessionCount` INTEGER NOT NULL, `coursePageVisitCount` INTEGER NOT NULL, PRIMARY KEY(`goalId`))");
        // One row per bnplName. state and sessionToken are required; redirectionUrl may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bnplEligibility` (`bnplName` TEXT NOT NULL, `eligibleAmount` INTEGER NOT NULL, `redirectionUrl` TEXT, `state` TEXT NOT NULL, `sessionToken` TEXT NOT NULL, PRIMARY KEY(`bnplName`))");
        // One row per courseId tracking timesShown and lastShownSessionCount, both required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deListedCoursesPopupData` (`courseId` TEXT NOT NULL, `timesShown` INTEGER NOT NULL, `lastShownSessionCount` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // One row per goalId with two required integer counters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `superGoalsGenericTable` (`goalId` TEXT NOT NULL, `superPackVisitedCount` INTEGER NOT NULL, `lastShownSessionCount` INTEGER NOT NULL, PRIMARY KEY(`goalId`))");
        // Room's bookkeeping table. It is not in dropAllTables, clearAllTables or the invalidation
        // tracker's list, so clearing or dropping the app tables leaves it in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed key overwrites the single bookkeeping row instead of
        // adding another. The hash stored here must equal the first hash passed to RoomOpenHelper
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19fc8cd3d2b2de42a5a03d56540542a3')");
      }

      // Drops the 23 app tables but not room_master_table, then tells each registered callback
      // that a destructive migration happened, passing the same connection.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `savedArticles`");
        db.execSQL("DROP TABLE IF EXISTS `videoDownloadTable`");
        db.execSQL("DROP TABLE IF EXISTS `videoModules`");
        db.execSQL("DROP TABLE IF EXISTS `classSummary`");
        db.execSQL("DROP TABLE IF EXISTS `searchTerms`");
        db.execSQL("DROP TABLE IF EXISTS `doubtSubject`");
        db.execSQL("DROP TABLE IF EXISTS `moduleNotes`");
        db.execSQL("DROP TABLE IF EXISTS `roomInfo`");
        db.execSQL("DROP TABLE IF EXISTS `replayChat`");
        db.execSQL("DROP TABLE IF EXISTS `reportIssue`");
        db.execSQL("DROP TABLE IF EXISTS `NewsCard`");
        db.execSQL("DROP TABLE IF EXISTS `QuestionData`");
        db.execSQL("DROP TABLE IF EXISTS `livePollQuestion`");
        db.execSQL("DROP TABLE IF EXISTS `livePollSubmittedAnswers`");
        db.execSQL("DROP TABLE IF EXISTS `zenraLinTerms`");
        db.execSQL("DROP TABLE IF EXISTS `emojis`");
        db.execSQL("DROP TABLE IF EXISTS `testResponses`");
        db.execSQL("DROP TABLE IF EXISTS `superSearchTerm`");
        db.execSQL("DROP TABLE IF EXISTS `announcementCount`");
        db.execSQL("DROP TABLE IF EXISTS `dalteViaPageVisitedCounter`");
        db.execSQL("DROP TABLE IF EXISTS `bnplEligibility`");
        db.execSQL("DROP TABLE IF EXISTS `deListedCoursesPopupData`");
        db.execSQL("DROP TABLE IF EXISTS `superGoalsGenericTable`");
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded rather
        // than run on an empty list.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so the loop covers the callbacks present when
          // it starts.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so registered callbacks see
      // every table already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs for each opened connection, before any callback's onOpen, so callbacks and DAOs work
      // on a fully prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the live connection on the database object so the base class can run transactions
        // and queries on it.
        AppDatabase_Impl.this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing needs doing after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs before migrations are applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the FTS sync triggers before migrations. createInvalidationTracker registers no
        // FTS shadow tables for this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // For each table in turn, this builds the expected TableInfo (columns by name, foreign keys
      // and indices), reads the real one from the connection, and compares the two. It returns on
      // the first difference, so later tables are not reported in that pass. A false result makes
      // RoomOpenHelper reject the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 14 equals the number of columns put below. Each Column gets the name, the
        // SQL type, whether it is NOT NULL, its position in the primary key (0 when it is not part
        // of it) and a default value, which is null throughout.
        final HashMap<String, TableInfo.Column> _columnsSavedArticles = new HashMap<String, TableInfo.Column>(14);
        // Position 1 marks id as the only primary key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsSavedArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSavedArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("saved_time", new TableInfo.Column("saved_time", "REAL", false, 0, null, 1));
        _columnsSavedArticles.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("word_count", new TableInfo.Column("word_count", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("ttid", new TableInfo.Column("ttid", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("completeContent", new TableInfo.Column("completeContent", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("operation", new TableInfo.Column("operation", "INTEGER", true, 0, null, 1));
        // An empty set means the on-disk table must have no foreign keys at all for equals to
        // pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedArticles = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and their sort orders; each must match
        // the CREATE UNIQUE INDEX statement for savedArticles.
        _indicesSavedArticles.add(new TableInfo.Index("index_savedArticles_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSavedArticles = new TableInfo("savedArticles", _columnsSavedArticles, _foreignKeysSavedArticles, _indicesSavedArticles);
        // Reads the live table's columns, foreign keys and indices from the connection, so the
        // comparison reflects what migrations actually produced.
        final TableInfo _existingSavedArticles = TableInfo.read(db, "savedArticles");
        // On a mismatch the check stops here. The message names the table, the model class it maps
        // to, and the expected and found layouts.
        if (! _infoSavedArticles.equals(_existingSavedArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "savedArticles(com.dornerio.tbapp.models.misc.BlogPost).\n"
                  + " Expected:\n" + _infoSavedArticles + "\n"
                  + " Found:\n" + _existingSavedArticles);
        }
        // Thirteen columns, with videoId as primary key position 1. The unique index must also be
        // present under its exact name.
        final HashMap<String, TableInfo.Column> _columnsVideoDownloadTable = new HashMap<String, TableInfo.Column>(13);
        _columnsVideoDownloadTable.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsVideoDownloadTable.put("manifestUrl", new TableInfo.Column("manifestUrl", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("licenseUrl", new TableInfo.Column("licenseUrl", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("assetKeyId", new TableInfo.Column("assetKeyId", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsVideoDownloadTable.put("moduleItemViewType", new TableInfo.Column("moduleItemViewType", "TEXT", false, 0, null, 1));
        _columnsVideoDownloadTable.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, 1));
        _columnsVideoDownloadTable.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("updatedTs", new TableInfo.Column("updatedTs", "INTEGER", true, 0, null, 1));
        _columnsVideoDownloadTable.put("videoLicenseResponse", new TableInfo.Column("videoLicenseResponse", "TEXT", false, 0, null, 1));
        _columnsVideoDownloadTable.put("watchProgress", new TableInfo.Column("watchProgress", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDownloadTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoDownloadTable = new HashSet<TableInfo.Index>(1);
        _indicesVideoDownloadTable.add(new TableInfo.Index("index_videoDownloadTable_videoId", true, Arrays.asList("videoId"), Arrays.asList("ASC")));
        final TableInfo _infoVideoDownloadTable = new TableInfo("videoDownloadTable", _columnsVideoDownloadTable, _foreignKeysVideoDownloadTable, _indicesVideoDownloadTable);
        final TableInfo _existingVideoDownloadTable = TableInfo.read(db, "videoDownloadTable");
        if (! _infoVideoDownloadTable.equals(_existingVideoDownloadTable)) {
          return new RoomOpenHelper.ValidationResult(false, "videoDownloadTable(com.dornerio.tbapp.database.configs.VideoDownloadConfig).\n"
                  + " Expected:\n" + _infoVideoDownloadTable + "\n"
                  + " Found:\n" + _existingVideoDownloadTable);
        }
        // id is expected as a NOT NULL INTEGER at primary key position 1. Validation only sees the
        // key, so a table created without AUTOINCREMENT would still pass this check.
        final HashMap<String, TableInfo.Column> _columnsVideoModules = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoModules.put("updatedTs", new TableInfo.Column("updatedTs", "INTEGER", true, 0, null, 1));
        _columnsVideoModules.put("videoProgressList", new TableInfo.Column("videoProgressList", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("classId", new TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("lessonId", new TableInfo.Column("lessonId", "TEXT", false, 0, null, 1));
        _columnsVideoModules.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsVideoModules.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, 1));
        _columnsVideoModules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoModules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoModules = new TableInfo("videoModules", _columnsVideoModules, _foreignKeysVideoModules, _indicesVideoModules);
        final TableInfo _existingVideoModules = TableInfo.read(db, "videoModules");
        if (! _infoVideoModules.equals(_existingVideoModules)) {
          return new RoomOpenHelper.ValidationResult(false, "videoModules(com.dornerio.tbapp.db.VideoModule).\n"
                  + " Expected:\n" + _infoVideoModules + "\n"
                  + " Found:\n" + _existingVideoModules);
        }
        // Only classId is NOT NULL here; the other five columns, including _id, are expected to be
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsClassSummary = new HashMap<String, TableInfo.Column>(6);
        _columnsClassSummary.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("purchaseThrough", new TableInfo.Column("purchaseThrough", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("classId", new TableInfo.Column("classId", "TEXT", true, 1, null, 1));
        _columnsClassSummary.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("sid", new TableInfo.Column("sid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassSummary = new TableInfo("classSummary", _columnsClassSummary, _foreignKeysClassSummary, _indicesClassSummary);
        final TableInfo _existingClassSummary = TableInfo.read(db, "classSummary");
        if (! _infoClassSummary.equals(_existingClassSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "classSummary(com.dornerio.tbapp.models.selvoLia.ClassSummary).\n"
                  + " Expected:\n" + _infoClassSummary + "\n"
                  + " Found:\n" + _existingClassSummary);
        }
        // curTime is the required key; term and pages must both be nullable for the comparison to
        // pass.
        final HashMap<String, TableInfo.Column> _columnsSearchTerms = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchTerms.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 1, null, 1));
        _columnsSearchTerms.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, 1));
        _columnsSearchTerms.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTerms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchTerms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchTerms = new TableInfo("searchTerms", _columnsSearchTerms, _foreignKeysSearchTerms, _indicesSearchTerms);
        final TableInfo _existingSearchTerms = TableInfo.read(db, "searchTerms");
        if (! _infoSearchTerms.equals(_existingSearchTerms)) {
          return new RoomOpenHelper.ValidationResult(false, "searchTerms(com.dornerio.tbapp.model.search.SearchTerm).\n"
                  + " Expected:\n" + _infoSearchTerms + "\n"
                  + " Found:\n" + _existingSearchTerms);
        }
        // count is expected as a nullable INTEGER, unlike the three required integer columns, so
        // changing its nullability in the DDL alone fails validation.
        final HashMap<String, TableInfo.Column> _columnsDoubtSubject = new HashMap<String, TableInfo.Column>(9);
        _columnsDoubtSubject.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, 1));
        _columnsDoubtSubject.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsDoubtSubject.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, 1));
        _columnsDoubtSubject.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDoubtSubject.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDoubtSubject.put("childrenCount", new TableInfo.Column("childrenCount", "INTEGER", true, 0, null, 1));
        _columnsDoubtSubject.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
        _columnsDoubtSubject.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsDoubtSubject.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoubtSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoubtSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoubtSubject = new TableInfo("doubtSubject", _columnsDoubtSubject, _foreignKeysDoubtSubject, _indicesDoubtSubject);
        final TableInfo _existingDoubtSubject = TableInfo.read(db, "doubtSubject");
        if (! _infoDoubtSubject.equals(_existingDoubtSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "doubtSubject(com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem).\n"
                  + " Expected:\n" + _infoDoubtSubject + "\n"
                  + " Found:\n" + _existingDoubtSubject);
        }
        // Four columns with moduleId as the key; updatedOn is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsModuleNotes = new HashMap<String, TableInfo.Column>(4);
        _columnsModuleNotes.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 1, null, 1));
        _columnsModuleNotes.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsModuleNotes.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", false, 0, null, 1));
        _columnsModuleNotes.put("offlineUpdated", new TableInfo.Column("offlineUpdated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleNotes = new TableInfo("moduleNotes", _columnsModuleNotes, _foreignKeysModuleNotes, _indicesModuleNotes);
        final TableInfo _existingModuleNotes = TableInfo.read(db, "moduleNotes");
        if (! _infoModuleNotes.equals(_existingModuleNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "moduleNotes(com.dornerio.tbapp.models.courseVideo.notes.models.entities.Notes).\n"
                  + " Expected:\n" + _infoModuleNotes + "\n"
                  + " Found:\n" + _existingModuleNotes);
        }
        // The roomId index is expected with unique set to false, matching the plain CREATE INDEX
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRoomInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsRoomInfo.put("roomName", new TableInfo.Column("roomName", "TEXT", true, 0, null, 1));
        _columnsRoomInfo.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomInfo = new HashSet<TableInfo.Index>(1);
        _indicesRoomInfo.add(new TableInfo.Index("index_roomInfo_roomId", false, Arrays.asList("roomId"), Arrays.asList("ASC")));
        final TableInfo _infoRoomInfo = new TableInfo("roomInfo", _columnsRoomInfo, _foreignKeysRoomInfo, _indicesRoomInfo);
        final TableInfo _existingRoomInfo = TableInfo.read(db, "roomInfo");
        if (! _infoRoomInfo.equals(_existingRoomInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "roomInfo(com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.RoomInfo).\n"
                  + " Expected:\n" + _infoRoomInfo + "\n"
                  + " Found:\n" + _existingRoomInfo);
        }
        // Eleven columns plus one foreign key and one index; all three parts must match for
        // replayChat to pass.
        final HashMap<String, TableInfo.Column> _columnsReplayChat = new HashMap<String, TableInfo.Column>(11);
        _columnsReplayChat.put("appearTime", new TableInfo.Column("appearTime", "INTEGER", true, 0, null, 1));
        _columnsReplayChat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsReplayChat.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsReplayChat.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("emojiId", new TableInfo.Column("emojiId", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("dbtImg", new TableInfo.Column("dbtImg", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, 1));
        _columnsReplayChat.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReplayChat = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. That gives CASCADE on delete and NO ACTION on
        // update, as in the CREATE statement.
        _foreignKeysReplayChat.add(new TableInfo.ForeignKey("roomInfo", "CASCADE", "NO ACTION",Arrays.asList("roomId"), Arrays.asList("roomId")));
        final HashSet<TableInfo.Index> _indicesReplayChat = new HashSet<TableInfo.Index>(1);
        _indicesReplayChat.add(new TableInfo.Index("index_replayChat_roomId", false, Arrays.asList("roomId"), Arrays.asList("ASC")));
        final TableInfo _infoReplayChat = new TableInfo("replayChat", _columnsReplayChat, _foreignKeysReplayChat, _indicesReplayChat);
        final TableInfo _existingReplayChat = TableInfo.read(db, "replayChat");
        if (! _infoReplayChat.equals(_existingReplayChat)) {
          return new RoomOpenHelper.ValidationResult(false, "replayChat(com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage).\n"
                  + " Expected:\n" + _infoReplayChat + "\n"
                  + " Found:\n" + _existingReplayChat);
        }
        // moduleId is the key and the four text and integer report fields are required; courseId
        // and courseName are nullable.
        final HashMap<String, TableInfo.Column> _columnsReportIssue = new HashMap<String, TableInfo.Column>(8);
        _columnsReportIssue.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 1, null, 1));
        _columnsReportIssue.put("checkedList", new TableInfo.Column("checkedList", "TEXT", true, 0, null, 1));
        _columnsReportIssue.put("isThroughout", new TableInfo.Column("isThroughout", "INTEGER", true, 0, null, 1));
        _columnsReportIssue.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsReportIssue.put("screenshotList", new TableInfo.Column("screenshotList", "TEXT", true, 0, null, 1));
        _columnsReportIssue.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsReportIssue.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, 1));
        _columnsReportIssue.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportIssue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportIssue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportIssue = new TableInfo("reportIssue", _columnsReportIssue, _foreignKeysReportIssue, _indicesReportIssue);
        final TableInfo _existingReportIssue = TableInfo.read(db, "reportIssue");
        if (! _infoReportIssue.equals(_existingReportIssue)) {
          return new RoomOpenHelper.ValidationResult(false, "reportIssue(com.dornerio.tbapp.models.courseVideo.rating.ReportIssue).\n"
                  + " Expected:\n" + _infoReportIssue + "\n"
                  + " Found:\n" + _existingReportIssue);
        }
        // Twelve columns keyed by _id; createdOn and video are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsNewsCard = new HashMap<String, TableInfo.Column>(12);
        _columnsNewsCard.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsNewsCard.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("servesOn", new TableInfo.Column("servesOn", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsNewsCard.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsNewsCard.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsNewsCard.put("backLink", new TableInfo.Column("backLink", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsNewsCard.put("translationAvailable", new TableInfo.Column("translationAvailable", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsCard = new HashSet<TableInfo.Index>(1);
        // A two-column unique index, with one ASC order per column in the same sequence as the
        // column list.
        _indicesNewsCard.add(new TableInfo.Index("index_NewsCard__id_lang", true, Arrays.asList("_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNewsCard = new TableInfo("NewsCard", _columnsNewsCard, _foreignKeysNewsCard, _indicesNewsCard);
        final TableInfo _existingNewsCard = TableInfo.read(db, "NewsCard");
        if (! _infoNewsCard.equals(_existingNewsCard)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsCard(com.dornerio.tbapp.models.currentAffair.NewsCard).\n"
                  + " Expected:\n" + _infoNewsCard + "\n"
                  + " Found:\n" + _existingNewsCard);
        }
        // All ten QuestionData columns are expected NOT NULL, with _id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsQuestionData = new HashMap<String, TableInfo.Column>(10);
        _columnsQuestionData.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsQuestionData.put("servesOn", new TableInfo.Column("servesOn", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_correct_option", new TableInfo.Column("en_correct_option", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_value", new TableInfo.Column("en_value", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_options", new TableInfo.Column("en_options", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_solution", new TableInfo.Column("en_solution", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_correct_option", new TableInfo.Column("hn_correct_option", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_value", new TableInfo.Column("hn_value", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_options", new TableInfo.Column("hn_options", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_solution", new TableInfo.Column("hn_solution", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionData = new TableInfo("QuestionData", _columnsQuestionData, _foreignKeysQuestionData, _indicesQuestionData);
        final TableInfo _existingQuestionData = TableInfo.read(db, "QuestionData");
        if (! _infoQuestionData.equals(_existingQuestionData)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionData(com.dornerio.tbapp.database.QuestionData).\n"
                  + " Expected:\n" + _infoQuestionData + "\n"
                  + " Found:\n" + _existingQuestionData);
        }
        // Only moduleId is required; the other four columns must stay nullable to pass.
        final HashMap<String, TableInfo.Column> _columnsLivePollQuestion = new HashMap<String, TableInfo.Column>(5);
        _columnsLivePollQuestion.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 1, null, 1));
        _columnsLivePollQuestion.put("questionList", new TableInfo.Column("questionList", "TEXT", false, 0, null, 1));
        _columnsLivePollQuestion.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, 1));
        _columnsLivePollQuestion.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, 1));
        _columnsLivePollQuestion.put("lessonId", new TableInfo.Column("lessonId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePollQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivePollQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivePollQuestion = new TableInfo("livePollQuestion", _columnsLivePollQuestion, _foreignKeysLivePollQuestion, _indicesLivePollQuestion);
        final TableInfo _existingLivePollQuestion = TableInfo.read(db, "livePollQuestion");
        if (! _infoLivePollQuestion.equals(_existingLivePollQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "livePollQuestion(com.dornerio.tbapp.models.liveClassPolling.db.LivePollQuestion).\n"
                  + " Expected:\n" + _infoLivePollQuestion + "\n"
                  + " Found:\n" + _existingLivePollQuestion);
        }
        // quid, not moduleId, has key position 1 here, matching PRIMARY KEY(`quid`).
        final HashMap<String, TableInfo.Column> _columnsLivePollSubmittedAnswers = new HashMap<String, TableInfo.Column>(6);
        _columnsLivePollSubmittedAnswers.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 0, null, 1));
        _columnsLivePollSubmittedAnswers.put("class_id", new TableInfo.Column("class_id", "TEXT", true, 0, null, 1));
        _columnsLivePollSubmittedAnswers.put("quid", new TableInfo.Column("quid", "TEXT", true, 1, null, 1));
        _columnsLivePollSubmittedAnswers.put("markedOption", new TableInfo.Column("markedOption", "TEXT", false, 0, null, 1));
        _columnsLivePollSubmittedAnswers.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsLivePollSubmittedAnswers.put("multiMarkedOptions", new TableInfo.Column("multiMarkedOptions", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePollSubmittedAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivePollSubmittedAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivePollSubmittedAnswers = new TableInfo("livePollSubmittedAnswers", _columnsLivePollSubmittedAnswers, _foreignKeysLivePollSubmittedAnswers, _indicesLivePollSubmittedAnswers);
        final TableInfo _existingLivePollSubmittedAnswers = TableInfo.read(db, "livePollSubmittedAnswers");
        if (! _infoLivePollSubmittedAnswers.equals(_existingLivePollSubmittedAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "livePollSubmittedAnswers(com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions).\n"
                  + " Expected:\n" + _infoLivePollSubmittedAnswers + "\n"
                  + " Found:\n" + _existingLivePollSubmittedAnswers);
        }
        // Same expectation as searchTerms, checked against the separate zenraLinTerms table.
        final HashMap<String, TableInfo.Column> _columnsZenraLinTerms = new HashMap<String, TableInfo.Column>(3);
        _columnsZenraLinTerms.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 1, null, 1));
        _columnsZenraLinTerms.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, 1));
        _columnsZenraLinTerms.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZenraLinTerms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZenraLinTerms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZenraLinTerms = new TableInfo("zenraLinTerms", _columnsZenraLinTerms, _foreignKeysZenraLinTerms, _indicesZenraLinTerms);
        final TableInfo _existingZenraLinTerms = TableInfo.read(db, "zenraLinTerms");
        if (! _infoZenraLinTerms.equals(_existingZenraLinTerms)) {
          return new RoomOpenHelper.ValidationResult(false, "zenraLinTerms(com.dornerio.tbapp.models.search.ZenraLinTerm).\n"
                  + " Expected:\n" + _infoZenraLinTerms + "\n"
                  + " Found:\n" + _existingZenraLinTerms);
        }
        // id is the required key and the other four text columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsEmojis = new HashMap<String, TableInfo.Column>(5);
        _columnsEmojis.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEmojis.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEmojis.put("unicode", new TableInfo.Column("unicode", "TEXT", false, 0, null, 1));
        _columnsEmojis.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsEmojis.put("offlineEmoji", new TableInfo.Column("offlineEmoji", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmojis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmojis = new TableInfo("emojis", _columnsEmojis, _foreignKeysEmojis, _indicesEmojis);
        final TableInfo _existingEmojis = TableInfo.read(db, "emojis");
        if (! _infoEmojis.equals(_existingEmojis)) {
          return new RoomOpenHelper.ValidationResult(false, "emojis(com.dornerio.tbapp.models.emoji.Emoji).\n"
                  + " Expected:\n" + _infoEmojis + "\n"
                  + " Found:\n" + _existingEmojis);
        }
        // Fifteen columns, with the integer id at key position 1 and no indices or foreign keys
        // expected.
        final HashMap<String, TableInfo.Column> _columnsTestResponses = new HashMap<String, TableInfo.Column>(15);
        _columnsTestResponses.put("testId", new TableInfo.Column("testId", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("quesId", new TableInfo.Column("quesId", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("currentQuestionId", new TableInfo.Column("currentQuestionId", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("markedOption", new TableInfo.Column("markedOption", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("multiMarkedOptions", new TableInfo.Column("multiMarkedOptions", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTestResponses.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("lessonId", new TableInfo.Column("lessonId", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("sectionNo", new TableInfo.Column("sectionNo", "INTEGER", true, 0, null, 1));
        _columnsTestResponses.put("firstTimeStamp", new TableInfo.Column("firstTimeStamp", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestResponses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestResponses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestResponses = new TableInfo("testResponses", _columnsTestResponses, _foreignKeysTestResponses, _indicesTestResponses);
        final TableInfo _existingTestResponses = TableInfo.read(db, "testResponses");
        if (! _infoTestResponses.equals(_existingTestResponses)) {
          return new RoomOpenHelper.ValidationResult(false, "testResponses(com.dornerio.tbapp.models.tests.syncResponse.TestQuestionResponse).\n"
                  + " Expected:\n" + _infoTestResponses + "\n"
                  + " Found:\n" + _existingTestResponses);
        }
        // Two columns only; a leftover pages column on disk would fail this check.
        final HashMap<String, TableInfo.Column> _columnsSuperSearchTerm = new HashMap<String, TableInfo.Column>(2);
        _columnsSuperSearchTerm.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 1, null, 1));
        _columnsSuperSearchTerm.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuperSearchTerm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuperSearchTerm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuperSearchTerm = new TableInfo("superSearchTerm", _columnsSuperSearchTerm, _foreignKeysSuperSearchTerm, _indicesSuperSearchTerm);
        final TableInfo _existingSuperSearchTerm = TableInfo.read(db, "superSearchTerm");
        if (! _infoSuperSearchTerm.equals(_existingSuperSearchTerm)) {
          return new RoomOpenHelper.ValidationResult(false, "superSearchTerm(com.dornerio.tbapp.models.search.SuperSearchTerm).\n"
                  + " Expected:\n" + _infoSuperSearchTerm + "\n"
                  + " Found:\n" + _existingSuperSearchTerm);
        }
        // docId is the key; collection and announcementCount are required.
        final HashMap<String, TableInfo.Column> _columnsAnnouncementCount = new HashMap<String, TableInfo.Column>(3);
        _columnsAnnouncementCount.put("docId", new TableInfo.Column("docId", "TEXT", true, 1, null, 1));
        _columnsAnnouncementCount.put("collection", new TableInfo.Column("collection", "TEXT", true, 0, null, 1));
        _columnsAnnouncementCount.put("announcementCount", new TableInfo.Column("announcementCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncementCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncementCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncementCount = new TableInfo("announcementCount", _columnsAnnouncementCount, _foreignKeysAnnouncementCount, _indicesAnnouncementCount);
        final TableInfo _existingAnnouncementCount = TableInfo.read(db, "announcementCount");
        if (! _infoAnnouncementCount.equals(_existingAnnouncementCount)) {
          return new RoomOpenHelper.ValidationResult(false, "announcementCount(com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementCount).\n"
                  + " Expected:\n" + _infoAnnouncementCount + "\n"
                  + " Found:\n" + _existingAnnouncementCount);
        }
        // goalId is the key with two required integer counters.
        final HashMap<String, TableInfo.Column> _columnsDalteViaPageVisitedCounter = new HashMap<String, TableInfo.Column>(3);
        _columnsDalteViaPageVisitedCounter.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 1, null, 1));
        _columnsDalteViaPageVisitedCounter.put("userSessionCount", new TableInfo.Column("userSessionCount", "INTEGER", true, 0, null, 1));
        _columnsDalteViaPageVisitedCounter.put("coursePageVisitCount", new TableInfo.Column("coursePageVisitCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDalteViaPageVisitedCounter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDalteViaPageVisitedCounter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDalteViaPageVisitedCounter = new TableInfo("dalteViaPageVisitedCounter", _columnsDalteViaPageVisitedCounter, _foreignKeysDalteViaPageVisitedCounter, _indicesDalteViaPageVisitedCounter);
        final TableInfo _existingDalteViaPageVisitedCounter = TableInfo.read(db, "dalteViaPageVisitedCounter");
        if (! _infoDalteViaPageVisitedCounter.equals(_existingDalteViaPageVisitedCounter)) {
          return new RoomOpenHelper.ValidationResult(false, "dalteViaPageVisitedCounter(com.dornerio.tbapp.models.selvoLia.DalteViaPageVisitCount).\n"
                  + " Expected:\n" + _infoDalteViaPageVisitedCounter + "\n"
                  + " Found:\n" + _existingDalteViaPageVisitedCounter);
        }
        // bnplName is the key; redirectionUrl is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsBnplEligibility = new HashMap<String, TableInfo.Column>(5);
        _columnsBnplEligibility.put("bnplName", new TableInfo.Column("bnplName", "TEXT", true, 1, null, 1));
        _columnsBnplEligibility.put("eligibleAmount", new TableInfo.Column("eligibleAmount", "INTEGER", true, 0, null, 1));
        _columnsBnplEligibility.put("redirectionUrl", new TableInfo.Column("redirectionUrl", "TEXT", false, 0, null, 1));
        _columnsBnplEligibility.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsBnplEligibility.put("sessionToken", new TableInfo.Column("sessionToken", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBnplEligibility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBnplEligibility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBnplEligibility = new TableInfo("bnplEligibility", _columnsBnplEligibility, _foreignKeysBnplEligibility, _indicesBnplEligibility);
        final TableInfo _existingBnplEligibility = TableInfo.read(db, "bnplEligibility");
        if (! _infoBnplEligibility.equals(_existingBnplEligibility)) {
          return new RoomOpenHelper.ValidationResult(false, "bnplEligibility(com.dornerio.tbapp.models.bnpl.BNPLEligibility).\n"
                  + " Expected:\n" + _infoBnplEligibility + "\n"
                  + " Found:\n" + _existingBnplEligibility);
        }
        // courseId is the key with two required integer counters.
        final HashMap<String, TableInfo.Column> _columnsDeListedCoursesPopupData = new HashMap<String, TableInfo.Column>(3);
        _columnsDeListedCoursesPopupData.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, 1));
        _columnsDeListedCoursesPopupData.put("timesShown", new TableInfo.Column("timesShown", "INTEGER", true, 0, null, 1));
        _columnsDeListedCoursesPopupData.put("lastShownSessionCount", new TableInfo.Column("lastShownSessionCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeListedCoursesPopupData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeListedCoursesPopupData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeListedCoursesPopupData = new TableInfo("deListedCoursesPopupData", _columnsDeListedCoursesPopupData, _foreignKeysDeListedCoursesPopupData, _indicesDeListedCoursesPopupData);
        final TableInfo _existingDeListedCoursesPopupData = TableInfo.read(db, "deListedCoursesPopupData");
        if (! _infoDeListedCoursesPopupData.equals(_existingDeListedCoursesPopupData)) {
          return new RoomOpenHelper.ValidationResult(false, "deListedCoursesPopupData(com.dornerio.tbapp.models.tb_super.postPurchase.course.DelistedCoursesTableItem).\n"
                  + " Expected:\n" + _infoDeListedCoursesPopupData + "\n"
                  + " Found:\n" + _existingDeListedCoursesPopupData);
        }
        // goalId is the key with two required integer counters.
        final HashMap<String, TableInfo.Column> _columnsSuperGoalsGenericTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSuperGoalsGenericTable.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 1, null, 1));
        _columnsSuperGoalsGenericTable.put("superPackVisitedCount", new TableInfo.Column("superPackVisitedCount", "INTEGER", true, 0, null, 1));
        _columnsSuperGoalsGenericTable.put("lastShownSessionCount", new TableInfo.Column("lastShownSessionCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuperGoalsGenericTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuperGoalsGenericTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuperGoalsGenericTable = new TableInfo("superGoalsGenericTable", _columnsSuperGoalsGenericTable, _foreignKeysSuperGoalsGenericTable, _indicesSuperGoalsGenericTable);
        final TableInfo _existingSuperGoalsGenericTable = TableInfo.read(db, "superGoalsGenericTable");
        if (! _infoSuperGoalsGenericTable.equals(_existingSuperGoalsGenericTable)) {
          return new RoomOpenHelper.ValidationResult(false, "superGoalsGenericTable(com.dornerio.tbapp.models.SuperGoalsGenericTable).\n"
                  + " Expected:\n" + _infoSuperGoalsGenericTable + "\n"
                  + " Found:\n" + _existingSuperGoalsGenericTable);
        }
        // Reached only when all 23 tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19fc8cd3d2b2de42a5a03d56540542a3", "9dc936efe448e8d8f03aa9ddaa5d41de");
    // Builds the helper configuration from the config fields, with the open callback above
    // attached. The helper is then created through config.sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Lists the tables whose changes are tracked so that observable queries on them are re-run. A
  // table left out here would still work but would not notify observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must be spelled exactly as in createAllTables, including the case of NewsCard
    // and QuestionData. room_master_table is not listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "savedArticles","videoDownloadTable","videoModules","classSummary","searchTerms","doubtSubject","moduleNotes","roomInfo","replayChat","reportIssue","NewsCard","QuestionData","livePollQuestion","livePollSubmittedAnswers","zenraLinTerms","emojis","testResponses","superSearchTerm","announcementCount","dalteViaPageVisitedCounter","bnplEligibility","deListedCoursesPopupData","superGoalsGenericTable");
  }

  // Deletes every row from the 23 app tables in one transaction, then compacts the file.
  // room_master_table keeps its row, so the schema stays valid.
  @Override
  public void clearAllTables() {
    // assertNotMainThread is called before the writable database is obtained and before the try
    // block opens, so a failure there skips the cleanup in finally.
    super.assertNotMainThread();
    // Opening the writable database here may create or migrate the file before any rows are
    // deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db directly, so
      // RoomDatabase's own transaction handling runs around the deletes.
      super.beginTransaction();
      // Defers foreign key checks until commit. Deleting roomInfo before replayChat then cannot
      // fail partway, and by commit both tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `savedArticles`");
      _db.execSQL("DELETE FROM `videoDownloadTable`");
      _db.execSQL("DELETE FROM `videoModules`");
      _db.execSQL("DELETE FROM `classSummary`");
      _db.execSQL("DELETE FROM `searchTerms`");
      _db.execSQL("DELETE FROM `doubtSubject`");
      _db.execSQL("DELETE FROM `moduleNotes`");
      // With foreign keys on, deleting the rooms also removes their chat rows through the cascade;
      // the next DELETE then removes whatever remains.
      _db.execSQL("DELETE FROM `roomInfo`");
      _db.execSQL("DELETE FROM `replayChat`");
      _db.execSQL("DELETE FROM `reportIssue`");
      _db.execSQL("DELETE FROM `NewsCard`");
      _db.execSQL("DELETE FROM `QuestionData`");
      _db.execSQL("DELETE FROM `livePollQuestion`");
      _db.execSQL("DELETE FROM `livePollSubmittedAnswers`");
      _db.execSQL("DELETE FROM `zenraLinTerms`");
      _db.execSQL("DELETE FROM `emojis`");
      _db.execSQL("DELETE FROM `testResponses`");
      _db.execSQL("DELETE FROM `superSearchTerm`");
      _db.execSQL("DELETE FROM `announcementCount`");
      _db.execSQL("DELETE FROM `dalteViaPageVisitedCounter`");
      _db.execSQL("DELETE FROM `bnplEligibility`");
      _db.execSQL("DELETE FROM `deListedCoursesPopupData`");
      _db.execSQL("DELETE FROM `superGoalsGenericTable`");
      // Only reached when every DELETE succeeded. If any statement throws, endTransaction rolls
      // all of them back and no table is partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes into the main database file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When an outer transaction is still open on this
      // connection, for example when clearAllTables was called from inside one, the vacuum is
      // skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check them against the converters supplied at build time. Each entry reads from the
  // implementation class that the matching getter builds.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BlogPostDao.class, SavedArticleDaoImpl.getRequiredConverters());
    // VideoDownloadDaoImpl supplies its list through emptyClassList rather than
    // getRequiredConverters.
    _typeConvertersMap.put(VideoDownloadConfigDao.class, VideoDownloadDaoImpl.emptyClassList());
    _typeConvertersMap.put(VideoModuleDao.class, VideoModuleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClassSummaryDao.class, ClassSummaryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchTermDao.class, SearchTermDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchTermDao2.class, SearchTermDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementCountDao.class, AnnouncementCountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DalteViaPageVisitCountDao.class, DalteViaPageVisitCountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZenraLinTermDao.class, ZenraLinTermDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DoubtSubjectDao.class, DoubtSubjectDaoImpl.getRequiredConverters());
    // NewsCardDao reads its converters from ReplayDaoImpl, the class that getNewsCardDao builds.
    _typeConvertersMap.put(NewsCardDao.class, ReplayDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReportIssueDao.class, ReportIssueDaoImpl.getRequiredConverters());
    // LivePollDaoImpl names its method requiredConverters, unlike the other implementations.
    _typeConvertersMap.put(LivePollDao.class, LivePollDaoImpl.requiredConverters());
    _typeConvertersMap.put(NewsCardDao2.class, NewsCardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDataDao.class, QuestionDaoImpl.getRequiredConverters());
    // TestQuestionDao reads from TestResponseDao, the class that getTestQuestionDao builds.
    _typeConvertersMap.put(TestQuestionDao.class, TestResponseDao.getRequiredConverters());
    _typeConvertersMap.put(BnplEligibilityDao.class, BnplEligibilityDaoImpl.getRequiredConverters());
    // DelistedCourseDao reads from DelistedCoursesDao, the class that getDelistedCourseDao builds.
    _typeConvertersMap.put(DelistedCourseDao.class, DelistedCoursesDao.getRequiredConverters());
    _typeConvertersMap.put(SuperGoalsGenericDao.class, SuperGoalsGenericDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the map passed to getAutoMigrations carries no
  // entries for this schema.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Returns no automatic migrations. Moving from an older version relies on migrations supplied
  // through the builder configuration, or on a destructive rebuild.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // The lazy getters below all use double-checked locking. An unlocked read returns the cached DAO
  // once it exists. Otherwise the getter locks on this database, checks again, and builds at most
  // one instance, so concurrent first calls end up sharing the same object.
  @Override
  public BlogPostDao getBlogPostDao()
  {
    // Fast path with no locking; correct because the field is volatile.
    if (savedArticlesDao != null) {
      return savedArticlesDao;
    } else {
      // The lock is the database object itself, which all twenty getters share. A slow first
      // construction in one getter therefore holds up first calls to the others.
      synchronized(this) {
        // A second check inside the lock stops two threads that both saw null from building two
        // implementations.
        if(savedArticlesDao == null) {
          savedArticlesDao = new SavedArticleDaoImpl(this);
        }
        return savedArticlesDao;
      }
    }
  }

  // Lazily builds and caches a QuestionDaoImpl in emojisDao, with the same locking as
  // getBlogPostDao.
  @Override
  public QuestionDataDao getQuestionDataDao() {
    if (emojisDao != null) {
      return emojisDao;
    } else {
      synchronized(this) {
        if(emojisDao == null) {
          emojisDao = new QuestionDaoImpl(this);
        }
        return emojisDao;
      }
    }
  }

  // Same lazy pattern. The NewsCardDaoImpl is cached in zenraLinTermsDao.
  @Override
  public NewsCardDao2 getNewsCardDao2() {
    // Reads zenraLinTermsDao without the lock; getNewsCardDao uses a separate field, so the two
    // news card DAOs are never the same object.
    if (zenraLinTermsDao != null) {
      return zenraLinTermsDao;
    } else {
      synchronized(this) {
        if(zenraLinTermsDao == null) {
          zenraLinTermsDao = new NewsCardDaoImpl(this);
        }
        return zenraLinTermsDao;
      }
    }
  }

  // Lazily builds and caches a LivePollDaoImpl in livePollSubmittedAnswersDao.
  @Override
  public LivePollDao getLivePollDao() {
    if (livePollSubmittedAnswersDao != null) {
      return livePollSubmittedAnswersDao;
    } else {
      synchronized(this) {
        if(livePollSubmittedAnswersDao == null) {
          livePollSubmittedAnswersDao = new LivePollDaoImpl(this);
        }
        return livePollSubmittedAnswersDao;
      }
    }
  }

  // Lazily builds and caches a ReportIssueDaoImpl in livePollQuestionDao.
  @Override
  public ReportIssueDao getReportIssueDao() {
    if (livePollQuestionDao != null) {
      return livePollQuestionDao;
    } else {
      synchronized(this) {
        if(livePollQuestionDao == null) {
          livePollQuestionDao = new ReportIssueDaoImpl(this);
        }
        return livePollQuestionDao;
      }
    }
  }

  // Lazily builds and caches a NotesDaoImpl in questionDataDao.
  @Override
  public NotesDao getNotesDao() {
    if (questionDataDao != null) {
      return questionDataDao;
    } else {
      synchronized(this) {
        if(questionDataDao == null) {
          questionDataDao = new NotesDaoImpl(this);
        }
        return questionDataDao;
      }
    }
  }

  // Lazily builds a ReplayDaoImpl, which implements NewsCardDao, and caches it in newsCardDao.
  @Override
  public NewsCardDao getNewsCardDao() {
    if (newsCardDao != null) {
      return newsCardDao;
    } else {
      synchronized(this) {
        if(newsCardDao == null) {
          newsCardDao = new ReplayDaoImpl(this);
        }
        return newsCardDao;
      }
    }
  }

  // Lazily builds and caches a ClassSummaryDaoImpl in classSummaryDao.
  @Override
  public ClassSummaryDao getClassSummaryDao() {
    if (classSummaryDao != null) {
      return classSummaryDao;
    } else {
      synchronized(this) {
        if(classSummaryDao == null) {
          classSummaryDao = new ClassSummaryDaoImpl(this);
        }
        return classSummaryDao;
      }
    }
  }

  // Lazily builds and caches a SearchTermDaoImpl in searchTermsDao.
  @Override
  public SearchTermDao getSearchTermDao() {
    if (searchTermsDao != null) {
      return searchTermsDao;
    } else {
      synchronized(this) {
        if(searchTermsDao == null) {
          searchTermsDao = new SearchTermDaoImpl(this);
        }
        return searchTermsDao;
      }
    }
  }

  // Same lazy pattern. The ZenraLinTermDaoImpl is cached in replayChatDao.
  @Override
  public ZenraLinTermDao getZenraLinTermDao() {
    // Unlocked read of the cached implementation; null only before the first call completes.
    if (replayChatDao != null) {
      return replayChatDao;
    } else {
      synchronized(this) {
        if(replayChatDao == null) {
          replayChatDao = new ZenraLinTermDaoImpl(this);
        }
        return replayChatDao;
      }
    }
  }

  // Lazily builds and caches a SearchTermDaoImpl2 in doubtSubjectDao.
  @Override
  public SearchTermDao2 getSearchTermDao2() {
    if (doubtSubjectDao != null) {
      return doubtSubjectDao;
    } else {
      synchronized(this) {
        if(doubtSubjectDao == null) {
          doubtSubjectDao = new SearchTermDaoImpl2(this);
        }
        return doubtSubjectDao;
      }
    }
  }

  // Lazily builds and caches a DoubtSubjectDaoImpl in reportIssueDao.
  @Override
  public DoubtSubjectDao getDoubtSubjectDao() {
    if (reportIssueDao != null) {
      return reportIssueDao;
    } else {
      synchronized(this) {
        if(reportIssueDao == null) {
          reportIssueDao = new DoubtSubjectDaoImpl(this);
        }
        return reportIssueDao;
      }
    }
  }

  // Lazily builds and caches an AnnouncementCountDaoImpl in moduleNotesDao.
  @Override
  public AnnouncementCountDao getAnnouncementCountDao() {
    if (moduleNotesDao != null) {
      return moduleNotesDao;
    } else {
      synchronized(this) {
        if(moduleNotesDao == null) {
          moduleNotesDao = new AnnouncementCountDaoImpl(this);
        }
        return moduleNotesDao;
      }
    }
  }

  // Same lazy pattern. The DalteViaPageVisitCountDaoImpl is cached in roomInfoDao.
  @Override
  public DalteViaPageVisitCountDao getDalteViaPageVisitCountDao() {
    // Unlocked read of the cached implementation; null only before the first call completes.
    if (roomInfoDao != null) {
      return roomInfoDao;
    } else {
      synchronized(this) {
        if(roomInfoDao == null) {
          roomInfoDao = new DalteViaPageVisitCountDaoImpl(this);
        }
        return roomInfoDao;
      }
    }
  }

  // Lazily builds and caches a VideoModuleDaoImpl in videoModulesDao.
  @Override
  public VideoModuleDao getVideoModuleDao() {
    if (videoModulesDao != null) {
      return videoModulesDao;
    } else {
      synchronized(this) {
        if(videoModulesDao == null) {
          videoModulesDao = new VideoModuleDaoImpl(this);
        }
        return videoModulesDao;
      }
    }
  }

  // Lazily builds and caches a VideoDownloadDaoImpl in videoDownloadDao.
  @Override
  public VideoDownloadConfigDao getVideoDownloadConfigDao() {
    if (videoDownloadDao != null) {
      return videoDownloadDao;
    } else {
      synchronized(this) {
        if(videoDownloadDao == null) {
          videoDownloadDao = new VideoDownloadDaoImpl(this);
        }
        return videoDownloadDao;
      }
    }
  }

  // Lazily builds a TestResponseDao, which serves as the TestQuestionDao, and caches it in
  // testResponsesDao.
  @Override
  public TestQuestionDao getTestQuestionDao() {
    if (testResponsesDao != null) {
      return testResponsesDao;
    } else {
      synchronized(this) {
        if(testResponsesDao == null) {
          testResponsesDao = new TestResponseDao(this);
        }
        return testResponsesDao;
      }
    }
  }

  // Lazily builds and caches a BnplEligibilityDaoImpl in superSearchTermDao.
  @Override
  public BnplEligibilityDao getBnplEligibilityDao() {
    if (superSearchTermDao != null) {
      return superSearchTermDao;
    } else {
      synchronized(this) {
        if(superSearchTermDao == null) {
          superSearchTermDao = new BnplEligibilityDaoImpl(this);
        }
        return superSearchTermDao;
      }
    }
  }

  // Lazily builds a DelistedCoursesDao, which serves as the DelistedCourseDao, and caches it in
  // announcementCountDao.
  @Override
  public DelistedCourseDao getDelistedCourseDao() {
    if (announcementCountDao != null) {
      return announcementCountDao;
    } else {
      synchronized(this) {
        if(announcementCountDao == null) {
          announcementCountDao = new DelistedCoursesDao(this);
        }
        return announcementCountDao;
      }
    }
  }

  // Same lazy pattern. The SuperGoalsGenericDaoImpl is cached in dalteViaPageVisitedCounterDao.
  @Override
  public SuperGoalsGenericDao getSuperGoalsGenericDao() {
    // Unlocked read of the cached implementation; null only before the first call completes.
    if (dalteViaPageVisitedCounterDao != null) {
      return dalteViaPageVisitedCounterDao;
    } else {
      synchronized(this) {
        if(dalteViaPageVisitedCounterDao == null) {
          dalteViaPageVisitedCounterDao = new SuperGoalsGenericDaoImpl(this);
        }
        return dalteViaPageVisitedCounterDao;
      }
    }
  }
}
