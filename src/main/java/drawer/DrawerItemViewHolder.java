/*
 * Fills one navigation drawer row from a DrawerListItemData and routes taps on it to the adapter's
 * click listener. bind sets the label and icon, then picks selected or unselected colours, the
 * selected ones split further by AppPreferences.getTheme(); next it chooses what the secondary
 * title shows by comparing the label with several string resources, and last it attaches the click
 * listener to the row container. Because RecyclerView reuses a holder for different rows, each
 * path sets the colours and title visibility it needs rather than relying on earlier state.
 */
package drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.NavDrawerItemBinding;

import com.dornerio.tbapp.android.models.DrawerListItemData;
import com.dornerio.tbapp.models.meldavex.PassBasicUtil;
import com.dornerio.tbapp.resource_module.R;

import kotlin.text.StringsKt;

import app.config.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class DrawerItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The binding, the context used for colours and strings, and the tap listener are all fixed at
     * construction.
     */
    public final NavDrawerItemBinding binding;
    public final Context context;
    public final DrawerListAdapter.DrawerItemClickListener itemClickListener;

    public final void bind(DrawerListItemData data) {
        binding.subtitleText.setText(data.getLabel());
        binding.iconView.setImageResource(data.getResId());
        // Selected rows switch to the filled icon; theme value 1 gets a blue_1B2744 background
        // with blue30 icon and text, any other value gets blue_eafofe with dark_grey.
        if (data.isSelected()) {
            binding.iconView.setImageResource(data.getResIdForFilled());
            if (AppPreferences.getTheme() == 1) {
                binding.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.blue_1B2744));
                binding.iconView.setColorFilter(ContextCompat.getColor(this.context, R.color.blue30), PorterDuff.Mode.SRC_IN);
                binding.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.blue30));
            } else {
                binding.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.blue_eafofe));
                binding.iconView.setColorFilter(ContextCompat.getColor(this.context, R.color.dark_grey), PorterDuff.Mode.SRC_IN);
                binding.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.dark_grey));
            }
        } else {
            binding.iconView.setImageResource(data.getResId());
            // Looks up draweritems_color and recycles the TypedArray straight after reading; a
            // missing value falls back to 0, a fully transparent colour, for both text and icon
            // tint.
            TypedArray ta = this.context.obtainStyledAttributes(new TypedValue().data, new int[] { R.attr.draweritems_color });
            int textColor = ta.getColor(0, 0);
            ta.recycle();
            binding.subtitleText.setTextColor(textColor);
            binding.iconView.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            // Resource 0 removes the background, undoing a highlight left by a selected row this
            // holder showed before.
            binding.container.setBackgroundResource(0);
        }
        String label = data.getLabel();
        // Intrinsics.areEqual compares the label with each resource string; a null label equals
        // none of them and reaches the final else.
        if (Intrinsics.areEqual(label, this.context.getString(R.string.dash_title_pass))) {
            String passExpiryDays = data.getPassExpiryDays();
            // Both null and the isBlank check count as no expiry, and the title is then hidden with
            // INVISIBLE (4), which keeps its space in the row.
            boolean noExpiryDays = passExpiryDays == null || StringsKt.isBlank(passExpiryDays);
            if (!noExpiryDays) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(String.valueOf(data.getPassExpiryDays()));
            } else {
                binding.titleText.setVisibility(View.INVISIBLE);
            }
        } else if (Intrinsics.areEqual(label, this.context.getString(R.string.pass_pro))) {
            // The day count comes from the stored expiry date; zero or less hides the title, while
            // 5 shows "5 Days left".
            int days = PassBasicUtil.Companion.getPassDaysLeft(AppPreferences.getTalneVikExpiryDate());
            if (days > 0) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(days + " Days left");
            } else {
                binding.titleText.setVisibility(View.INVISIBLE);
            }
        } else if (Intrinsics.areEqual(label, this.context.getString(R.string.dash_title_refer_earn))) {
            // This branch and the language branch make titleText visible again, since an earlier
            // bind of this holder may have hidden it.
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(this.context.getResources().getColor(R.color.light_orange));
            TextView textView = binding.titleText;
            String referEarn = data.getReferEarn();
            // A null getReferEarn() falls back to the dash_title_start_earning string.
            if (referEarn == null) {
                referEarn = this.context.getString(R.string.dash_title_start_earning);
            }
            textView.setText(referEarn);
        } else if (Intrinsics.areEqual(label, this.context.getString(R.string.dash_title_language))) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(data.getSelectedLanguage());
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
        }
        // Runs after the label branches, so for any label containing "Elite" (case-sensitive, per
        // the false argument) while isAnyWelriRaActive() is true it overrides their result,
        // showing getPassExpiryDays() and making the title visible.
        if (StringsKt.contains(data.getLabel(), "Elite", false) && AppPreferences.isAnyWelriRaActive().booleanValue()) {
            binding.titleText.setText(data.getPassExpiryDays());
            binding.titleText.setVisibility(View.VISIBLE);
        }
        RelativeLayout relativeLayout = binding.container;
        // Set on every bind so the listener captures this row's current data; a reused holder
        // would otherwise report the previous item's label.
        this.setRowClickListener(relativeLayout, data);
    }

    public DrawerItemViewHolder(NavDrawerItemBinding binding, Context context, DrawerListAdapter.DrawerItemClickListener itemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Forwards only the label to onSecondaryClick; the clicked view is not used.
     */
    public static final void onRowClick(DrawerItemViewHolder holder, DrawerListItemData data, View it) {
        holder.itemClickListener.onSecondaryClick(data.getLabel());
    }

    public final void setRowClickListener(View view, DrawerListItemData data) {
        view.setOnClickListener(clickedView -> DrawerItemViewHolder.onRowClick(this, data, clickedView));
    }
}
