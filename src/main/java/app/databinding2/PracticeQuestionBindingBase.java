package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PracticeQuestionBinding2 maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class PracticeQuestionBindingBase extends ViewDataBinding {

    public final android.widget.TextView questionDescTv;
    public final android.widget.TextView questionNumberTv;
    protected com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion question;
    protected my.QuestionClickListener questionFilter;

    protected PracticeQuestionBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView questionDescTv,
            android.widget.TextView questionNumberTv) {
        super(bindingComponent, root, localFieldCount);
        this.questionDescTv = questionDescTv;
        this.questionNumberTv = questionNumberTv;
    }

    public abstract void setQuestionFilter(my.QuestionClickListener questionFilter);

    public abstract void setQuestion(com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion question);
}
