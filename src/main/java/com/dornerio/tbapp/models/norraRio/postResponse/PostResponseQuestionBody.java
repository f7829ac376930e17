/*
 * Holds a mutable list of question id strings that starts as an empty ArrayList; setQids replaces
 * the whole list reference and throws on null.
 */
package com.dornerio.tbapp.models.norraRio.postResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PostResponseQuestionBody {
    private ArrayList<String> qids = new ArrayList<>();

    public final ArrayList<String> getQids() {
        return this.qids;
    }

    public final void setQids(ArrayList<String> qids) {
        Intrinsics.checkNotNullParameter(qids, "<set-?>");
        this.qids = qids;
    }
}
