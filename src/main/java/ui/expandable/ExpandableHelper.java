package ui.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Expandable helper for views implementing the expandable contract. */
public final class ExpandableHelper {
  /**
   * Kept as a View so the parent lookup in notifyCoordinatorOfChange can use it directly.
   */
  public final View view;

  public boolean expanded = false;
  public int expandedComponentIdHint = 0;

  /**
   * The argument is cast to View, so anything passed here must also be a View or construction
   * throws ClassCastException.
   */
  public ExpandableHelper(AccessInfoUseCase viewBeingExpanded) {
    this.view = (View) viewBeingExpanded;
  }

  public final void notifyCoordinatorOfChange() {
    // A view not yet attached has no parent, and then nothing is notified.
    ViewParent parentView = view.getParent();
    if (parentView instanceof CoordinatorLayout) {
      // let the parent coordinator know about this view
      ((CoordinatorLayout) parentView).p(view);
    }
  }

  /** Restores the expanded state and component id hint from the given bundle. */
  public void restoreState(Bundle state) {
    // Missing keys fall back to collapsed and hint 0, so an empty bundle restores the defaults.
    expanded = state.getBoolean("expanded", false);
    expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);
    // Only an expanded state needs announcing, since collapsed is the default.
    if (expanded) {
      notifyCoordinatorOfChange();
    }
  }

  /** Saves the expanded state and component id hint into a new bundle. */
  public Bundle saveState() {
    // The keys here must match the ones read in restoreState.
    Bundle state = new Bundle();
    state.putBoolean("expanded", expanded);
    state.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return state;
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  /** Determines if this view request expansion. */
  public boolean isExpanded() {
    return expanded;
  }

  public void setExpandedComponentIdHint(int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }

}
