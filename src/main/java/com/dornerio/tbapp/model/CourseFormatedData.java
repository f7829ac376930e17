/*
 * Pairs a course name with the exam attributes grouped under it. The list is stored by reference,
 * not copied.
 */
package com.dornerio.tbapp.model;

import java.util.ArrayList;

public class CourseFormatedData {
    public String name;
    public ArrayList<ExamAttributes> examAttributesArrayList;

    public CourseFormatedData(String name, ArrayList<ExamAttributes> examAttributesArrayList){
        this.name = name;
        this.examAttributesArrayList = examAttributesArrayList;
    }
}
