/*
 * Gives every analysis row a numeric sort key built from its section's typeId and its own index,
 * and supplies the shared SortedList callback that orders rows by that key. Subclasses add the
 * data each row type shows, and the adapter keeps all rows in one SortedList driven by this
 * callback.
 */
package analysis;

import androidx.recyclerview.widget.SortedList;

public class BaseItem {

    public PracticeAnalysisAdapter.AnalysisSection section;
    public PracticeAnalysisAdapter.ItemViewType viewType;
    public int index, sortKey;

    public BaseItem(PracticeAnalysisAdapter.AnalysisSection section, PracticeAnalysisAdapter.ItemViewType viewType, int index) {
        this.viewType = viewType;
        this.section = section;
        this.index = index;

        // Two three-digit padded numbers are joined, so typeId 4 and index 7 give "004007", parsed
        // as 4007. Rows order by section and then by index while index stays within 0–999. A
        // negative index pads to text such as "00-5", which parseInt rejects.
        sortKey = Integer.parseInt(padNumber(section.typeId) + padNumber(index));
    }

    public static SortedList.Callback<BaseItem> getSortCallback() {
        if (sortCallback == null) initSortCallback();
        return sortCallback;
    }

    public final String padNumber(int number) {
        if (number < 100) {
            if (number < 10) {
                return "00" + number;
            }
            return "0" + number;
        } else {
            return number + "";
        }
    }

    public static SortedList.Callback<BaseItem> sortCallback;

    public static void initSortCallback() {
        sortCallback = new SortedList.Callback<BaseItem>() {
            @Override
            public int compare(BaseItem o1, BaseItem o2) {
                return o1.sortKey - o2.sortKey;
            }

            @Override
            public void onInserted(int position, int count) {

            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {

            }

            @Override
            public void onRemoved(int position, int count) {

            }

            @Override
            public boolean areContentsTheSame(BaseItem oldItem, BaseItem newItem) {
                return oldItem.equals(newItem);
            }

            // Always false, so SortedList never treats two rows as the same one and keeps rows
            // with equal keys side by side instead of replacing one.
            @Override
            public boolean areItemsTheSame(BaseItem baseItem, BaseItem newItem) {
                return false;
            }

            @Override
            public void onChanged(int position, int count) {

            }
        };
    }
}
