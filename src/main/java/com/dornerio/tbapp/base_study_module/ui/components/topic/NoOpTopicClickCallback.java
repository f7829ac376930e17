/*
 * A do-nothing topic click handler: invoking it only rejects a null Topic and returns Unit, so it
 * can stand in wherever a Function1<Topic, Unit> is required.
 */
package com.dornerio.tbapp.base_study_module.ui.components.topic;

import kotlin.Unit;

import com.dornerio.tbapp.models.galveVan.response.Topic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpTopicClickCallback extends Lambda<Unit> implements Function1<Topic, Unit> {
    /**
     * Shared singleton, used by TopicListBottomSheetDialog as the default onTopicClick.
     */
    public static final NoOpTopicClickCallback INSTANCE = new NoOpTopicClickCallback();

    public NoOpTopicClickCallback() {
        // Arity 1 matches the single Topic parameter.
        super(1);
    }

    public final void onTopicSelected(Topic it) {
        // This null check is the method's only effect; a null topic throws.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(Topic it) {
        onTopicSelected(it);
        return Unit.INSTANCE;
    }
}
