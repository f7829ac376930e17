/*
 * Holds the eight views of the tag groups layout, four ChipGroups and their heading text views, as
 * final fields set once by the subclass constructor.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class TagGroupsBindingBase extends ViewDataBinding {

    public final ChipGroup otherTagCg;

    public final TextView otherTagHeadingTv;

    public final ChipGroup relatedTagCg;

    public final TextView relatedTagHeadingTv;

    public final ChipGroup searchTagCg;

    public final TextView searchTagHeadingTv;

    public final TextView suggestedTagHeadingTv;

    public final ChipGroup suggestedTagsCg;

    /**
     * The parameters come in pairs, chip group then heading, except the last pair, which is
     * heading then chip group; subclasses must pass the views in exactly this order, since all but
     * one of the types repeat and a swap would still compile.
     */
    public TagGroupsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ChipGroup otherTagCg
            , TextView otherTagHeadingTv
            , ChipGroup relatedTagCg
            , TextView relatedTagHeadingTv
            , ChipGroup searchTagCg
            , TextView searchTagHeadingTv
            , TextView suggestedTagHeadingTv
            , ChipGroup suggestedTagsCg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherTagCg = otherTagCg;
        this.otherTagHeadingTv = otherTagHeadingTv;
        this.relatedTagCg = relatedTagCg;
        this.relatedTagHeadingTv = relatedTagHeadingTv;
        this.searchTagCg = searchTagCg;
        this.searchTagHeadingTv = searchTagHeadingTv;
        // The suggested heading arrives before the suggested chip group, reversing the pattern of
        // the other three pairs.
        this.suggestedTagHeadingTv = suggestedTagHeadingTv;
        this.suggestedTagsCg = suggestedTagsCg;
    }

}
