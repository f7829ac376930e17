/*
 * Abstract binding base that exposes seventeen parts of one layout as final fields: text views,
 * image views, a RecyclerView, a TabLayout, a plain view and two nested PlaceholderViewBinding
 * objects. Subclasses map the views and pass them to the constructor, which only stores them, so
 * callers reach each one directly.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.PlaceholderViewBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView arrowImage;
    /**
     * This is a nested binding object, not a view, and its views are reached through it.
     */
    public final PlaceholderViewBinding sectionOne;
    public final ImageView sectionOneIcon;
    public final TextView sectionOneTitle;
    public final PlaceholderViewBinding sectionTwo;
    public final ImageView sectionTwoIcon;
    public final TextView sectionTwoTitle;
    public final RecyclerView listView;
    public final ImageView sectionThreeIcon;
    public final TextView sectionThreeTitle;
    public final TabLayout tabLayout;
    public final ImageView arrowIcon2;
    public final TextView titleText2;
    public final ImageView arrowIcon3;
    public final TextView heading;
    public final View divider;

    /**
     * Arguments are stored into the fields of the same names in the order listed. Many share the
     * TextView or ImageView type, so a subclass that swaps two of them still compiles but wires
     * the wrong view, and nothing is checked for null.
     */
    public TabsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView arrowImage, PlaceholderViewBinding sectionOne, ImageView sectionOneIcon, TextView sectionOneTitle, PlaceholderViewBinding sectionTwo, ImageView sectionTwoIcon, TextView sectionTwoTitle, RecyclerView listView, ImageView sectionThreeIcon, TextView sectionThreeTitle, TabLayout tabLayout, ImageView arrowIcon2, TextView titleText2, ImageView arrowIcon3, TextView heading, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.sectionOne = sectionOne;
        this.sectionOneIcon = sectionOneIcon;
        this.sectionOneTitle = sectionOneTitle;
        this.sectionTwo = sectionTwo;
        this.sectionTwoIcon = sectionTwoIcon;
        this.sectionTwoTitle = sectionTwoTitle;
        this.listView = listView;
        this.sectionThreeIcon = sectionThreeIcon;
        this.sectionThreeTitle = sectionThreeTitle;
        this.tabLayout = tabLayout;
        this.arrowIcon2 = arrowIcon2;
        this.titleText2 = titleText2;
        this.arrowIcon3 = arrowIcon3;
        this.heading = heading;
        this.divider = divider;
    }
}
