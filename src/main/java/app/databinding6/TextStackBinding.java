package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CourseProjectBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class TextStackBinding extends ViewDataBinding {

    public final android.widget.TextView courseProjectSubtextTv;
    public final android.widget.TextView courseProjectTv;
    public final android.widget.ImageView knowMoreIv;
    public final android.widget.TextView knowMoreTv;

    protected TextStackBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView courseProjectSubtextTv,
            android.widget.TextView courseProjectTv,
            android.widget.ImageView knowMoreIv,
            android.widget.TextView knowMoreTv) {
        super(bindingComponent, root, localFieldCount);
        this.courseProjectSubtextTv = courseProjectSubtextTv;
        this.courseProjectTv = courseProjectTv;
        this.knowMoreIv = knowMoreIv;
        this.knowMoreTv = knowMoreTv;
    }
}
