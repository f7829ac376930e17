package com.dornerio.tbapp.android.home.target_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.models.user_targets.SelectedUserTargetsWithStateUIData;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The target-selection sheet's rules: which targets are active, and whether the active set changed. */
public class UserSelectedTargetsSharedViewModelTest {

    private static SelectedUserTargetsWithStateUIData target(String id, boolean inActive, boolean selected) {
        return new SelectedUserTargetsWithStateUIData(id, "Target " + id, inActive, selected);
    }

    @Test
    public void activeSetIsComparedByIdsIgnoringOrderRepeatsAndInactiveTargets() {
        UserSelectedTargetsSharedViewModel vm = new UserSelectedTargetsSharedViewModel();
        vm.getSelectedTargetsState().setValue(Arrays.asList(target("a", false, true), target("b", false, true), target("c", true, true)));
        vm.snapshotActiveTargets();

        assertEquals(2, vm.activeTargets().size());
        assertTrue(vm.hasActiveTargets());

        // Same ids in another order, one repeated, plus an inactive one: still the same set.
        vm.getSelectedTargetsState().setValue(Arrays.asList(target("b", false, true), target("a", false, true), target("a", false, true), target("d", true, true)));
        assertTrue(vm.hasSameTargets());

        // A later snapshot keeps the first baseline, so a new active target counts as a change.
        vm.getSelectedTargetsState().setValue(Arrays.asList(target("a", false, true), target("e", false, true)));
        vm.snapshotActiveTargets();
        assertFalse(vm.hasSameTargets());

        // Once cleared, the next snapshot becomes the baseline.
        vm.clearOriginalTargets();
        vm.snapshotActiveTargets();
        assertTrue(vm.hasSameTargets());
    }

    @Test
    public void allSelectedNeedsEveryTargetSelectedAndHoldsForAnEmptyList() {
        UserSelectedTargetsSharedViewModel vm = new UserSelectedTargetsSharedViewModel();
        assertTrue(vm.allSelected(Arrays.asList(target("a", false, true), target("b", true, true))));
        assertFalse(vm.allSelected(Arrays.asList(target("a", false, true), target("b", false, false))));
        assertTrue(vm.allSelected(Collections.<SelectedUserTargetsWithStateUIData>emptyList()));
        vm.getSelectedTargetsState().setValue(Collections.singletonList(target("x", true, false)));
        assertFalse(vm.hasActiveTargets());
        assertTrue(vm.activeTargets().isEmpty());
    }
}
