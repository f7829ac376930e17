/*
 * Declares blocking insert and update of QuestionData records, plus a LiveData list filtered by
 * topic.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dornerio.tbapp.database.QuestionData;

import java.util.List;

public interface QuestionDataDao {

    void insertAll(List<QuestionData> questionData);

    void updateQuestion(String questionId, String q, String options, String a, String s);

    LiveData<List<QuestionData>> observeQuestionsByTopic(String topic);

}
