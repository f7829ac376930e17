package com.dornerio.tbapp.db;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/**
 * ContentProvider over the helper's database for announcements and the bookmark tables. Each
 * registered path maps to one table. The _nup path reaches practice_bookmarks_chapters without
 * change notification on insert, update, query and bulk insert.
 */
public class DatabaseProvider extends ContentProvider {

    private DatabaseHelper dbHelper;
    /**
     * This initializer runs before the int constants below in text order. It still sees their
     * values only because they are compile-time constants; a computed value in any of them would
     * be registered as 0.
     */
    private static final UriMatcher sUriMatcher = buildUriMatcher();

    /**
     * Match codes compared in every switch below. Their numeric order carries no meaning, but each
     * must stay distinct.
     */
    private static final int ANNOUNCEMENTS = 10;
    private static final int ANNOUNCEMENT = 11;
    private static final int PRACTICE_BOOKMARKS = 12;
    private static final int PRACTICE_BOOKMARK = 13;
    private static final int PRACTICE_BOOKMARK_CHAPTERS = 14;
    private static final int PRACTICE_BOOKMARK_CHAPTERS_NUP = 17;
    private static final int PRACTICE_BOOKMARK_CHAPTER = 15;
    private static final int TEST_BOOKMARKS = 18;
    private static final int SAVED_QUESTION_IDS = 19;

    private static final int PRACTICE_BOOKMARKS_CHAPTER = 16;

    private static final SQLiteQueryBuilder sQueryBuilder;

    static {
        // The join puts question_id in both tables. Projections, selections and sort orders sent
        // to the joined path must qualify that column, for example practice_bookmarks.question_id,
        // or SQLite rejects it as ambiguous. With a LEFT JOIN, bookmarks that have no chapter row
        // still come back, with null chapter columns.
        sQueryBuilder = new SQLiteQueryBuilder();

        //Left join of the bookmarked questions with their chapters
        sQueryBuilder.setTables(
                "practice_bookmarks LEFT JOIN practice_bookmarks_chapters ON (practice_bookmarks.question_id = practice_bookmarks_chapters.question_id)"
        );

    }

    /**
     * Obtains the shared database helper.
     *
     * @return boolean - always true
     */
    @Override
    public boolean onCreate() {
        dbHelper = DatabaseHelper.getInstance(getContext());
        return true;
    }

    /**
     * Builds the uri matcher for this content provider.
     *
     * @return UriMatcher
     */
    static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // A Uri with any other authority never matches and is rejected by every method.
        final String authority = "com.dornerio.tbapp.dataprovider";

        matcher.addURI(authority, "announcements", ANNOUNCEMENTS);
        // '#' matches one numeric segment only: "announcements/12" matches, "announcements/abc"
        // does not.
        matcher.addURI(authority, "announcements/#", ANNOUNCEMENT);
        matcher.addURI(authority, "practice_bookmarks_questions", PRACTICE_BOOKMARKS);
        matcher.addURI(authority, "practice_bookmark_chapters", PRACTICE_BOOKMARK_CHAPTERS);
        matcher.addURI(authority, "practice_bookmark_chapters_nup", PRACTICE_BOOKMARK_CHAPTERS_NUP);
        // This is an exact two-segment path, not an id under practice_bookmarks_questions. It is
        // served by the joined query.
        matcher.addURI(authority, "practice_bookmarks_questions/chapter", PRACTICE_BOOKMARKS_CHAPTER);
        matcher.addURI(authority, "test_bookmarks_questions", TEST_BOOKMARKS);
        matcher.addURI(authority, "saved_bookmarks_questions_id", SAVED_QUESTION_IDS);

