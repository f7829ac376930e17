/*
 * Describes one test section: its title, question count, time and questions. It has a factory for
 * test fixtures and a readable toString.
 */
package com.dornerio.tbapp.model;

import java.util.ArrayList;
import java.util.Arrays;

public class Section {
    public String title;
    public int qCount;
    public int time;
    public ArrayList<String> instructions;
    public TestQuestion[] questions;

    /**
     * Fills questions with qCount copies of the TestQuestion.EMPTY reference. time is left at 0
     * and instructions at null, and a negative qCount throws NegativeArraySizeException.
     */
    public static Section getInstanceForTesting(String title, int qCount, int time) {
        Section section = new Section();
        section.title = title;
        section.qCount = qCount;
        section.questions = new TestQuestion[qCount];
        for (int i = 0; i < section.questions.length; i++) {
            section.questions[i] = TestQuestion.EMPTY;
        }
        return section;
    }

    /**
     * instructions is not included in the string, and a null questions array prints as "null".
     */
    @Override
    public String toString() {
        return "Section{" +
                "title='" + title + '\'' +
                ", qCount=" + qCount +
                ", time=" + time +
                ", questions=" + Arrays.toString(questions) +
                '}';
    }
}
