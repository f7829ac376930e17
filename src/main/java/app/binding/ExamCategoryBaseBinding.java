/*
 * Holds typed references to the views of an exam category card, so callers reach them without view
 * lookups. A concrete subclass maps the inflated layout and fills every field once through the
 * constructor. The fields are final, so the set of views stays fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class ExamCategoryBaseBinding extends  ViewDataBinding {
    /**
     * A nested binding for an included layout rather than a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final PlaceholderViewBinding includedDivider;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final AppCompatImageView examCategoryIcon;
    @NonNull
    public final TextView examCategoryText;
    @NonNull
    public final ImageView goAheadIcon;
    @NonNull
    public final TextView questionsCountText;

    public ExamCategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlaceholderViewBinding includedDivider
        , ConstraintLayout cardLayout
        , AppCompatImageView examCategoryIcon
        , TextView examCategoryText
        , ImageView goAheadIcon
        , TextView questionsCountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedDivider = includedDivider;
        this.cardLayout = cardLayout;
        this.examCategoryIcon = examCategoryIcon;
        this.examCategoryText = examCategoryText;
        this.goAheadIcon = goAheadIcon;
        this.questionsCountText = questionsCountText;
    }
}
