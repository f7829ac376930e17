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
import dao.TestAttemptDao;
import app.database.dao.TestResponseDao;
import app.database.dao.VideoDownloadConfigDao;
import app.database.dao.VideoDownloadDaoImpl;
import app.database.dao.VideoModuleDao;
import app.database.dao.VideoModuleDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import c8.g_2;

import e8.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation: schema creation and teardown, per-table schema validation on open,
 * table invalidation tracking, a full wipe of every table, and one lazily created DAO per
 * accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field below is volatile so that a DAO created inside a getter's synchronized block
  // is fully visible to threads that read the field outside the lock.
  public volatile BlogPostDao savedArticlesDao;

  public volatile VideoDownloadConfigDao videoDownloadDao;

  public volatile VideoModuleDao videoModulesDao;

  public volatile ClassSummaryDao classSummaryDao;

  public volatile SearchTermDao searchTermsDao;

  public volatile SearchTermDao2 doubtSubjectDao;

  public volatile AnnouncementCountDao moduleNotesDao;

  public volatile DalteViaPageVisitCountDao roomInfoDao;

  public volatile ZenraLinTermDao replayChatDao;

  public volatile DoubtSubjectDao reportIssueDao;

  public volatile NewsCardDao newsCardDao;

  public volatile NotesDao questionDataDao;

  public volatile ReportIssueDao livePollQuestionDao;

  public volatile LivePollDao livePollSubmittedAnswersDao;

  public volatile NewsCardDao2 zenraLinTermsDao;

  public volatile QuestionDataDao emojisDao;

  public volatile TestAttemptDao testResponsesDao;

  public volatile BnplEligibilityDao superSearchTermDao;

  public volatile DelistedCourseDao announcementCountDao;

  public volatile SuperGoalsGenericDao dalteViaPageVisitedCounterDao;

  // Builds the open helper that creates, drops, validates and opens the 23 entity tables. Schema
  // version 29 is passed to the delegate.
  @Override
  public k_2 i(DatabaseConfiguration config) {
    // The delegate methods below run against the same connection. Their order of calls and the
    // hash strings passed after the delegate are tied to the statements inside it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(29) {
      // Creates every table and index from scratch. Every statement uses IF NOT EXISTS, so running
      // it against a database that already holds some of these objects leaves them as they are.
      @Override
      public void a(e8.j_2 db) {
        // The column list here must match the expectations built in the validation method field
        // for field: type, NOT NULL and primary key. Any difference makes validation fail for this
        // table.
        db.t("CREATE TABLE IF NOT EXISTS `savedArticles` (`id` TEXT NOT NULL, `title` TEXT, `saved_time` REAL, `date` INTEGER NOT NULL, `word_count` INTEGER NOT NULL, `content` TEXT, `saved` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `ttid` TEXT, `synced` INTEGER NOT NULL, `completeContent` TEXT, `slug` TEXT, `categoryName` TEXT, `operation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This unique index covers the same column as the primary key. Validation expects it, so
        // it cannot be dropped here alone.
        db.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_savedArticles_id` ON `savedArticles` (`id`)");
        db.t("CREATE TABLE IF NOT EXISTS `videoDownloadTable` (`videoId` TEXT NOT NULL, `manifestUrl` TEXT NOT NULL, `licenseUrl` TEXT NOT NULL, `assetKeyId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `moduleItemViewType` TEXT, `downloadProgress` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `videoLicenseResponse` TEXT, `watchProgress` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        db.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_videoDownloadTable_videoId` ON `videoDownloadTable` (`videoId`)");
        // AUTOINCREMENT ids are never reused, even after rows are deleted. The id column is last,
        // but it is still the key.
        db.t("CREATE TABLE IF NOT EXISTS `videoModules` (`updatedTs` INTEGER NOT NULL, `videoProgressList` TEXT NOT NULL, `classId` TEXT NOT NULL, `userId` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `lessonId` TEXT, `parentId` TEXT, `parentType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `classSummary` (`_id` TEXT, `purchaseThrough` TEXT, `sections` TEXT, `classId` TEXT NOT NULL, `lastActivity` TEXT, `sid` TEXT, PRIMARY KEY(`classId`))");
        // curTime alone is the key. Two terms saved with the same curTime collide, and the second
        // is rejected or replaces the first, depending on the DAO's conflict strategy.
        db.t("CREATE TABLE IF NOT EXISTS `searchTerms` (`curTime` INTEGER NOT NULL, `term` TEXT, `pages` TEXT, PRIMARY KEY(`curTime`))");
        // The key column is spelled `Id` with a capital I. The validation map uses the same
        // spelling, and the two must stay identical.
        db.t("CREATE TABLE IF NOT EXISTS `doubtSubject` (`children` TEXT, `count` INTEGER, `Id` TEXT NOT NULL, `title` TEXT, `type` TEXT, `childrenCount` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `searchType` TEXT, PRIMARY KEY(`Id`))");
        db.t("CREATE TABLE IF NOT EXISTS `moduleNotes` (`moduleId` TEXT NOT NULL, `notes` TEXT NOT NULL, `updatedOn` TEXT, `offlineUpdated` INTEGER NOT NULL, PRIMARY KEY(`moduleId`))");
        db.t("CREATE TABLE IF NOT EXISTS `roomInfo` (`roomName` TEXT NOT NULL, `roomId` TEXT NOT NULL, PRIMARY KEY(`roomId`))");
        // This index is non-unique even though it covers the primary key. Validation expects it to
        // be non-unique.
        db.t("CREATE INDEX IF NOT EXISTS `index_roomInfo_roomId` ON `roomInfo` (`roomId`)");
        // ON DELETE CASCADE removes a room's chat rows when the matching roomInfo row is deleted,
        // but only while foreign_keys is on for the connection. DEFERRABLE INITIALLY DEFERRED
        // postpones the check to commit time, so within one transaction chat rows may be written
        // before their room.
        db.t("CREATE TABLE IF NOT EXISTS `replayChat` (`appearTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `rank` INTEGER NOT NULL, `role` TEXT, `emojiId` TEXT, `msgType` TEXT, `dbtImg` TEXT, `roomId` TEXT NOT NULL, `text` TEXT, `userId` TEXT, `userName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`roomId`) REFERENCES `roomInfo`(`roomId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // SQLite does not index a foreign key column on its own. This index keeps the cascade and
        // the roomId lookups from scanning the whole table.
        db.t("CREATE INDEX IF NOT EXISTS `index_replayChat_roomId` ON `replayChat` (`roomId`)");
        db.t("CREATE TABLE IF NOT EXISTS `reportIssue` (`moduleId` TEXT NOT NULL, `checkedList` TEXT NOT NULL, `isThroughout` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `screenshotList` TEXT NOT NULL, `text` TEXT NOT NULL, `courseId` TEXT, `courseName` TEXT, PRIMARY KEY(`moduleId`))");
        db.t("CREATE TABLE IF NOT EXISTS `NewsCard` (`_id` TEXT NOT NULL, `image` TEXT NOT NULL, `lang` TEXT NOT NULL, `title` TEXT NOT NULL, `value` TEXT NOT NULL, `servesOn` TEXT NOT NULL, `createdOn` TEXT, `read` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `backLink` TEXT NOT NULL, `video` TEXT, `translationAvailable` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The unique pair (_id, lang) sits alongside a primary key on _id alone. Each _id can
        // therefore still hold only one row, whatever its lang.
        db.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_NewsCard__id_lang` ON `NewsCard` (`_id`, `lang`)");
        db.t("CREATE TABLE IF NOT EXISTS `QuestionData` (`_id` TEXT NOT NULL, `servesOn` TEXT NOT NULL, `en_correct_option` TEXT NOT NULL, `en_value` TEXT NOT NULL, `en_options` TEXT NOT NULL, `en_solution` TEXT NOT NULL, `hn_correct_option` TEXT NOT NULL, `hn_value` TEXT NOT NULL, `hn_options` TEXT NOT NULL, `hn_solution` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        db.t("CREATE TABLE IF NOT EXISTS `livePollQuestion` (`moduleId` TEXT NOT NULL, `questionList` TEXT, `classId` TEXT, `parentType` TEXT, `lessonId` TEXT, PRIMARY KEY(`moduleId`))");
        db.t("CREATE TABLE IF NOT EXISTS `livePollSubmittedAnswers` (`moduleId` TEXT NOT NULL, `class_id` TEXT NOT NULL, `quid` TEXT NOT NULL, `markedOption` TEXT, `time` INTEGER, `multiMarkedOptions` TEXT, PRIMARY KEY(`quid`))");
        // Same shape as searchTerms, with its own table. Rows saved at the same curTime collide in
        // the same way.
        db.t("CREATE TABLE IF NOT EXISTS `zenraLinTerms` (`curTime` INTEGER NOT NULL, `term` TEXT, `pages` TEXT, PRIMARY KEY(`curTime`))");
        db.t("CREATE TABLE IF NOT EXISTS `emojis` (`id` TEXT NOT NULL, `name` TEXT, `unicode` TEXT, `url` TEXT, `offlineEmoji` TEXT, PRIMARY KEY(`id`))");
        // Nothing in this table's definition stops duplicate (testId, quesId) pairs. Only the
        // autoincrement id is unique.
        db.t("CREATE TABLE IF NOT EXISTS `testResponses` (`testId` TEXT NOT NULL, `quesId` TEXT NOT NULL, `currentQuestionId` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `markedOption` TEXT, `multiMarkedOptions` TEXT, `time` TEXT NOT NULL, `isBookmarked` INTEGER NOT NULL, `lang` TEXT NOT NULL, `lessonId` TEXT, `parentId` TEXT, `parentType` TEXT, `sectionNo` INTEGER NOT NULL, `firstTimeStamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `superSearchTerm` (`curTime` INTEGER NOT NULL, `term` TEXT, PRIMARY KEY(`curTime`))");
        db.t("CREATE TABLE IF NOT EXISTS `announcementCount` (`docId` TEXT NOT NULL, `collection` TEXT NOT NULL, `announcementCount` INTEGER NOT NULL, PRIMARY KEY(`docId`))");
        db.t("CREATE TABLE IF NOT EXISTS `dalteViaPageVisitedCounter` (`goalId` TEXT NOT NULL, `userSessionCount` INTEGER NOT NULL, `coursePageVisitCount` INTEGER NOT NULL, PRIMARY KEY(`goalId`))");
        db.t("CREATE TABLE IF NOT EXISTS `bnplEligibility` (`bnplName` TEXT NOT NULL, `eligibleAmount` INTEGER NOT NULL, `redirectionUrl` TEXT, `state` TEXT NOT NULL, `sessionToken` TEXT NOT NULL, PRIMARY KEY(`bnplName`))");
        db.t("CREATE TABLE IF NOT EXISTS `deListedCoursesPopupData` (`courseId` TEXT NOT NULL, `timesShown` INTEGER NOT NULL, `lastShownSessionCount` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        db.t("CREATE TABLE IF NOT EXISTS `superGoalsGenericTable` (`goalId` TEXT NOT NULL, `superPackVisitedCount` INTEGER NOT NULL, `lastShownSessionCount` INTEGER NOT NULL, PRIMARY KEY(`goalId`))");
        // Room keeps its schema identity hash in this table.
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash literal here is the same string as the first hash passed after the delegate.
        // The two must always change together.
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19fc8cd3d2b2de42a5a03d56540542a3')");
      }

      // Drops every entity table, then calls b on each entry of h. The tables go first, so those
      // callbacks see a database without them.
      @Override
      public void b(e8.j_2 db) {
        // Dropping roomInfo before replayChat is accepted because the foreign key is deferred.
        db.t("DROP TABLE IF EXISTS `savedArticles`");
        db.t("DROP TABLE IF EXISTS `videoDownloadTable`");
        db.t("DROP TABLE IF EXISTS `videoModules`");
        db.t("DROP TABLE IF EXISTS `classSummary`");
        db.t("DROP TABLE IF EXISTS `searchTerms`");
        db.t("DROP TABLE IF EXISTS `doubtSubject`");
        db.t("DROP TABLE IF EXISTS `moduleNotes`");
        db.t("DROP TABLE IF EXISTS `roomInfo`");
        db.t("DROP TABLE IF EXISTS `replayChat`");
        db.t("DROP TABLE IF EXISTS `reportIssue`");
        db.t("DROP TABLE IF EXISTS `NewsCard`");
        db.t("DROP TABLE IF EXISTS `QuestionData`");
        db.t("DROP TABLE IF EXISTS `livePollQuestion`");
        db.t("DROP TABLE IF EXISTS `livePollSubmittedAnswers`");
        db.t("DROP TABLE IF EXISTS `zenraLinTerms`");
        db.t("DROP TABLE IF EXISTS `emojis`");
        db.t("DROP TABLE IF EXISTS `testResponses`");
        db.t("DROP TABLE IF EXISTS `superSearchTerm`");
        db.t("DROP TABLE IF EXISTS `announcementCount`");
        db.t("DROP TABLE IF EXISTS `dalteViaPageVisitedCounter`");
        db.t("DROP TABLE IF EXISTS `bnplEligibility`");
        db.t("DROP TABLE IF EXISTS `deListedCoursesPopupData`");
        db.t("DROP TABLE IF EXISTS `superGoalsGenericTable`");
        // A null h means no callbacks run. The size is read once before the loop, so entries added
        // during the loop are not visited.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      // Only calls a on each entry of h, in list order. A null list is skipped.
      @Override
      public void c(e8.j_2 db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      // Runs each time the database is opened. It stores the connection in a before anything else
      // touches it.
      @Override
      public void d(e8.j_2 db) {
        AppDatabase_Impl.this.a = db;
        // SQLite leaves foreign key enforcement off for each new connection. Without this line the
        // cascade from roomInfo to replayChat never fires, and orphaned chat rows are accepted.
        db.t("PRAGMA foreign_keys = ON");
        // This runs after foreign keys are enabled, so anything y does on db already sees them
        // enforced.
        AppDatabase_Impl.this.y(db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(e8.j_2 db) {
      }

      @Override
      public void f(e8.j_2 db) {
        c8.c_2.b(db);
      }

      // Compares each table's expected shape with the one found in db. It stops at the first
      // mismatch and returns false with a message naming the table and its entity class. Tables
      // after that one are not checked.
      @Override
      public RoomOpenHelper.ValidationResult g(e8.j_2 db) {
        // For each column the boolean matches NOT NULL in the CREATE statement. The integer is 1
        // for the PRIMARY KEY column and 0 for the others. For example, `id` is (true, 1) and
        // `title` is (false, 0).
        final HashMap<String, g_2.a_2> _columnsSavedArticles = new HashMap<String, g_2.a_2>(14);
        _columnsSavedArticles.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSavedArticles.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("saved_time", new g_2.a_2("saved_time", "REAL", false, 0, null, 1));
        _columnsSavedArticles.put("date", new g_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("word_count", new g_2.a_2("word_count", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("content", new g_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("saved", new g_2.a_2("saved", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("seen", new g_2.a_2("seen", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("ttid", new g_2.a_2("ttid", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("synced", new g_2.a_2("synced", "INTEGER", true, 0, null, 1));
        _columnsSavedArticles.put("completeContent", new g_2.a_2("completeContent", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("slug", new g_2.a_2("slug", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("categoryName", new g_2.a_2("categoryName", "TEXT", false, 0, null, 1));
        _columnsSavedArticles.put("operation", new g_2.a_2("operation", "INTEGER", true, 0, null, 1));
        // A set sized 0 means the table must have no foreign keys. A foreign key added to the
        // CREATE statement alone would fail this comparison.
        final HashSet<g_2.b_2> _foreignKeysSavedArticles = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSavedArticles = new HashSet<g_2.d_2>(1);
        // The index name, uniqueness, column list and sort order must all match the CREATE INDEX
        // statement exactly.
        _indicesSavedArticles.add(new g_2.d_2("index_savedArticles_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final g_2 _infoSavedArticles = new g_2("savedArticles", _columnsSavedArticles, _foreignKeysSavedArticles, _indicesSavedArticles);
        final g_2 _existingSavedArticles = g_2.a(db, "savedArticles");
        // The message shows both the expected and the found description, so a mismatch can be read
        // from the output directly.
        if (! _infoSavedArticles.equals(_existingSavedArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "savedArticles(com.dornerio.tbapp.models.misc.BlogPost).\n"
                  + " Expected:\n" + _infoSavedArticles + "\n"
                  + " Found:\n" + _existingSavedArticles);
        }
        final HashMap<String, g_2.a_2> _columnsVideoDownloadTable = new HashMap<String, g_2.a_2>(13);
        _columnsVideoDownloadTable.put("videoId", new g_2.a_2("videoId", "TEXT", true, 1, null, 1));
        _columnsVideoDownloadTable.put("manifestUrl", new g_2.a_2("manifestUrl", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("licenseUrl", new g_2.a_2("licenseUrl", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("assetKeyId", new g_2.a_2("assetKeyId", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("isDownloaded", new g_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsVideoDownloadTable.put("moduleItemViewType", new g_2.a_2("moduleItemViewType", "TEXT", false, 0, null, 1));
        _columnsVideoDownloadTable.put("downloadProgress", new g_2.a_2("downloadProgress", "INTEGER", true, 0, null, 1));
        _columnsVideoDownloadTable.put("courseId", new g_2.a_2("courseId", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("sectionId", new g_2.a_2("sectionId", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("courseName", new g_2.a_2("courseName", "TEXT", true, 0, null, 1));
        _columnsVideoDownloadTable.put("updatedTs", new g_2.a_2("updatedTs", "INTEGER", true, 0, null, 1));
        _columnsVideoDownloadTable.put("videoLicenseResponse", new g_2.a_2("videoLicenseResponse", "TEXT", false, 0, null, 1));
        _columnsVideoDownloadTable.put("watchProgress", new g_2.a_2("watchProgress", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysVideoDownloadTable = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesVideoDownloadTable = new HashSet<g_2.d_2>(1);
        _indicesVideoDownloadTable.add(new g_2.d_2("index_videoDownloadTable_videoId", true, Arrays.asList("videoId"), Arrays.asList("ASC")));
        final g_2 _infoVideoDownloadTable = new g_2("videoDownloadTable", _columnsVideoDownloadTable, _foreignKeysVideoDownloadTable, _indicesVideoDownloadTable);
        final g_2 _existingVideoDownloadTable = g_2.a(db, "videoDownloadTable");
        if (! _infoVideoDownloadTable.equals(_existingVideoDownloadTable)) {
          return new RoomOpenHelper.ValidationResult(false, "videoDownloadTable(com.dornerio.tbapp.database.configs.VideoDownloadConfig).\n"
                  + " Expected:\n" + _infoVideoDownloadTable + "\n"
                  + " Found:\n" + _existingVideoDownloadTable);
        }
        final HashMap<String, g_2.a_2> _columnsVideoModules = new HashMap<String, g_2.a_2>(9);
        _columnsVideoModules.put("updatedTs", new g_2.a_2("updatedTs", "INTEGER", true, 0, null, 1));
        _columnsVideoModules.put("videoProgressList", new g_2.a_2("videoProgressList", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("classId", new g_2.a_2("classId", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("userId", new g_2.a_2("userId", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("moduleId", new g_2.a_2("moduleId", "TEXT", true, 0, null, 1));
        _columnsVideoModules.put("lessonId", new g_2.a_2("lessonId", "TEXT", false, 0, null, 1));
        _columnsVideoModules.put("parentId", new g_2.a_2("parentId", "TEXT", false, 0, null, 1));
        _columnsVideoModules.put("parentType", new g_2.a_2("parentType", "TEXT", false, 0, null, 1));
        // The id column is expected as INTEGER, NOT NULL and key position 1, which matches the
        // AUTOINCREMENT declaration.
        _columnsVideoModules.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysVideoModules = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesVideoModules = new HashSet<g_2.d_2>(0);
        final g_2 _infoVideoModules = new g_2("videoModules", _columnsVideoModules, _foreignKeysVideoModules, _indicesVideoModules);
        final g_2 _existingVideoModules = g_2.a(db, "videoModules");
        if (! _infoVideoModules.equals(_existingVideoModules)) {
          return new RoomOpenHelper.ValidationResult(false, "videoModules(com.dornerio.tbapp.db.VideoModule).\n"
                  + " Expected:\n" + _infoVideoModules + "\n"
                  + " Found:\n" + _existingVideoModules);
        }
        final HashMap<String, g_2.a_2> _columnsClassSummary = new HashMap<String, g_2.a_2>(6);
        // `_id` is nullable here. The key of this table is classId, and `_id` carries no
        // uniqueness.
        _columnsClassSummary.put("_id", new g_2.a_2("_id", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("purchaseThrough", new g_2.a_2("purchaseThrough", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("sections", new g_2.a_2("sections", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("classId", new g_2.a_2("classId", "TEXT", true, 1, null, 1));
        _columnsClassSummary.put("lastActivity", new g_2.a_2("lastActivity", "TEXT", false, 0, null, 1));
        _columnsClassSummary.put("sid", new g_2.a_2("sid", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysClassSummary = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesClassSummary = new HashSet<g_2.d_2>(0);
        final g_2 _infoClassSummary = new g_2("classSummary", _columnsClassSummary, _foreignKeysClassSummary, _indicesClassSummary);
        final g_2 _existingClassSummary = g_2.a(db, "classSummary");
        if (! _infoClassSummary.equals(_existingClassSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "classSummary(com.dornerio.tbapp.models.selvoLia.ClassSummary).\n"
                  + " Expected:\n" + _infoClassSummary + "\n"
                  + " Found:\n" + _existingClassSummary);
        }
        final HashMap<String, g_2.a_2> _columnsSearchTerms = new HashMap<String, g_2.a_2>(3);
        _columnsSearchTerms.put("curTime", new g_2.a_2("curTime", "INTEGER", true, 1, null, 1));
        _columnsSearchTerms.put("term", new g_2.a_2("term", "TEXT", false, 0, null, 1));
        _columnsSearchTerms.put("pages", new g_2.a_2("pages", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSearchTerms = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSearchTerms = new HashSet<g_2.d_2>(0);
        final g_2 _infoSearchTerms = new g_2("searchTerms", _columnsSearchTerms, _foreignKeysSearchTerms, _indicesSearchTerms);
        final g_2 _existingSearchTerms = g_2.a(db, "searchTerms");
        if (! _infoSearchTerms.equals(_existingSearchTerms)) {
          return new RoomOpenHelper.ValidationResult(false, "searchTerms(com.dornerio.tbapp.model.search.SearchTerm).\n"
                  + " Expected:\n" + _infoSearchTerms + "\n"
                  + " Found:\n" + _existingSearchTerms);
        }
        final HashMap<String, g_2.a_2> _columnsDoubtSubject = new HashMap<String, g_2.a_2>(9);
        _columnsDoubtSubject.put("children", new g_2.a_2("children", "TEXT", false, 0, null, 1));
        _columnsDoubtSubject.put("count", new g_2.a_2("count", "INTEGER", false, 0, null, 1));
        // The key is spelled `Id`, the same as in the CREATE statement. A differently cased
        // spelling would not match.
        _columnsDoubtSubject.put("Id", new g_2.a_2("Id", "TEXT", true, 1, null, 1));
        _columnsDoubtSubject.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsDoubtSubject.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsDoubtSubject.put("childrenCount", new g_2.a_2("childrenCount", "INTEGER", true, 0, null, 1));
        _columnsDoubtSubject.put("isExpanded", new g_2.a_2("isExpanded", "INTEGER", true, 0, null, 1));
        _columnsDoubtSubject.put("isSelected", new g_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        _columnsDoubtSubject.put("searchType", new g_2.a_2("searchType", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDoubtSubject = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDoubtSubject = new HashSet<g_2.d_2>(0);
        final g_2 _infoDoubtSubject = new g_2("doubtSubject", _columnsDoubtSubject, _foreignKeysDoubtSubject, _indicesDoubtSubject);
        final g_2 _existingDoubtSubject = g_2.a(db, "doubtSubject");
        if (! _infoDoubtSubject.equals(_existingDoubtSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "doubtSubject(com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem).\n"
                  + " Expected:\n" + _infoDoubtSubject + "\n"
                  + " Found:\n" + _existingDoubtSubject);
        }
        final HashMap<String, g_2.a_2> _columnsModuleNotes = new HashMap<String, g_2.a_2>(4);
        _columnsModuleNotes.put("moduleId", new g_2.a_2("moduleId", "TEXT", true, 1, null, 1));
        _columnsModuleNotes.put("notes", new g_2.a_2("notes", "TEXT", true, 0, null, 1));
        _columnsModuleNotes.put("updatedOn", new g_2.a_2("updatedOn", "TEXT", false, 0, null, 1));
        _columnsModuleNotes.put("offlineUpdated", new g_2.a_2("offlineUpdated", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysModuleNotes = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesModuleNotes = new HashSet<g_2.d_2>(0);
        final g_2 _infoModuleNotes = new g_2("moduleNotes", _columnsModuleNotes, _foreignKeysModuleNotes, _indicesModuleNotes);
        final g_2 _existingModuleNotes = g_2.a(db, "moduleNotes");
        if (! _infoModuleNotes.equals(_existingModuleNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "moduleNotes(com.dornerio.tbapp.models.courseVideo.notes.models.entities.Notes).\n"
                  + " Expected:\n" + _infoModuleNotes + "\n"
                  + " Found:\n" + _existingModuleNotes);
        }
        final HashMap<String, g_2.a_2> _columnsRoomInfo = new HashMap<String, g_2.a_2>(2);
        _columnsRoomInfo.put("roomName", new g_2.a_2("roomName", "TEXT", true, 0, null, 1));
        _columnsRoomInfo.put("roomId", new g_2.a_2("roomId", "TEXT", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysRoomInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRoomInfo = new HashSet<g_2.d_2>(1);
        // Non-unique index expected here, matching the CREATE INDEX without UNIQUE.
        _indicesRoomInfo.add(new g_2.d_2("index_roomInfo_roomId", false, Arrays.asList("roomId"), Arrays.asList("ASC")));
        final g_2 _infoRoomInfo = new g_2("roomInfo", _columnsRoomInfo, _foreignKeysRoomInfo, _indicesRoomInfo);
        final g_2 _existingRoomInfo = g_2.a(db, "roomInfo");
        if (! _infoRoomInfo.equals(_existingRoomInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "roomInfo(com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.RoomInfo).\n"
                  + " Expected:\n" + _infoRoomInfo + "\n"
                  + " Found:\n" + _existingRoomInfo);
        }
        final HashMap<String, g_2.a_2> _columnsReplayChat = new HashMap<String, g_2.a_2>(11);
        _columnsReplayChat.put("appearTime", new g_2.a_2("appearTime", "INTEGER", true, 0, null, 1));
        _columnsReplayChat.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsReplayChat.put("rank", new g_2.a_2("rank", "INTEGER", true, 0, null, 1));
        _columnsReplayChat.put("role", new g_2.a_2("role", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("emojiId", new g_2.a_2("emojiId", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("msgType", new g_2.a_2("msgType", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("dbtImg", new g_2.a_2("dbtImg", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("roomId", new g_2.a_2("roomId", "TEXT", true, 0, null, 1));
        _columnsReplayChat.put("text", new g_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("userId", new g_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsReplayChat.put("userName", new g_2.a_2("userName", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysReplayChat = new HashSet<g_2.b_2>(1);
        // The expected foreign key lists the delete action before the update action: CASCADE on
        // delete, NO ACTION on update. This matches the clause in the CREATE statement.
        _foreignKeysReplayChat.add(new g_2.b_2("roomInfo", "CASCADE", "NO ACTION",Arrays.asList("roomId"), Arrays.asList("roomId")));
        final HashSet<g_2.d_2> _indicesReplayChat = new HashSet<g_2.d_2>(1);
        // The validation also requires the roomId index on replayChat, so removing it from the
        // create step makes this table fail.
        _indicesReplayChat.add(new g_2.d_2("index_replayChat_roomId", false, Arrays.asList("roomId"), Arrays.asList("ASC")));
        final g_2 _infoReplayChat = new g_2("replayChat", _columnsReplayChat, _foreignKeysReplayChat, _indicesReplayChat);
        final g_2 _existingReplayChat = g_2.a(db, "replayChat");
        if (! _infoReplayChat.equals(_existingReplayChat)) {
          return new RoomOpenHelper.ValidationResult(false, "replayChat(com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage).\n"
                  + " Expected:\n" + _infoReplayChat + "\n"
                  + " Found:\n" + _existingReplayChat);
        }
        final HashMap<String, g_2.a_2> _columnsReportIssue = new HashMap<String, g_2.a_2>(8);
        _columnsReportIssue.put("moduleId", new g_2.a_2("moduleId", "TEXT", true, 1, null, 1));
        _columnsReportIssue.put("checkedList", new g_2.a_2("checkedList", "TEXT", true, 0, null, 1));
        _columnsReportIssue.put("isThroughout", new g_2.a_2("isThroughout", "INTEGER", true, 0, null, 1));
        _columnsReportIssue.put("timestamp", new g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsReportIssue.put("screenshotList", new g_2.a_2("screenshotList", "TEXT", true, 0, null, 1));
        _columnsReportIssue.put("text", new g_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsReportIssue.put("courseId", new g_2.a_2("courseId", "TEXT", false, 0, null, 1));
        _columnsReportIssue.put("courseName", new g_2.a_2("courseName", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysReportIssue = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesReportIssue = new HashSet<g_2.d_2>(0);
        final g_2 _infoReportIssue = new g_2("reportIssue", _columnsReportIssue, _foreignKeysReportIssue, _indicesReportIssue);
        final g_2 _existingReportIssue = g_2.a(db, "reportIssue");
        if (! _infoReportIssue.equals(_existingReportIssue)) {
          return new RoomOpenHelper.ValidationResult(false, "reportIssue(com.dornerio.tbapp.models.courseVideo.rating.ReportIssue).\n"
                  + " Expected:\n" + _infoReportIssue + "\n"
                  + " Found:\n" + _existingReportIssue);
        }
        final HashMap<String, g_2.a_2> _columnsNewsCard = new HashMap<String, g_2.a_2>(12);
        _columnsNewsCard.put("_id", new g_2.a_2("_id", "TEXT", true, 1, null, 1));
        _columnsNewsCard.put("image", new g_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("lang", new g_2.a_2("lang", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("title", new g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("value", new g_2.a_2("value", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("servesOn", new g_2.a_2("servesOn", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("createdOn", new g_2.a_2("createdOn", "TEXT", false, 0, null, 1));
        _columnsNewsCard.put("read", new g_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsNewsCard.put("isBookmarked", new g_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsNewsCard.put("backLink", new g_2.a_2("backLink", "TEXT", true, 0, null, 1));
        _columnsNewsCard.put("video", new g_2.a_2("video", "TEXT", false, 0, null, 1));
        _columnsNewsCard.put("translationAvailable", new g_2.a_2("translationAvailable", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysNewsCard = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesNewsCard = new HashSet<g_2.d_2>(1);
        // Two columns with two sort orders, in the same order as the CREATE INDEX statement: _id,
        // then lang.
        _indicesNewsCard.add(new g_2.d_2("index_NewsCard__id_lang", true, Arrays.asList("_id", "lang"), Arrays.asList("ASC", "ASC")));
        final g_2 _infoNewsCard = new g_2("NewsCard", _columnsNewsCard, _foreignKeysNewsCard, _indicesNewsCard);
        final g_2 _existingNewsCard = g_2.a(db, "NewsCard");
        if (! _infoNewsCard.equals(_existingNewsCard)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsCard(com.dornerio.tbapp.models.currentAffair.NewsCard).\n"
                  + " Expected:\n" + _infoNewsCard + "\n"
                  + " Found:\n" + _existingNewsCard);
        }
        final HashMap<String, g_2.a_2> _columnsQuestionData = new HashMap<String, g_2.a_2>(10);
        _columnsQuestionData.put("_id", new g_2.a_2("_id", "TEXT", true, 1, null, 1));
        _columnsQuestionData.put("servesOn", new g_2.a_2("servesOn", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_correct_option", new g_2.a_2("en_correct_option", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_value", new g_2.a_2("en_value", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_options", new g_2.a_2("en_options", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("en_solution", new g_2.a_2("en_solution", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_correct_option", new g_2.a_2("hn_correct_option", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_value", new g_2.a_2("hn_value", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_options", new g_2.a_2("hn_options", "TEXT", true, 0, null, 1));
        _columnsQuestionData.put("hn_solution", new g_2.a_2("hn_solution", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysQuestionData = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesQuestionData = new HashSet<g_2.d_2>(0);
        final g_2 _infoQuestionData = new g_2("QuestionData", _columnsQuestionData, _foreignKeysQuestionData, _indicesQuestionData);
        final g_2 _existingQuestionData = g_2.a(db, "QuestionData");
        if (! _infoQuestionData.equals(_existingQuestionData)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionData(com.dornerio.tbapp.database.QuestionData).\n"
                  + " Expected:\n" + _infoQuestionData + "\n"
                  + " Found:\n" + _existingQuestionData);
        }
        final HashMap<String, g_2.a_2> _columnsLivePollQuestion = new HashMap<String, g_2.a_2>(5);
        _columnsLivePollQuestion.put("moduleId", new g_2.a_2("moduleId", "TEXT", true, 1, null, 1));
        _columnsLivePollQuestion.put("questionList", new g_2.a_2("questionList", "TEXT", false, 0, null, 1));
        _columnsLivePollQuestion.put("classId", new g_2.a_2("classId", "TEXT", false, 0, null, 1));
        _columnsLivePollQuestion.put("parentType", new g_2.a_2("parentType", "TEXT", false, 0, null, 1));
        _columnsLivePollQuestion.put("lessonId", new g_2.a_2("lessonId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysLivePollQuestion = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLivePollQuestion = new HashSet<g_2.d_2>(0);
        final g_2 _infoLivePollQuestion = new g_2("livePollQuestion", _columnsLivePollQuestion, _foreignKeysLivePollQuestion, _indicesLivePollQuestion);
        final g_2 _existingLivePollQuestion = g_2.a(db, "livePollQuestion");
        if (! _infoLivePollQuestion.equals(_existingLivePollQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "livePollQuestion(com.dornerio.tbapp.models.liveClassPolling.db.LivePollQuestion).\n"
                  + " Expected:\n" + _infoLivePollQuestion + "\n"
                  + " Found:\n" + _existingLivePollQuestion);
        }
        final HashMap<String, g_2.a_2> _columnsLivePollSubmittedAnswers = new HashMap<String, g_2.a_2>(6);
        _columnsLivePollSubmittedAnswers.put("moduleId", new g_2.a_2("moduleId", "TEXT", true, 0, null, 1));
        _columnsLivePollSubmittedAnswers.put("class_id", new g_2.a_2("class_id", "TEXT", true, 0, null, 1));
        // quid alone is the key. A second answer for the same quid in another moduleId or class
        // collides with the first.
        _columnsLivePollSubmittedAnswers.put("quid", new g_2.a_2("quid", "TEXT", true, 1, null, 1));
        _columnsLivePollSubmittedAnswers.put("markedOption", new g_2.a_2("markedOption", "TEXT", false, 0, null, 1));
        // time is a nullable INTEGER here, while in testResponses it is NOT NULL TEXT. Each table
        // is checked against its own definition only.
        _columnsLivePollSubmittedAnswers.put("time", new g_2.a_2("time", "INTEGER", false, 0, null, 1));
        _columnsLivePollSubmittedAnswers.put("multiMarkedOptions", new g_2.a_2("multiMarkedOptions", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysLivePollSubmittedAnswers = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLivePollSubmittedAnswers = new HashSet<g_2.d_2>(0);
        final g_2 _infoLivePollSubmittedAnswers = new g_2("livePollSubmittedAnswers", _columnsLivePollSubmittedAnswers, _foreignKeysLivePollSubmittedAnswers, _indicesLivePollSubmittedAnswers);
        final g_2 _existingLivePollSubmittedAnswers = g_2.a(db, "livePollSubmittedAnswers");
        if (! _infoLivePollSubmittedAnswers.equals(_existingLivePollSubmittedAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "livePollSubmittedAnswers(com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions).\n"
                  + " Expected:\n" + _infoLivePollSubmittedAnswers + "\n"
                  + " Found:\n" + _existingLivePollSubmittedAnswers);
        }
        final HashMap<String, g_2.a_2> _columnsZenraLinTerms = new HashMap<String, g_2.a_2>(3);
        _columnsZenraLinTerms.put("curTime", new g_2.a_2("curTime", "INTEGER", true, 1, null, 1));
        _columnsZenraLinTerms.put("term", new g_2.a_2("term", "TEXT", false, 0, null, 1));
        _columnsZenraLinTerms.put("pages", new g_2.a_2("pages", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysZenraLinTerms = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesZenraLinTerms = new HashSet<g_2.d_2>(0);
        final g_2 _infoZenraLinTerms = new g_2("zenraLinTerms", _columnsZenraLinTerms, _foreignKeysZenraLinTerms, _indicesZenraLinTerms);
        final g_2 _existingZenraLinTerms = g_2.a(db, "zenraLinTerms");
        if (! _infoZenraLinTerms.equals(_existingZenraLinTerms)) {
          return new RoomOpenHelper.ValidationResult(false, "zenraLinTerms(com.dornerio.tbapp.models.search.ZenraLinTerm).\n"
                  + " Expected:\n" + _infoZenraLinTerms + "\n"
                  + " Found:\n" + _existingZenraLinTerms);
        }
        final HashMap<String, g_2.a_2> _columnsEmojis = new HashMap<String, g_2.a_2>(5);
        _columnsEmojis.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsEmojis.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsEmojis.put("unicode", new g_2.a_2("unicode", "TEXT", false, 0, null, 1));
        _columnsEmojis.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsEmojis.put("offlineEmoji", new g_2.a_2("offlineEmoji", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysEmojis = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesEmojis = new HashSet<g_2.d_2>(0);
        final g_2 _infoEmojis = new g_2("emojis", _columnsEmojis, _foreignKeysEmojis, _indicesEmojis);
        final g_2 _existingEmojis = g_2.a(db, "emojis");
        if (! _infoEmojis.equals(_existingEmojis)) {
          return new RoomOpenHelper.ValidationResult(false, "emojis(com.dornerio.tbapp.models.emoji.Emoji).\n"
                  + " Expected:\n" + _infoEmojis + "\n"
                  + " Found:\n" + _existingEmojis);
        }
        final HashMap<String, g_2.a_2> _columnsTestResponses = new HashMap<String, g_2.a_2>(15);
        _columnsTestResponses.put("testId", new g_2.a_2("testId", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("quesId", new g_2.a_2("quesId", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("currentQuestionId", new g_2.a_2("currentQuestionId", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("timeStamp", new g_2.a_2("timeStamp", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("markedOption", new g_2.a_2("markedOption", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("multiMarkedOptions", new g_2.a_2("multiMarkedOptions", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("time", new g_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("isBookmarked", new g_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTestResponses.put("lang", new g_2.a_2("lang", "TEXT", true, 0, null, 1));
        _columnsTestResponses.put("lessonId", new g_2.a_2("lessonId", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("parentId", new g_2.a_2("parentId", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("parentType", new g_2.a_2("parentType", "TEXT", false, 0, null, 1));
        _columnsTestResponses.put("sectionNo", new g_2.a_2("sectionNo", "INTEGER", true, 0, null, 1));
        _columnsTestResponses.put("firstTimeStamp", new g_2.a_2("firstTimeStamp", "TEXT", true, 0, null, 1));
        // The autoincrement id is the only key column. testId and quesId are plain NOT NULL
        // columns.
        _columnsTestResponses.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTestResponses = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTestResponses = new HashSet<g_2.d_2>(0);
        final g_2 _infoTestResponses = new g_2("testResponses", _columnsTestResponses, _foreignKeysTestResponses, _indicesTestResponses);
        final g_2 _existingTestResponses = g_2.a(db, "testResponses");
        if (! _infoTestResponses.equals(_existingTestResponses)) {
          return new RoomOpenHelper.ValidationResult(false, "testResponses(com.dornerio.tbapp.models.tests.syncResponse.TestQuestionResponse).\n"
                  + " Expected:\n" + _infoTestResponses + "\n"
                  + " Found:\n" + _existingTestResponses);
        }
        final HashMap<String, g_2.a_2> _columnsSuperSearchTerm = new HashMap<String, g_2.a_2>(2);
        _columnsSuperSearchTerm.put("curTime", new g_2.a_2("curTime", "INTEGER", true, 1, null, 1));
        _columnsSuperSearchTerm.put("term", new g_2.a_2("term", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSuperSearchTerm = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSuperSearchTerm = new HashSet<g_2.d_2>(0);
        final g_2 _infoSuperSearchTerm = new g_2("superSearchTerm", _columnsSuperSearchTerm, _foreignKeysSuperSearchTerm, _indicesSuperSearchTerm);
        final g_2 _existingSuperSearchTerm = g_2.a(db, "superSearchTerm");
        if (! _infoSuperSearchTerm.equals(_existingSuperSearchTerm)) {
          return new RoomOpenHelper.ValidationResult(false, "superSearchTerm(com.dornerio.tbapp.models.search.SuperSearchTerm).\n"
                  + " Expected:\n" + _infoSuperSearchTerm + "\n"
                  + " Found:\n" + _existingSuperSearchTerm);
        }
        final HashMap<String, g_2.a_2> _columnsAnnouncementCount = new HashMap<String, g_2.a_2>(3);
        _columnsAnnouncementCount.put("docId", new g_2.a_2("docId", "TEXT", true, 1, null, 1));
        _columnsAnnouncementCount.put("collection", new g_2.a_2("collection", "TEXT", true, 0, null, 1));
        _columnsAnnouncementCount.put("announcementCount", new g_2.a_2("announcementCount", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnouncementCount = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAnnouncementCount = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnouncementCount = new g_2("announcementCount", _columnsAnnouncementCount, _foreignKeysAnnouncementCount, _indicesAnnouncementCount);
        final g_2 _existingAnnouncementCount = g_2.a(db, "announcementCount");
        if (! _infoAnnouncementCount.equals(_existingAnnouncementCount)) {
          return new RoomOpenHelper.ValidationResult(false, "announcementCount(com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementCount).\n"
                  + " Expected:\n" + _infoAnnouncementCount + "\n"
                  + " Found:\n" + _existingAnnouncementCount);
        }
        final HashMap<String, g_2.a_2> _columnsDalteViaPageVisitedCounter = new HashMap<String, g_2.a_2>(3);
        _columnsDalteViaPageVisitedCounter.put("goalId", new g_2.a_2("goalId", "TEXT", true, 1, null, 1));
        _columnsDalteViaPageVisitedCounter.put("userSessionCount", new g_2.a_2("userSessionCount", "INTEGER", true, 0, null, 1));
        _columnsDalteViaPageVisitedCounter.put("coursePageVisitCount", new g_2.a_2("coursePageVisitCount", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDalteViaPageVisitedCounter = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDalteViaPageVisitedCounter = new HashSet<g_2.d_2>(0);
        final g_2 _infoDalteViaPageVisitedCounter = new g_2("dalteViaPageVisitedCounter", _columnsDalteViaPageVisitedCounter, _foreignKeysDalteViaPageVisitedCounter, _indicesDalteViaPageVisitedCounter);
        final g_2 _existingDalteViaPageVisitedCounter = g_2.a(db, "dalteViaPageVisitedCounter");
        if (! _infoDalteViaPageVisitedCounter.equals(_existingDalteViaPageVisitedCounter)) {
          return new RoomOpenHelper.ValidationResult(false, "dalteViaPageVisitedCounter(com.dornerio.tbapp.models.selvoLia.DalteViaPageVisitCount).\n"
                  + " Expected:\n" + _infoDalteViaPageVisitedCounter + "\n"
                  + " Found:\n" + _existingDalteViaPageVisitedCounter);
        }
        final HashMap<String, g_2.a_2> _columnsBnplEligibility = new HashMap<String, g_2.a_2>(5);
        _columnsBnplEligibility.put("bnplName", new g_2.a_2("bnplName", "TEXT", true, 1, null, 1));
        _columnsBnplEligibility.put("eligibleAmount", new g_2.a_2("eligibleAmount", "INTEGER", true, 0, null, 1));
        _columnsBnplEligibility.put("redirectionUrl", new g_2.a_2("redirectionUrl", "TEXT", false, 0, null, 1));
        _columnsBnplEligibility.put("state", new g_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsBnplEligibility.put("sessionToken", new g_2.a_2("sessionToken", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBnplEligibility = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBnplEligibility = new HashSet<g_2.d_2>(0);
        final g_2 _infoBnplEligibility = new g_2("bnplEligibility", _columnsBnplEligibility, _foreignKeysBnplEligibility, _indicesBnplEligibility);
        final g_2 _existingBnplEligibility = g_2.a(db, "bnplEligibility");
        if (! _infoBnplEligibility.equals(_existingBnplEligibility)) {
          return new RoomOpenHelper.ValidationResult(false, "bnplEligibility(com.dornerio.tbapp.models.bnpl.BNPLEligibility).\n"
                  + " Expected:\n" + _infoBnplEligibility + "\n"
                  + " Found:\n" + _existingBnplEligibility);
        }
        final HashMap<String, g_2.a_2> _columnsDeListedCoursesPopupData = new HashMap<String, g_2.a_2>(3);
        _columnsDeListedCoursesPopupData.put("courseId", new g_2.a_2("courseId", "TEXT", true, 1, null, 1));
        _columnsDeListedCoursesPopupData.put("timesShown", new g_2.a_2("timesShown", "INTEGER", true, 0, null, 1));
        _columnsDeListedCoursesPopupData.put("lastShownSessionCount", new g_2.a_2("lastShownSessionCount", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDeListedCoursesPopupData = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDeListedCoursesPopupData = new HashSet<g_2.d_2>(0);
        final g_2 _infoDeListedCoursesPopupData = new g_2("deListedCoursesPopupData", _columnsDeListedCoursesPopupData, _foreignKeysDeListedCoursesPopupData, _indicesDeListedCoursesPopupData);
        final g_2 _existingDeListedCoursesPopupData = g_2.a(db, "deListedCoursesPopupData");
        if (! _infoDeListedCoursesPopupData.equals(_existingDeListedCoursesPopupData)) {
          return new RoomOpenHelper.ValidationResult(false, "deListedCoursesPopupData(com.dornerio.tbapp.models.tb_super.postPurchase.course.DelistedCoursesTableItem).\n"
                  + " Expected:\n" + _infoDeListedCoursesPopupData + "\n"
                  + " Found:\n" + _existingDeListedCoursesPopupData);
        }
        final HashMap<String, g_2.a_2> _columnsSuperGoalsGenericTable = new HashMap<String, g_2.a_2>(3);
        _columnsSuperGoalsGenericTable.put("goalId", new g_2.a_2("goalId", "TEXT", true, 1, null, 1));
        _columnsSuperGoalsGenericTable.put("superPackVisitedCount", new g_2.a_2("superPackVisitedCount", "INTEGER", true, 0, null, 1));
        _columnsSuperGoalsGenericTable.put("lastShownSessionCount", new g_2.a_2("lastShownSessionCount", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSuperGoalsGenericTable = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSuperGoalsGenericTable = new HashSet<g_2.d_2>(0);
        final g_2 _infoSuperGoalsGenericTable = new g_2("superGoalsGenericTable", _columnsSuperGoalsGenericTable, _foreignKeysSuperGoalsGenericTable, _indicesSuperGoalsGenericTable);
        final g_2 _existingSuperGoalsGenericTable = g_2.a(db, "superGoalsGenericTable");
        if (! _infoSuperGoalsGenericTable.equals(_existingSuperGoalsGenericTable)) {
          return new RoomOpenHelper.ValidationResult(false, "superGoalsGenericTable(com.dornerio.tbapp.models.SuperGoalsGenericTable).\n"
                  + " Expected:\n" + _infoSuperGoalsGenericTable + "\n"
                  + " Found:\n" + _existingSuperGoalsGenericTable);
        }
        // Reached only when all 23 tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19fc8cd3d2b2de42a5a03d56540542a3", "9dc936efe448e8d8f03aa9ddaa5d41de");
    // Builds the helper configuration from the config fields, with the open callback above
    // attached. The helper is then created through config.a.
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final k_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // Tracks changes on all 23 entity tables. The empty maps mean there are no shadow tables and no
  // views to account for.
  @Override
  public InvalidationTracker h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list never notifies observers of its changes. Every table created
    // above is listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "savedArticles","videoDownloadTable","videoModules","classSummary","searchTerms","doubtSubject","moduleNotes","roomInfo","replayChat","reportIssue","NewsCard","QuestionData","livePollQuestion","livePollSubmittedAnswers","zenraLinTerms","emojis","testResponses","superSearchTerm","announcementCount","dalteViaPageVisitedCounter","bnplEligibility","deListedCoursesPopupData","superGoalsGenericTable");
  }

  // Deletes all rows from every entity table while keeping the schema.
  @Override
  public void f() {
    // c is called before the writable database is obtained and before the try block opens, so a
    // failure in c skips the cleanup in finally.
    super.c();
    final e8.j_2 _db = super.o().getWritableDatabase();
    try {
      super.e();
      // Deferring foreign key checks lets roomInfo be emptied before replayChat inside the same
      // transaction without an immediate constraint error. The cascade leaves replayChat empty in
      // any case.
      _db.t("PRAGMA defer_foreign_keys = TRUE");
      _db.t("DELETE FROM `savedArticles`");
      _db.t("DELETE FROM `videoDownloadTable`");
      _db.t("DELETE FROM `videoModules`");
      _db.t("DELETE FROM `classSummary`");
      _db.t("DELETE FROM `searchTerms`");
      _db.t("DELETE FROM `doubtSubject`");
      _db.t("DELETE FROM `moduleNotes`");
      _db.t("DELETE FROM `roomInfo`");
      _db.t("DELETE FROM `replayChat`");
      _db.t("DELETE FROM `reportIssue`");
      _db.t("DELETE FROM `NewsCard`");
      _db.t("DELETE FROM `QuestionData`");
      _db.t("DELETE FROM `livePollQuestion`");
      _db.t("DELETE FROM `livePollSubmittedAnswers`");
      _db.t("DELETE FROM `zenraLinTerms`");
      _db.t("DELETE FROM `emojis`");
      _db.t("DELETE FROM `testResponses`");
      _db.t("DELETE FROM `superSearchTerm`");
      _db.t("DELETE FROM `announcementCount`");
      _db.t("DELETE FROM `dalteViaPageVisitedCounter`");
      _db.t("DELETE FROM `bnplEligibility`");
      _db.t("DELETE FROM `deListedCoursesPopupData`");
      _db.t("DELETE FROM `superGoalsGenericTable`");
      // F is reached only when every DELETE has succeeded. An exception from any statement skips
      // it and goes straight to the finally block.
      super.F();
    } finally {
      // Runs whether or not the deletions succeeded.
      super.j();
      _db.f1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.p1()) {
        // VACUUM cannot run inside a transaction. It runs only when p1 is false, and it rebuilds
        // the file to reclaim the space freed by the deletes.
        _db.t("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation lists. The key is the
  // interface and the value comes from the implementation used in the matching getter.
  @Override
  public Map<Class<?>, List<Class<?>>> r() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BlogPostDao.class, SavedArticleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDownloadConfigDao.class, VideoDownloadDaoImpl.emptyClassList());
    _typeConvertersMap.put(VideoModuleDao.class, VideoModuleDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(ClassSummaryDao.class, ClassSummaryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchTermDao.class, SearchTermDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchTermDao2.class, SearchTermDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementCountDao.class, AnnouncementCountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DalteViaPageVisitCountDao.class, DalteViaPageVisitCountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZenraLinTermDao.class, ZenraLinTermDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DoubtSubjectDao.class, DoubtSubjectDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(NewsCardDao.class, ReplayDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReportIssueDao.class, ReportIssueDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LivePollDao.class, LivePollDaoImpl.requiredConverters());
    _typeConvertersMap.put(NewsCardDao2.class, NewsCardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDataDao.class, QuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TestAttemptDao.class, TestResponseDao.getRequiredConverters());
    _typeConvertersMap.put(BnplEligibilityDao.class, BnplEligibilityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DelistedCourseDao.class, DelistedCoursesDao.getRequiredConverters());
    _typeConvertersMap.put(SuperGoalsGenericDao.class, SuperGoalsGenericDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set: this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends b8.a_2>> q(
      ) {
    final HashSet<Class<? extends b8.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b8.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are returned. The map argument is not read.
  @Override
  public List<b8.b_2> k(
      Map<Class<? extends b8.a_2>, b8.a_2> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments gives a fixed-size empty list. Adding to it throws.
    final List<b8.b_2> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO without taking the lock
  // once it exists. The second null check inside the lock keeps two threads from each creating an
  // instance. At most one SavedArticleDaoImpl is created per database instance.
  @Override
  public BlogPostDao getBlogPostDao()
  {
    if (savedArticlesDao != null) {
      return savedArticlesDao;
    } else {
      synchronized(this) {
        if(savedArticlesDao == null) {
          savedArticlesDao = new SavedArticleDaoImpl(this);
        }
        return savedArticlesDao;
      }
    }
  }

  // Same lazy pattern. The QuestionDaoImpl is cached in the field emojisDao.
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

  // Same lazy pattern. The LivePollDaoImpl is cached in livePollSubmittedAnswersDao.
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

  // Same lazy pattern. The ReportIssueDaoImpl is cached in livePollQuestionDao.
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

  // Same lazy pattern. The NotesDaoImpl is cached in questionDataDao.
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

  // Same lazy pattern. The ReplayDaoImpl is cached in newsCardDao, and r lists ReplayDaoImpl's
  // converters for NewsCardDao.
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

  // Same lazy pattern for ClassSummaryDaoImpl.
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

  // Same lazy pattern for SearchTermDaoImpl.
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

  // Same lazy pattern. The SearchTermDaoImpl2 is cached in doubtSubjectDao.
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

  // Same lazy pattern. The DoubtSubjectDaoImpl is cached in reportIssueDao.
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

  // Same lazy pattern. The AnnouncementCountDaoImpl is cached in moduleNotesDao.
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

  // Same lazy pattern for VideoModuleDaoImpl.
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

  // Same lazy pattern. The VideoDownloadDaoImpl is cached in videoDownloadDao.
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

  // Same lazy pattern. The TestResponseDao is cached in testResponsesDao.
  @Override
  public TestAttemptDao getTestAttemptDao() {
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

  // Same lazy pattern. The BnplEligibilityDaoImpl is cached in superSearchTermDao.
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

  // Same lazy pattern. The DelistedCoursesDao is cached in announcementCountDao.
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
