package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

/**
 * Binding of fragment_subject_question_description: the web view showing one saved question and
 * its solution.
 */
public abstract class FragmentSubjectQuestionDescriptionBinding extends ViewDataBinding {
    public final ObservableWebView webViewQuestion;

    public FragmentSubjectQuestionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ObservableWebView webViewQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewQuestion = webViewQuestion;
    }
}
