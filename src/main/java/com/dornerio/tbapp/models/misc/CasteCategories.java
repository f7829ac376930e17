package com.dornerio.tbapp.models.misc;

/**
 * Plain holder for caste category names.
 */
public class CasteCategories {
    public String[] casteCategoryArray;

    public String[] getCasteCategoryArray () {
        return casteCategoryArray;
    }

    public void setCasteCategoryArray (String[] casteCategoryArray) {
        this.casteCategoryArray = casteCategoryArray;
    }
}
