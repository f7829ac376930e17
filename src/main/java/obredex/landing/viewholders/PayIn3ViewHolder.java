/*
 * Hosts the pay-in-3 card in a RecyclerView row through a ComposeView that is also the holder's
 * item view. The Factory builds a bare ComposeView from the parent's context, and bind then sets
 * compose content that captures the goal data, the shared view model and this holder. The holder
 * also owns the image preview dialog: the ticker callback reaches showImagePreview through the
 * static showPreview, and the dialog field carries the fragment between calls.
 */
package obredex.landing.viewholders;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.base.ui.dialogFragments.ImagePreviewDialogFragment;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayIn3ViewHolder extends RecyclerView.ViewHolder {

    public final ComposeView composeView;

    /**
     * Created on each preview that starts while no preview is attached, so it holds the latest
     * requested image URL.
     */
    public ImagePreviewDialogFragment imagePreviewDialog;

    public static final Factory Factory = new Factory(null);
    public static final int $stable = 8;

    /**
     * Each call replaces the compose content, so a recycled holder shows the newly bound goal;
     * clickListener is the view model that receives the explore-activity tracking call.
     */
    public final void bind(PayIn3ComponentUIModel payIn3Data, final ObreDexLandingSharedViewModel clickListener) {
        Intrinsics.checkNotNullParameter(payIn3Data, "payIn3Data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-778625268, true, new PayIn3ViewHolder$bind$1$1(clickListener, payIn3Data, this, this.composeView)));
    }

    public PayIn3ViewHolder(ComposeView composeView2) {
        super(composeView2);
        Intrinsics.checkNotNullParameter(composeView2, "composeView");
        this.composeView = composeView2;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final PayIn3ViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // No attribute set and default style 0 are passed, so the view gets no XML styling,
            // and no layout params are set here.
            ComposeView view = new ComposeView(context, null, 0);
            return new PayIn3ViewHolder(view);
        }
    }

    /**
     * A new dialog is created for the given URL unless the previous one is still attached.
     */
    public final void showImagePreview(String imageUrl) {
        // If the earlier fragment is still attached, it is kept and the new URL is ignored;
        // otherwise a fresh fragment for this URL replaces it.
        if (this.imagePreviewDialog == null || !this.imagePreviewDialog.isAdded()) {
            this.imagePreviewDialog = ImagePreviewDialogFragment.Companion.newInstance(imageUrl);
        }
        // Starts as true, so nothing is shown unless the checks below find no visible dialog.
        boolean dialogShowing = true;
        if (this.imagePreviewDialog != null) {
            Dialog dialog = null;
            // Show only when the dialog is neither attached nor already visible.
            if (!this.imagePreviewDialog.isAdded()) {
                ImagePreviewDialogFragment imagePreviewDialogFragment = this.imagePreviewDialog;
                if (imagePreviewDialogFragment != null) {
                    dialog = imagePreviewDialogFragment.getDialog();
                }
                if (dialog == null || !dialog.isShowing()) {
                    dialogShowing = false;
                }
                if (!dialogShowing) {
                    Context context = this.itemView.getContext();
                    // Only a BaseActivity context supplies the fragment manager; any other context
                    // skips showing, although the new fragment stays stored in the field.
                    BaseActivity caller = context instanceof BaseActivity ? (BaseActivity) context : null;
                    if (caller != null) {
                        FragmentManager fm = caller.getSupportFragmentManager();
                        if (fm != null) {
                            ImagePreviewDialogFragment imagePreviewDialogFragment2 = this.imagePreviewDialog;
                            if (imagePreviewDialogFragment2 != null) {
                                // The fixed tag names the fragment in the manager; show commits
                                // asynchronously, so isAdded may still be false right after this
                                // call.
                                imagePreviewDialogFragment2.show(fm, "ImagePreviewDialogFragment");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Static entry point that the ticker callback calls with this holder.
     */
    public static final void showPreview(PayIn3ViewHolder holder, String imageUrl) {
        holder.showImagePreview(imageUrl);
    }
}
