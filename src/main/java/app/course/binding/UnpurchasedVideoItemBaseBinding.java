/*
 * Abstract holder for an unpurchased video row. Its views are a root and an item constraint
 * layout, a barrier, a bottom divider, six texts, and icon, reminder and status images. It also
 * has a public mUnpurchasedBundle slot that subclasses fill through setUnpurchasedBundle. The
 * constructor hands binding setup to ViewDataBinding and stores each view in a final field; no
 * binding logic lives here.
 */
package app.course.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UnpurchasedVideoItemBaseBinding extends ViewDataBinding {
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
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCl;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;
    @NonNull
    public final android.widget.ImageView reminderIv;
    @NonNull
    public final android.widget.ImageView statusIcon;

    /**
     * Thirteen views in a fixed order, six of them TextViews, so the argument order in a subclass
     * call must stay in step with this list.
     */
    public UnpurchasedVideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Barrier barrier
        , android.view.View bottomDivider
        , android.widget.TextView firstText
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout itemCl
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.TextView sixthText
        , android.widget.ImageView reminderIv
        , android.widget.ImageView statusIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.bottomDivider = bottomDivider;
        this.firstText = firstText;
        this.iconImage = iconImage;
        this.itemCl = itemCl;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.reminderIv = reminderIv;
        this.statusIcon = statusIcon;
    }

    /**
     * Each subclass chooses whether a new bundle sets a dirty bit and schedules a rebind.
     */
    public abstract void setUnpurchasedBundle(@Nullable com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle UnpurchasedBundle);
}
