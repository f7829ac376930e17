/*
 * Holds one question record: a string id, two LocalizedText values and a servesOn string, with a
 * getter and setter for each. The constructor and every setter pass their argument to the
 * Intrinsics null check, which throws on null, so an instance never holds a null field. @Keep
 * tells the Android shrinker to retain the class and its members.
 */
package com.dornerio.tbapp.database;

import androidx.annotation.Keep;

import content.LocalizedText;

@Keep
public final class QuestionData {
    private String _id;
    private LocalizedText en;
    private LocalizedText hn;
    private String servesOn;

    /**
     * All four arguments are required, and they are checked in declaration order. The first null
     * one stops construction with an exception that names that parameter.
     */
    public QuestionData(String _id, LocalizedText en, LocalizedText hn, String servesOn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_id, "_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(en, "en");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hn, "hn");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(servesOn, "servesOn");
        this._id = _id;
        this.en = en;
        this.hn = hn;
        this.servesOn = servesOn;
    }

    public final LocalizedText getEn() {
        return this.en;
    }

    public final LocalizedText getHn() {
        return this.hn;
    }

    public final String getServesOn() {
        return this.servesOn;
    }

    public final String get_id() {
        return this._id;
    }

    public final void setEn(LocalizedText en) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(en, "<set-?>");
        this.en = en;
    }

    public final void setHn(LocalizedText hn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hn, "<set-?>");
        this.hn = hn;
    }

    public final void setServesOn(String servesOn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(servesOn, "<set-?>");
        this.servesOn = servesOn;
    }

    public final void set_id(String _id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_id, "<set-?>");
        this._id = _id;
    }
}
