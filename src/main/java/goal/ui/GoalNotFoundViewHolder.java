/*
 * A RecyclerView view holder for a fixed "can't find your goal" row, built from the
 * item_cant_find_your_goal layout. Companion.create inflates that layout through DataBindingUtil
 * and wraps the resulting TextLayoutBinding. The holder keeps the binding as a public field, and
 * the binding's root view becomes the item view.
 */
package goal.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

import app.databinding5.TextLayoutBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class GoalNotFoundViewHolder extends RecyclerView.ViewHolder {

    public final TextLayoutBinding binding;
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker)null);
    /**
     * STABLE and LAYOUT_RES are set once in the static block. getLayoutResId and
     * Companion.getLayoutRes both return LAYOUT_RES.
     */
    public static final int STABLE;
    public static final int LAYOUT_RES;

    static {
        STABLE = 8;
        LAYOUT_RES = R.layout.item_cant_find_your_goal;
    }

    public GoalNotFoundViewHolder(TextLayoutBinding binding) {
        // The root must be handed to the superclass constructor, which runs first, so
        // binding.getRoot() is read before the field is stored.
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int getLayoutResId() {
        return LAYOUT_RES;
    }

    public static final class Companion {
        public final int getLayoutRes() {
            return GoalNotFoundViewHolder.getLayoutResId();
        }

        public final GoalNotFoundViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Passing false inflates the view with parent's layout parameters but without adding
            // it to parent; adding the item view to the list is left to RecyclerView.
            TextLayoutBinding binding = (TextLayoutBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            Object companion = GoalNotFoundViewHolder.COMPANION;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new GoalNotFoundViewHolder(binding);
        }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
