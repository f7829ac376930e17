/*
 * Abstract data binding for a quiz row in the unpurchased course module list. It exposes eight
 * views as public final fields and one bundle variable, which its subclass writes through
 * setBundle.
 */
package app.course.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views QuizItemBindingImpl maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class PartnerVerticalItemBinding extends ViewDataBinding {

    /**
     * rootLayout and itemCl are separate ConstraintLayouts; the constructor fills each one from
     * its own argument.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View bottomDivider;
    public final android.widget.ImageView imageView7;
    public final androidx.constraintlayout.widget.ConstraintLayout itemCl;
    public final android.widget.TextView quizDateTv;
    public final android.widget.TextView quizTitleTv;
    public final android.widget.ImageView reminderIv;
    public final android.widget.TextView typeText;
    /**
     * Holds the last bundle the subclass stored; it stays null until setBundle has run.
     */
    protected com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle bundle;

    /**
     * The constructor is protected, so only subclasses create this binding, and they pass the
     * views in the order the fields are declared.
     */
    protected PartnerVerticalItemBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View bottomDivider,
            android.widget.ImageView imageView7,
            androidx.constraintlayout.widget.ConstraintLayout itemCl,
            android.widget.TextView quizDateTv,
            android.widget.TextView quizTitleTv,
            android.widget.ImageView reminderIv,
            android.widget.TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.imageView7 = imageView7;
        this.itemCl = itemCl;
        this.quizDateTv = quizDateTv;
        this.quizTitleTv = quizTitleTv;
        this.reminderIv = reminderIv;
        this.typeText = typeText;
    }

    /**
     * A subclass implements this to store the bundle and update the row's views from it.
     */
    public abstract void setBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle bundle);
}
