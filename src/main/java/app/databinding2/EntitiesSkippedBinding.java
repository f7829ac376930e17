/*
 * Holds the views of a dialog layout: a root ConstraintLayout, a LinearLayout list area, an icon,
 * a RecyclerView of items, a plain View named emptyView and a nested ProgressBarBinding. Besides
 * storing them, it offers a static path that binds an existing view tree to the
 * dialog_lesson_entities_skipped_for_masterclass layout through ViewDataBinding.bind and casts the
 * result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingUtil;

public abstract class EntitiesSkippedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ProgressBarBinding contentBinding;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final View emptyView;

    public EntitiesSkippedBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, LinearLayout listLayout, ProgressBarBinding contentBinding,
            ImageView iconImage, RecyclerView itemsRecycler, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.contentBinding = contentBinding;
        this.iconImage = iconImage;
        this.itemsRecycler = itemsRecycler;
        this.emptyView = emptyView;
    }

    /**
     * Binds an already inflated view using the component from DataBindingUtil.getDefaultComponent(); nothing is inflated here
     * despite the name.
     */
    public static EntitiesSkippedBinding inflate(View root) {
        return inflateInternal(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bindingComponent is taken as Object and handed to ViewDataBinding.bind together with
     * this layout's id, and the returned binding is cast to EntitiesSkippedBinding.
     */
    @Deprecated
    public static EntitiesSkippedBinding inflateInternal(View root, Object bindingComponent) {
        return (EntitiesSkippedBinding) ViewDataBinding.bind(bindingComponent, root,
                R.layout.dialog_lesson_entities_skipped_for_masterclass);
    }
}
