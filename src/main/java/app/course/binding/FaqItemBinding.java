/*
 * Keeps final references to four views: a RelativeLayout root, two TextViews and an ImageView. A
 * subclass locates them and passes them to the constructor. The class declares no bindable
 * variables, so the row's content is set by code that reads these fields.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FaqItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final ImageView arrowIcon;
    public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, TextView answerText, TextView questionText, ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.answerText = answerText;
        this.questionText = questionText;
        this.arrowIcon = arrowIcon;
    }
}
