/*
 * Resolves where the SDK stores files: logs and keysets under the app cache directory, reports
 * under the app-specific external files directory. The directory getters create their folder on
 * demand, and the reports folder can be emptied entry by entry.
 */
package co.rallaro.sdk.util;

import android.content.Context;

import java.io.File;

public class FileUtil {
  private static final String REPORTS_DIR = "reports";
  private static final String KEYSET_DIR = "keysets";

  private FileUtil() {
  }

  /**
   * Provides the directory path which contains log files.
   */
  public static String getLogsDirectory(Context context) {
    return getCacheDirPath(context);
  }

  public static File getExternalReportsDir(Context context) {
    File reportFolder = new File(getExternalFilesDirPath(context) +  "/" + REPORTS_DIR);
    if (!reportFolder.exists()) {
      // mkdir creates only the last folder level and its result is not checked, so the returned
      // File may not exist if creation fails.
      reportFolder.mkdir();
    }
    return reportFolder;
  }

  public static File getKeysetDir(Context context) {
    File keysetFolder = new File(getCacheDirPath(context) +  "/" + KEYSET_DIR);
    if (!keysetFolder.exists()) {
      keysetFolder.mkdir();
    }
    return keysetFolder;
  }

  /**
   * Provides the directory path for the files associated with the app's cache storage.
   * This does not require external storage (SD Card) permissions.
   */
  public static String getCacheDirPath(Context context) {
    return context.getCacheDir().getAbsolutePath();
  }

  public static String getExternalFilesDirPath(Context context) {
    String externalStorage = null;
    // getExternalFilesDir returns null when external storage is unavailable, and this method then
    // returns null.
    File externalStorageFile = context.getExternalFilesDir(null);
    if (externalStorageFile != null) {
      externalStorage = externalStorageFile.getAbsolutePath();
    }

    return externalStorage;
  }

  public static void clearExternalReportsDir(Context context) {
    File reportFolder = getExternalReportsDir(context);
    // list returns null when the path is not a readable directory, in which case nothing is
    // deleted.
    String[] files = reportFolder.list();
    if (files != null) {
      for (String file : files) {
        // Only direct entries are removed; File.delete does not remove a non-empty subfolder, and
        // its result is ignored.
        deleteFile(reportFolder.getAbsolutePath().concat("/").concat(file));
      }
    }
  }

  public static void deleteFile(String filePath) {
    File file = new File(filePath);
    file.delete();
  }
}
