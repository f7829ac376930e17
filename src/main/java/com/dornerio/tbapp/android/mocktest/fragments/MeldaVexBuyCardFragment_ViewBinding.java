/*
 * Assigns the fragment's cardContainer field from the R.id.container view of a given layout and
 * sets it back to null on unbind.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

/**
 * Binds the card container of MeldaVexBuyCardFragment to the inflated layout.
 */
public class MeldaVexBuyCardFragment_ViewBinding implements Unbinder {
  private MeldaVexBuyCardFragment target;

  public MeldaVexBuyCardFragment_ViewBinding(MeldaVexBuyCardFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field if the view is missing or is not a LinearLayout.
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'cardContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeldaVexBuyCardFragment target = this.target;
    // The target is cleared before the field, so unbind works only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardContainer = null;
  }
}
