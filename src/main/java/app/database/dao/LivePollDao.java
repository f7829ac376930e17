/*
 * Declares asynchronous storage for live poll questions and submitted answers, looked up by topic
 * id. Each method takes a Continuation, so these are Kotlin suspend functions seen from Java,
 * returning their result or a suspension marker as Object.
 */
package app.database.dao;

import com.dornerio.tbapp.models.liveClassPolling.db.LivePollQuestion;
import com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LivePollDao {

    Object insertQuestion(LivePollQuestion livePollQuestion, Continuation<? super Unit> continuation);

    Object updateQuestion(LivePollQuestion livePollQuestion, Continuation<? super Unit> continuation);

    Object getQuestion(String topicId, Continuation<? super LivePollQuestion> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object getSubmittedQuestions(String topicId, Continuation<? super List<SubmittedLivePollQuestions>> continuation);

    Object insertSubmittedQuestion(SubmittedLivePollQuestions submittedQuestion, Continuation<? super Unit> continuation);

}
