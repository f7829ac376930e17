/*
 * Supplies one shared attachment handler for subjectOrTaskOverview that checks its argument and
 * then ignores it.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/* compiled from: MentorshipSubjectTaskOverviewComponentUI.kt */
public final class ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$b extends Lambda implements Function1 {
    public static final ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$b INSTANCE = new ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$b();

    public ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$b() {
        super(1);
    }

    /**
     * A null item throws via checkNotNullParameter with the name "it"; a non-null item returns
     * with no side effect.
     */
    public final void invoke(SubjectTaskAttachmentItem subjectTaskAttachmentItem) {
        Intrinsics.checkNotNullParameter(subjectTaskAttachmentItem, "it");
    }

    /**
     * The Object argument is cast first, so only SubjectTaskAttachmentItem values or null pass the
     * cast; anything else throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object subjectTaskAttachmentItem) {
        invoke((SubjectTaskAttachmentItem) subjectTaskAttachmentItem);
        return Unit.INSTANCE;
    }
}
