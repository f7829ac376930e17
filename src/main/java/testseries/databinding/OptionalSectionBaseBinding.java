/*
 * Keeps four views of one layout: an image, a ConstraintLayout, a plain View and a title TextView.
 * Each is set once by the constructor after ViewDataBinding is initialized.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionalSectionBaseBinding extends ViewDataBinding {
    public final ConstraintLayout sectionLayout;
    public final TextView sectionTitleTv;
    public final ImageView optionalCheckBox;
    public final View proTagInclude;

    /**
     * The parameters run image, layout, view, text, which differs from the order in which the
     * fields are declared.
     */
    public OptionalSectionBaseBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, View view2, TextView textView) {
        super(obj, view, i);
        this.optionalCheckBox = imageView;
        this.sectionLayout = constraintLayout;
        this.proTagInclude = view2;
        this.sectionTitleTv = textView;
    }
}
