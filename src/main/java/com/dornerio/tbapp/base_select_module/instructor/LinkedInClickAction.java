package com.dornerio.tbapp.base_select_module.instructor;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData;

import lz0.a_2;
import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Click handler that passes the instructor's LinkedIn link to the callback. It does nothing when
 * the link is null at the moment of the tap.
 */
public final class LinkedInClickAction extends s_2 implements a_2 {
    public final InstructorData instructor;
    public final l_2<String, Unit> openLinkedin;

    @Override
    public Object invoke() {
        openLinkedInLink();
        return Unit.INSTANCE;
    }

    public final void openLinkedInLink() {
        if (this.instructor.getLinkedInLink() != null) {
            l_2<String, Unit> callback = this.openLinkedin;
            String linkedInLink = this.instructor.getLinkedInLink();
            // This assertion holds only if the getter returns the same non-null value on the
            // second read as it did in the check.
            r_2.g(linkedInLink);
            callback.invoke(linkedInLink);
        }
    }

    public LinkedInClickAction(InstructorData instructor, l_2<? super String, Unit> openLinkedin) {
        super(0);
        this.instructor = instructor;
        this.openLinkedin = (l_2<String, Unit>) openLinkedin;
    }
}
