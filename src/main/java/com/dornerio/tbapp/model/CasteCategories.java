/*
 * Holds a list of caste category names as a string array with a getter and setter.
 */
package com.dornerio.tbapp.model;

public class CasteCategories {

    String[] casteCategoryArray;

    public String[] getCasteCategoryArray() {
        return casteCategoryArray;
    }

    public void setCasteCategoryArray(String[] casteCategoryArray) {
        this.casteCategoryArray = casteCategoryArray;
    }
}
