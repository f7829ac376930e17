/*
 * Click handler for an instructor's LinkedIn icon. When invoked, it passes the instructor's
 * current LinkedIn link to the openLinkedin callback and does nothing if the link is null.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkedInClickAction extends Lambda implements Function0 {
    public final InstructorData instructor;
    public final Function1<String, Unit> openLinkedin;

    @Override
    public Object invoke() {
        openLinkedInLink();
        return Unit.INSTANCE;
    }

    public final void openLinkedInLink() {
        // The link is checked at click time, not only when the icon was drawn. The getter is read
        // twice, and checkNotNull throws if the second read is null.
        if (this.instructor.getLinkedInLink() != null) {
            Function1<String, Unit> callback = this.openLinkedin;
            String linkedInLink = this.instructor.getLinkedInLink();
            Intrinsics.checkNotNull(linkedInLink);
            callback.invoke(linkedInLink);
        }
    }

    public LinkedInClickAction(InstructorData instructor, Function1<? super String, Unit> openLinkedin) {
        super(0);
        this.instructor = instructor;
        this.openLinkedin = (Function1<String, Unit>) openLinkedin;
    }
}
