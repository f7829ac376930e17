package my;

import androidx.annotation.NonNull;

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoQuestion;

/**
 * Implemented by screens that react when a question row is picked.
 */
public interface QuestionClickListener {

    void onQuestionSelected(@NonNull CytaNoQuestion question);
}
