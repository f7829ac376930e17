/*
 * DiffUtil item callback for report-question lists: two ReportQuestionData items are the same item
 * when equals says so, and have the same contents when their clicked flags match.
 */
package com.dornerio.tbapp.base_question.reportQuestion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.asm.customClasses.ReportQuestionData;

public final class ReportDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Any other item type never matches, so DiffUtil treats it as removed and re-added.
        return oldItem instanceof ReportQuestionData && newItem instanceof ReportQuestionData ? oldItem.equals(newItem) : false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem instanceof ReportQuestionData && newItem instanceof ReportQuestionData ? ((ReportQuestionData)oldItem).isClicked() == ((ReportQuestionData)newItem).isClicked() : false;
    }
}
