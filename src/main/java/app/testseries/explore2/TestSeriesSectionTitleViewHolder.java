/*
 * Shows a section title in a test series explore list. The text comes either from a string
 * resource or from a date string carried by the section item. Companion.create inflates the item
 * layout detached from its parent. It then pairs the binding with the context that bind uses to
 * resolve resources.
 */
package app.testseries.explore2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testseries.databinding.TitleDividerBindingBase;

public final class TestSeriesSectionTitleViewHolder extends RecyclerView.ViewHolder {

    public final TitleDividerBindingBase binding;
    /**
     * Used only to resolve the title's string resource in bind.
     */
    public final Context context;

    public TestSeriesSectionTitleViewHolder(
            Context context,
            TitleDividerBindingBase binding
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(TestSeriesExploreSectionTitle testSeriesExploreSectionTitle) {
        Intrinsics.checkNotNullParameter(testSeriesExploreSectionTitle, "testSeriesExploreSectionTitle");
        // A title of -1 selects getDate() as the text. Any other value is looked up as a string
        // resource, so an id that matches no resource makes getString throw
        // Resources.NotFoundException.
        String string = testSeriesExploreSectionTitle.getTitle() != -1
                ? context.getString(testSeriesExploreSectionTitle.getTitle())
                : testSeriesExploreSectionTitle.getDate();

        // Throws when the date branch yields null, so an item whose title is -1 needs a non-null
        // date.
        Intrinsics.checkNotNullExpressionValue(
                string,
                "if (testSeriesExploreSec…sExploreSectionTitle.date"
        );

        // Text is set on every bind, overwriting whatever a recycled holder showed before.
        binding.titleTv.setText(string);
    }

    public static final class Companion {
        public final TestSeriesSectionTitleViewHolder create(
                Context context,
                LayoutInflater inflater,
                ViewGroup viewGroup
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflates the same layout that layoutRes holds; attachToParent is false because
            // RecyclerView attaches rows itself.
            TitleDividerBindingBase binding = (TitleDividerBindingBase)
                    DataBindingUtil.inflate(
                            inflater,
                            R.layout.item_test_series_section_title,
                            viewGroup,
                            false
                    );
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestSeriesSectionTitleViewHolder(context, binding);
        }

        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return TestSeriesSectionTitleViewHolder.layoutRes;
        }
    }

    public static final Companion companion = new Companion(null);

    public static final int defaultSpan = 8;

    public static final int layoutRes;

    static {
        // Resolved once at class load and returned by getLayoutRes.
        layoutRes = R.layout.item_test_series_section_title;
    }

}
