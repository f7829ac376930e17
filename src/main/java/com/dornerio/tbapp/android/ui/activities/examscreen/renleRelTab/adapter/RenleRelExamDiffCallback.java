/*
 * Tells a list adapter's diffing which rows in a mixed list of lesson items and show-more entries
 * are the same row, and whether a row needs redrawing. Identity uses equals for pairs of the same
 * type, while the content check compares only chosen fields.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.renleRelTab.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.models.exam.renleRel.ShowMore;

import java.util.Objects;

public final class RenleRelExamDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object _new) {
        if (old instanceof MasterclassUILessonItem && _new instanceof MasterclassUILessonItem) {
            return Objects.equals(old, _new);
        } else if (old instanceof ShowMore && _new instanceof ShowMore) {
            return Objects.equals(old, _new);
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object _new) {
            // Only same-type pairs can count as unchanged; any other pair is redrawn.
            boolean isSame;
            if (old instanceof MasterclassUILessonItem && _new instanceof MasterclassUILessonItem) {
                 isSame = getIsSame(old,_new);
            }else if (old instanceof ShowMore && _new instanceof ShowMore) {
                // A show-more entry is unchanged when its visibility flag is unchanged.
                isSame =  ((ShowMore) old).getVisible() == ((ShowMore) _new).getVisible();
            } else {
                isSame = false;
            }
            return isSame;

    }

    /**
     * Lesson items count as unchanged when both the series id and the series name match; other
     * fields are not compared.
     */
    private boolean getIsSame(Object old, Object _new) {
        boolean isSame;
        isSame = Objects.equals(((MasterclassUILessonItem) old).getMcSeriesId(),
                ((MasterclassUILessonItem) _new).getMcSeriesId()) &&
                Objects.equals(((MasterclassUILessonItem) old).getMcSeriesName(),
                        ((MasterclassUILessonItem) _new).getMcSeriesName());
        return isSame;
    }
}
