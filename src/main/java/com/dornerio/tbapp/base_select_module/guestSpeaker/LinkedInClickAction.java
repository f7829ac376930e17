package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;

import lz0.a_2;
import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Tap handler for the LinkedIn icon. It forwards the speaker's link and does nothing when the link
 * is null.
 */
public final class LinkedInClickAction extends s_2 implements a_2 {
    public final GuestSpeakerData $guestSpeaker;
    public final l_2<String, Unit> $openLinkedin;

    public LinkedInClickAction(GuestSpeakerData guestSpeakerData, l_2<? super String, Unit> function1) {
        super(0);
        this.$guestSpeaker = guestSpeakerData;
        this.$openLinkedin = (l_2<String, Unit>) function1;
    }

    public final void invoke_2() {
        if (this.$guestSpeaker.getLinkedInLink() != null) {
            l_2<String, Unit> function1 = this.$openLinkedin;
            // The link is read a second time and asserted non-null. It would fail if
            // getLinkedInLink returned a different value on this call.
            String linkedInLink = this.$guestSpeaker.getLinkedInLink();
            r_2.g(linkedInLink);
            function1.invoke(linkedInLink);
        }
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
