package app.datastore;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * This class is the DataStoreHelper class which essentially extends SQLiteOpenHelper and builds an SQLite database.
 */

public abstract class DataStoreHelper extends SQLiteOpenHelper {

    /**
     * Milliseconds in one second, used to truncate dates to second precision
     */
    public static final long MILLIS_PER_SECOND = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);

    public static final String TAG = DataStoreHelper.class.getName();

    public DataStoreHelper(Context context) {
        // Every subclass shares the file MAPDataStore.db at version 9; raising the version makes
        // SQLiteOpenHelper call onUpgrade on existing databases.
        super(context, "MAPDataStore.db", null, 9);
    }

    //Creates a UTC date format whose text ends with a literal 'Z'.
    public static SimpleDateFormat createDateFormat() {
        // Output looks like "2020-01-02 03:04:05Z"; the quoted Z is literal text, not a zone
        // field, so UTC must be set on the next line.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    /**
     * A utility method to parse String into a Date object
     *
     * @param str date
     * @return A Date object that represents the parsed String
     * @throws ParseException if the string cannot be parsed
     */
    public static Date parseDate(String str) throws ParseException {
        // Text ending in Z is read as UTC; any other text is read in the device default time zone.
        // A null str throws NullPointerException.
        return str.endsWith("Z") ?
                createDateFormat().parse(str) :
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(str);
    }

    /**
     * This method sets the milliseconds to 0, leaving the Date with accuracy to second
     *
     * @param date the date to truncate, may be null
     */
    public static Date truncateToSeconds(Date date) {
        // A null date comes back as null, and a non-null date is changed in place and also
        // returned.
        if (date != null) {
            long time = date.getTime();
            long millis = MILLIS_PER_SECOND;
            // Integer division drops the milliseconds, for example 1500 becomes 1500 / 1000 * 1000
            // = 1000.
            date.setTime(time / millis * millis);
            return date;
        } else
            return null;
    }

    public static void initAllStores(final Context context) {
        AccountDataStore.getInstance(context).init();
        TokenDataStore.getInstance(context).init();
        RequestedScopeStore.getInstance(context).init();
        ProfileStore.getInstance(context).init();
        ClientDataStore.getInstance(context).init();
    }
}
