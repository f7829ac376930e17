package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the 'could not find your exam' row of exam search that its screen code sets up.
 */
public abstract class RequestExamSearchSubtitleItemBinding extends ViewDataBinding {
    public final TextView couldNotFindExamTv;
    public final TextView requestExamTv;

    public RequestExamSearchSubtitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView couldNotFindExamTv, TextView requestExamTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couldNotFindExamTv = couldNotFindExamTv;
        this.requestExamTv = requestExamTv;
    }
}
