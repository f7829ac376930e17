package com.dornerio.tbapp.models.norraRio;

import ignore.k_2;

import mz0.r_2;

/**
 * Pairs a k_2 of Integer and String with a list position; the pair must be non-null.
 */
public final class LikeDislikedSavedQuestionItem {

    private k_2<Integer, String> pair;
    private int currentPos;

    public LikeDislikedSavedQuestionItem(k_2<Integer, String> pair, int currentPos) {
        // Null is rejected here and in setPair, so getPair never returns null.
        r_2.j(pair, "pair");
        this.pair = pair;
        this.currentPos = currentPos;
    }

    public final int getCurrentPos() {
        return this.currentPos;
    }

    public final k_2<Integer, String> getPair() {
        return this.pair;
    }

    public final void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public final void setPair(k_2<Integer, String> pair) {
        r_2.j(pair, "<set-?>");
        this.pair = pair;
    }
}
