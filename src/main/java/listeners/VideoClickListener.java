package listeners;

import androidx.annotation.NonNull;

/**
 * Clicks on a video card of a list: the card itself, its title, and the card that became current.
 */
public interface VideoClickListener {
    void onItemClick(String title, String videoId, int position, @NonNull CharSequence url);

    void onTitleClick(String shortCode);

    void onPositionChanged(int pos);
}
