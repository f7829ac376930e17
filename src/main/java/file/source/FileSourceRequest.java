package file.source;

import java.io.File;

import source.SourceRequest;

/*
* Source request backed by a file.
 */
public class FileSourceRequest extends SourceRequest<File> {

  /**
   * Wraps the file as the request source.
   */
  public FileSourceRequest(File file) {
    super(file);
  }
}
