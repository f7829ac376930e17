// Stand-in for com.webengage.sdk.android.actions.database.DataHolder, the WebEngage SDK's store of the
// account settings it fetched (no registry serves the SDK); only the account's time zone offset in
// seconds, which the app's push utilities read through the SDK's obfuscated getter D().
package com.webengage.sdk.android.actions.database;

public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private long accountTimeZoneOffset;

    public static DataHolder get() {
        return INSTANCE;
    }

    public long D() {
        return accountTimeZoneOffset;
    }

    public void setAccountTimeZoneOffset(long seconds) {
        accountTimeZoneOffset = seconds;
    }
}
