/*
 * Callback that the practice question layout invokes with the selected question.
 */
package my;

import androidx.annotation.NonNull;

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;

public interface QuestionClickListener {

    void onQuestionSelected(@NonNull CytaNoQuestion question);
}
