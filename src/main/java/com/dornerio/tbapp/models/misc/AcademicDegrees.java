/*
 * Wraps a single array of degree strings behind a plain getter and setter.
 */
package com.dornerio.tbapp.models.misc;

public class AcademicDegrees {
    public String[] degreeArray;

    public String[] getDegreeArray() {
        return degreeArray;
    }

    public void setDegreeArray(String[] degreeArray) {
        this.degreeArray = degreeArray;
    }
}
