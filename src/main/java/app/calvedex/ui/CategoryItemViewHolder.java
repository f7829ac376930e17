/*
 * Draws one category tab in a horizontal strip and reports taps on it. The factory inflates the
 * item layout into a TitleCardBaseBinding and wraps it in a holder. bind sets the title, installs
 * a click handler, and styles the tab as selected or unselected by comparing its position with the
 * selected position. A tap records a tab-click analytics event. It adds a skill-explore event only
 * when LibsCommon.isThisCalveDexApp accepts the running package name. Last, it passes the position
 * and item to the caller's Function2.
 */
package app.calvedex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SubjectTabClickedEvent;
import ws.SkillExploreActivityEvent;

import app.databinding2.TitleCardBaseBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SubjectTabClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem;
import com.dornerio.tbapp.select.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    public static final CategoryItemFactory FACTORY = new CategoryItemFactory(null);
    public static final int GONE = 8;
    public static final int LAYOUT_ID = R.layout.item_skill_category;
    public final TitleCardBaseBinding binding;
    public Context context;

    public static final class CategoryItemFactory {

        public CategoryItemFactory() {
        }

        public CategoryItemFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates with attachToRoot false because the RecyclerView adds the item view itself; a
         * null binding fails the not-null check before the holder is built.
         */
        public final CategoryItemViewHolder create(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            TitleCardBaseBinding titleCardBaseBinding = (TitleCardBaseBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(titleCardBaseBinding, "binding");
            return new CategoryItemViewHolder(context, titleCardBaseBinding);
        }

        public final int getLayoutId() {
            return CategoryItemViewHolder.getLayoutId();
        }
    }

    public CategoryItemViewHolder(Context context, TitleCardBaseBinding titleCardBaseBinding) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(titleCardBaseBinding, "binding");
        super(titleCardBaseBinding.getRoot());
        this.context = context;
        this.binding = titleCardBaseBinding;
    }

    /**
     * Static body of the click lambda set in bind. Every argument was captured at bind time, so
     * position is the one from the most recent bind, not a fresh adapter lookup.
     */
    public static final void onCategoryClicked(CategoryItem categoryItem, String str, TextView textView, CategoryItemViewHolder categoryItemViewHolder, Function2<? super Integer, ? super CategoryItem, Unit> function2, int position, View view) {
        Intrinsics.checkNotNullParameter(categoryItem, "$item");
        Intrinsics.checkNotNullParameter(str, "$screen");
        Intrinsics.checkNotNullParameter(textView, "$this_apply");
        Intrinsics.checkNotNullParameter(categoryItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(function2, "$listener");
        SubjectTabClickedEventAttributes subjectTabClickedEventAttributes = new SubjectTabClickedEventAttributes();
        subjectTabClickedEventAttributes.setFromCategoryTab(true);
        String title = categoryItem.getTitle();
        String str2 = "";
        // A null title is sent as an empty string, so the tab-name attribute is never null.
        if (title == null) {
            title = str2;
        }
        subjectTabClickedEventAttributes.setTabName(title);
        subjectTabClickedEventAttributes.setScreen(str);
        Analytics.track(new SubjectTabClickedEvent(subjectTabClickedEventAttributes), textView.getContext());
        // Whether the extra skill-explore event is sent depends only on the running app's package
        // name, read from the item view's application context.
        Boolean isCalveDexApp = LibsCommon.isThisCalveDexApp(categoryItemViewHolder.itemView.getContext().getApplicationContext().getPackageName());
        Intrinsics.checkNotNullExpressionValue(isCalveDexApp, "isThisCalveDexApp(it\u2026ationContext.packageName)");
        if (isCalveDexApp.booleanValue()) {
            // Mask 7 lets all three constructor arguments take their defaults; the real values are
            // then set through the setters below.
            SkillExploreActivityEventAttributes skillExploreActivityEventAttributes = new SkillExploreActivityEventAttributes(null, null, null, 7, null);
            skillExploreActivityEventAttributes.setActivityName("MiniCourseTabChanged");
            skillExploreActivityEventAttributes.setSection("MiniCourses");
            skillExploreActivityEventAttributes.setSource("MiniCourses");
            Analytics.track(new SkillExploreActivityEvent(skillExploreActivityEventAttributes), categoryItemViewHolder.itemView.getContext());
        }
        // The caller's callback runs only after both analytics calls return, so an exception
        // thrown while tracking keeps it from running.
        function2.invoke(Integer.valueOf(position), categoryItem);
    }

    public final void applyTabStyle(int textColor, int strokeWidth, int backgroundColor) {
        this.binding.categoryTitle.setTextColor(textColor);
        this.binding.categoryCard.setStrokeWidth(strokeWidth);
        this.binding.categoryTitle.setBackgroundColor(backgroundColor);
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Call this on every rebind: each call replaces the click listener and the style. A tab's
     * selected look therefore changes only when the adapter rebinds it with a new
     * selectedPosition.
     */
    public final void bind(CategoryItem categoryItem, int position, int selectedPosition, Function2<? super Integer, ? super CategoryItem, Unit> function2, String str) {
        Intrinsics.checkNotNullParameter(categoryItem, "item");
        Intrinsics.checkNotNullParameter(function2, "listener");
        Intrinsics.checkNotNullParameter(str, "screen");
        TextView textView = this.binding.categoryTitle;
        textView.setText(categoryItem.getTitle());
        textView.setOnClickListener(view -> onCategoryClicked(categoryItem, str, textView, this, function2, position, view));
        if (selectedPosition == position) {
            // Selected style: text color -1 (the ARGB int 0xFFFFFFFF, opaque white), no card
            // stroke, and a dodger_blue text background. For example, selectedPosition 2 and
            // position 2 take this branch.
            applyTabStyle(-1, 0, ContextCompat.getColor(textView.getContext(), com.dornerio.tbapp.resource_module.R.color.dodger_blue));
        } else {
            // Unselected style: cool_gray text, a card stroke of width 2, and background 0 (fully
            // transparent ARGB).
            applyTabStyle(ContextCompat.getColor(textView.getContext(), com.dornerio.tbapp.resource_module.R.color.cool_gray), 2, 0);
        }
    }
}
