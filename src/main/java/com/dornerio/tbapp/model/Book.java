/*
 * Describes a book by title, id and ISBN, and lists the exam products it links to, each a pair of
 * course id and product id.
 */
package com.dornerio.tbapp.model;

public class Book {

    public class ExamProducts {
        public String courseId, pid;
    }
    public String title, _id, isbn;
    public ExamProducts[] examProducts;
}
