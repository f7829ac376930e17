/*
 * Shows one instruction as HTML-formatted text in a data-bound row. The Companion inflates the row
 * layout through DataBindingUtil and wraps the binding in a holder. bind then parses the
 * instruction's HTML into a Spanned and sets it on the subtitle view.
 */
package test.instructions;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.instructions.TestInstructionInfo;
import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.test.databinding.TitleSubtitleBaseBinding;

public final class TestInstructionInfoViewHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleBaseBinding binding;

    public TestInstructionInfoViewHolder(TitleSubtitleBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final Spanned formatHtml(String data) {
        // API 24 (N) and above accept flags: compact mode with single line breaks after headings,
        // lists and list items; older versions have only the flagless overload, with its default
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
            );
        } else {
            return Html.fromHtml(data);
        }
    }

    /**
     * Returns the layout id fixed in the static initializer, used by Companion.getLayoutId for
     * inflation.
     */
    public static final int getItemLayoutId() {
        return layoutId;
    }

    public final void bind(TestInstructionInfo testInstructionInfo) {
        Intrinsics.checkNotNullParameter(testInstructionInfo, "testInstructionInfo");
        this.binding.subtitleTv.setText(formatHtml(testInstructionInfo.getInstruction()));
    }

    public static final class Companion {
        public final TestInstructionInfoViewHolder inflate(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView attaches the row itself; the binding is
            // checked for null before it is wrapped.
            TitleSubtitleBaseBinding binding = (TitleSubtitleBaseBinding) DataBindingUtil.inflate(inflater,
                    getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestInstructionInfoViewHolder(binding);
        }

        public final int getLayoutId() {
            return TestInstructionInfoViewHolder.getItemLayoutId();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // The static block creates the single Companion and sets layoutId once the class loads, so
        // both are ready before inflate runs.
        Companion companion = new Companion(null);
        Companion = companion;
        layoutId = R.layout.item_test_instructions_info;
    }

    public static final Companion Companion;

    public static final int GONE = 8;
    public static final int layoutId;
}
