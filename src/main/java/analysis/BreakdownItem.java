/*
 * Holds the data for one breakdown row: a title, a subtitle and an array of entries, each with a
 * label, a color resource id, a numeric value and count text. An entry may also carry a click
 * handler, which the view holder turns into a tappable row.
 */
package analysis;

import android.view.View;

public class BreakdownItem extends BaseItem {

    public static class BreakdownEntry {
        public String label, countText;
        public int color; // color id
        public double value;
        public View.OnClickListener clickListener;

        /**
         * Leaves value at 0 and countText null, so the donut skips such an entry.
         */
        public BreakdownEntry(String label, int color) {
            this.label = label;
            this.color = color;
        }

        public BreakdownEntry(String label, int color, int value, String countText) {
            this.label = label;
            this.color = color;
            this.value = value;
            this.countText = countText;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }

    public BreakdownEntry[] sections;
    public String subtitle, title;

    public BreakdownItem(PracticeAnalysisAdapter.AnalysisSection section, PracticeAnalysisAdapter.ItemViewType viewType, int index) {
        super(section, viewType, index);
    }

    public void setData(BreakdownEntry[] sections, String subtitle, String title) {
        this.sections = sections;
        this.subtitle = subtitle;
        this.title = title;
    }
}
