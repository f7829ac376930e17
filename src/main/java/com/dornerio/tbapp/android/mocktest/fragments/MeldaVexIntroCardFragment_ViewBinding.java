/*
 * Looks up the container, know_more, description1 and description2 views in a given layout and
 * assigns them to the matching fields of MeldaVexIntroCardFragment. unbind sets those fields back
 * to null.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class MeldaVexIntroCardFragment_ViewBinding implements Unbinder {
  private MeldaVexIntroCardFragment target;

  public MeldaVexIntroCardFragment_ViewBinding(MeldaVexIntroCardFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has the wrong type, so all four ids must exist
    // in the layout being bound.
    target.layout = Utils.findRequiredViewAsType(source, R.id.container, "field 'layout'", RelativeLayout.class);
    target.knowMore = Utils.findRequiredViewAsType(source, R.id.know_more, "field 'knowMore'", TextView.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.description1, "field 'desc1'", TextView.class);
    target.desc2 = Utils.findRequiredViewAsType(source, R.id.description2, "field 'desc2'", TextView.class);
  }

  @Override
  public void unbind() {
    MeldaVexIntroCardFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.knowMore = null;
    target.desc1 = null;
    target.desc2 = null;
  }
}
