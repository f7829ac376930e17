/*
 * Click handler for a speaker's link icon. When run, it passes the speaker's link to the callback,
 * and it does nothing when the link is null.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkedInClickAction extends Lambda implements Function0 {
    public final GuestSpeakerData $guestSpeaker;
    public final Function1<String, Unit> $openLinkedin;

    public LinkedInClickAction(GuestSpeakerData guestSpeakerData, Function1<? super String, Unit> function1) {
        super(0);
        this.$guestSpeaker = guestSpeakerData;
        // The cast only narrows the declared type of the callback; nothing is checked at run time.
        this.$openLinkedin = (Function1<String, Unit>) function1;
    }

    public final void invoke_2() {
        // The getter is read twice. checkNotNull throws a NullPointerException if the second read
        // returns null after the first did not.
        if (this.$guestSpeaker.getLinkedInLink() != null) {
            Function1<String, Unit> function1 = this.$openLinkedin;
            String linkedInLink = this.$guestSpeaker.getLinkedInLink();
            Intrinsics.checkNotNull(linkedInLink);
            function1.invoke(linkedInLink);
        }
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
