/*
 * Mutable record of a question id, a language, an attempted flag and an optional Entity; qid and
 * lang start empty and their setters throw on null, while entity starts null and setEntity accepts
 * null.
 */
package com.dornerio.tbapp.models.norraRio;

import kotlin.jvm.internal.Intrinsics;

public final class SaveQuestionResponseBody {

    private String qid = "";
    /**
     * Starts as true, so an instance counts as attempted until setAttempted(false) is called.
     */
    private boolean isAttempted = true;

    private String lang = "";

    private Entity entity;

    public final Entity getEntity() {
        return this.entity;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getQid() {
        return this.qid;
    }

    public final boolean isAttempted() {
        return this.isAttempted;
    }

    public final void setAttempted(boolean isAttempted) {
        this.isAttempted = isAttempted;
    }

    public final void setEntity(Entity entity) {
        this.entity = entity;
    }

    public final void setLang(String lang) {
        Intrinsics.checkNotNullParameter(lang, "<set-?>");
        this.lang = lang;
    }

    public final void setQid(String qid) {
        Intrinsics.checkNotNullParameter(qid, "<set-?>");
        this.qid = qid;
    }
}
