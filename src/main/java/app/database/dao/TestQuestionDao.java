/*
 * Declares Room operations on the testQuestionResponse table. getAllTestQuestions and
 * getQuestionIds block the calling thread. The methods that take a Continuation are Kotlin suspend
 * calls: an insert that replaces a conflicting row, lookups by test or by test and section, and a
 * delete limited to one section of one test.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dornerio.tbapp.models.tests.syncResponse.TestQuestionResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface TestQuestionDao {

    @Query("SELECT * FROM testQuestionResponse")
    List<TestQuestionResponse> getAllTestQuestions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertTestQuestion(TestQuestionResponse question, Continuation<? super Unit> p1);

    @Query("SELECT * FROM testQuestionResponse " +
            "WHERE testId = :testId " +
            "AND sectionId = :sectionId")
    Object getTestQuestions(String testId, String sectionId, Continuation<? super List<TestQuestionResponse>> p2);

    @Query("SELECT * FROM testQuestionResponse " +
            "WHERE testId = :testId")
    Object getTestQuestionsByTest(String testId, Continuation<? super List<TestQuestionResponse>> p1);

    /**
     * Returns only the questionId column, one entry per stored row, so a repeated id appears once
     * per row that holds it.
     */
    @Query("SELECT questionId FROM testQuestionResponse")
    List<String> getQuestionIds();

    /**
     * Both testId and sectionId must match, so questions in other sections of the same test are
     * kept.
     */
    @Query("DELETE FROM testQuestionResponse " +
            "WHERE testId = :testId " +
            "AND sectionId = :sectionId")
    Object deleteTestQuestions(String testId, String sectionId, Continuation<? super Unit> p2);
}
