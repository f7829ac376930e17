/*
 * Binds a section title row whose optional view-all link and arrow both pass taps to the supplied
 * ModuleClickListener. Companion.create inflates the layout and hands the listener to the
 * constructor, which keeps it in the mutable viewModel field. bind sets the title, shows or hides
 * the two links according to showViewAll, and always shows previewClassTv.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coursemodule.ModuleClickListener;
import app.databinding6.BaseCourseCardBinding;

import com.dornerio.tbapp.models.velviRa.FreeDemoTitle;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FreeDemoTitleViewHolder extends RecyclerView.ViewHolder {

    public final BaseCourseCardBinding binding;
    /**
     * This field is not final, so it can be replaced after construction. The click handlers read
     * it at tap time, so they call whichever listener is stored at that moment.
     */
    public ModuleClickListener viewModel;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int SPAN_SIZE = 8;
    public static final int LAYOUT_RES = R.layout.item_free_demo_title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FreeDemoTitleViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup, ModuleClickListener moduleClickListener) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(moduleClickListener, "viewModel");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new FreeDemoTitleViewHolder((BaseCourseCardBinding) inflate, moduleClickListener);
        }

        public final int getLayoutId() {
            return FreeDemoTitleViewHolder.LAYOUT_RES;
        }
    }

    public FreeDemoTitleViewHolder(BaseCourseCardBinding baseCourseCardBinding, ModuleClickListener moduleClickListener) {
        super(baseCourseCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(baseCourseCardBinding, "binding");
        Intrinsics.checkNotNullParameter(moduleClickListener, "viewModel");
        this.binding = baseCourseCardBinding;
        this.viewModel = moduleClickListener;
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    public final void bind(FreeDemoTitle freeDemoTitle) {
        Intrinsics.checkNotNullParameter(freeDemoTitle, "item");
        BaseCourseCardBinding baseCourseCardBinding = this.binding;
        baseCourseCardBinding.titleTv.setText(baseCourseCardBinding.getRoot().getContext().getString(freeDemoTitle.getTitle()));
        // Both links share one visibility, so they appear or disappear together. Listeners are set
        // only in the shown case; a GONE view receives no taps, even if an earlier bind left a
        // listener on it.
        if (freeDemoTitle.getShowViewAll()) {
            this.binding.viewAllTv.setVisibility(View.VISIBLE);
            this.binding.knowMoreIv.setVisibility(View.VISIBLE);
            this.binding.viewAllTv.setOnClickListener((view) -> {
                onViewAllClick(FreeDemoTitleViewHolder.this, view);
            });
            this.binding.knowMoreIv.setOnClickListener((view) -> {
                onShowMoreClick(FreeDemoTitleViewHolder.this, view);
            });
        } else {
            this.binding.viewAllTv.setVisibility(View.GONE);
            this.binding.knowMoreIv.setVisibility(View.GONE);
        }
        // previewClassTv is made visible on every bind, whatever showViewAll says.
        this.binding.previewClassTv.setVisibility(View.VISIBLE);
        BaseCourseCardBinding titleBinding = this.binding;
        // This text is set last, so free_title from the resource module is what titleTv shows when
        // bind returns.
        titleBinding.titleTv.setText(titleBinding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.free_title));
    }

    /**
     * Both click handlers call onRetry on the listener stored at tap time; the View argument is
     * not read.
     */
    public static final void onViewAllClick(FreeDemoTitleViewHolder $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        $this.viewModel.onRetry();
    }

    /**
     * This handler behaves exactly like onViewAllClick, so the arrow and the link trigger the same
     * listener call.
     */
    public static final void onShowMoreClick(FreeDemoTitleViewHolder $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        $this.viewModel.onRetry();
    }
}
