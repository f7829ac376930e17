/*
 * Holds typed references to the seven views of an unpurchased module row, root layout included,
 * plus the bundle the row is bound to. The subclass resolves the views and passes them, root
 * first, to this constructor, which only stores them. setBundle is abstract, and
 * UnpurchasedModuleItemBindingImpl keeps the value in mBundle.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public abstract class UnpurchasedModuleItemBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ConstraintLayout itemCl;
    @NonNull
    public final TextView testDateTv;
    @NonNull
    public final TextView testTitleTv;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView typeText;
    /**
     * Null until setBundle is called. No code in either binding class reads it to fill the views.
     */
    public UnpurchasedCourseModuleListBundle mBundle;

    /**
     * The three TextViews come last, in the order testDateTv, testTitleTv, typeText; since they
     * share a type, a reordering would compile and bind the wrong text.
     */
    public UnpurchasedModuleItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, View bottomDivider,
        ImageView imageView7, ConstraintLayout itemCl, TextView testDateTv, TextView testTitleTv,
        TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.imageView7 = imageView7;
        this.itemCl = itemCl;
        this.testDateTv = testDateTv;
        this.testTitleTv = testTitleTv;
        this.typeText = typeText;
    }

    public abstract void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle);
}
