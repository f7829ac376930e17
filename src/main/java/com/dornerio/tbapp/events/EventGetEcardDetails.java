/*
 * Holds ecard or book details: a success flag, a message, and a payload that lists books and
 * product bundles under a type string. The three query methods all read data.books. One filters
 * books by the course id of their first exam product, one collects each distinct course id, and
 * one turns course ids into display names through Constants.Courses.allCourseNames. None of them
 * checks data or data.books for null, so both must be filled before any of them is called.
 */
package com.dornerio.tbapp.events;

import android.text.TextUtils;

import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.model.Book;
import com.dornerio.tbapp.model.ProductBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class EventGetEcardDetails {
    public static final String TYPE_ECARDS = "ecards";
    public static final String TYPE_BOOKS = "books";

    public boolean success;
    public String message;

    public DataHolder data;

    public EventGetEcardDetails(boolean success, String message, DataHolder data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    /**
     * Only examProducts[0] is compared, so a book that lists the course in a later entry is left
     * out, and books with no exam products are skipped. A null courseId throws on equals.
     */
    public ArrayList<Book> getBooksListFromExam(String courseId){
        ArrayList<Book> books = new ArrayList<>();
        for (Book b: data.books){
            if(b.examProducts.length > 0 && courseId.equals(b.examProducts[0].courseId)){
                books.add(b);
            }
        }
        return books;
    }

    /**
     * Returns a raw Set of strings. Ids repeated across books count once, and the order is not
     * fixed.
     */
    public Set getExamIds(){
        Set<String> examIds = new HashSet<>();
        for(Book b : data.books){
            for(Book.ExamProducts e : b.examProducts){
                examIds.add(e.courseId);
            }
        }
        return examIds;
    }

    public ArrayList<String> getExams(){
        Set<String> exams = new HashSet<>();
        for(Book b : data.books){
            for(Book.ExamProducts e : b.examProducts){
                // A course id that is missing from the name map gives null, and TextUtils.isEmpty
                // skips both null and empty names.
                String courseName = Constants.Courses.allCourseNames.get(e.courseId);
                if(!TextUtils.isEmpty(courseName))
                    exams.add(courseName);
            }
        }
        // Names pass through the set first, so two ids that share a name give one entry, in no
        // fixed order.
        return new ArrayList<>(exams);
    }


    public class DataHolder {
        public String type;
        public Book[] books;
        public ProductBundle[] products;
    }
}
