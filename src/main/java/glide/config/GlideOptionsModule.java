package glide.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/** Applies options to a {@link GlideBuilder}. */
@Deprecated
public interface GlideOptionsModule {
  /**
   * Called with the builder so options are set before Glide is built.
   */
  void applyOptions(Context context, GlideBuilder builder);
}
