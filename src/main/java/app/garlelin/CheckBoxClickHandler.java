/*
 * Adapts a checkbox's Boolean change event to the section callback: the generic invoke unboxes the
 * value, and the typed invoke reports a copy of the captured section with the new selection, the
 * captured bucket id and the same Boolean. Each instance holds one section and one bucket id,
 * fixed when it is constructed.
 */
package app.garlelin;

import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CheckBoxClickHandler extends Lambda implements Function1 {
        public final Function3<SectionsData, String, Boolean, Unit> $onCheckBoxClicked;
        public final SectionsData $sectionsData;
        public final String $bucketId;

        public CheckBoxClickHandler(Function3<? super SectionsData, ? super String, ? super Boolean, Unit> onCheckBoxClicked, SectionsData sectionsData, String bucketId) {
            super(1);
            this.$onCheckBoxClicked = (Function3<SectionsData, String, Boolean, Unit>) onCheckBoxClicked;
            this.$sectionsData = sectionsData;
            this.$bucketId = bucketId;
        }

        @Override
        public Object invoke(Object o) {
            // Unboxes the argument, so any argument that is not a Boolean throws
            // ClassCastException and a null one throws NullPointerException.
            invoke(((Boolean) o).booleanValue());
            return Unit.INSTANCE;
        }

        // Reports a copy of the section with only its selection replaced (mask 3 keeps the first two fields).
        public final void invoke(boolean checked) {
            this.$onCheckBoxClicked.invoke(SectionsData.copy$default(this.$sectionsData, null, null, checked, 3, null), this.$bucketId, Boolean.valueOf(checked));
        }
    }
