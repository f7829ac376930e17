/*
 * Maps the announcement module's seven layouts to their binding classes. In getDataBinder,
 * layoutCodes turns a resource id into a local code from 1 to 7. The root view's tag must then
 * equal "layout/<name>_0" before the matching binding is built. getLayoutId works the other way,
 * using TagLookup to go from tag to resource id. collectDependencies names three further mappers,
 * and convertBrIdToString knows only id 0.
 */
package com.dornerio.tbapp.announcement_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import announcementbinding.ActivityAnnouncementsBinding;
import announcementbinding.AnnouncementBottomSheetBinding;
import announcementbinding.AnnouncementsBinding;
import announcementbinding.AnnouncementsCardVhItemBinding;
import announcementbinding.AnnouncementsItemBinding;
import announcementbinding.FragmentAnnouncementsBinding;
import announcementbinding.ShimmerAnnouncementBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTS = 1;

  private static final int LAYOUT_ANNOUNCEMENTBOTTOMSHEET = 2;

  private static final int LAYOUT_ANNOUNCEMENTS = 3;

  private static final int LAYOUT_ANNOUNCEMENTSCARDVHITEM = 4;

  private static final int LAYOUT_ANNOUNCEMENTSITEM = 5;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 6;

  private static final int LAYOUT_SHIMMERANNOUNCEMENT = 7;

  /**
   * Sized for exactly the seven layouts registered below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    // Every key added here also needs a switch case in getDataBinder and a tag in TagLookup, or
    // the layout resolves to no binding.
    layoutCodes.put(com.dornerio.tbapp.announcement_module.R.layout.activity_announcements, LAYOUT_ACTIVITYANNOUNCEMENTS);
    layoutCodes.put(com.dornerio.tbapp.announcement_module.R.layout.announcement_bottom_sheet, LAYOUT_ANNOUNCEMENTBOTTOMSHEET);
    layoutCodes.put(com.dornerio.tbapp.announcement_module.R.layout.announcements, LAYOUT_ANNOUNCEMENTS);
    layoutCodes.put(com.dornerio.tbapp.announcement_module.R.layout.announcements_card_vh_item, LAYOUT_ANNOUNCEMENTSCARDVHITEM);
    layoutCodes.put(com.dornerio.tbapp.announcement_module.R.layout.announcements_item, LAYOUT_ANNOUNCEMENTSITEM);
    layoutCodes.put(com.dornerio.tbapp.announcement_module.R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
    layoutCodes.put(com.dornerio.tbapp.announcement_module.R.layout.shimmer_announcement, LAYOUT_SHIMMERANNOUNCEMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the announcements layout id yields 3 and reaches case LAYOUT_ANNOUNCEMENTS,
    // while a layout from another module yields 0 and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a binding, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNOUNCEMENTS: {
          // A tag that is not this exact string, including a non-String object, fails equals and
          // leads to the exception below.
          if("layout/activity_announcements_0".equals(tag)) {
            return new ActivityAnnouncementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTBOTTOMSHEET: {
          if("layout/announcement_bottom_sheet_0".equals(tag)) {
            return new AnnouncementBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTS: {
          if("layout/announcements_0".equals(tag)) {
            return new AnnouncementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTSCARDVHITEM: {
          if("layout/announcements_card_vh_item_0".equals(tag)) {
            return new AnnouncementsCardVhItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for announcements_card_vh_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTSITEM: {
          if("layout/announcements_item_0".equals(tag)) {
            return new AnnouncementsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for announcements_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOUNCEMENTS: {
          if("layout/fragment_announcements_0".equals(tag)) {
            return new FragmentAnnouncementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERANNOUNCEMENT: {
          if("layout/shimmer_announcement_0".equals(tag)) {
            return new ShimmerAnnouncementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_announcement is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not recognise the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the tag check also ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. An unknown tag therefore maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class TagLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two tables must
     * change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_announcements_0", com.dornerio.tbapp.announcement_module.R.layout.activity_announcements);
      sKeys.put("layout/announcement_bottom_sheet_0", com.dornerio.tbapp.announcement_module.R.layout.announcement_bottom_sheet);
      sKeys.put("layout/announcements_0", com.dornerio.tbapp.announcement_module.R.layout.announcements);
      sKeys.put("layout/announcements_card_vh_item_0", com.dornerio.tbapp.announcement_module.R.layout.announcements_card_vh_item);
      sKeys.put("layout/announcements_item_0", com.dornerio.tbapp.announcement_module.R.layout.announcements_item);
      sKeys.put("layout/fragment_announcements_0", com.dornerio.tbapp.announcement_module.R.layout.fragment_announcements);
      sKeys.put("layout/shimmer_announcement_0", com.dornerio.tbapp.announcement_module.R.layout.shimmer_announcement);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
