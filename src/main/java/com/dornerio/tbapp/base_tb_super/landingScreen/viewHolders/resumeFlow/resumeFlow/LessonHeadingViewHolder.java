/*
 * Binds a two-part lesson section heading into a data-bound text view. The Factory inflates the
 * layout and wraps the binding in a holder. bindHeading builds a small HTML string that shows one
 * part in a fixed colour and the other in the theme's landing-page colour. It picks the order of
 * the two parts from getFirstToShow.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.resumeFlow.resumeFlow;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.tb_super.recentlyViewed.LessonTypeHeadingItem;

import app.databinding3.ViewAllBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LessonHeadingViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Factory = new Factory(null);
    /**
     * Set in the static block and read through Factory.getLayoutId when inflating.
     */
    public static final int layoutId;
    public static final int maxLines;
    public final ViewAllBinding binding;

    static {
        maxLines = 8;
        layoutId = com.dornerio.tbapp.base_tb_super.R.layout.layout_super_recently_viewed_lesson_heading;
    }

    public LessonHeadingViewHolder(ViewAllBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindHeading(LessonTypeHeadingItem headingItem) {
        int themeColor = ThemeAttributeUtils.getColorFromAttr(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.color_landing_page_components);
        // The default order puts the coloured part first. For example, a coloured part "Free" and
        // a plain part "Lessons" give "Free Lessons", with "Free" in the fixed colour.
        String str = "<font color=#12B870>" + headingItem.getColoredHeading() + "</font> <font color=" + themeColor + ">" + headingItem.getNonColoredHeading() + "</font>";
        // Only the value 1 swaps the order, so that the themed part comes first. Every other value
        // keeps the default.
        if (headingItem.getFirstToShow() == 1) {
            str = "<font color=" + themeColor + ">" + headingItem.getNonColoredHeading() + "</font> <font color=#12B870>" + headingItem.getColoredHeading() + "</font>";
        }
        this.binding.viewAllText.setText(Html.fromHtml(str));
    }



    public static final class Factory {
        public Factory() {
        }

        public final LessonHeadingViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // Passes false so the view is not attached to the parent, because RecyclerView
            // attaches item views itself.
            ViewAllBinding viewAllBinding = (ViewAllBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Factory factory = LessonHeadingViewHolder.Factory;
            return new LessonHeadingViewHolder(viewAllBinding);
        }

        public final int getLayoutId() {
            return LessonHeadingViewHolder.layoutId;
        }

        /**
         * Accepts the marker, called here with null, and delegates to the no-argument constructor.
         * The static Factory field is created this way.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
