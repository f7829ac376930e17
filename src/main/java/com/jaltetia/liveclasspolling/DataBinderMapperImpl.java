/*
 * Maps the live poll module's five layouts to their binding classes. getDataBinder converts an app
 * layout id to a local constant, then picks the binding class from the root view's tag, so one
 * layout with a portrait and a landscape file yields two binding types. getLayoutId maps those
 * same tags back to layout ids, and collectDependencies brings in only the base adapters mapper.
 * Multi-view inflation and binding ids other than 0 give null.
 */
package com.jaltetia.liveclasspolling;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding4.ClassTopLeaderBoardBindingImpl;
import app.databinding4.LayoutLivePollRetryBindingImpl;
import app.databinding4.LeaderBoardItemBindingImpl;
import app.databinding4.LivePollBindingImpl;
import app.databinding4.LivePollTimerBindingImpl;
import app.databinding4.OptionItemBindingImpl;

/**
 * The live poll module's mapper, which the main module's mapper names among its dependencies: it builds the
 * poll's bindings (live_polling_question_fragment, LivePollBindingImpl, or LivePollTimerBindingImpl for a
 * landscape file, its included layout_live_poll_retry, its option rows and leaderboard rows) by their layout ids and root tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local ids only need to be distinct and above 0, since the lookup returns 0 for a
     * layout it does not hold.
     */
    private static final int LAYOUT_LIVEPOLLINGQUESTIONFRAGMENT = 2140;
    private static final int LAYOUT_LAYOUTLIVEPOLLRETRY = 2141;
    private static final int LAYOUT_OPTIONSTYPEQSTNITEM = 2142;
    private static final int LAYOUT_ITEMQUESTIONLEADERBOARD = 2143;
    private static final int LAYOUT_ITEMCLASSTOPLEADERBOARD = 2144;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_polling_question_fragment, LAYOUT_LIVEPOLLINGQUESTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_poll_retry, LAYOUT_LAYOUTLIVEPOLLRETRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_type_qstn_item, LAYOUT_OPTIONSTYPEQSTNITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_leaderboard, LAYOUT_ITEMQUESTIONLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_top_leaderboard, LAYOUT_ITEMCLASSTOPLEADERBOARD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the id of R.layout.options_type_qstn_item comes back as 2142 and reaches the
        // OptionItemBindingImpl case, while an id from another module comes back as 0 and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every layout this mapper knows needs a tag on its root, so a missing tag is an error
            // here rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LIVEPOLLINGQUESTIONFRAGMENT: {
                    // The same layout id covers two files: a root tagged from the default folder
                    // gets LivePollBindingImpl, one from layout-land gets
                    // LivePollTimerBindingImpl, and any other tag throws, so callers receive
                    // either of two binding types.
                    if ("layout/live_polling_question_fragment_0".equals(tag)) {
                        return new LivePollBindingImpl(component, view);
                    }
                    if ("layout-land/live_polling_question_fragment_0".equals(tag)) {
                        return new LivePollTimerBindingImpl(component, view);
                    }
                    // A known layout whose tag matches none of its files fails at once instead of
                    // returning null, so a mismatched root shows up at bind time.
                    throw new IllegalArgumentException("The tag for live_polling_question_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTLIVEPOLLRETRY: {
                    if ("layout/layout_live_poll_retry_0".equals(tag)) {
                        return new LayoutLivePollRetryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_poll_retry is invalid. Received: " + tag);
                }
                case LAYOUT_OPTIONSTYPEQSTNITEM: {
                    if ("layout/options_type_qstn_item_0".equals(tag)) {
                        return new OptionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for options_type_qstn_item is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMQUESTIONLEADERBOARD: {
                    if ("layout/item_question_leaderboard_0".equals(tag)) {
                        return new LeaderBoardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_leaderboard is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCLASSTOPLEADERBOARD: {
                    if ("layout/item_class_top_leaderboard_0".equals(tag)) {
                        return new ClassTopLeaderBoardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_class_top_leaderboard is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts inflated as several root views are not bound by this module, and null is
        // returned for every input.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Both the portrait and the landscape tag of the poll question fragment map to the same
        // layout id, so this lookup cannot tell the orientation apart.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This matches the BR class, which defines only _all, as 0.
        return localId == 0 ? "_all" : null;
    }

    private static class InnerLayoutIdLookup {
        /**
         * There are six tags for five layouts, because the question fragment has two files.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/live_polling_question_fragment_0", R.layout.live_polling_question_fragment);
            sKeys.put("layout-land/live_polling_question_fragment_0", R.layout.live_polling_question_fragment);
            sKeys.put("layout/layout_live_poll_retry_0", R.layout.layout_live_poll_retry);
            sKeys.put("layout/options_type_qstn_item_0", R.layout.options_type_qstn_item);
            sKeys.put("layout/item_question_leaderboard_0", R.layout.item_question_leaderboard);
            sKeys.put("layout/item_class_top_leaderboard_0", R.layout.item_class_top_leaderboard);
        }
    }
}
