/*
 * Renders a BreakdownItem as a list of entry rows separated by dividers, a total line holding its
 * title and subtitle, and a donut chart of the entry values. bind clears the container and
 * rebuilds every row, then passes the same entries to updateDonut, which turns them into colored
 * slices with transparent gaps between them.
 */
package analysis;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.customviews.DonutChart;

public class BreakdownViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup itemsContainer;
    public DonutChart donutChart;
    public TextView totalLabel, totalValue;

    public BreakdownViewHolder(View itemView) {
        super(itemView);
        itemsContainer = (ViewGroup) itemView.findViewById(R.id.practice_analysis_breakdown_items_container);
        donutChart = (DonutChart) itemView.findViewById(R.id.practice_analysis_donut_graph);
        totalLabel = (TextView) itemView.findViewById(R.id.practice_analysis_breakdown_item_total_text);
        totalValue = (TextView) itemView.findViewById(R.id.practice_analysis_breakdown_item_total);
    }

    public final void addDivider() {
        // Passing itemsContainer as root attaches the divider directly, unlike entry rows, which
        // are inflated detached and added afterwards.
        View.inflate(itemView.getContext(), com.dornerio.tbapp.ui.R.layout.list_divider, itemsContainer);
    }

    public final void addBreakdownItem(BreakdownItem.BreakdownEntry entry) {
        View view = View.inflate(itemView.getContext(), R.layout.list_item_practice_analysis_breakdown_item, null);

        TextView idx = (TextView) view.findViewById(R.id.practice_analysis_breakdown_item_text);
        idx.setText(entry.label);

        TextView count = (TextView) view.findViewById(R.id.practice_analysis_breakdown_item_count);
        count.setText(entry.countText);

        final GradientDrawable circleDrawable = (GradientDrawable) view.
                findViewById(R.id.practice_analysis_breakdown_item_circle).getBackground();
        final int strokeWidth = 4;
        // entry.color is a color resource id, resolved here and drawn as a 4-pixel ring around the
        // row's circle.
        circleDrawable.setStroke(strokeWidth, ContextCompat.getColor(itemView.getContext(), entry.color));

        // Only rows with a click listener show the arrow and react to taps.
        if (entry.clickListener == null) {
            view.findViewById(R.id.practice_analysis_breakdown_item_arrow).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.practice_analysis_breakdown_item_arrow).setVisibility(View.VISIBLE);
            view.setOnClickListener(entry.clickListener);
        }

        itemsContainer.addView(view);
    }

    public final void updateDonut(BreakdownItem.BreakdownEntry[] entries) {
        donutChart.clearSlices();

        int nonZeroEntryCount = 0;

        int n = 0;

        int total = 0;
        for (BreakdownItem.BreakdownEntry entry : entries) {
            if (entry.value > 0) nonZeroEntryCount++;
            total += entry.value;
        }

        // just one slice full donut when its empty
        if (nonZeroEntryCount == 0) {
            final DonutChart.Slice slice = new DonutChart.Slice(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.bg_gray_primary), 1);
            donutChart.addSlice(slice);
            return;
        }

        // Every nonzero entry is followed by a transparent gap slice, so two entries need four
        // slots; a lone entry gets no gap and needs one.
        int len = nonZeroEntryCount == 1 ? nonZeroEntryCount : nonZeroEntryCount * 2;

        // when there is only one slice don't have an gap i.e stroke
        int[] values = new int[len];
        int[] colors = new int[len];

        final int cgap = 8;

        // only one value so the complete circle(360)
        int threshold = 360;
        // With values 3, 1 and 0, two nonzero entries leave 360 - 16 = 344, split as 344*3/4 = 258
        // and 344*1/4 = 86, giving slices 258, 8, 86, 8. The int cast truncates, so values 1 and 2
        // give 114 and 229, which total 359 with the gaps.
        if (nonZeroEntryCount > 1)
            threshold -= nonZeroEntryCount * cgap;

        for (BreakdownItem.BreakdownEntry entry : entries) {

            // skip zero values
            if (entry.value <= 0.0) continue;

            colors[n] = ContextCompat.getColor(itemView.getContext(), entry.color);
            values[n++] = (int) ((threshold * (float) entry.value) / total);

            // This bound check stops the lone-entry case from writing past its one-slot arrays.
            if (n < len) {
                colors[n] = Color.TRANSPARENT;
                values[n++] = cgap;
            }
        }

        // Now add them all
        for (int i = 0; i < len; i++) {
            final DonutChart.Slice slice = new DonutChart.Slice(colors[i], values[i]);
            donutChart.addSlice(slice);
        }
    }

    public void bind(BreakdownItem item) {
        // Binding the same item object again does nothing, so changes made to that item after it
        // was bound stay hidden until another item is bound to this holder.
        if (itemView.getTag() == item) return;
        itemView.setTag(item);

        itemsContainer.removeAllViews();
        for (int i = 0; i < item.sections.length - 1; i++) {
            addBreakdownItem(item.sections[i]);
            addDivider();
        }
        // The last entry is added outside the loop, so n entries get n - 1 dividers. An empty
        // sections array makes this index -1 and throws.
        addBreakdownItem(item.sections[item.sections.length - 1]);

        totalLabel.setText(item.title);
        totalValue.setText(item.subtitle);

        updateDonut(item.sections);
    }
}
