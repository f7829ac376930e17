/*
 * Maps the login module's layout resource ids to their binding classes for AndroidX data binding.
 * A layout id is first turned into a local constant from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the binding. getLayoutId works the other way,
 * from a tag string to the resource id, through InnerLayoutIdLookup. collectDependencies returns
 * the mappers of four other modules, and convertBrIdToString names binding variable ids.
 */
package com.dornerio.tbapp.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.binding.CloseDialogBindingImpl;
import app.login.binding.EnvironmentItemBindingImpl;
import loginbinding.FragmentLoginFirstBindingImpl;
import app.login.binding.FragmentLoginOtpBinding;
import app.login.binding.FragmentLoginPasswordBinding;
import loginbinding.IncludeSignupUserInfoBindingImpl;
import app.login.binding.LanguageSelectBindingImpl;
import app.login.binding.NameEmailBindingImpl;
import app.login.binding.OtpSentToAllMessageBindingImpl;
import app.login.binding.OtpVerificationBindingImpl;
import app.login.binding.SelectLangItemBinding;
import app.login.binding.SheetApiListBinding;
import app.login.binding.SignUpBindingImpl;
import app.login.binding.SocialLandingBindingImpl;
import app.login.binding.UserInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module and getDataBinder skips it.
   */
  private static final int LAYOUT_FRAGMENTLOGINFIRST = 1;

  private static final int LAYOUT_FRAGMENTLOGINOTP = 2;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTSELECTLANG = 4;

  private static final int LAYOUT_FRAGMENTSIGNUPFIRST = 5;

  private static final int LAYOUT_FRAGMENTSIGNUPOTP = 6;

  private static final int LAYOUT_FRAGMENTSIGNUPPERSONALDETAILS = 7;

  private static final int LAYOUT_INCLUDESIGNUPUSERINFO = 8;

  private static final int LAYOUT_INCLUDESOCIALLANDING = 9;

  private static final int LAYOUT_INCLUDEUSERINFO = 10;

  private static final int LAYOUT_ITEMAPIDOMAIN = 11;

  private static final int LAYOUT_OTPNOTDETECTED = 12;

  private static final int LAYOUT_OTPSENTTOALLMESSAGE = 13;

  private static final int LAYOUT_SELECTLANGITEM = 14;

  private static final int LAYOUT_SHEETAPILIST = 15;

  /**
   * The capacity of 15 matches the fifteen entries put in the static block. The keys are R.layout
   * ids and the values are the local constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout needs three matching edits: an entry here, a case in the getDataBinder
    // switch, and its tag string in InnerLayoutIdLookup. Without all three, the layout returns
    // null, throws, or resolves to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_first, LAYOUT_FRAGMENTLOGINFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_otp, LAYOUT_FRAGMENTLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_lang, LAYOUT_FRAGMENTSELECTLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_first, LAYOUT_FRAGMENTSIGNUPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_otp, LAYOUT_FRAGMENTSIGNUPOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_personal_details, LAYOUT_FRAGMENTSIGNUPPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_signup_user_info, LAYOUT_INCLUDESIGNUPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_social_landing, LAYOUT_INCLUDESOCIALLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_info, LAYOUT_INCLUDEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_api_domain, LAYOUT_ITEMAPIDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_not_detected, LAYOUT_OTPNOTDETECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_sent_to_all_message, LAYOUT_OTPSENTTOALLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_lang_item, LAYOUT_SELECTLANGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_api_list, LAYOUT_SHEETAPILIST);
  }

  /**
   * Builds a new list of four freshly created mappers on every call, sized to hold exactly those
   * four.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked example: R.layout.fragment_login_otp looks up to 2, the view's tag must equal
   * "layout/fragment_login_otp_0", and a FragmentLoginOtpBinding is returned. Any other tag throws
   * IllegalArgumentException that includes the received tag. A layout id missing from the table
   * looks up to 0 and falls through to return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be checked for null first. A null tag would fail every equals test anyway, so
      // this gives a clearer error before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. All fifteen constants have a case, and each case either
      // returns a binding or throws, so a positive value never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGINFIRST: {
          if ("layout/fragment_login_first_0".equals(tag)) {
            return new FragmentLoginFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOTP: {
          if ("layout/fragment_login_otp_0".equals(tag)) {
            return new FragmentLoginOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if ("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLANG: {
          if ("layout/fragment_select_lang_0".equals(tag)) {
            return new LanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPFIRST: {
          if ("layout/fragment_signup_first_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPOTP: {
          if ("layout/fragment_signup_otp_0".equals(tag)) {
            return new OtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPPERSONALDETAILS: {
          if ("layout/fragment_signup_personal_details_0".equals(tag)) {
            return new NameEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESIGNUPUSERINFO: {
          if ("layout/include_signup_user_info_0".equals(tag)) {
            return new IncludeSignupUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_signup_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESOCIALLANDING: {
          if ("layout/include_social_landing_0".equals(tag)) {
            return new SocialLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_social_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERINFO: {
          if ("layout/include_user_info_0".equals(tag)) {
            return new UserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPIDOMAIN: {
          if ("layout/item_api_domain_0".equals(tag)) {
            return new EnvironmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_api_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPNOTDETECTED: {
          if ("layout/otp_not_detected_0".equals(tag)) {
            return new CloseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_not_detected is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPSENTTOALLMESSAGE: {
          if ("layout/otp_sent_to_all_message_0".equals(tag)) {
            return new OtpSentToAllMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_sent_to_all_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLANGITEM: {
          if ("layout/select_lang_item_0".equals(tag)) {
            return new SelectLangItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_lang_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETAPILIST: {
          if ("layout/sheet_api_list_0".equals(tag)) {
            return new SheetApiListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_api_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not map; null signals that no binding was
    // produced here.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it only checks that the first view
   * has a tag, throwing if it is null, and still returns null. No layout in this module gets a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag and for any tag not in the map. The null check on tmpVal avoids the
   * NullPointerException that unboxing a missing value would cause.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps each "layout/<name>_0" tag to its R.layout
   * id. It holds the same fifteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, and its capacity is sized
   * to match.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fragment_login_first_0", R.layout.fragment_login_first);
      sKeys.put("layout/fragment_login_otp_0", R.layout.fragment_login_otp);
      sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
      sKeys.put("layout/fragment_select_lang_0", R.layout.fragment_select_lang);
      sKeys.put("layout/fragment_signup_first_0", R.layout.fragment_signup_first);
      sKeys.put("layout/fragment_signup_otp_0", R.layout.fragment_signup_otp);
      sKeys.put("layout/fragment_signup_personal_details_0", R.layout.fragment_signup_personal_details);
      sKeys.put("layout/include_signup_user_info_0", R.layout.include_signup_user_info);
      sKeys.put("layout/include_social_landing_0", R.layout.include_social_landing);
      sKeys.put("layout/include_user_info_0", R.layout.include_user_info);
      sKeys.put("layout/item_api_domain_0", R.layout.item_api_domain);
      sKeys.put("layout/otp_not_detected_0", R.layout.otp_not_detected);
      sKeys.put("layout/otp_sent_to_all_message_0", R.layout.otp_sent_to_all_message);
      sKeys.put("layout/select_lang_item_0", R.layout.select_lang_item);
      sKeys.put("layout/sheet_api_list_0", R.layout.sheet_api_list);
    }
  }

  /**
   * Only id 0 is registered, as "_all". SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the single BR id-to-name entry used by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
