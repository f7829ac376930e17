/*
 * Inflates the practice-question row under Robolectric, binds one question that has only Hindi
 * content through QuestionViewHolder.bindQuestion, and reads the row's text views back. The same
 * holder is bound twice with only the last flag changed, so the second bind shows that the options
 * view follows that flag and does not keep what the first bind set.
 */
package app.practice.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.model.Questions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionViewHolderTest {

    @Test
    public void hindiTextIsShownWithoutEnglishAndOptionsOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent is enough here because only the row's own child views are read, never its
        // layout params.
        View row = LayoutInflater.from(context).inflate(R.layout.list_item_practice_question, null);
        QuestionViewHolder holder = new QuestionViewHolder(row);

        Questions.Question question = new Questions.Question("q1");
        question.hn = new Questions.QuestionContent();
        question.hn.value = "<b>Prashn</b>";
        Questions.Options first = new Questions.Options();
        first.value = "Ek";
        Questions.Options second = new Questions.Options();
        second.value = "Do";
        question.hn.options = new Questions.Options[]{first, second};

        // The index is zero-based: 2 is expected to show as "Q3.". The bold tags in the Hindi
        // value are expected to render away, leaving the plain "Prashn".
        holder.bindQuestion(question, 2, true);
        assertEquals("Q3.", ((TextView) row.findViewById(R.id.question_number_tv)).getText().toString());
        assertEquals("Prashn", ((TextView) row.findViewById(R.id.question_text_tv)).getText().toString());
        TextView options = row.findViewById(R.id.question_options_tv);
        assertEquals(View.VISIBLE, options.getVisibility());
        // Options are lettered from A in array order, one per line. The trim keeps a trailing
        // newline after the last option from breaking the match.
        assertEquals("A. Ek\nB. Do", options.getText().toString().trim());

        holder.bindQuestion(question, 2, false);
        assertEquals(View.GONE, options.getVisibility());
    }
}
