/*
 * Holds resumable tests and quizzes with their counts, and provides ordering helpers. processQuiz
 * splits quizzes into current-affairs and course-specific lists by course id and sorts each list
 * by servesOn, latest first. The getSorted methods sort the arrays in place by pausedAt, largest
 * first, so later reads of the same array see the new order.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.misc.TestQuiz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class EventResumableTestsAndQuizzes {
    public class DataHolder {
        public int student_tests, free_tests;
        public int total_tests, total_quizzes;
        public int attempted_tests, attempted_quizzes;
        public Test[] tests;
        public TestQuiz[] ca_quizzes;
        public TestQuiz[] quizzes;

        public ArrayList<TestQuiz> currentAffairsQuiz;
        public ArrayList<TestQuiz> courseSpecficQuiz;


        // sort tests in descending order of pausedAt
        public class SortedTestsComparator implements Comparator<Test> {
            @Override
            public int compare(Test lhs, Test rhs) {
                // Negating Double.compare reverses the order; for example, pausedAt values 5 and 9
                // sort as 9, then 5.
                return -Double.compare(lhs.pausedAt, rhs.pausedAt);
            }
        }

        /**
         * Orders quizzes by their parsed servesOn dates, so every quiz's servesOn must parse to a
         * date.
         */
        public class SortedTestQuizComparator implements Comparator<TestQuiz> {
            @Override
            public int compare(TestQuiz lhs, TestQuiz rhs) {
                // sort in descending order (-1)*
                return -LibsCommon.parseDate(lhs.servesOn).compareTo(LibsCommon.parseDate(rhs.servesOn));
            }
        }

        /**
         * Replaces both lists on each call and expects quizzes to be non-null. Each quiz lands in
         * exactly one of the two lists.
         */
        public void processQuiz() {
            currentAffairsQuiz = new ArrayList<TestQuiz>();
            courseSpecficQuiz = new ArrayList<TestQuiz>();
            for (TestQuiz t : quizzes) {
                // quizzes of this course id are current affairs quizzes
                if (t.getCourseId().equals("557af9de0ea5ce31f052918b"))
                    currentAffairsQuiz.add(t);
                else
                    courseSpecficQuiz.add(t);
            }

            // Each list is sorted only after the split, so the two lists are ordered independently
            // of each other.
            Collections.sort(courseSpecficQuiz, new SortedTestQuizComparator());
            Collections.sort(currentAffairsQuiz, new SortedTestQuizComparator());
        }

        public TestQuiz[] getQuizzes() {
            return this.quizzes;
        }

        public TestQuiz[] getSortedQuizzesDesc() {
            // Sorts the backing array in place, so getQuizzes returns the same reordered array
            // afterwards.
            if (this.quizzes != null)
                Arrays.sort(this.quizzes, new SortedTestsComparator());
            return this.quizzes;
        }

        public Test[] getSortedTestsDesc() {
            // The tests array itself is reordered; if it is null, null is returned unchanged.
            if (this.tests != null)
                Arrays.sort(this.tests, new SortedTestsComparator());
            return this.tests;
        }
    }


    /**
     * The message-only constructor leaves success false and data null.
     */
    public boolean success = false;
    public String message;
    public DataHolder data;

    public EventResumableTestsAndQuizzes(String message) {
        this.message = message;
    }
}
