/*
 * Keeps final references to the views of a question card: the question number and text, a student
 * count, and three icons for bookmark, speed and tips. A subclass constructor resolves the views
 * and passes them in the order of its parameters, and each one is assigned once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionCardBaseBinding extends ViewDataBinding {
    /**
     * The parameter order here is what subclasses must follow when they cast their bindings array,
     * whatever slot each view came from.
     */
    public QuestionCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookmarkIv, TextView questionNumberTv, TextView questionTv, ImageView speedIv, TextView studentCountTv, ImageView tipsFlashIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkIv = bookmarkIv;
        this.questionNumberTv = questionNumberTv;
        this.questionTv = questionTv;
        this.speedIv = speedIv;
        this.studentCountTv = studentCountTv;
        this.tipsFlashIv = tipsFlashIv;
    }
    public final ImageView bookmarkIv;
    public final TextView questionNumberTv;
    public final TextView questionTv;
    public final ImageView speedIv;
    public final TextView studentCountTv;
    public final ImageView tipsFlashIv;

}
