/*
 * Binds a note item to a RecyclerView row built from a generic layout that holds a ComposeView,
 * showing a brochure download strip. bind sets BrochureStripContent as the view's content. That
 * content themes BrochureStripInnerContent, whose call-to-action posts the download through
 * BrochureDownloadClickAction. Rows are made through Companion.create, which inflates the layout
 * and wraps the binding.
 */
package obredex.landing.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.tb_super.R;

import app.databinding5.AbstractComposeViewBinding;
import app.repo.supernotes.SuperNoteItem;

import androidx.databinding.DataBindingUtil;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function2;

public final class SyriLinDownloadBrochureStripViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each call replaces the ComposeView content, so a recycled holder shows only the latest note
     * item. Key -638928486 is the one BrochureStripContent traces with.
     */
    public final void bind(SuperNoteItem item, ObreDexLandingSharedViewModel sharedViewModel) {
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-638928486, true, new BrochureStripContent(item, sharedViewModel)));
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public SyriLinDownloadBrochureStripViewHolder(AbstractComposeViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final AbstractComposeViewBinding binding;
    public static final Companion companion;
    public static final int $stable = 8;
    /**
     * Assigned in the static initializer, which runs before any outside code can call
     * getLayoutRes.
     */
    public static final int layoutRes;

    static {
        companion = new Companion((DefaultConstructorMarker) null);
        layoutRes = R.layout.layout_generic_ui_component;
    }

    public static final class Companion {

        public final SyriLinDownloadBrochureStripViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // The inflated binding is cast to AbstractComposeViewBinding, so a layout that yields
            // another binding type throws ClassCastException here. attachToRoot is false so the
            // RecyclerView can attach the row itself.
            AbstractComposeViewBinding binding = (AbstractComposeViewBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new SyriLinDownloadBrochureStripViewHolder(binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Delegates to the outer static getter, so both paths return the same layout resource.
         */
        public final int getLayoutRes() {
            return SyriLinDownloadBrochureStripViewHolder.getLayoutRes();
        }
    }
}
