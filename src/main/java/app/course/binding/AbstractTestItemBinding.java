/*
 * Holds the five views of a test list item: a divider, two images, a root ConstraintLayout and a
 * title. It has no bindable variables, and TestItemBinding3 supplies the views from its
 * mapBindings result.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTestItemBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView gotoIv;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView testTitleTv;

    /**
     * Both ImageView parameters have the same type, so swapping gotoIv and imageView7 at a call
     * site would compile but bind the wrong images.
     */
    public AbstractTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , ImageView gotoIv
        , ImageView imageView7
        , ConstraintLayout rootLayout
        , TextView testTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.gotoIv = gotoIv;
        this.imageView7 = imageView7;
        this.rootLayout = rootLayout;
        this.testTitleTv = testTitleTv;
    }
}
