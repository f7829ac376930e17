/*
 * Shows a section heading row in a RecyclerView. The Companion inflates item_heading_holder and
 * wraps the binding, and bind fills in the text and text style from a HeadingModel. Both the title
 * and the style are resource ids resolved through the context passed at creation, so that context
 * must be able to read this module's resources.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.masterclassmodule.HeadingModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import bindings.ItemHeadingHolderBinding;

public final class HeadingHolder extends RecyclerView.ViewHolder {

    public final ItemHeadingHolderBinding binding;
    public Context context;

    /**
     * getHeadingTitle must return a string resource id, because it goes through Context.getString,
     * which throws Resources.NotFoundException for an unknown id. getStyle is applied as a text
     * appearance style resource.
     */
    public final void bind(HeadingModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.headingText.setText((CharSequence)this.context.getString(item.getHeadingTitle()));
        // The single-argument setTextAppearance exists only from API 23 (M). Older devices need
        // the overload that takes a Context, and both branches apply the same style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TextView headingText = this.binding.headingText;
            headingText.setTextAppearance(item.getStyle());
        } else {
            TextView headingText = this.binding.headingText;
            Context context = this.context;
            headingText.setTextAppearance(context, item.getStyle());
        }

    }

    public HeadingHolder(Context context, ItemHeadingHolderBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    static {
        Companion companionInstance = new Companion((DefaultConstructorMarker)null);
        companion = companionInstance;
        SPAN_COUNT = 8;
        LAYOUT_ID = R.layout.item_heading_holder;
    }

    public static final class Companion {

        /**
         * inflate is called with attachToParent false, which leaves RecyclerView to attach the
         * row.
         */
        public final HeadingHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemHeadingHolderBinding binding = (ItemHeadingHolderBinding) DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new HeadingHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLayoutId() {
            return HeadingHolder.getLayoutId();
        }
    }

    public static final Companion companion;
    public static final int SPAN_COUNT;
    public static final int LAYOUT_ID;



}
