/*
 * Holds the fixed data for the pre-purchase page: a video id, a list of benefits, a list of FAQ
 * items and an optional passes page section. An instance is built in one of three ways: with all
 * four values given directly, through the masked constructor that swaps in a default for each
 * flagged argument, or with no arguments, which gives the default video id, two empty lists and no
 * passes data. equals and hashCode use all four fields in declaration order, so two instances with
 * the same content compare equal and hash alike.
 */
package com.dornerio.tbapp.preparation_assessment.models;

import com.dornerio.tbapp.models.pageScreen.PassesPageData;
import com.dornerio.tbapp.models.passes.models.FaqItem;
import com.dornerio.tbapp.models.preparationAnalysis.WAIBenefit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WAIPrePurchaseUIPageData {

    public final String videoId;
    public final List<WAIBenefit> benefits;
    public final List<FaqItem> faq;
    /**
     * This is the only field the defaults leave null, and hashCode counts a null here as 0 rather
     * than calling into it.
     */
    public final PassesPageData passesPageData;

    public WAIPrePurchaseUIPageData(
            String videoId,
            List<WAIBenefit> benefits,
            List<FaqItem> faq,
            PassesPageData passesPageData
    ) {
        this.videoId = videoId;
        this.benefits = benefits;
        this.faq = faq;
        this.passesPageData = passesPageData;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value
    public WAIPrePurchaseUIPageData(
            String videoId,
            List benefits,
            List faq,
            PassesPageData passesPageData,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // The bits follow argument order: 1 is the video id, 2 the benefits, 4 the faq and 8
        // passesPageData. For example, mask 6 keeps the given video id and passes data but
        // replaces both lists with empty ones.
        this((mask & 1) != 0 ? "24VVcdUR43s" : videoId,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : benefits,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : faq,
                (mask & 8) != 0 ? null : passesPageData);
    }

    public WAIPrePurchaseUIPageData() {
        this("24VVcdUR43s", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null);
    }

    public final List<WAIBenefit> getBenefits() {
        return benefits;
    }

    public final PassesPageData getPassesPageData() {
        return passesPageData;
    }

    public final String getVideoId() {
        return videoId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WAIPrePurchaseUIPageData)) return false;
        WAIPrePurchaseUIPageData that = (WAIPrePurchaseUIPageData) other;
        if (!Intrinsics.areEqual(this.videoId, that.videoId)) return false;
        if (!Intrinsics.areEqual(this.benefits, that.benefits)) return false;
        if (!Intrinsics.areEqual(this.faq, that.faq)) return false;
        if (!Intrinsics.areEqual(this.passesPageData, that.passesPageData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.videoId.hashCode();
        result = 31 * result + this.benefits.hashCode();
        result = 31 * result + this.faq.hashCode();
        result = 31 * result + (this.passesPageData == null ? 0 : this.passesPageData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WAIPrePurchaseUIPageData(videoId=" + this.videoId + ", benefits=" + this.benefits + ", faq=" + this.faq + ", passesPageData=" + this.passesPageData + ')';
    }
}
