/*
 * Binds one title row of an ASM test list from an ASMTestTitle into an
 * AbstractTitleSubtitleBinding. bind resolves string resources through the item view's context and
 * fills placeholders when the item carries a component index. It also shows or hides a second line
 * depending on whether a subtitle resource is set. Companion.create inflates LAYOUT_RES_ID with
 * DataBindingUtil and wraps the binding.
 */
package asm.viewholders;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.AbstractTitleSubtitleBinding;

import com.dornerio.tbapp.models.tests.asm.customClasses.ASMTestTitle;
import com.dornerio.tbapp.test.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ASMTestTitleViewHolder extends RecyclerView.ViewHolder {
    public final AbstractTitleSubtitleBinding binding;
    public static final ASMTestTitleViewHolder.Companion Companion = new ASMTestTitleViewHolder.Companion((DefaultConstructorMarker)null);
    public static final int SPAN_SIZE;
    public static final int LAYOUT_RES_ID;

    public final void bind(ASMTestTitle item) {
        String titleText;
        Intrinsics.checkNotNullParameter(item, "item");
        titleText = this.itemView.getContext().getString(item.getTitle());
        Intrinsics.checkNotNullExpressionValue(titleText, "itemView.context.getString(item.title)");
        // A currentComp of -1 means no substitution, and the raw title text is used. Otherwise the
        // three placeholders are replaced case-sensitively: "Section {currentComp}: {from}-{to}"
        // with currentComp 2, skip 10 and limit 20 becomes "Section 2: 10-20". Placeholders absent
        // from the text are left as is.
        if (item.getCurrentComp() != -1) {
            titleText = this.itemView.getContext().getString(item.getTitle());
            Intrinsics.checkNotNullExpressionValue(titleText, "itemView.context.getString(item.title)");
            titleText = StringsKt.replace(StringsKt.replace(StringsKt.replace(titleText, "{currentComp}", String.valueOf(item.getCurrentComp()), false), "{from}", String.valueOf(item.getSkip()), false), "{to}", String.valueOf(item.getLimit()), false);
        }

        // The resolved title goes into subTitleTv, while the subtitle resource below drives
        // titleTv.
        this.binding.subTitleTv.setText(titleText);
        // A subtitle id of 0 means none is set. GONE removes titleTv's space from the layout,
        // unlike INVISIBLE.
        if (item.getSubTitle() != 0) {
            this.binding.titleTv.setVisibility(View.VISIBLE);
            this.binding.titleTv.setText(this.itemView.getContext().getString(item.getSubTitle()));
        } else {
            this.binding.titleTv.setVisibility(View.GONE);
        }

    }

    public static final int access$getLAYOUT_RES_ID$cp() {
        return LAYOUT_RES_ID;
    }

    public ASMTestTitleViewHolder(AbstractTitleSubtitleBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    static {
        SPAN_SIZE = 8;
        LAYOUT_RES_ID = R.layout.item_asm_title_view_holder;
    }

    public static final class Companion {
        public final ASMTestTitleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Passing attachToParent false leaves attaching the row to the RecyclerView. The cast
            // requires the layout to be a data-binding layout that generates this binding type.
            AbstractTitleSubtitleBinding binding = (AbstractTitleSubtitleBinding)DataBindingUtil.inflate(inflater, getLayoutResId(), viewGroup, false);
            Companion companion = ASMTestTitleViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ASMTestTitleViewHolder(binding);
        }

        public final int getLayoutResId() {
            return ASMTestTitleViewHolder.LAYOUT_RES_ID;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
