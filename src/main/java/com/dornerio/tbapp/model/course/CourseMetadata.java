/*
 * Plain holder of four int course values: oldPrice, newPrice, sheetsLeft and enrollmentDaysLeft.
 * It has getters and setters but no parsing annotations and no Parcel support. Each value defaults
 * to 0, so an unset field cannot be told from a real zero.
 */
package com.dornerio.tbapp.model.course;

public class CourseMetadata{
    int oldPrice;
    int newPrice;
    int sheetsLeft;
    int enrollmentDaysLeft;

    public int getEnrollmentDaysLeft() {
        return enrollmentDaysLeft;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public int getSheetsLeft() {
        return sheetsLeft;
    }

    public void setEnrollmentDaysLeft(int enrollmentDaysLeft) {
        this.enrollmentDaysLeft = enrollmentDaysLeft;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setSheetsLeft(int sheetsLeft) {
        this.sheetsLeft = sheetsLeft;
    }
}
