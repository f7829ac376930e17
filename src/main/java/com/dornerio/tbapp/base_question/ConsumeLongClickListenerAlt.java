/*
 * Long-click listener whose only effect is returning true, so each long click counts as handled.
 */
package com.dornerio.tbapp.base_question;

import android.view.View;

public final class ConsumeLongClickListenerAlt implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
