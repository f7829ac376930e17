/*
 * Looks up the subtext, user-info, user-image and cashback-image views in a given layout and
 * assigns them to MeldaVexReferCardFragment's fields, checking each view's type. unbind sets those
 * fields back to null.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public class MeldaVexReferCardFragment_ViewBinding implements Unbinder {
  private MeldaVexReferCardFragment target;

  public MeldaVexReferCardFragment_ViewBinding(MeldaVexReferCardFragment target, View source) {
    this.target = target;

    target.subText = Utils.findRequiredViewAsType(source, R.id.subtext, "field 'subText'", TextView.class);
    target.userInfoText = Utils.findRequiredViewAsType(source, R.id.user_info_text, "field 'userInfoText'", TextView.class);
    // This view must be a NetworkCircularImageView, because onStart calls its URL-loading and
    // border setters.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", NetworkCircularImageView.class);
    target.cashbackImage = Utils.findRequiredViewAsType(source, R.id.paytm_cashback_image, "field 'cashbackImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeldaVexReferCardFragment target = this.target;
    // Clearing the target first makes any further unbind call throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subText = null;
    target.userInfoText = null;
    target.userImage = null;
    target.cashbackImage = null;
  }
}
