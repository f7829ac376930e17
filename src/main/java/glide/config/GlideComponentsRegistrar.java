package glide.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** Registers custom components with {@link Glide}'s {@link Registry}. */
@Deprecated
public interface GlideComponentsRegistrar {

  /**
   * Adds or replaces components in the registry Glide uses for loading.
   */
  void registerComponents(Context context, Glide glide, Registry registry);
}
