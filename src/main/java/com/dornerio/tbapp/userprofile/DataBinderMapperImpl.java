/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string before it creates the binding.
 * getLayoutId goes the other way, from tag string to resource id, and collectDependencies returns
 * mappers for three other modules.
 */
package com.dornerio.tbapp.userprofile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import binding.AddEducationSheetBindingImpl;
import binding.CheckBoxItemBindingImpl;
import binding.RadioItemBindingImpl;
import binding.SaveChangesDialogBindingImpl;
import binding.SelectCategorySheetBindingImpl;
import binding.VerifyEmailBindingImpl;
import binding.VerifyOtpBottomSheetBindingImpl;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean a layout that is not from this module.
   */
  private static final int LAYOUT_ADDEDUCATIONBOTTOMSHEET = 1;

  private static final int LAYOUT_CATEGORYSELECTBOTTOMSHEET = 2;

  private static final int LAYOUT_ITEMCATEGORYSINGLELINE = 3;

  private static final int LAYOUT_ITEMLAYOUTSINGLEEDUCATION = 4;

  private static final int LAYOUT_LEAVEWITHOUTSAVINGBOTTOMSHEET = 5;

  private static final int LAYOUT_LOCATIONPERMISSIONLAYOUT = 6;

  private static final int LAYOUT_VERIFYOTPBOTTOMSHEET = 7;

  /**
   * Filled once in the static block below with all seven layouts, and read by both getDataBinder
   * overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.userprofile.R.layout.add_education_bottom_sheet, LAYOUT_ADDEDUCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.userprofile.R.layout.category_select_bottom_sheet, LAYOUT_CATEGORYSELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.userprofile.R.layout.item_category_single_line, LAYOUT_ITEMCATEGORYSINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.userprofile.R.layout.item_layout_single_education, LAYOUT_ITEMLAYOUTSINGLEEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.userprofile.R.layout.leave_without_saving_bottom_sheet, LAYOUT_LEAVEWITHOUTSAVINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.userprofile.R.layout.location_permission_layout, LAYOUT_LOCATIONPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.userprofile.R.layout.verify_otp_bottom_sheet, LAYOUT_VERIFYOTPBOTTOMSHEET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of three mappers is built on each call; these cover layouts this class does not
    // know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id yields 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout of this module must carry its tag; a null tag throws instead of falling through
      // to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case needs the exact tag for its layout. For example, a view from
      // add_education_bottom_sheet tagged "layout/add_education_bottom_sheet_0" gets an
      // AddEducationSheetBindingImpl, while any other tag throws IllegalArgumentException naming
      // the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDEDUCATIONBOTTOMSHEET: {
          if ("layout/add_education_bottom_sheet_0".equals(tag)) {
            return new AddEducationSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_education_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSELECTBOTTOMSHEET: {
          if ("layout/category_select_bottom_sheet_0".equals(tag)) {
            return new SelectCategorySheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_select_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSINGLELINE: {
          if ("layout/item_category_single_line_0".equals(tag)) {
            return new RadioItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_single_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSINGLEEDUCATION: {
          if ("layout/item_layout_single_education_0".equals(tag)) {
            return new CheckBoxItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_single_education is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEWITHOUTSAVINGBOTTOMSHEET: {
          if ("layout/leave_without_saving_bottom_sheet_0".equals(tag)) {
            return new SaveChangesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for leave_without_saving_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONPERMISSIONLAYOUT: {
          if ("layout/location_permission_layout_0".equals(tag)) {
            return new VerifyEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYOTPBOTTOMSHEET: {
          if ("layout/verify_otp_bottom_sheet_0".equals(tag)) {
            return new VerifyOtpBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for verify_otp_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and there is no per-layout case here, so a known
      // layout with a tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a tag that is not one of the seven keys returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each expected tag string maps to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/add_education_bottom_sheet_0", com.dornerio.tbapp.userprofile.R.layout.add_education_bottom_sheet);
      sKeys.put("layout/category_select_bottom_sheet_0", com.dornerio.tbapp.userprofile.R.layout.category_select_bottom_sheet);
      sKeys.put("layout/item_category_single_line_0", com.dornerio.tbapp.userprofile.R.layout.item_category_single_line);
      sKeys.put("layout/item_layout_single_education_0", com.dornerio.tbapp.userprofile.R.layout.item_layout_single_education);
      sKeys.put("layout/leave_without_saving_bottom_sheet_0", com.dornerio.tbapp.userprofile.R.layout.leave_without_saving_bottom_sheet);
      sKeys.put("layout/location_permission_layout_0", com.dornerio.tbapp.userprofile.R.layout.location_permission_layout);
      sKeys.put("layout/verify_otp_bottom_sheet_0", com.dornerio.tbapp.userprofile.R.layout.verify_otp_bottom_sheet);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 yields a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the "_all" entry, and this module registers no other binding variable names.
      sKeys.put(0, "_all");
    }
  }
}
