/*
 * Abstract holder for an unpurchased assignment row. Its views are a root constraint layout with a
 * barrier, a bottom divider, an item container, a linear module container, six texts and two
 * images. It also has public slots for a ModuleClickListener and an
 * UnpurchasedCourseModuleListBundle. Subclasses implement setModuleListHandler and
 * setUnpurchasedBundle and decide what, if anything, those values drive. The constructor passes
 * binding setup to ViewDataBinding and stores every view in a final field.
 */
package app.course.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UnpurchasedAssignmentItemBaseBinding extends ViewDataBinding {
    /**
     * Public and non-final, so code can replace it directly, bypassing any setter and without a
     * rebind or notification.
     */
    public app.coursemodule.ModuleClickListener mModuleListHandler;
    public com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle mUnpurchasedBundle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.LinearLayout moduleContainer;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCl;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Thirteen views in a fixed order. Six are TextViews, so the compiler cannot catch a mix-up
     * among them.
     */
    public UnpurchasedAssignmentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Barrier barrier
        , android.view.View bottomDivider
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.LinearLayout moduleContainer
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout itemCl
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.ImageView statusIcon
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.bottomDivider = bottomDivider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.moduleContainer = moduleContainer;
        this.iconImage = iconImage;
        this.itemCl = itemCl;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

    public abstract void setModuleListHandler(@Nullable app.coursemodule.ModuleClickListener moduleListHandler);

    public abstract void setUnpurchasedBundle(@Nullable com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle UnpurchasedBundle);
}
