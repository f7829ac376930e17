/*
 * Maps this module's layout resource ids to their data-binding classes for the androidx
 * data-binding library. layoutIds first turns a layout id into a local index from 1 to 17.
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the reverse path,
 * from tag string to resource id, through LayoutTagMap. Unknown layouts yield null or 0, and
 * collectDependencies lists three further mappers. The switch cases, layoutIds and layoutTags must
 * change together: a layout added to one but not the others is either never bound or bound with
 * the wrong check.
 */
package com.dornerio.tbapp.base_doubt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

import app.doubt.databinding2.AnswerDoubtBinding;
import app.doubt.databinding2.FeedbackFormBinding;
import app.doubt.databinding2.ImagePreviewBinding;
import app.doubt.databinding2.ReportDoubtBinding;
import app.doubt.databinding2.MyAnswerMoreBinding;
import app.doubt.databinding2.AnswerActionsBinding;
import app.doubt.databinding2.ReportDialogBinding;
import app.doubt.databinding2.ThankYouBinding;
import app.doubt.databinding2.FirstImageBinding;
import app.doubt.databinding2.PreviewImageBinding;
import doubtbinding.DoubtItemBinding;
import doubtbinding.DoubtMetadataIncludeBinding;
import doubtbinding.DoubtUserIncludeBinding;
import doubtbinding.DraftDoubtActionIncludeBinding;
import doubtbinding.DraftDoubtInformationBinding;
import doubtbinding.DraftDoubtItemBinding;
import doubtbinding.FeedbackImageSolutionLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id with values 1 to 17; SparseIntArray.get returns 0 for an absent key,
     * which getDataBinder reads as not this module's layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(17);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returning null rather than throwing lets the caller try another mapper for a layout this
        // module does not own.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view of a known layout with no tag throws at once; a tag is needed because it is the
        // only check that the view came from the expected layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: layoutId R.layout.doubt_item gives index 7, the tag must equal
        // "layout/doubt_item_0", and a DoubtItemBinding is returned. Any other tag throws
        // IllegalArgumentException naming the layout and the tag received. Some binding classes do
        // not share their layout's name, such as doubt_action_popup giving ReportDoubtBinding, so
        // check the case body rather than the name when editing.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/answer_doubt_now_0".equals(tag)) {
                    return new AnswerDoubtBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for answer_doubt_now is invalid. Received: " + tag);
            case 2:
                if ("layout/doubt_action_popup_0".equals(tag)) {
                    return new ReportDoubtBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_action_popup is invalid. Received: " + tag);
            case 3:
                if ("layout/doubt_actions_include_0".equals(tag)) {
                    return new AnswerActionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_actions_include is invalid. Received: " + tag);
            case 4:
                if ("layout/doubt_answered_on_analysis_tickmark_card_0".equals(tag)) {
                    return new ThankYouBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_answered_on_analysis_tickmark_card is invalid. Received: " + tag);
            case 5:
                if ("layout/doubt_image_item_0".equals(tag)) {
                    return new FirstImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_image_item is invalid. Received: " + tag);
            case 6:
                if ("layout/doubt_img_preview_item_0".equals(tag)) {
                    return new PreviewImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_img_preview_item is invalid. Received: " + tag);
            case 7:
                if ("layout/doubt_item_0".equals(tag)) {
                    return new DoubtItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_item is invalid. Received: " + tag);
            case 8:
                if ("layout/doubt_metadata_include_0".equals(tag)) {
                    return new DoubtMetadataIncludeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_metadata_include is invalid. Received: " + tag);
            case 9:
                if ("layout/doubt_user_include_0".equals(tag)) {
                    return new DoubtUserIncludeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_user_include is invalid. Received: " + tag);
            case 10:
                if ("layout/draft_doubt_action_include_0".equals(tag)) {
                    return new DraftDoubtActionIncludeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for draft_doubt_action_include is invalid. Received: " + tag);
            case 11:
                if ("layout/draft_doubt_information_0".equals(tag)) {
                    return new DraftDoubtInformationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for draft_doubt_information is invalid. Received: " + tag);
            case 12:
                if ("layout/draft_doubt_item_0".equals(tag)) {
                    return new DraftDoubtItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for draft_doubt_item is invalid. Received: " + tag);
            case 13:
                if ("layout/feedback_image_solution_layout_0".equals(tag)) {
                    return new FeedbackImageSolutionLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for feedback_image_solution_layout is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_doubt_mod_evaluation_bottom_sheet_0".equals(tag)) {
                    return new FeedbackFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_doubt_mod_evaluation_bottom_sheet is invalid. Received: " + tag);
            case 15:
                if ("layout/image_preview_fragment_0".equals(tag)) {
                    return new ImagePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for image_preview_fragment is invalid. Received: " + tag);
            case 16:
                if ("layout/my_answer_number_0".equals(tag)) {
                    return new MyAnswerMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for my_answer_number is invalid. Received: " + tag);
            case 17:
                if ("layout/report_doubt_dialog_fragment_0".equals(tag)) {
                    return new ReportDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for report_doubt_dialog_fragment is invalid. Received: " + tag);
        }
        // Reached only for a positive index with no case, that is, a value put into layoutIds
        // without adding a matching case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This overload never builds a binding. It returns null for a null or empty array, an
        // unknown layout, or a tagged first view, and throws only when a known layout's first view
        // has no tag.
        if (view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the map lookup once; a null tag or a tag absent
        // from layoutTags both give 0.
        if (tag == null || (tmpVal = LayoutTagMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored resource id, which is the R.layout value put in LayoutTagMap, not the
        // 1 to 17 index.
        return tmpVal.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below; growing the list beyond that only
        // resizes the array.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        // These are the other mappers the data-binding library consults alongside this one,
        // covering its base adapters and two other packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
        return result;
    }

    static {
        // Indexes 1 to 17 are given in alphabetical layout-name order and must match the case
        // numbers in getDataBinder one for one.
        layoutIds.put(R.layout.answer_doubt_now, 1);
        layoutIds.put(R.layout.doubt_action_popup, 2);
        layoutIds.put(R.layout.doubt_actions_include, 3);
        layoutIds.put(R.layout.doubt_answered_on_analysis_tickmark_card, 4);
        layoutIds.put(R.layout.doubt_image_item, 5);
        layoutIds.put(R.layout.doubt_img_preview_item, 6);
        layoutIds.put(R.layout.doubt_item, 7);
        layoutIds.put(R.layout.doubt_metadata_include, 8);
        layoutIds.put(R.layout.doubt_user_include, 9);
        layoutIds.put(R.layout.draft_doubt_action_include, 10);
        layoutIds.put(R.layout.draft_doubt_information, 11);
        layoutIds.put(R.layout.draft_doubt_item, 12);
        layoutIds.put(R.layout.feedback_image_solution_layout, 13);
        layoutIds.put(R.layout.fragment_doubt_mod_evaluation_bottom_sheet, 14);
        layoutIds.put(R.layout.image_preview_fragment, 15);
        layoutIds.put(R.layout.my_answer_number, 16);
        layoutIds.put(R.layout.report_doubt_dialog_fragment, 17);
    }

    /**
     * Reverse lookup from a root-view tag string to its layout resource id, read only by
     * getLayoutId.
     */
    public static class LayoutTagMap {
        /**
         * Initial capacity 17, one slot per layout registered below.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(17);

        static {
            // Each key is the same tag string getDataBinder compares in the matching case, so the
            // two must change together.
            layoutTags.put("layout/answer_doubt_now_0", Integer.valueOf(R.layout.answer_doubt_now));
            layoutTags.put("layout/doubt_action_popup_0", Integer.valueOf(R.layout.doubt_action_popup));
            layoutTags.put("layout/doubt_actions_include_0", Integer.valueOf(R.layout.doubt_actions_include));
            layoutTags.put("layout/doubt_answered_on_analysis_tickmark_card_0", Integer.valueOf(R.layout.doubt_answered_on_analysis_tickmark_card));
            layoutTags.put("layout/doubt_image_item_0", Integer.valueOf(R.layout.doubt_image_item));
            layoutTags.put("layout/doubt_img_preview_item_0", Integer.valueOf(R.layout.doubt_img_preview_item));
            layoutTags.put("layout/doubt_item_0", Integer.valueOf(R.layout.doubt_item));
            layoutTags.put("layout/doubt_metadata_include_0", Integer.valueOf(R.layout.doubt_metadata_include));
            layoutTags.put("layout/doubt_user_include_0", Integer.valueOf(R.layout.doubt_user_include));
            layoutTags.put("layout/draft_doubt_action_include_0", Integer.valueOf(R.layout.draft_doubt_action_include));
            layoutTags.put("layout/draft_doubt_information_0", Integer.valueOf(R.layout.draft_doubt_information));
            layoutTags.put("layout/draft_doubt_item_0", Integer.valueOf(R.layout.draft_doubt_item));
            layoutTags.put("layout/feedback_image_solution_layout_0", Integer.valueOf(R.layout.feedback_image_solution_layout));
            layoutTags.put("layout/fragment_doubt_mod_evaluation_bottom_sheet_0", Integer.valueOf(R.layout.fragment_doubt_mod_evaluation_bottom_sheet));
            layoutTags.put("layout/image_preview_fragment_0", Integer.valueOf(R.layout.image_preview_fragment));
            layoutTags.put("layout/my_answer_number_0", Integer.valueOf(R.layout.my_answer_number));
            layoutTags.put("layout/report_doubt_dialog_fragment_0", Integer.valueOf(R.layout.report_doubt_dialog_fragment));
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 are absent from sKeys, so SparseArray.get returns null for them.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry: id 0 mapped to the name "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
