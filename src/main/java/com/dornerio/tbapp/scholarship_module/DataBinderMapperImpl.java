/*
 * Turns an inflated view into the typed binding object for one of 29 layouts, and answers the
 * reverse lookups that the data binding library asks for. A static block numbers each layout
 * resource id from 1 to 29. getDataBinder reads that number, checks the root view's tag against
 * the one exact string expected for that layout, and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through a separate
 * static map. Layouts this mapper does not know yield null or 0, and collectDependencies names six
 * further mappers from other packages and the base adapters library.
 */
package com.dornerio.tbapp.scholarship_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import scholarship.binding.CustomScholarshipToastBindingImpl;
import scholarship.binding.HeaderBinding;
import scholarship.binding.LoadingFrameBinding;
import scholarship.binding.PopularCoursesBindingImpl;
import scholarship.binding.ScholarshipAppBarBinding;
import scholarship.binding.ScholarshipDetailScreenBindingImpl;
import scholarship.binding.ScholarshipEmptyStatusBindingImpl;
import scholarship.binding.ScholarshipFrameBinding2;
import scholarship.binding.ScholarshipReasonBindingImpl;
import scholarship.binding.ScholarshipRecyclerBindingImpl;
import scholarship.binding.ScholarshipSuccessBindingImpl;
import scholarship.binding.ScholarshipSuccessDividerBindingImpl;
import scholarship.binding.ScholarshipSuccessMoreBindingImpl;
import scholarship.binding.ScholarshipSurveyBindingImpl;
import scholarship.binding.ScholarshipTestBindingImpl;
import scholarshipbinding.ScholarshipTestItemBindingImpl;
import scholarshipbinding.ScholarshipTestRegisterItemBindingImpl;
import scholarshipbinding.ScholarshipTestRewardCardBindingImpl;
import scholarship.binding.ScholarshipUserFragmentBinding;
import scholarship.binding.ScholarshipWhyRecyclerBindingImpl;
import scholarshipbinding.ScholarshipWorthPlaceholderItemBindingImpl;
import scholarship.binding.SurveyFragmentBinding;
import scholarship.binding.SurveyOptionBinding;
import scholarshipbinding.TbSelectScholarshipTestHeadingBindingImpl;
import scholarshipbinding.TbSelectScholarshipTestParentBindingImpl;
import scholarship.binding.WinAttendeeBinding;
import scholarship.binding.WinnerImageBinding;
import scholarship.binding.WinnerRecyclerBinding;
import scholarship.binding.WonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

