/*
 * Long-click listener that does nothing but return true, marking every long click handled.
 */
package com.dornerio.tbapp.base_question;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
