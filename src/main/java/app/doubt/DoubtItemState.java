package app.doubt;

import com.dornerio.tbapp.DoubtItemViewType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Per-row state keyed by key. Flags are nullable Booleans, so null differs from false.
 */
public final class DoubtItemState {
  public String key;
  public DoubtItemViewType doubtItem;
  public Boolean isBookmarked;
  public Boolean isExpanded;
  public Boolean isSelected;
  public Boolean isHighlighted;
  /** Set on an event after which the doubt page must load its doubt again; null when not said. */
  public Boolean isRefreshNeeded;
  public Boolean isPinned;
  public static final DoubtItemStateCompanion companion = new DoubtItemStateCompanion(null);

  public final DoubtItemViewType getDoubtItem() {
    return this.doubtItem;
  }

  public final String getKey() {
    return this.key;
  }

  public final Boolean getHighlighted() {
    return this.isHighlighted;
  }

  public final Boolean getPinned() {
    return this.isPinned;
  }

  public final Boolean getSelected() {
    return this.isSelected;
  }

  public final Boolean getExpanded() {
    return this.isExpanded;
  }

  public final Boolean getBookmarked() {
    return this.isBookmarked;
  }

  public DoubtItemState(String key, DoubtItemViewType doubtItem, Boolean isBookmarked, Boolean isExpanded, Boolean isSelected, Boolean isHighlighted, Boolean isPinned) {
    this.key = key;
    this.doubtItem = doubtItem;
    this.isBookmarked = isBookmarked;
    this.isExpanded = isExpanded;
    this.isSelected = isSelected;
    this.isHighlighted = isHighlighted;
    this.isPinned = isPinned;
  }

  /** The state change key for one doubt item, with the flags at their defaults (expanded, the rest false). */
  public DoubtItemState(String key, DoubtItemViewType doubtItem) {
    this(key, doubtItem, null, null, null, null, null, 124, null);
  }

  public DoubtItemState(String key) {
    // Mask 124 is 4+8+16+32+64, which covers every flag. The item stays null, bookmarked,
    // selected, highlighted and pinned become false, and expanded becomes true.
    this(key, null, null, null, null, null, null, 124, null);
  }

  // Kotlin default-argument form: each set mask bit replaces the matching flag with its default.
  public DoubtItemState(String key, DoubtItemViewType doubtItem, Boolean isBookmarked, Boolean isExpanded, Boolean isSelected, Boolean isHighlighted, Boolean isPinned, int mask, DefaultConstructorMarker marker) {
    this(key, doubtItem,
        (mask & 4) != 0 ? Boolean.FALSE : isBookmarked,
        (mask & 8) != 0 ? Boolean.TRUE : isExpanded,
        (mask & 16) != 0 ? Boolean.FALSE : isSelected,
        (mask & 32) != 0 ? Boolean.FALSE : isHighlighted,
        (mask & 64) != 0 ? Boolean.FALSE : isPinned);
  }

  public static final class DoubtItemStateCompanion {
    public DoubtItemStateCompanion() {
    }

    public DoubtItemStateCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
