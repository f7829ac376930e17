/*
 * Holds two TextViews for a practice question row, plus public fields for a question and a
 * QuestionClickListener whose abstract setters a subclass provides; nothing here assigns those
 * fields, so they start null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;

import my.QuestionClickListener;

public abstract class PracticeQuestionBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public QuestionClickListener questionFilter;
    public CytaNoQuestion question;

    /**
     * primaryText comes before secondaryText; both are TextView, so argument order decides which
     * is which.
     */
    public PracticeQuestionBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView primaryText,
        TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setQuestionFilter(QuestionClickListener questionFilter);

    public abstract void setQuestion(CytaNoQuestion question);

}
