/*
 * Compares String items by equality, for both identity and contents, when DiffUtil matches list
 * entries. Any pair that is not two Strings counts as the same item with unchanged contents.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class CalveDexCourseCertificateDetailsItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof String && newItem instanceof String) {
            return Objects.equals(oldItem, newItem);
        }
        // For example, a String against any other object returns true, so DiffUtil keeps that row
        // and does not rebind it.
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof String && newItem instanceof String) {
            return Objects.equals(oldItem, newItem);
        }
        return true;
    }
}
