/*
 * Shows a test's name, duration and maximum marks in a data-bound row of three text views. The
 * Companion's inflate builds the row from the layout id fixed at class load and wraps its binding
 * in a holder, which bind then fills.
 */
package test.instructions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.instructions.TestInstructionTitle;
import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.test.databinding.ThreeTextViewsBinding;

public final class TestInstructionTitleViewHolder extends RecyclerView.ViewHolder {

    public final ThreeTextViewsBinding binding;

    public TestInstructionTitleViewHolder(ThreeTextViewsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Name goes to labelText, duration to headerText and maximum marks to valueText, each set
     * again on every bind, so a reused holder shows only the latest item.
     */
    public final void bind(TestInstructionTitle testInstructionTitle) {
        Intrinsics.checkNotNullParameter(testInstructionTitle, "testInstructionTitle");
        this.binding.labelText.setText(testInstructionTitle.getTestName());
        this.binding.headerText.setText(testInstructionTitle.getDuration());
        this.binding.valueText.setText(testInstructionTitle.getMaxMarks());
    }

    public static final int getItemLayoutId() {
        return layoutId;
    }

    public static final class Companion {
        /**
         * Inflates without attaching to viewGroup, which RecyclerView does itself; the binding is
         * checked for null before it is wrapped.
         */
        public final TestInstructionTitleViewHolder inflate(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            ThreeTextViewsBinding binding = (ThreeTextViewsBinding) DataBindingUtil.inflate(inflater,
                    getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestInstructionTitleViewHolder(binding);
        }

        public final int getLayoutId() {
            return TestInstructionTitleViewHolder.getItemLayoutId();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Static initialization creates the single Companion instance and stores the row layout id
        // that getItemLayoutId returns.
        Companion companion = new Companion(null);
        Companion = companion;
        layoutId = R.layout.item_instructions_test_title_info;
    }

    public static final Companion Companion;

    public static final int GONE = 8;
    public static final int layoutId;
}
