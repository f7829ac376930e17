/*
 * Abstract data-binding base that holds four views of an exam category row as public final fields
 * for screen code.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an exam super-group row that its screen code sets up.
 */
public abstract class ExamCategoryBinding extends ViewDataBinding {
    public final ImageView iconIv;
    public final TextView titleText;
    public final View titleContainer;
    public final View cardView;

    /**
     * Subclasses pass the views in the order icon, title, title container, card. The fields are
     * set once here.
     */
    public ExamCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv, TextView titleText, View titleContainer, View cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.cardView = cardView;
    }
}
