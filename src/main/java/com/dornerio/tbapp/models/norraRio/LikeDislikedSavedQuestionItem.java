/*
 * Keeps a list position next to its Pair, and both can be changed after construction; only the
 * pair is null-checked, while currentPos takes any int.
 */
package com.dornerio.tbapp.models.norraRio;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a Pair of Integer and String with a list position; the pair must be non-null.
 */
public final class LikeDislikedSavedQuestionItem {

    private Pair<Integer, String> pair;
    private int currentPos;

    public LikeDislikedSavedQuestionItem(Pair<Integer, String> pair, int currentPos) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        this.pair = pair;
        this.currentPos = currentPos;
    }

    public final int getCurrentPos() {
        return this.currentPos;
    }

    public final Pair<Integer, String> getPair() {
        return this.pair;
    }

    /**
     * There is no bounds check, so a negative or out-of-range value is stored as given, and any
     * code that indexes a list with it has to check it first.
     */
    public final void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public final void setPair(Pair<Integer, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "<set-?>");
        this.pair = pair;
    }
}
