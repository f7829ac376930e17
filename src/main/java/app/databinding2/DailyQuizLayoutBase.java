/*
 * Keeps the views of a subject card: a RelativeLayout container, a title and a subtitle TextView,
 * two plain Views, and the binding of an included layout. The subclass maps and casts them, then
 * hands them to the constructor, which sets each final field once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DailyQuizBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DailyQuizLayoutBase extends ViewDataBinding {

    public final android.view.View bottomShadow;
    public final android.widget.RelativeLayout dailyQuizSubjectContainter;
    public final android.widget.TextView dailyQuizSubjectSubTitle;
    public final android.widget.TextView dailyQuizSubjectTitle;
    public final android.view.View divider;
    /**
     * Is a nested binding, not a View, so its views are reached through that binding's own fields.
     */
    public final app.databinding7.SingleViewBinding cardTopShadow;

    /**
     * The subclass's super call must list the views in exactly this order.
     */
    protected DailyQuizLayoutBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomShadow,
            android.widget.RelativeLayout dailyQuizSubjectContainter,
            android.widget.TextView dailyQuizSubjectSubTitle,
            android.widget.TextView dailyQuizSubjectTitle,
            android.view.View divider,
            app.databinding7.SingleViewBinding cardTopShadow) {
        super(bindingComponent, root, localFieldCount);
        this.bottomShadow = bottomShadow;
        this.dailyQuizSubjectContainter = dailyQuizSubjectContainter;
        this.dailyQuizSubjectSubTitle = dailyQuizSubjectSubTitle;
        this.dailyQuizSubjectTitle = dailyQuizSubjectTitle;
        this.divider = divider;
        this.cardTopShadow = cardTopShadow;
    }
}
