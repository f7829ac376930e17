/*
 * Supplies one shared attachment callback that rejects a null item and otherwise ignores it; the
 * screen body passes it as the first of four callbacks.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/* compiled from: MentorshipSubjectOrTaskOverviewScreenUI.kt */
public final class ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$a extends Lambda implements Function1 {
    public static final ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$a INSTANCE = new ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$a();

    public ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$a() {
        super(1);
    }

    /**
     * A null argument throws from checkNotNullParameter with the parameter name "it"; any non-null
     * SubjectTaskAttachmentItem returns with no effect.
     */
    public final void invoke(SubjectTaskAttachmentItem subjectTaskAttachmentItem) {
        Intrinsics.checkNotNullParameter(subjectTaskAttachmentItem, "it");
    }

    /**
     * The untyped entry casts to SubjectTaskAttachmentItem first, so an argument of another type
     * throws ClassCastException before the null check.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object subjectTaskAttachmentItem) {
        invoke((SubjectTaskAttachmentItem) subjectTaskAttachmentItem);
        return Unit.INSTANCE;
    }
}
