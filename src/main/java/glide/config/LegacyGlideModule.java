package glide.config;

/** Combines component registration and option application for Glide. */
@Deprecated
public interface LegacyGlideModule extends GlideComponentsRegistrar, GlideOptionsModule {}
