/*
 * Shows one trending-exam row, with its title, previous-paper count and logo, on a background
 * chosen by the row's place in the list. It handles taps in one of two ways. bind routes a tap
 * through openTrendingExam, which logs a product-click event, writes isDalteVia, goalId and
 * goalTitle into the Target, and emits the context and Target through BaseUiModule.
 * bindWithListener hands the Target to a caller's listener instead. Both call applyStyle first,
 * and Companion.create inflates the data-binding layout and builds the holder.
 */
package app.pyp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ProductClickedEvent2;

import kotlin.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedAttributes;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.common.PypCount;
import com.dornerio.tbapp.models.common.pyp.Stats;
import com.dornerio.tbapp.models.common.pyp.Properties;
import com.dornerio.tbapp.models.common.pyp.Target;
import com.dornerio.tbapp.ui.R;

import app.databinding7.ItemHeaderBinding;

import app.baseui.BaseUiModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

public final class TrendingExamsViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public static final int LAYOUT;

    private final ItemHeaderBinding binding;
    private final Context context;

    static {
        $stable = 8;
        // This is the same layout Companion.create inflates, and getLayoutRes exposes it.
        LAYOUT = R.layout.layout_pyp_trending_exams_item;
    }

    public TrendingExamsViewHolder(Context context, ItemHeaderBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * The analytics event is sent before the Target is changed, and the Target is changed before
     * it is emitted, so the receiver sees the goal fields and the setSuper value.
     */
    public static final void openTrendingExam(TrendingExamsViewHolder holder, Target trendingExamsData, boolean isDalteVia, String goalId, String goalTitle, View view) {
        String id = trendingExamsData.getId();
        Properties properties = trendingExamsData.getProperties();
        // A null Properties gives a null title, which trackClick then leaves unset.
        holder.trackClick(id, properties != null ? properties.getTitle() : null, trendingExamsData.getPosition());
        trendingExamsData.setSuper(isDalteVia);
        trendingExamsData.setGoalId(goalId);
        trendingExamsData.setGoalTitle(goalTitle);
        BaseUiModule.INSTANCE.emitChannelSelect(new Pair<>(holder.context, trendingExamsData));
    }

    public final void bind(final Target trendingExamsData, final boolean isDalteVia, final String goalId, final String goalTitle) {
        Intrinsics.checkNotNullParameter(trendingExamsData, "trendingExamsData");
        applyStyle(trendingExamsData);
        // The lambda captures the arguments given at bind time; each bind on a recycled holder
        // replaces the previous listener.
        itemView.setOnClickListener(v -> openTrendingExam(this, trendingExamsData, isDalteVia, goalId, goalTitle, v));
    }

    public final void applyStyle(Target trendingExamsData) {
        Context ctx = itemView.getContext();
        ThemeAttributeUtils.resolveThemeResourceId(ctx, com.dornerio.tbapp.resource_module.R.attr.bg_test_card_middle);
        // The first item gets the top-rounded background, otherwise the last item gets the
        // bottom-rounded one, otherwise the middle one; an item flagged both first and last takes
        // the top-rounded background.
        int bgRes = trendingExamsData.isFirstItem()
            ? ThemeAttributeUtils.resolveThemeResourceId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.bg_test_card_top_rounded)
            : trendingExamsData.isLastItem()
            ? ThemeAttributeUtils.resolveThemeResourceId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.bg_test_card_bottom_rounded)
            : ThemeAttributeUtils.resolveThemeResourceId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.bg_test_card_middle);
        itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), bgRes));

        binding.titleText.setText(trendingExamsData.getProperties() != null ? trendingExamsData.getProperties().getTitle() : null);
        StringBuilder examsCount = new StringBuilder();
        Stats stats = trendingExamsData.getStats();
        PypCount pypCount = stats != null ? stats.getPypCount() : null;
        // The count and the previous-papers string are joined with one space; a count of 12 gives
        // "12 " followed by the string.
        examsCount.append(pypCount != null ? pypCount.getCount() : null)
            .append(' ').append(context.getString(com.dornerio.tbapp.resource_module.R.string.prev_papers));
        binding.labelText.setText(examsCount.toString());

        RequestOptions requestOptions = new RequestOptions()
            .placeholder(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam)
            .fallback(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam);
        // The placeholder shows while Glide loads the "https:"-prefixed logo string into the icon
        // view.
        Glide.with(itemView)
            .load("https:" + (trendingExamsData.getProperties() != null ? trendingExamsData.getProperties().getLogo() : null))
            .apply(requestOptions)
            .into(binding.iconImage);
    }

    public final void bindWithListener(final Target trendingExamsData, final TrendingExamClickListener clickListener) {
        Intrinsics.checkNotNullParameter(trendingExamsData, "trendingExamsData");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        applyStyle(trendingExamsData);
        // Unlike bind, this path calls no trackClick and leaves the Target's goal fields and
        // setSuper untouched.
        itemView.setOnClickListener(v -> dispatchClick(clickListener, trendingExamsData, v));
    }

    public final void trackClick(String courseId, String courseTitle, int position) {
        ProductClickedAttributes productClickedAttributes = new ProductClickedAttributes();
        // A null id or title leaves that attribute unset; the product type, category, screen and
        // position are set on every call.
        if (courseId != null) {
            productClickedAttributes.setEntityID(courseId);
        }
        if (courseTitle != null) {
            productClickedAttributes.setEntityName(courseTitle);
        }
        productClickedAttributes.setProductType("PYP");
        productClickedAttributes.setCategory("TrendingExams");
        productClickedAttributes.setScreen("Main PYP Screen");
        productClickedAttributes.setPosition(position);
        Analytics.trackEvent(new ProductClickedEvent2(productClickedAttributes), context);
    }

    public static final int getLayoutRes() {
        return LAYOUT;
    }

    // Fills in Kotlin default arguments for the parameters flagged in the mask.
    public static void bind$default(TrendingExamsViewHolder holder, Target trendingExamsData, boolean isDalteVia, String goalId, String goalTitle, int mask, Object marker) {
        // Mask bits 2, 4 and 8 default isDalteVia to false and goalId and goalTitle to null.
        holder.bind(trendingExamsData, (mask & 2) != 0 ? false : isDalteVia, (mask & 4) != 0 ? null : goalId, (mask & 8) != 0 ? null : goalTitle);
    }

    /**
     * Only the Target reaches the listener; the clicked view is not passed on.
     */
    public static final void dispatchClick(TrendingExamClickListener clickListener, Target trendingExamsData, View view) {
        clickListener.onTrendingExamClick(trendingExamsData);
    }

    public static final class Companion {
        public Companion() {
        }

        public final TrendingExamsViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The final false inflates without attaching to parent, since RecyclerView attaches
            // holder views itself.
            ItemHeaderBinding binding = (ItemHeaderBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.layout_pyp_trending_exams_item,
                parent,
                false
            );
            // The context given here is used for strings and analytics, while applyStyle takes its
            // drawables and theme attributes from itemView's context.
            return new TrendingExamsViewHolder(context, binding);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Delegates to the outer static getter, so both return LAYOUT.
         */
        public final int getLayoutRes() {
            return TrendingExamsViewHolder.getLayoutRes();
        }
    }
}
