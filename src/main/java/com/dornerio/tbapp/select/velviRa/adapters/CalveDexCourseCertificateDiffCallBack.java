/*
 * Matches CourseCertificate items by the value getApp returns on each item's certificate banner,
 * for both identity and contents. Two certificates with equal values count as unchanged; a
 * different value makes DiffUtil treat the row as a separate item.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.course.CourseCertificate;

import java.util.Objects;

public final class CalveDexCourseCertificateDiffCallBack extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof CourseCertificate && newItem instanceof CourseCertificate) {
            // Both certificates need a non-null banner, because getApp is called on it directly.
            // Two null getApp values compare equal.
            return Objects.equals(((CourseCertificate) oldItem).getCertificateBanner().getApp(),
                    ((CourseCertificate) newItem).getCertificateBanner().getApp());
        }
        // Mixed pairs, or pairs that are not certificates, count as unchanged.
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof CourseCertificate && newItem instanceof CourseCertificate) {
            return Objects.equals(((CourseCertificate) oldItem).getCertificateBanner().getApp(),
                    ((CourseCertificate) newItem).getCertificateBanner().getApp());
        }
        return true;
    }
}
