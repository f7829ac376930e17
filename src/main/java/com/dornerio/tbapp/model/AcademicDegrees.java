/*
 * Holds a list of academic degree names as a string array with a getter and setter.
 */
package com.dornerio.tbapp.model;

public class AcademicDegrees {

    String[] degreeArray;

    public String[] getDegreeArray() {
        return degreeArray;
    }

    public void setDegreeArray(String[] degreeArray) {
        this.degreeArray = degreeArray;
    }
}
