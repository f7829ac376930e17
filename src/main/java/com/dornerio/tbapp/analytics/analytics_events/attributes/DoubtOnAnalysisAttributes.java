/*
 * Holds five string attributes for a doubt raised from analysis: analysis type, subject, answer
 * status, doubt id and source. Every field is public, starts as "" and has a getter plus a setter
 * that rejects null.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtOnAnalysisAttributes {
    public final String getAnalysisType() {
        return this.analysisType;
    }

    public final void setAnalysisType(final String str) {
        // Throws on null, so values written through a setter are never null; direct writes to the
        // public field skip this check.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.analysisType = str;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subject = str;
    }

    public final String getAnswerStatus() {
        return this.answerStatus;
    }

    public final void setAnswerStatus(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.answerStatus = str;
    }

    public final String getDoubtId() {
        return this.doubtId;
    }

    public final void setDoubtId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.doubtId = str;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.source = str;
    }

    /**
     * An attribute that is never set reads back as "", not null.
     */
    public String analysisType = "";
    public String subject = "";
    public String answerStatus = "";
    public String doubtId = "";
    public String source = "";
}
