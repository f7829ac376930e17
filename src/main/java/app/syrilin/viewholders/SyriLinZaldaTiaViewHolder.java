/*
 * RecyclerView view holder for the study-plan card. Its Factory inflates the compose sheet layout
 * through data binding. bind installs ZaldaTiaContent in the binding's ComposeView, which themes
 * and renders the study plan download component with a curriculum click callback tied to the
 * shared view model.
 */
package app.syrilin.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.R;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData;

import app.databinding3.ComposeSheetBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class SyriLinZaldaTiaViewHolder extends RecyclerView.ViewHolder {
    public final ComposeSheetBaseBinding binding;

    /**
     * Single shared factory; the null marker only selects the delegating constructor.
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    public static final int spanCount = 8;
    public static final int layoutRes = R.layout.layout_study_planner;

    public SyriLinZaldaTiaViewHolder(ComposeSheetBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The parent is given with attachToRoot false so RecyclerView attaches the inflated root
         * itself; the layout id comes from the static layoutRes.
         */
        public SyriLinZaldaTiaViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ComposeSheetBaseBinding binding = (ComposeSheetBaseBinding) DataBindingUtil.inflate(
                inflater,
                SyriLinZaldaTiaViewHolder.Companion.getLayoutRes(),
                parent,
                false
            );
            return new SyriLinZaldaTiaViewHolder(binding);
        }

        public final int getLayoutRes() {
            return SyriLinZaldaTiaViewHolder.getLayoutRes();
        }

    }

    public static final int getLayoutRes() {
        return layoutRes;
    }


    /**
     * All three arguments are checked for null before the content is replaced, so unlike the
     * faculty holder, screen must be non-null here. Each bind replaces the content, so a recycled
     * holder shows the newest data.
     */
    public final void bind(final ZaldaTiaComponentData zaldaTiaData, final String screen, final ObreDexLandingSharedViewModel viewModel) {
        Intrinsics.checkNotNullParameter(zaldaTiaData, "zaldaTiaData");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // The key must match the one traced in ZaldaTiaContent.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                1889586455,
                true,
                new ZaldaTiaContent(zaldaTiaData, screen, viewModel)
        ));
    }

}