        return matcher;
    }

    /**
     * Returns the MIME type of the data at the given uri.
     *
     * @param uri { content uri to resolve }
     * @return String
     */
    @Override
    public String getType(Uri uri) {

        // Use the Uri Matcher to determine what kind of URI this is.
        final int match = sUriMatcher.match(uri);

        // A path that is not registered throws here instead of returning null.
        switch (match) {
            case ANNOUNCEMENTS:
                return "vnd.android.cursor.dir/com.dornerio.tbapp.dataprovider/announcements";
            case ANNOUNCEMENT:
                return "vnd.android.cursor.item/com.dornerio.tbapp.dataprovider/announcements";
            case PRACTICE_BOOKMARKS:
                return "vnd.android.cursor.dir/com.dornerio.tbapp.dataprovider/practice_bookmarks_questions";
            case PRACTICE_BOOKMARK:
                return "vnd.android.cursor.item/com.dornerio.tbapp.dataprovider/practice_bookmarks_questions";
            case PRACTICE_BOOKMARK_CHAPTERS:
                return "vnd.android.cursor.dir/com.dornerio.tbapp.dataprovider/practice_bookmarks_questions";
            case PRACTICE_BOOKMARK_CHAPTER:
                return "vnd.android.cursor.item/com.dornerio.tbapp.dataprovider/practice_bookmarks_questions";
            case PRACTICE_BOOKMARK_CHAPTERS_NUP:
                return "vnd.android.cursor.dir/com.dornerio.tbapp.dataprovider/practice_bookmarks_questions";
            case PRACTICE_BOOKMARKS_CHAPTER:
                return "vnd.android.cursor.dir/com.dornerio.tbapp.dataprovider/practice_bookmarks_questions";
            case TEST_BOOKMARKS:
                return "vnd.android.cursor.dir/com.dornerio.tbapp.dataprovider/test_bookmarks_questions";
            case SAVED_QUESTION_IDS:
                return "vnd.android.cursor.dir/com.dornerio.tbapp.dataprovider/saved_bookmarks_questions_id";
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    /**
     * Inserts the values into the table corresponding to given uri.
     *
     * @param uri    { content uri of the target table }
     * @param values { contains object with parsed key value sets }
     * @return uri { contains id and corresponding uri of object, or null if the insert failed }
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {

        // Use the Uri Matcher to determine which table this is.
        int tableEnum = sUriMatcher.match(uri);
        // -1 is also what SQLiteDatabase.insert returns when the row is rejected, so a single
        // check below covers both cases.
        long _id = -1;
        boolean notifyChangeListeners = true;
        switch (tableEnum) {
            case ANNOUNCEMENTS:
                //Issuing a query in writable database to insert the corresponding column data
                _id = dbHelper.getWritableDatabase().insert(
                        "announcements",
                        null,
                        values
                );
                break;
            case PRACTICE_BOOKMARKS:
                _id = dbHelper.getWritableDatabase().insert(
                        "practice_bookmarks",
                        null,
                        values
                );
                break;
            // There is no break: the flag is cleared and control falls into the shared insert
            // below.
            case PRACTICE_BOOKMARK_CHAPTERS_NUP:
                //Same table as PRACTICE_BOOKMARK_CHAPTERS, but listeners are not notified
                notifyChangeListeners = false;
            case PRACTICE_BOOKMARK_CHAPTERS:
                _id = dbHelper.getWritableDatabase().insert(
                        "practice_bookmarks_chapters",
                        null,
                        values
                );
                break;
            case TEST_BOOKMARKS:
                _id = dbHelper.getWritableDatabase().insert(
                        "test_bookmarks",
                        null,
                        values
                );
                break;
            case SAVED_QUESTION_IDS:
                _id = dbHelper.getWritableDatabase().insert(
                        "saved_question_ids",
                        null,
                        values
                );
                break;
            default:
                // The single-announcement path also lands here, so inserts must target the
                // collection Uri.
                throw new IllegalArgumentException("Unsupported URI: " + uri + " URI NO.: " + sUriMatcher.match(uri));
        }
        // A failed insert returns null and sends no notification.
        if (_id == -1) {
            // insert failed
            return null;
        } else {
            // For example, inserting at "announcements" with new row id 7 returns
            // "announcements/7".
            Uri returnUri = ContentUris.withAppendedId(uri, _id);
            if (notifyChangeListeners) {
                // notify of change
                getContext().getContentResolver().notifyChange(
                        uri,
                        null
                );
            }
            return returnUri;
        }
    }

    /**
     * Queries the data corresponding to given uri with the given projection.
     *
     * @param uri           { content uri to query }
     * @param projection    { columns to be retrieved }
     * @param selection     { selection criterion defined as column_name = ? }
     * @param selectionArgs { provides values for ? of selection criterion }
     * @param sortOrder     { sort order by column_name }
     * @return cursor { over the matching rows }
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        boolean notifyChangeListeners = true;
        // Use the Uri Matcher to determine what kind of URI this is.
        switch (sUriMatcher.match(uri)) {
            case ANNOUNCEMENTS: {
                cursor = dbHelper.getReadableDatabase().query(
                        "announcements",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            }
            case ANNOUNCEMENT: {
                // The numeric id in the path is the row id that insert returned. It is added to
                // the caller's selection, so only that row can come back.
                cursor = dbHelper.getReadableDatabase().query(
                        "announcements",
                        projection,
                        DatabaseUtils.concatenateWhere(selection, "rowid = ?"),
                        DatabaseUtils.appendSelectionArgs(selectionArgs,
                                new String[]{uri.getLastPathSegment()}),
                        null,
                        null,
                        sortOrder
                );
                break;
            }
            case PRACTICE_BOOKMARKS_CHAPTER: {
                // The query is built without GROUP BY, HAVING or LIMIT. selectionArgs fill the ?
                // marks of the built selection.
                cursor = dbHelper.getReadableDatabase().rawQuery(
                        sQueryBuilder.buildQuery(
                                projection,
                                selection,
                                null,
                                null,
                                sortOrder,
                                null
                        ),
                        selectionArgs);
                break;
            }
            case PRACTICE_BOOKMARKS:
                cursor = dbHelper.getReadableDatabase().query(
                        "practice_bookmarks",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            //Same table as PRACTICE_BOOKMARK_CHAPTERS, but without a notification uri
            case PRACTICE_BOOKMARK_CHAPTERS_NUP:
                notifyChangeListeners = false;
            case PRACTICE_BOOKMARK_CHAPTERS:
                cursor = dbHelper.getReadableDatabase().query(
                        "practice_bookmarks_chapters",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case TEST_BOOKMARKS:
                cursor = dbHelper.getReadableDatabase().query(
                        "test_bookmarks",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case SAVED_QUESTION_IDS:
                cursor = dbHelper.getReadableDatabase().query(
                        "saved_question_ids",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // A cursor given this notification Uri is told about notifyChange calls on that Uri, so
        // observers can reload after writes. Cursors from the _nup path get no such registration.
        if (notifyChangeListeners) {

            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    /**
     * Update the data in database corresponding to given uri
     *
     * @param uri           { content uri of the target table }
     * @param values        { contains object newValues }
     * @param selection     { contains selection criterion to update the corresponding column }
     * @param selectionArgs { contains values for question marks in selection criterion }
     * @return rowsAffected { no of rows affected, or -1 for an unsupported uri }
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Use the Uri Matcher to determine which table this is.
        int tableEnum = sUriMatcher.match(uri);
        int rowsAffected;
        boolean notifyChangeListeners = true;
        switch (tableEnum) {
            case ANNOUNCEMENTS: {
                rowsAffected = dbHelper.getWritableDatabase().update(
                        "announcements",
                        values,
                        selection,
                        selectionArgs
                );
                break;
            }
            case PRACTICE_BOOKMARKS: {
                rowsAffected = dbHelper.getWritableDatabase().update(
                        "practice_bookmarks",
                        values,
                        selection,
                        selectionArgs
                );
                break;
            }
            case PRACTICE_BOOKMARK_CHAPTERS_NUP:
                notifyChangeListeners = false;
            case PRACTICE_BOOKMARK_CHAPTERS: {
                rowsAffected = dbHelper.getWritableDatabase().update(
                        "practice_bookmarks_chapters",
                        values,
                        selection,
                        selectionArgs
                );
                break;
            }
            case TEST_BOOKMARKS: {
                rowsAffected = dbHelper.getWritableDatabase().update(
                        "test_bookmarks",
                        values,
                        selection,
                        selectionArgs
                );
                break;
            }
            case SAVED_QUESTION_IDS: {
                rowsAffected = dbHelper.getWritableDatabase().update(
                        "saved_question_ids",
                        values,
                        selection,
                        selectionArgs
                );
                break;
            }
            // Unlike insert, query and delete, an unregistered Uri returns -1 here instead of
            // throwing. Because -1 is not above 0, no notification is sent.
            default:
                // Unsupported uri
                rowsAffected = -1;
                break;
        }

        // Zero rows updated also skips the notification.
        if (rowsAffected > 0) {
            if (notifyChangeListeners) {
                // notify all listeners of change and return result
                getContext().getContentResolver().notifyChange(
                        uri,
                        null
                );
            }
            return rowsAffected;
        } else {
            // return the failed result
            return rowsAffected;
        }
    }

    /**
     * deletes the data from the corresponding table corresponding to given uri
     *
     * @param uri           { content uri of the target table }
     * @param selection     { contains selection criterion to delete the corresponding column only }
     * @param selectionArgs { contains values for question marks in selection criterion }
     * @return rowsAffected { no of rows affected }
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int rowsAffected;

        // Use the Uri Matcher to determine which table this is.
        int tableEnum = sUriMatcher.match(uri);
        switch (tableEnum) {
            case ANNOUNCEMENTS: {
                rowsAffected = dbHelper.getWritableDatabase().delete(
                        "announcements",
                        selection,
                        selectionArgs
                );
                break;
            }
            case PRACTICE_BOOKMARKS: {
                rowsAffected = dbHelper.getWritableDatabase().delete(
                        "practice_bookmarks",
                        selection,
                        selectionArgs
                );
                break;
            }
            // Both paths share this block and no flag is cleared, so deletes through the _nup path
            // still notify listeners on that Uri.
            case PRACTICE_BOOKMARK_CHAPTERS_NUP:
            case PRACTICE_BOOKMARK_CHAPTERS: {
                rowsAffected = dbHelper.getWritableDatabase().delete(
                        "practice_bookmarks_chapters",
                        selection,
                        selectionArgs
                );
                break;
            }
            case TEST_BOOKMARKS: {
                rowsAffected = dbHelper.getWritableDatabase().delete(
                        "test_bookmarks",
                        selection,
                        selectionArgs
                );
                break;
            }
            case SAVED_QUESTION_IDS: {
                rowsAffected = dbHelper.getWritableDatabase().delete(
                        "saved_question_ids",
                        selection,
                        selectionArgs
                );
                break;
            }
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        if (rowsAffected > 0) {
            // notify all listeners of change and return result
            getContext().getContentResolver().notifyChange(
                    uri,
                    null
            );
        }
        return rowsAffected;
    }

    /**
     * Does a bulk insertion of data configured in ContentValues[] values to the corresponding table corresponding to
     * uri provided in parameters
     *
     * @param uri    { content uri of the target table }
     * @param values { contains object with parsed key value sets }
     * @return insertionCount { rows affected }
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // The writable database is opened before the Uri is checked, even when the call falls back
        // to the base class.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        String tableName;
        int insertionCount = 0;
        boolean notifyChangeListeners = true;
        switch (sUriMatcher.match(uri)) {
            case ANNOUNCEMENTS: {
                tableName = "announcements";
                break;
            }
            case PRACTICE_BOOKMARKS: {
                tableName = "practice_bookmarks";
                break;
            }
            case PRACTICE_BOOKMARK_CHAPTERS_NUP:
                notifyChangeListeners = false;
            case PRACTICE_BOOKMARK_CHAPTERS: {
                tableName = "practice_bookmarks_chapters";
                break;
            }
            case TEST_BOOKMARKS: {
                tableName = "test_bookmarks";
                break;
            }
            case SAVED_QUESTION_IDS: {
                tableName = "saved_question_ids";
                break;
            }
            default:
                // The base class inserts row by row through insert(). For an unsupported Uri that
                // call throws IllegalArgumentException.
                return super.bulkInsert(uri, values);
        }
        // All rows go in one transaction with a single commit. If an exception escapes the loop,
        // endTransaction runs without success being set, and every row is rolled back.
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                long _id = db.insert(tableName, null, value);
                // insert reports a rejected row as -1 instead of throwing. That row is skipped
                // while the rest still commit, and only stored rows are counted: 5 values with 1
                // rejected gives 4.
                if (_id != -1) {
                    insertionCount++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // An empty array gives 0 and sends no notification.
        if (insertionCount > 0 && notifyChangeListeners) {
            // notify all listeners of change and return result
            getContext().getContentResolver().notifyChange(
                    uri,
                    null
            );
        }
        return insertionCount;
    }

    @Override
    @TargetApi(11)
    public void shutdown() {
        // The helper is closed before the base class shutdown runs.
        dbHelper.close();
        super.shutdown();
    }
}
