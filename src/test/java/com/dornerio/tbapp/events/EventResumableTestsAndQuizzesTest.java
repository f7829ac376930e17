/*
 * Plain JUnit tests, with no Robolectric, of EventResumableTestsAndQuizzes' inner DataHolder. Each
 * test builds an event, creates a DataHolder from it, fills its arrays directly and calls the
 * method under test. assertSame checks that the very objects passed in come back in the new order.
 * The model class named Test shares its name with JUnit's annotation, so the annotation is written
 * fully qualified.
 */
package com.dornerio.tbapp.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dornerio.tbapp.model.Course;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestQuiz;


/** The resumable list's rules: quizzes split by course, newest servesOn first; tests by pausedAt, highest first. */
public class EventResumableTestsAndQuizzesTest {

    private static final String CURRENT_AFFAIRS = "557af9de0ea5ce31f052918b";

    /**
     * Sets only the course id and servesOn, the two fields these assertions depend on.
     */
    private static TestQuiz quiz(String courseId, String servesOn) {
        TestQuiz quiz = new TestQuiz();
        quiz.course = new Course();
        quiz.course.id = courseId;
        quiz.servesOn = servesOn;
        return quiz;
    }

    @org.junit.Test
    public void quizzesSplitByCourseAndSortNewestFirst() {
        EventResumableTestsAndQuizzes.DataHolder data = new EventResumableTestsAndQuizzes("ok").new DataHolder();
        TestQuiz oldCa = quiz(CURRENT_AFFAIRS, "2021-03-01T10:00:00Z");
        TestQuiz newCa = quiz(CURRENT_AFFAIRS, "2021-03-05T10:00:00Z");
        // This quiz's timestamp carries a millisecond part and the others do not, so both forms go
        // through the same ordering.
        TestQuiz oldCourse = quiz("other", "2021-01-01T00:00:00.000Z");
        TestQuiz newCourse = quiz("other", "2021-02-01T00:00:00Z");
        // The input interleaves the two courses and puts each older quiz before its newer one, so
        // both the split and the reordering show in the result.
        data.quizzes = new TestQuiz[]{oldCa, oldCourse, newCa, newCourse};

        data.processQuiz();

        assertEquals(2, data.currentAffairsQuiz.size());
        assertSame(newCa, data.currentAffairsQuiz.get(0));
        assertSame(oldCa, data.currentAffairsQuiz.get(1));
        assertEquals(2, data.courseSpecficQuiz.size());
        assertSame(newCourse, data.courseSpecficQuiz.get(0));
        assertSame(oldCourse, data.courseSpecficQuiz.get(1));
    }

    @org.junit.Test
    public void testsSortByPausedAtHighestFirst() {
        // With pausedAt 10 then 30, a descending sort must move the second element to index 0.
        EventResumableTestsAndQuizzes.DataHolder data = new EventResumableTestsAndQuizzes("ok").new DataHolder();
        Test low = new Test();
        low.pausedAt = 10;
        Test high = new Test();
        high.pausedAt = 30;
        data.tests = new Test[]{low, high};

        Test[] sorted = data.getSortedTestsDesc();

        assertSame(high, sorted[0]);
        assertSame(low, sorted[1]);
    }
}
