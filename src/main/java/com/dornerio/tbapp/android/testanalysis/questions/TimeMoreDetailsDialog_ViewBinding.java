/*
 * Wires TimeMoreDetailsDialog's eleven view fields to views found by id under a given root view,
 * and later clears them. The constructor looks up each view and assigns it straight into the
 * dialog's package-private fields. unbind drops the dialog reference and nulls the same eleven
 * fields, so the dialog holds no views afterwards.
 */
package com.dornerio.tbapp.android.testanalysis.questions;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dornerio.tbapp.R;

public class TimeMoreDetailsDialog_ViewBinding implements Unbinder {
  private TimeMoreDetailsDialog dialog;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
   * field name is used in that error message.
   */
  public TimeMoreDetailsDialog_ViewBinding(TimeMoreDetailsDialog dialog, View view) {
    this.dialog = dialog;

    dialog.close = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", ImageView.class);
    dialog.pageNumber = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.page_number, "field 'pageNumber'", TextView.class);
    dialog.tipsFlashIv = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tips_flash_iv, "field 'tipsFlashIv'", ImageView.class);
    dialog.emoticons = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.emoticon, "field 'emoticons'", ImageView.class);
    dialog.speedText = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.speed_details_text, "field 'speedText'", TextView.class);
    dialog.timeYou = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.you_time, "field 'timeYou'", TextView.class);
    dialog.timeAvg = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.avg_time, "field 'timeAvg'", TextView.class);
    dialog.timeTopper = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.best_time, "field 'timeTopper'", TextView.class);
    dialog.bestProgressbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.best_progressbar, "field 'bestProgressbar'", RelativeLayout.class);
    dialog.avgProgressbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.avg_progressbar, "field 'avgProgressbar'", RelativeLayout.class);
    dialog.youProgressbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.you_progressbar, "field 'youProgressbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TimeMoreDetailsDialog dialog = this.dialog;
    // A second unbind call fails here, because the first call cleared the reference.
    if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    dialog.close = null;
    dialog.pageNumber = null;
    dialog.tipsFlashIv = null;
    dialog.emoticons = null;
    dialog.speedText = null;
    dialog.timeYou = null;
    dialog.timeAvg = null;
    dialog.timeTopper = null;
    dialog.bestProgressbar = null;
    dialog.avgProgressbar = null;
    dialog.youProgressbar = null;
  }
}