/**
 * Layout lookup, tag check and binding construction all key off the same 29 layouts. Adding one
 * means three changes: a new INTERNAL_LAYOUT_ID_LOOKUP entry with an unused positive index, a
 * matching switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup. If any of the
 * three is left out, one of these paths will miss the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local index used by getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put,
        // and getDataBinder treats 0 as a layout that does not belong here. The initial capacity
        // of 29 matches the 29 puts, so the array does not grow during this block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.custom_scholarship_toast_layout, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.empty_state_no_scholarship_test, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_course_promotion_card, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_detail_include, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_survey_activity, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_survey_fragment, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_banner_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_detail_activity, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_detail_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_heading, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_item, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_register_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_reward_card, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_animation_item, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_question_item, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_subtitle, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_survey, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_text_item, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_survey_option_item, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_win_placeholder_item, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_winner_item, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_winner_parent, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_won_card, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_worth_placeholder_item, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.tb_select_scholarship_test_heading, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.tb_select_scholarship_test_parent, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.tb_select_scholarship_test_subheading, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.why_scholarship_item, 28);
        // Each resource id must appear once; a second put with the same key would overwrite the
        // earlier index rather than add a new row.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.scholarship_module.R.layout.why_scholarship_parent, 29);
    }

    /**
     * Lists further mappers that the data binding library can also consult, with the androidx base
     * adapters mapper first. A fresh instance of each is built on every call, and the capacity of
     * 6 equals the number of adds that follow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.masterclass.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single-root layout. For example, for
     * R.layout.scholarship_test_heading the lookup gives 10, and case 10 requires the tag to equal
     * "layout/scholarship_test_heading_0", so a HeaderBinding is built over the view. The same
     * view tagged with any other string makes case 10 throw IllegalArgumentException. A layout id
     * outside the table gives 0, and the method returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Missing keys come back as 0, the value the check below relies on; no entry in the table
        // maps to 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The test is strictly positive, so a 0 from a miss skips all tag handling; since no index
        // is negative, this is the same as testing for non-zero.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so an untagged view
            // from another mapper's layout is passed over rather than rejected.
            final Object tag = view.getTag();
            // A missing tag throws RuntimeException, a different type from the
            // IllegalArgumentException the cases throw for a tag that is present but wrong, so
            // callers can tell the two failures apart.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every value from 1 to 29 has a case, and each case either returns or throws, so a
            // known layout ends in one of those two outcomes. The trailing return null is reached
            // only when the lookup gave 0.
            switch(localizedLayoutId) {
                // Each case compares the tag against one fixed literal, builds the binding from
                // the caller's bindingComponent and the same view, and returns at once; there is
                // no fallthrough, because every branch ends in return or throw.
                case  1: {
                    // equals is called on the literal, so the comparison never dereferences tag; a
                    // tag that is not a String simply fails the match and reaches the throw below.
                    if ("layout/custom_scholarship_toast_layout_0".equals(tag)) {
                        return new CustomScholarshipToastBindingImpl(bindingComponent, view);
                    }
                    // The message embeds the received tag through string concatenation, which
                    // calls its toString.
                    throw new IllegalArgumentException("The tag for custom_scholarship_toast_layout is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/empty_state_no_scholarship_test_0".equals(tag)) {
                        return new ScholarshipEmptyStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_state_no_scholarship_test is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/scholarship_course_promotion_card_0".equals(tag)) {
                        return new PopularCoursesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_course_promotion_card is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/scholarship_detail_include_0".equals(tag)) {
                        return new ScholarshipTestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_detail_include is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/scholarship_survey_activity_0".equals(tag)) {
                        // The binding class for each layout is fixed here, and its name does not
                        // always echo the layout name: scholarship_survey_activity yields
                        // LoadingFrameBinding. Trace a binding to its layout through this switch
                        // rather than by name.
                        return new LoadingFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_survey_activity is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/scholarship_survey_fragment_0".equals(tag)) {
                        return new SurveyFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_survey_fragment is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/scholarship_test_banner_item_0".equals(tag)) {
                        return new ScholarshipUserFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_banner_item is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/scholarship_test_detail_activity_0".equals(tag)) {
                        return new ScholarshipFrameBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_detail_activity is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/scholarship_test_detail_fragment_0".equals(tag)) {
                        // scholarship_test_detail_fragment is bound by ScholarshipAppBarBinding,
                        // while case 8 builds ScholarshipFrameBinding2, so the two detail layouts
                        // produce different binding classes.
                        return new ScholarshipAppBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_detail_fragment is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/scholarship_test_heading_0".equals(tag)) {
                        return new HeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_heading is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/scholarship_test_item_0".equals(tag)) {
                        return new ScholarshipTestItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_item is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/scholarship_test_register_item_0".equals(tag)) {
                        return new ScholarshipTestRegisterItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_register_item is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/scholarship_test_reward_card_0".equals(tag)) {
                        return new ScholarshipTestRewardCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_reward_card is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/scholarship_test_successful_animation_item_0".equals(tag)) {
                        return new ScholarshipSuccessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_successful_animation_item is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/scholarship_test_successful_question_item_0".equals(tag)) {
                        return new ScholarshipSurveyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_successful_question_item is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/scholarship_test_successful_subtitle_0".equals(tag)) {
                        return new ScholarshipSuccessDividerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_successful_subtitle is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/scholarship_test_successful_survey_0".equals(tag)) {
                        return new ScholarshipRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_successful_survey is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/scholarship_test_successful_text_item_0".equals(tag)) {
                        return new ScholarshipSuccessMoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_successful_text_item is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/scholarship_test_survey_option_item_0".equals(tag)) {
                        return new SurveyOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_survey_option_item is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/scholarship_test_win_placeholder_item_0".equals(tag)) {
                        return new WinnerImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_win_placeholder_item is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/scholarship_test_winner_item_0".equals(tag)) {
                        return new WinAttendeeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_winner_item is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/scholarship_test_winner_parent_0".equals(tag)) {
                        return new WinnerRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_winner_parent is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/scholarship_test_won_card_0".equals(tag)) {
                        return new WonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_won_card is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/scholarship_test_worth_placeholder_item_0".equals(tag)) {
                        return new ScholarshipWorthPlaceholderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scholarship_test_worth_placeholder_item is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/tb_select_scholarship_test_heading_0".equals(tag)) {
                        return new TbSelectScholarshipTestHeadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tb_select_scholarship_test_heading is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/tb_select_scholarship_test_parent_0".equals(tag)) {
                        return new TbSelectScholarshipTestParentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tb_select_scholarship_test_parent is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/tb_select_scholarship_test_subheading_0".equals(tag)) {
                        // tb_select_scholarship_test_subheading is bound by
                        // ScholarshipDetailScreenBindingImpl, a pairing recorded only in this
                        // case.
                        return new ScholarshipDetailScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tb_select_scholarship_test_subheading is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/why_scholarship_item_0".equals(tag)) {
                        return new ScholarshipReasonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for why_scholarship_item is invalid. Received: " + tag);
                }
                // Case 29 is the highest index in use; a new layout takes the next free index both
                // here and in the static block.
                case  29: {
                    if ("layout/why_scholarship_parent_0".equals(tag)) {
                        return new ScholarshipWhyRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for why_scholarship_parent is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; null means
        // this mapper does not handle the layout, not that an error occurred.
        return null;
    }

    // No layout of this module binds several root views; only the tag is validated.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view overload, so known and unknown layouts are told
        // apart in the same way.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; later elements of the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload never returns a binding, even
        // when the layout is known and the tag is present.
        return null;
    }

    /**
     * Resolves a root tag to its layout resource id; a null tag, or one not in
     * InnerLayoutIdLookup.sKeys, gives 0. For example, "layout/why_scholarship_item_0" returns
     * R.layout.why_scholarship_item, which getDataBinder then maps to index 28.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would accept null and return null here, since every key put is a literal, so
        // this early return gives the same 0 without the lookup.
        if (tag == null) {
            return 0;
        }
        // The value is kept boxed so that a miss can be detected; unboxing the null from a miss
        // directly into int would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Holds exactly the 29 tags that getDataBinder accepts, each mapped to the resource id
         * whose switch case expects that tag. The map is filled when this nested class is
         * initialised, no later than the first getLayoutId call with a non-null tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Tags here must match the literals in getDataBinder's switch character for character;
            // a tag that differs in one place would be accepted by one method and rejected by the
            // other.
            sKeys.put("layout/custom_scholarship_toast_layout_0", com.dornerio.tbapp.scholarship_module.R.layout.custom_scholarship_toast_layout);
            sKeys.put("layout/empty_state_no_scholarship_test_0", com.dornerio.tbapp.scholarship_module.R.layout.empty_state_no_scholarship_test);
            sKeys.put("layout/scholarship_course_promotion_card_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_course_promotion_card);
            sKeys.put("layout/scholarship_detail_include_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_detail_include);
            sKeys.put("layout/scholarship_survey_activity_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_survey_activity);
            sKeys.put("layout/scholarship_survey_fragment_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_survey_fragment);
            sKeys.put("layout/scholarship_test_banner_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_banner_item);
            sKeys.put("layout/scholarship_test_detail_activity_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_detail_activity);
            sKeys.put("layout/scholarship_test_detail_fragment_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_detail_fragment);
            sKeys.put("layout/scholarship_test_heading_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_heading);
            sKeys.put("layout/scholarship_test_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_item);
            sKeys.put("layout/scholarship_test_register_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_register_item);
            sKeys.put("layout/scholarship_test_reward_card_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_reward_card);
            sKeys.put("layout/scholarship_test_successful_animation_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_animation_item);
            sKeys.put("layout/scholarship_test_successful_question_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_question_item);
            sKeys.put("layout/scholarship_test_successful_subtitle_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_subtitle);
            sKeys.put("layout/scholarship_test_successful_survey_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_survey);
            sKeys.put("layout/scholarship_test_successful_text_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_successful_text_item);
            sKeys.put("layout/scholarship_test_survey_option_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_survey_option_item);
            sKeys.put("layout/scholarship_test_win_placeholder_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_win_placeholder_item);
            sKeys.put("layout/scholarship_test_winner_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_winner_item);
            sKeys.put("layout/scholarship_test_winner_parent_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_winner_parent);
            sKeys.put("layout/scholarship_test_won_card_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_won_card);
            sKeys.put("layout/scholarship_test_worth_placeholder_item_0", com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_worth_placeholder_item);
            sKeys.put("layout/tb_select_scholarship_test_heading_0", com.dornerio.tbapp.scholarship_module.R.layout.tb_select_scholarship_test_heading);
            sKeys.put("layout/tb_select_scholarship_test_parent_0", com.dornerio.tbapp.scholarship_module.R.layout.tb_select_scholarship_test_parent);
            sKeys.put("layout/tb_select_scholarship_test_subheading_0", com.dornerio.tbapp.scholarship_module.R.layout.tb_select_scholarship_test_subheading);
            sKeys.put("layout/why_scholarship_item_0", com.dornerio.tbapp.scholarship_module.R.layout.why_scholarship_item);
            // This is the last of 29 puts, matching the initial capacity; HashMap capacity is only
            // a sizing hint, so further entries would still fit.
            sKeys.put("layout/why_scholarship_parent_0", com.dornerio.tbapp.scholarship_module.R.layout.why_scholarship_parent);
        }
    }

  /**
   * Turns a BR variable id into its name. SparseArray.get returns null for ids with no entry, so
   * every id except 0 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Being private and used only by convertBrIdToString, this class is initialised on that method's
   * first call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, matching the capacity of 1, so "_all" is the sole non-null answer of
      // convertBrIdToString; the BR class in this package declares no members to add.
      sKeys.put(0, "_all");
    }
  }
}
