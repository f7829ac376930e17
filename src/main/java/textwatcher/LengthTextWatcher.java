/*
 * Watches an editable text and reports when its length reaches a target and when it moves away
 * from it.
 */
package textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class LengthTextWatcher implements TextWatcher {

    public int targetLength;
    public boolean reached;

    public LengthTextWatcher(int targetLength) {
        this.targetLength = targetLength;
    }

    public abstract void onLengthReached(String s);

    public abstract void onLengthLost(String s);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With targetLength 4: "123" fires onLengthLost, and "1234" fires onLengthReached once. A
        // further edit that is still four long fires nothing, and "12345" fires lost again. Lost
        // fires on every change that is off target.
        if (s.length() == targetLength) {
            if (!reached) {
                reached = true;
                onLengthReached(s.toString());
            }
        } else {
            reached = false;
            onLengthLost(s.toString());
        }
    }
}
