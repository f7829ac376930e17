/*
 * Stores saved tests in the private "SavedTests" SharedPreferences file through static methods. It
 * keeps a JSON array of test ids under "saved_tests", and for each id a metadata entry under
 * "saved_test_details_" plus the id and a data entry under "saved_test_data_" plus the id. init
 * must run before any other static method, because all of them read the static preferences field
 * it sets. Saving adds the id and then writes both entries; removing drops the id and then both
 * entries. Each chain uses &&, so a failed commit stops the later steps.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.stream.JsonReader;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.vault.SavedTest;
import com.dornerio.tbapp.models.vault.SavedTestData;
import com.dornerio.tbapp.models.vault.SavedTestMetaData;

import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import app.gson.GsonProvider;

public class SavedTestsStore {

    public static SharedPreferences preferences;
    public static SavedTestsStore instance;


    /**
     * Assigns the static preferences field on every construction, not only through init.
     */
    public SavedTestsStore(Context context) {
        preferences = context.getSharedPreferences("SavedTests", Context.MODE_PRIVATE);

    }

    /**
     * Creates the store once, and later calls keep the first instance.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new SavedTestsStore(context);
        }
    }

    /**
     * Uses apply, so the write happens asynchronously. Only the id list is removed, and the
     * per-test details and data entries remain.
     */
    public static void clearSavedTests(){
        preferences.edit().remove("saved_tests").apply();
    }


    /**
     * Returns false without writing when the id is already listed. The metadata and data entries
     * are keyed by their own getTestId values.
     */
    public static boolean saveTest(SavedTest test) {
        boolean success = false;
        String id = test.getTestId();
        ArrayList<String> savedList = getSavedTestIds() == null ? new ArrayList<>() : getSavedTestIds();
        if (!savedList.contains(id)) {
            savedList.add(id);
            SharedPreferences.Editor editor = preferences.edit();
            String json = GsonProvider.INSTANCE.getGson().toJson(savedList);
            editor.putString("saved_tests", json);
            // Short-circuiting means a failed list commit skips both entry writes, and a failed
            // metadata commit skips the data write.
            success = editor.commit() && saveTestMetaData(test.getTestMetaData()) && saveTestData(test.getTestData());
        }
        return success;
    }

    public static boolean saveTestData(SavedTestData savedTestData) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("saved_test_data_" + savedTestData.getTestId()
                , GsonProvider.INSTANCE.getGson().toJson(savedTestData));
        return editor.commit();
    }

    /**
     * Removes a key by its raw name; removeTest passes the prefixed metadata and data keys.
     */
    public static boolean removeEntry(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(id);
        return editor.commit();
    }

    public static boolean saveTestMetaData(SavedTestMetaData savedTestMetaData) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("saved_test_details_" + savedTestMetaData.getTestId(), GsonProvider.INSTANCE.getGson().toJson(savedTestMetaData));
        return editor.commit();
    }

    /**
     * False when the id is not listed; the "saved_test_details_" and "saved_test_data_" entries
     * are removed as well.
     */
    public static boolean removeTest(String id) {
        boolean success = false;
        ArrayList<String> savedList = getSavedTestIds();
        if (savedList != null && savedList.contains(id)) {
            savedList.remove(id);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("saved_tests", GsonProvider.INSTANCE.getGson().toJson(savedList));
            // True only when all three commits succeed, and a failed commit skips the removals
            // after it.
            success = editor.commit() && removeEntry("saved_test_details_" + id)
                    && removeEntry("saved_test_data_" + id);
        }
        return success;
    }

    /**
     * False when no id list has ever been stored.
     */
    public static boolean isTestSaved(String id) {
        return getSavedTestIds() != null && getSavedTestIds().contains(id);
    }

    /**
     * Null means the key was never written, which is different from a stored empty list "[]". Each
     * call parses afresh into a new ArrayList, so changes to the result persist only when they are
     * written back.
     */
    public static ArrayList<String> getSavedTestIds() {
        if (preferences.getString("saved_tests", null) == null) return null;
        return new ArrayList<>(Arrays.asList(GsonProvider.INSTANCE.getGson().fromJson(preferences.getString("saved_tests", null), String[].class)));
    }

    /**
     * Returns an empty list when no id list exists, but null when a list exists and nothing was
     * collected. Ids whose metadata throws while parsing are logged and skipped, and ids with no
     * stored metadata add a null element.
     */
    public static ArrayList<SavedTestMetaData> getAllTestMetas() {
        ArrayList<SavedTestMetaData> savedTestsList = new ArrayList<>();
        if (getSavedTestIds() != null) {
            ArrayList<String> savedTests = getSavedTestIds();
            for (int index = 0; index < savedTests.size(); index++) {
                try {
                    savedTestsList.add(getTestMetaData(savedTests.get(index)));
                } catch (Exception exception) {
                    LibsCommon.log("Parse Error in Test: " + savedTests.get(index) + ", " + exception.toString());
                }
            }

            if (savedTestsList.size() == 0) savedTestsList = null;
        }
        return savedTestsList;
    }

    /**
     * Returns null when no metadata is stored for the id. Parse failures propagate to the caller,
     * and getAllTestMetas catches them.
     */
    public static SavedTestMetaData getTestMetaData(String id) throws ParseException {
        String json = preferences.getString("saved_test_details_" + id, null);
        if (json == null) return null;
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        return GsonProvider.INSTANCE.getGson().fromJson(jsonReader, SavedTestMetaData.class);
    }


}
