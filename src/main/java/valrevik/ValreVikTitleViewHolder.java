/*
 * RecyclerView holder for a title row: the companion's create inflates the title item layout
 * through DataBinding and wraps the TitleBinding with a context. bind then writes the text of a
 * TitleItem into the binding's titleTv. The layout resource is fixed at class load and is exposed
 * both statically and through the companion.
 */
package valrevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.viewType.TitleItem;

import app.course.binding.TitleBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class ValreVikTitleViewHolder extends RecyclerView.ViewHolder {
    public static final ValreVikTitleViewHolder.Companion Companion = new ValreVikTitleViewHolder.Companion((DefaultConstructorMarker) null);
    /**
     * layoutRes and spanSize are assigned once in the static block below.
     */
    public static final int layoutRes;
    public static final int spanSize;
    public final TitleBinding binding;
    public final Context context;

    public ValreVikTitleViewHolder(TitleBinding titleBinding, Context context) {
        // The binding's root becomes itemView; binding and context are null-checked after the
        // super call.
        super(titleBinding.getRoot());
        Intrinsics.checkNotNullParameter(titleBinding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = titleBinding;
        this.context = context;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * The title string is resolved with the item view's context, not the stored context field.
     */
    public final void bind(TitleItem titleItem) {
        Intrinsics.checkNotNullParameter(titleItem, "title");
        this.binding.titleTv.setText(titleItem.getTitleString(this.itemView.getContext()));
    }

    static {
        spanSize = 8;
        layoutRes = R.layout.about_the_course_title_item;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutRes() {
            return ValreVikTitleViewHolder.getLayoutRes();
        }

        /**
         * Passing false for attachToParent leaves adding the view to the RecyclerView; the parent
         * only supplies layout parameters.
         */
        public final ValreVikTitleViewHolder create(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(layoutInflater, this.getLayoutRes(), viewGroup, false);
            Object companion = ValreVikTitleViewHolder.Companion;
            // A null binding from inflate fails here with a null-pointer error before any holder
            // is built.
            Intrinsics.checkNotNullExpressionValue(titleBinding, "binding");
            return new ValreVikTitleViewHolder(titleBinding, context);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
