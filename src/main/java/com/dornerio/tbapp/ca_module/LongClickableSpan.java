/*
 * Adds an abstract long-press callback to a clickable text span.
 */
package com.dornerio.tbapp.ca_module;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class LongClickableSpan extends ClickableSpan {
  public abstract void onLongClick(View widget);
}
