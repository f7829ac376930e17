/*
 * Holds the tags ChipGroup, mapped from the tags_cg id, as a final field set once by the subclass
 * constructor.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class TagsBindingBase extends ViewDataBinding {

    public final ChipGroup tagsChipGroup;

    public TagsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ChipGroup tagsChipGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsChipGroup = tagsChipGroup;
    }

}
