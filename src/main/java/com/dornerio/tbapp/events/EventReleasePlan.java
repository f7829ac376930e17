/*
 * Release plan result with a status flag, a message and a data holder of categories and tests. The
 * holder groups tests by their category string into a map, which is built the first time a
 * category is looked up, so one category's tests can be fetched without scanning the list.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestCategory;

import java.util.ArrayList;
import java.util.HashMap;

public class EventReleasePlan {
    public String message;

    public boolean success;

    public DataHolder data;

    public class DataHolder {
        public ArrayList<TestCategory> categories;

        public ArrayList<Test> tests;

        public HashMap<String, ArrayList<Test>> categoryTestMap;

        /**
         * Rebuilds the map from scratch, so tests must be set first. For example, tests A(x),
         * B(y), C(x) give {x=[A, C], y=[B]}, and each list keeps the input order.
         */
        public void generateCategoryTestMap() {
            this.categoryTestMap = new HashMap<>();
            for (Test test : tests) {
                ArrayList<Test> tempTests;
                if (categoryTestMap.get(test.category) == null) {
                    tempTests = new ArrayList<>();
                    categoryTestMap.put(test.category, tempTests);
                } else {
                    tempTests = categoryTestMap.get(test.category);
                }
                tempTests.add(test);
                categoryTestMap.put(test.category, tempTests);
            }
        }

        public ArrayList<TestCategory> getCategories() {
            return categories;
        }

        public HashMap<String, ArrayList<Test>> getCategoryTestMap() {
            return categoryTestMap;
        }


        public ArrayList<Test> getTestsForCategory(String category) {
            // The map is built only once here, so later changes to tests are not seen until
            // generateCategoryTestMap runs again; an unknown category returns null.
            if(categoryTestMap == null) {
                generateCategoryTestMap();
            }
            return categoryTestMap.get(category);
        }
    }
}
