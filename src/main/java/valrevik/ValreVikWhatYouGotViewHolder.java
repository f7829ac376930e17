/*
 * RecyclerView holder for the what-you-got card: the companion's create inflates its layout
 * through DataBinding into a MultiCardBinding and wraps it with a context. The layout resource is
 * fixed at class load and is exposed both statically and through the companion's getLayoutRes.
 */
package valrevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;

import app.course.binding.MultiCardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class ValreVikWhatYouGotViewHolder extends RecyclerView.ViewHolder {
    public static final ValreVikWhatYouGotViewHolder.Companion Companion = new ValreVikWhatYouGotViewHolder.Companion((DefaultConstructorMarker) null);
    /**
     * layoutRes and spanSize are assigned once in the static block below.
     */
    public static final int layoutRes;
    public static final int spanSize;
    public final MultiCardBinding binding;
    public final Context context;

    public ValreVikWhatYouGotViewHolder(MultiCardBinding multiCardBinding, Context context) {
        // The binding's root becomes itemView; binding and context are null-checked after the
        // super call.
        super(multiCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(multiCardBinding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = multiCardBinding;
        this.context = context;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public final void bind() {
    }

    static {
        spanSize = 8;
        layoutRes = R.layout.about_the_course_what_you_got_item;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutRes() {
            return ValreVikWhatYouGotViewHolder.getLayoutRes();
        }

        /**
         * Passing false for attachToParent leaves adding the view to the RecyclerView; the parent
         * only supplies layout parameters.
         */
        public final ValreVikWhatYouGotViewHolder create(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            MultiCardBinding titleBinding = (MultiCardBinding) DataBindingUtil.inflate(layoutInflater, this.getLayoutRes(), viewGroup, false);
            Object companion = ValreVikWhatYouGotViewHolder.Companion;
            // A null binding from inflate fails here with a null-pointer error before the holder
            // is constructed.
            Intrinsics.checkNotNullExpressionValue(titleBinding, "binding");
            return new ValreVikWhatYouGotViewHolder(titleBinding, context);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
