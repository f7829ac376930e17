package app.practice.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.model.Questions;

/**
 * Row of the practice question list: the question number and text, in English when there is an
 * English version and in Hindi otherwise, with the options below it when they are to be shown.
 */
public class QuestionViewHolder extends RecyclerView.ViewHolder {
    private final TextView questionNumber;
    private final TextView questionText;
    private final TextView optionsText;

    public QuestionViewHolder(View itemView) {
        super(itemView);
        questionNumber = itemView.findViewById(R.id.question_number_tv);
        questionText = itemView.findViewById(R.id.question_text_tv);
        optionsText = itemView.findViewById(R.id.question_options_tv);
    }

    public void bindQuestion(Questions.Question question, int position, boolean showOptions) {
        Questions.QuestionContent content = question.en != null ? question.en : question.hn;
        questionNumber.setText("Q" + (position + 1) + ".");
        questionText.setText(Html.fromHtml(content.value == null ? "" : content.value));
        if (!showOptions || content.options == null) {
            optionsText.setVisibility(View.GONE);
            return;
        }
        StringBuilder options = new StringBuilder();
        for (int i = 0; i < content.options.length; i++) {
            options.append((char) ('A' + i)).append(". ").append(content.options[i].value).append("<br>");
        }
        optionsText.setText(Html.fromHtml(options.toString()));
        optionsText.setVisibility(View.VISIBLE);
    }
}
