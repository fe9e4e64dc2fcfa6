/*
 * Builds one explicit send intent per installed mail app, so a caller can offer them with an
 * optional log attachment. It first asks the package manager which activities accept a mailto
 * SENDTO intent for the recipient. For each one it makes an ACTION_SEND intent aimed at that
 * activity, carrying recipient, subject and body, and labelled with that app's own label and icon.
 * The log file is attached only when storage read permission is granted and FileProvider can
 * produce a content URI for it.
 */
package co.rallaro.sdk.util;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import co.rallaro.sdk.logging.reports.LogReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EmailUtil {

  public static List<LabeledIntent> getEmailAppsIntent(Context context, String emailToAddress, String subject, String body, String appId) {
    List<LabeledIntent> intentList = new ArrayList<>();
    // Resolved once before the loop, so every intent shares the same attachment URI, or none when
    // it is null.
    Uri logFileURI = getLogFileUri(context, appId);
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailToAddress, null));
    // SENDTO with a mailto URI is used only to find mail-capable apps; the intents actually built
    // are ACTION_SEND. If no activity matches, the returned list is empty.
    List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(emailIntent, 0);
    for (ResolveInfo resolveInfo : resInfo) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
      // setFlags replaces any flags already set; the read grant lets the target app open the
      // content URI.
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Allows read access to the given URI.
      intent.putExtra(Intent.EXTRA_EMAIL, new String[] {emailToAddress});
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      intent.putExtra(Intent.EXTRA_TEXT, body);
      if (logFileURI != null) {
        intent.setData(logFileURI);
        intent.putExtra(Intent.EXTRA_STREAM, logFileURI);
      }
      LabeledIntent labeledIntent = new LabeledIntent(intent, resolveInfo.activityInfo.packageName, resolveInfo.loadLabel(context.getPackageManager()), resolveInfo.icon);
      intentList.add(labeledIntent);
    }

    return intentList;
  }

  public static boolean isLogFilePermissionGranted(Context context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
  }

  private static Uri getLogFileUri(Context context, String appId) {
    Uri logFileURI = null;
    if (isLogFilePermissionGranted(context)) {
      File logFile = LogReader.buildReportsLogsFile(context);
      try {
        // The authority is appId plus ".provider", so it must match a FileProvider declared for
        // that application ID; otherwise the thrown exception is logged and null is returned.
        logFileURI = FileProvider.getUriForFile(context, appId + ".provider", logFile);
      } catch (IllegalStateException e) {
        Timber.e("getLogFileUri Illegal argument supplied e=" + e);
      } catch (Exception e) {
        Timber.e("getLogFileUri Unable to fetch logFileURI e=" + e);
      }
    } else {
      Timber.i("Log file not attached - no permissions");
    }

    return logFileURI;
  }
}
