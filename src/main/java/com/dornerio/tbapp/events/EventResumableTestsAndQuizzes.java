/*
 * Holds the resumable tests and quizzes result: counts, plus arrays of tests, quizzes and
 * ca_quizzes. The helpers reorder data in place. Tests and quizzes are sorted by pausedAt, highest
 * first. processQuiz splits quizzes by one course id into two lists, each sorted by servesOn with
 * the latest first. Because the arrays are sorted in place, every later reader sees the new order.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestQuiz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class EventResumableTestsAndQuizzes {

    public boolean success = false;

    public String message;
    public DataHolder data;

    public EventResumableTestsAndQuizzes(String message) {
        this.message = message;
    }

    public class DataHolder {

        public Test[] tests;
        public int total_tests;

        public int student_tests;
        public int free_tests;
        public TestQuiz[] quizzes;
        public int total_quizzes;

        public int attempted_tests;
        public int attempted_quizzes;
        public TestQuiz[] ca_quizzes;

        public ArrayList<TestQuiz> currentAffairsQuiz;
        public ArrayList<TestQuiz> courseSpecficQuiz;

        /**
         * Sorts the held array in place and returns that same reference; a null array is returned
         * as null.
         */
        public Test[] getSortedTestsDesc() {
            if (tests != null) {
                Arrays.sort(tests, new SortedTestsComparator());
            }
            return tests;
        }

        /**
         * Each call replaces both lists, so it can be rerun after quizzes changes; quizzes must be
         * non-null.
         */
        public void processQuiz(){
            currentAffairsQuiz = new ArrayList<>();
            courseSpecficQuiz = new ArrayList<>();
            // Quizzes of the current affairs course go to their own list
            for (TestQuiz testQuiz:quizzes){
                if(testQuiz.getCourseId().equals("557af9de0ea5ce31f052918b")){
                    currentAffairsQuiz.add(testQuiz);
                }else {
                    courseSpecficQuiz.add(testQuiz);
                }
            }

            Collections.sort(courseSpecficQuiz,new SortedTestQuizComparator());
            Collections.sort(currentAffairsQuiz,new SortedTestQuizComparator());
        }

        /**
         * Quizzes are sorted with the Test comparator, so TestQuiz must be a Test subtype, and
         * pausedAt decides the order.
         */
        public TestQuiz[] getSortedQuizzesDesc() {
            if (quizzes != null) {
                Arrays.sort(quizzes, new SortedTestsComparator());
            }
            return quizzes;
        }

        public TestQuiz[] getQuizzes() {
            return quizzes;
        }

        public class SortedTestsComparator implements Comparator<Test> {
            @Override
            public int compare(Test test1, Test test2) {
                // Negating the comparison puts the larger pausedAt first. For 5 and 3,
                // Double.compare gives 1, negated to -1, so 5 sorts ahead.
                return -Double.compare(test1.pausedAt, test2.pausedAt);
            }
        }

        public class SortedTestQuizComparator implements Comparator<TestQuiz> {
            @Override
            public int compare(TestQuiz test1, TestQuiz test2) {
                // Negated, so the quiz whose servesOn parses to the later date comes first.
                return -Common.parseIsoDate(test1.servesOn).compareTo(Common.parseIsoDate(test2.servesOn));
            }
        }

    }
}
