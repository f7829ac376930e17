/*
 * Holds release plan data: the tests, their categories, and a map that groups tests by category
 * string. The map is built lazily on the first getTestsForCategory call, or explicitly through
 * generateCategoryTestMap.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.misc.TestCategory;

import java.util.ArrayList;
import java.util.HashMap;

public class EventReleasePlan {
    public class DataHolder {
        public ArrayList<Test> tests;
        public ArrayList<TestCategory> categories;

        // built from tests by generateCategoryTestMap
        public HashMap<String, ArrayList<Test>> categoryTestMap;

        /**
         * Rebuilds the map from scratch on each call and expects tests to be non-null. Example:
         * tests t1, t2, t3 in categories A, B, A give A -> [t1, t3] and B -> [t2], in list order.
         */
        public void generateCategoryTestMap() {
            categoryTestMap = new HashMap<String, ArrayList<Test>>();
            for (Test t : tests) {
                ArrayList<Test> temp;
                if (categoryTestMap.get(t.category) == null) {
                    temp = new ArrayList<Test>();
                    categoryTestMap.put(t.category, temp);
                } else {
                    temp = categoryTestMap.get(t.category);
                }

                temp.add(t);
                categoryTestMap.put(t.category, temp);
            }
        }

        public ArrayList<Test> getTestsForCategory(String category) {
            if (categoryTestMap == null) {
                generateCategoryTestMap();
            }
            // Returns null for a category with no tests, not an empty list.
            return categoryTestMap.get(category);
        }

        public ArrayList<TestCategory> getCategories() {
            return categories;
        }

        /**
         * Returns null until the map has been built by one of the methods above.
         */
        public HashMap<String, ArrayList<Test>> getCategoryTestMap() {
            return categoryTestMap;
        }
    }

    public boolean success;
    public String message;
    public DataHolder data; // holds actual data
}
