/*
 * Resolves data-binding classes for four player layouts from a layout resource id and the tag on
 * the inflated root view. A layout id is first mapped to a small local constant. The tag string
 * then picks the concrete binding, so a layout with a landscape variant gets a different binding
 * class in each orientation. getLayoutId works in the reverse direction, from tag string to layout
 * id. collectDependencies hands the framework the mappers of other modules for layouts not listed
 * here. Both lookup tables are filled once in static initializers and are only read afterwards.
 */
package com.dornerio.video_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.video.binding.ExoPlayerDialogBindingImpl;
import app.video.binding.PlayerProgressBindingA;
import app.video.binding.PlayerProgressBindingB;
import app.video.binding.PlayerViewBinding;
import app.video.binding.YouTubePlayerBindingImpl;
import app.video.binding.YouTubePlayerOnlyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMEXOPLAYERHOLDER = 1;

  private static final int LAYOUT_SIMPLEEXOPLAYERDIALOGFRAGMENT = 2;

  private static final int LAYOUT_SIMPLEEXOPLAYERFRAGMENT = 3;

  private static final int LAYOUT_YOUTUBEPLAYERDIALOGFRAGMENT = 4;

  /**
   * Maps each listed R.layout id to a local constant from 1 to 4. SparseIntArray.get yields 0 for
   * ids not listed, and both getDataBinder methods treat 0 as a layout not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exo_player_holder, LAYOUT_ITEMEXOPLAYERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_exo_player_dialog_fragment, LAYOUT_SIMPLEEXOPLAYERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_exo_player_fragment, LAYOUT_SIMPLEEXOPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtubeplayer_dialog_fragment, LAYOUT_YOUTUBEPLAYERDIALOGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Gathers the mappers of the base adapters and three app modules, so the data-binding
    // framework can consult them for layouts this module does not declare.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the table gives 0, which skips straight to the null return and leaves
    // the view to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result, because the tag
      // alone tells the layout variants apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEXOPLAYERHOLDER: {
          if("layout/item_exo_player_holder_0".equals(tag)) {
            return new PlayerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exo_player_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEEXOPLAYERDIALOGFRAGMENT: {
          if("layout/simple_exo_player_dialog_fragment_0".equals(tag)) {
            return new ExoPlayerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_exo_player_dialog_fragment is invalid. Received: " + tag);
        }
        // Example: R.layout.simple_exo_player_fragment maps to 3. The tag
        // "layout-land/simple_exo_player_fragment_0" then selects PlayerProgressBindingB, and the
        // "layout/" tag selects PlayerProgressBindingA.
        case  LAYOUT_SIMPLEEXOPLAYERFRAGMENT: {
          if("layout/simple_exo_player_fragment_0".equals(tag)) {
            return new PlayerProgressBindingA(component, view);
          }
          if("layout-land/simple_exo_player_fragment_0".equals(tag)) {
            return new PlayerProgressBindingB(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_exo_player_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTUBEPLAYERDIALOGFRAGMENT: {
          if("layout/youtubeplayer_dialog_fragment_0".equals(tag)) {
            return new YouTubePlayerBindingImpl(component, view);
          }
          if("layout-land/youtubeplayer_dialog_fragment_0".equals(tag)) {
            return new YouTubePlayerOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youtubeplayer_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_exo_player_holder_0", R.layout.item_exo_player_holder);
      sKeys.put("layout/simple_exo_player_dialog_fragment_0", R.layout.simple_exo_player_dialog_fragment);
      sKeys.put("layout-land/simple_exo_player_fragment_0", R.layout.simple_exo_player_fragment);
      sKeys.put("layout/simple_exo_player_fragment_0", R.layout.simple_exo_player_fragment);
      sKeys.put("layout-land/youtubeplayer_dialog_fragment_0", R.layout.youtubeplayer_dialog_fragment);
      sKeys.put("layout/youtubeplayer_dialog_fragment_0", R.layout.youtubeplayer_dialog_fragment);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
