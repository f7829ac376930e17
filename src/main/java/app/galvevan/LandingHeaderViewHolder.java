/*
 * Displays the landing screen's header row. Companion.create inflates the layout in layoutRes into
 * a TitleTextBindingBase and wraps it in a holder, and bind copies the header's title into
 * titleTv. The holder keeps no other per-item state, so rebinding a recycled row only replaces
 * that text.
 */
package app.galvevan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleTextBindingBase;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.DataBindingUtil;

public final class LandingHeaderViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final TitleTextBindingBase binding;

    public static final Companion Companion = new Companion(null);
    public static final int defaultMargin = 8;
    public static final int layoutRes;

    public LandingHeaderViewHolder(TitleTextBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }


    public final void bind(@NotNull LandingScreenHeader data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // getTitle is the only value read from the header.
        this.binding.titleTv.setText(data.getTitle());
    }

    static {
        layoutRes = R.layout.item_landing_screen_header;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }



    public static final class Companion {

        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final LandingHeaderViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
            // checkNotNullExpressionValue throws if DataBindingUtil returned null.
            TitleTextBindingBase binding = (TitleTextBindingBase)
                    DataBindingUtil.inflate(inflater, LandingHeaderViewHolder.Companion.getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new LandingHeaderViewHolder(binding);
        }


        /**
         * Delegates to the static getter, so the companion and the class report the same layout
         * id.
         */
        public final int getLayoutRes() {
            return LandingHeaderViewHolder.getLayoutRes();
        }

    }
}
