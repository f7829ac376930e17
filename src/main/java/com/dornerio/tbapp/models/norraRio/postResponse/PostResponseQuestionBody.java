package com.dornerio.tbapp.models.norraRio.postResponse;

import java.util.ArrayList;

import mz0.r_2;

/**
 * qids starts as an empty list and setQids rejects null, so it is never null.
 */
public final class PostResponseQuestionBody {
    private ArrayList<String> qids = new ArrayList<>();

    public final ArrayList<String> getQids() {
        return this.qids;
    }

    public final void setQids(ArrayList<String> qids) {
        r_2.j(qids, "<set-?>");
        this.qids = qids;
    }
}
