/*
 * Holds final references to ten views of one layout: two ConstraintLayout rows with their titles,
 * a check box, two ImageViews, a count TextView, a RecyclerView and the outer ConstraintLayout.
 * SubjectBinding passes all ten by position, with rootLayout taking the outermost view at index 0.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSubjectBinding extends ViewDataBinding {
    /**
     * Typed as an ImageView, not a check box. SubjectBinding fills it from the view mapped to
     * index 7.
     */
    @NonNull
    public final android.widget.ImageView chapterCheckBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chapterContainer;
    @NonNull
    public final android.widget.TextView chapterDoubtCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chapterList;
    @NonNull
    public final android.widget.TextView chapterTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox subjectCheckBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subjectContainer;
    @NonNull
    public final android.widget.ImageView subjectArrow;
    @NonNull
    public final android.widget.TextView subjectTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Each argument is stored in the field of the same name without checks. A subclass must keep
     * this order and pass views of exactly these types; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public AbstractSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chapterCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout chapterContainer
        , android.widget.TextView chapterDoubtCount
        , androidx.recyclerview.widget.RecyclerView chapterList
        , android.widget.TextView chapterTitle
        , androidx.appcompat.widget.AppCompatCheckBox subjectCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout subjectContainer
        , android.widget.ImageView subjectArrow
        , android.widget.TextView subjectTitle
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterCheckBox = chapterCheckBox;
        this.chapterContainer = chapterContainer;
        this.chapterDoubtCount = chapterDoubtCount;
        this.chapterList = chapterList;
        this.chapterTitle = chapterTitle;
        this.subjectCheckBox = subjectCheckBox;
        this.subjectContainer = subjectContainer;
        this.subjectArrow = subjectArrow;
        this.subjectTitle = subjectTitle;
        this.rootLayout = rootLayout;
    }

}
