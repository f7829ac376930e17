package app.cache.keys;

import app.cache.context.KeyContext;

import java.io.File;

/**
 * Generates cache keys for files from the file path, optionally followed by the
 * last-modified timestamp so that the key changes when the file is modified.
 */
public final class FileKeyGenerator implements CacheKeyGenerator<File>
{
  public final boolean includeTimestamp;

  public FileKeyGenerator(boolean includeTimestamp)
  {
    this.includeTimestamp = includeTimestamp;
  }

  @Override
  public String generateKey(File file, KeyContext context)
  {
    // With a timestamp the key has the form "path:millis", for example "a/b.txt:1700".
    // File.lastModified returns 0 when the file is missing or cannot be read.
    return includeTimestamp
            ? file.getPath() + ":" + file.lastModified()
            : file.getPath();

  }
}
