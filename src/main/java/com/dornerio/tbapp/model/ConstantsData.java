/*
 * Holds the academic degree and caste category lists as string arrays. They are exposed both as
 * public fields and through getters and setters that return and store the same array references.
 */
package com.dornerio.tbapp.model;

public class ConstantsData {

    public String[] academicDegrees;
    public String[] casteCategories;

    public String[] getAcademicDegrees() {
        return academicDegrees;
    }

    public String[] getCasteCategories() {
        return casteCategories;
    }

    public void setAcademicDegrees(String[] academicDegrees) {
        this.academicDegrees = academicDegrees;
    }

    public void setCasteCategories(String[] casteCategories) {
        this.casteCategories = casteCategories;
    }
}
