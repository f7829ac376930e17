/*
 * Pairs a group name with a list of saved-test metadata; the constructor stores the given list
 * reference and getSavedTests returns that same list, so changes through either are shared.
 */
package app.ixderia;

import com.dornerio.tbapp.models.vault.SavedTestMetaData;

import java.util.ArrayList;

public class SavedTestGroup {
    public String name;
    public ArrayList<SavedTestMetaData> savedTests;

    public SavedTestGroup(String name, ArrayList<SavedTestMetaData> savedTests) {
        this.savedTests = savedTests;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SavedTestMetaData> getSavedTests() {
        return savedTests;
    }
}
