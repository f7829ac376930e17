/*
 * Abstract holder that keeps a list row's button, thumbnail, two guidelines, an included
 * ExamSummaryBinding, a divider and a subtitle for subclasses to fill.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.ImageView thumbnailIv;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final ExamSummaryBinding includedLayout;
    public final android.view.View divider;
    public final android.widget.TextView subtitleTv;
    /**
     * actionButton is the last parameter although it is the first field assigned, so subclasses
     * must pass it after subtitleTv.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnailIv
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , ExamSummaryBinding includedLayout
        , android.view.View divider
        , android.widget.TextView subtitleTv
        , com.google.android.material.button.MaterialButton actionButton
        ) {
        // Only the first three arguments go to ViewDataBinding; the rest are stored unchanged in
        // the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.thumbnailIv = thumbnailIv;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.includedLayout = includedLayout;
        this.divider = divider;
        this.subtitleTv = subtitleTv;
    }

}
