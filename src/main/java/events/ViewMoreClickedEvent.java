package events;

import com.dornerio.tbapp.models.search.ViewMoreItemViewType;

/**
 * Posted on the event bus when the "view more" of a search result section is tapped; the search
 * screen opens that section's tab.
 */
public final class ViewMoreClickedEvent {
    public final ViewMoreItemViewType item;

    public ViewMoreClickedEvent(ViewMoreItemViewType item) {
        this.item = item;
    }

    public final ViewMoreItemViewType getItem() {
        return this.item;
    }
}
