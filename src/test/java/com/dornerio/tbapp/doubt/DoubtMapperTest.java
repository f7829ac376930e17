/*
 * Checks the doubt module's DataBinderMapperImpl in both directions. Tag to layout id gives 0 for
 * an unknown or null tag. From a root view and a layout id, it refuses an untagged root (the
 * message mentions "tag") and a wrong tag (the message names it). It returns null for another
 * module's layout, and for the right layout it gives a binding over the inflated views.
 */
package com.dornerio.tbapp.doubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;

import app.doubt.databinding.ProfileHeaderBinding;
import app.doubt.databinding.ProfileHeaderBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The doubt module's mapper: a layout id whose root carries the tag layout/<name>_0 gets its
 * binding class; an untagged root or another tag is refused; other modules' layouts are left alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubtMapperTest {

    @Test
    public void mapperBindsTheTaggedRootAndRefusesOtherTags() {
        // The inflater gets the module's theme, so the real layout can be inflated for the last
        // checks.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layout = R.layout.similar_doubt_user_include;

        // The "_0" suffix is part of the tag the mapper recognises.
        assertEquals(layout, mapper.getLayoutId("layout/similar_doubt_user_include_0"));
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
        assertEquals(0, mapper.getLayoutId(null));

        try {
            // A plain new View carries no tag at all.
            mapper.getDataBinder(null, new View(inflater.getContext()), layout);
            fail("an untagged root must be refused");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("tag"));
        }
        View wrongTag = new View(inflater.getContext());
        // Same layout name, but with the suffix "_1" instead of "_0".
        wrongTag.setTag("layout/similar_doubt_user_include_1");
        try {
            mapper.getDataBinder(null, wrongTag, layout);
            fail("another tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/similar_doubt_user_include_1"));
        }

        View root = inflater.inflate(layout, null, false);
        // A layout id from the app module yields null even for a correctly tagged root; the mapper
        // goes by the layout id it is given.
        assertNull(mapper.getDataBinder(null, root, com.dornerio.tbapp.R.layout.item_analysis2_rating_item));
        ViewDataBinding binding = mapper.getDataBinder(null, root, layout);
        // the includers (DoubtQuestionBinding, DoubtAnswerAnalysisBinding) cast this slot to the base
        assertTrue(binding instanceof ProfileHeaderBinding);
        // The cast throws unless the binding is also a ProfileHeaderBindingBase, so it checks that
        // too.
        ProfileHeaderBindingBase header = (ProfileHeaderBindingBase) binding;
        assertSame(root, binding.getRoot());
        // assertSame: the binding's fields are the very views of the inflated tree.
        assertSame(root.findViewById(R.id.title_view), header.titleView);
        assertSame(root.findViewById(R.id.initial_view), header.initialView);
    }
}
