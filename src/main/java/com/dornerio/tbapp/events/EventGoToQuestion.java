/*
 * Asks to move to a question position, either inside a section or with an explicit int type. The
 * section constructor always sets type to TYPE_TEST. The position-and-type constructor leaves
 * section null.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Section;

public class EventGoToQuestion {
    public static final int TYPE_PRACTICE = 0;
    public static final int TYPE_TEST = 1;

    public int position;
    public Section section;
    @QuestionType
    public final int type;


    public EventGoToQuestion(Section section, int position) {
        this.section = section;
        this.position = position;
        this.type = TYPE_TEST;
    }

    public EventGoToQuestion(int position, @QuestionType int type) {
        this.type = type;
        this.position = position;
    }


    /**
     * Marker annotation with no members, so it does not limit which int values callers pass.
     */
    public @interface QuestionType {
    }
}
