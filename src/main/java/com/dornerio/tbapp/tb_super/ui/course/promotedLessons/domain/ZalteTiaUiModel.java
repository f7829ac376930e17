/*
 * Holds a nullable list of CurrPdf entries and a nullable SuperPitchModel as one immutable value,
 * with equality, hashing and text form computed from those two fields. The no-argument constructor
 * goes through the masked constructor with mask 3, which nulls both fields, so an empty instance
 * equals any other instance whose two fields are both null.
 */
package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.domain;

import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf;

import app.garrirex.SuperPitchModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZalteTiaUiModel {

    public final List<CurrPdf> curricularLink;
    public final SuperPitchModel superPitchModel;

    public ZalteTiaUiModel(List<CurrPdf> curricularLink, SuperPitchModel superPitchModel) {
        this.curricularLink = curricularLink;
        this.superPitchModel = superPitchModel;
    }

    /**
     * Bit 0 of i forces list to null and bit 1 forces superPitchModel2 to null, whatever was
     * passed; for example i = 2 keeps list and nulls the pitch.
     */
    public ZalteTiaUiModel(List list, SuperPitchModel superPitchModel2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : superPitchModel2);
    }

    public ZalteTiaUiModel() {
        this(null, null, 3, null);
    }

    public final SuperPitchModel getSuperPitchModel() {
        return superPitchModel;
    }

    public final List<CurrPdf> getCurricularLink() {
        return curricularLink;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalteTiaUiModel)) {
            return false;
        }

        ZalteTiaUiModel zalteTiaUiModel = (ZalteTiaUiModel) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this side's
        // value, so null fields never throw here.
        if (!Intrinsics.areEqual(this.curricularLink, zalteTiaUiModel.curricularLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superPitchModel, zalteTiaUiModel.superPitchModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<CurrPdf> list = this.curricularLink;
        int i = 0;
        // The hash is 31 times the list hash plus the pitch hash, each null counting as 0, so an
        // instance with two null fields hashes to 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        SuperPitchModel superPitchModel2 = this.superPitchModel;
        if (superPitchModel2 != null) {
            i = superPitchModel2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ZalteTiaUiModel(curricularLink=" + this.curricularLink + ", superPitchModel=" + this.superPitchModel + ")";
    }

}
