/*
 * Opens a URL in a Chrome Custom Tab hosted by an installed browser, or falls back to a read-more
 * dialog when no browser fits. A caller builds the launcher with an Activity context and a
 * FragmentManager, then calls open, which stores the url and note id in fields before
 * openCustomTab reads them. resolveCustomTabPackage looks for apps that handle web links and also
 * expose the custom tabs service. It uses hasBrowsableActivity to decide whether the system
 * default may be chosen, and keeps a non-null pick in a static field so later calls skip the
 * query.
 */
package com.dornerio.tbapp.ca_module;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.ca_module.views.ReadMoreDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.config.AppPreferences;

public class CustomTabLauncher {
    public Context context;
    /**
     * Shared by all instances. When it holds a package, resolveCustomTabPackage returns it without
     * querying again; a null result is not kept, so the search repeats on the next call.
     */
    public static String cachedPackageName;
    /**
     * Set by open and read by both openCustomTab and showReadMoreDialog, so a direct call to
     * openCustomTab needs url and noteId assigned first.
     */
    public String url;
    public FragmentManager fragmentManager;
    public String noteId;

    public CustomTabLauncher(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns the package that will host the tab, or null when no app that handles web links also
     * offers the custom tabs service.
     */
    public static String resolveCustomTabPackage(Context context) {
        if (cachedPackageName != null) {
            return cachedPackageName;
        }
        PackageManager pm = context.getPackageManager();

        // Any http URL would do here; it only probes which activities can view web links.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultResolveInfo = pm.resolveActivity(activityIntent, 0);
        String defaultPackageName = defaultResolveInfo == null ? null : defaultResolveInfo
                .activityInfo.packageName;

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            // Keeps only link handlers whose own package also answers the custom tabs service
            // action.
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // Choice order: the only supporting package; else the default handler, if it supports tabs
        // and hasBrowsableActivity finds no link-specific handler; else the first of four known
        // Chrome packages. If nothing matches, cachedPackageName keeps the null it had on entry.
        if (packagesSupportingCustomTabs.isEmpty()) {
            cachedPackageName = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            cachedPackageName = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultPackageName)
                && !hasBrowsableActivity(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultPackageName)) {
            cachedPackageName = defaultPackageName;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            cachedPackageName = "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            cachedPackageName = "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            cachedPackageName = "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            cachedPackageName = "com.google.android.apps.chrome";
        }
        return cachedPackageName;
    }


    /**
     * Returns true as soon as a resolved activity's intent filter lists at least one data
     * authority and at least one data path, which marks a handler bound to particular hosts and
     * paths. Empty results give false, and runtime exceptions from the package manager are
     * swallowed and also give false.
     */
    public static boolean hasBrowsableActivity(Context context, Intent intent) {
        try {
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (list == null || list.size() == 0) {
                return false;
            }

            for (ResolveInfo info : list) {
                IntentFilter filter = info.filter;
                if (filter == null) {
                    continue;
                }

                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue;
                }

                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo == null) {
                    continue;
                }

                return true;
            }
        } catch (RuntimeException e) {
        }

        return false;
    }

    /**
     * With no usable package the dialog shows at once. Otherwise the tab is styled and started for
     * result with request code 3000.
     */
    public void openCustomTab() {
        String packageName = resolveCustomTabPackage(context);
        if (null == packageName) {
            // Custom tab unavailable
            showReadMoreDialog();
        } else {
            // Stored before the launch attempt, so it is saved even when the launch then throws
            // and the dialog or toast appears instead.
            AppPreferences.saveCustomTabNoteId(noteId);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ThemeAttributeUtils.resolveThemeData(context, com.dornerio.tbapp.resource_module.R.attr.color_appBackgroundColor));
            builder.setShowTitle(true);
            builder.addDefaultShareMenuItem();
            builder.setStartAnimations(context, com.dornerio.tbapp.resource_module.R.anim.view_slide_in_right, com.dornerio.tbapp.resource_module.R.anim.view_slide_out_left);
            builder.setExitAnimations(context, com.dornerio.tbapp.resource_module.R.anim.view_slide_in_left, com.dornerio.tbapp.resource_module.R.anim.view_slide_out_right);
            // Theme value 1 uses the white back arrow as the close icon; any other value uses the
            // plain arrow.
            if (AppPreferences.getTheme() == 1 ) {
                Bitmap icon = BitmapFactory.decodeResource((context.getResources()),
                        com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back_white);
                builder.setCloseButtonIcon(icon);
            }
            else {
                Bitmap icon = BitmapFactory.decodeResource((context.getResources()),
                        com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back);
                builder.setCloseButtonIcon(icon);
            }
            try {
                CustomTabsIntent customTabsIntent = builder.build();
                // Setting the package makes the intent open in the chosen browser instead of going
                // through the system's normal resolution.
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.intent.setData(Uri.parse(url));
                ((Activity) context).startActivityForResult(customTabsIntent.intent, 3000);
                ((Activity) context).overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.view_slide_in_right, com.dornerio.tbapp.resource_module.R.anim.view_slide_out_left);
            } catch (ActivityNotFoundException error) {
                // A chosen browser that cannot take the intent leads to the same fallback as
                // having no browser at all.
                showReadMoreDialog();
            }
            catch (Exception e) {
                // Other failures, such as a context that is not an Activity and fails the cast,
                // show a short toast instead of the dialog.
                if(null != context) {
                    ToastUtil.showShortToast(context, context.getString(R.string.unexpected_error_occured));
                }
                new StringBuilder().append("openCustomTab: ").append(e.getMessage());
            }

        }
    }

    /**
     * Stores both values before launching, because openCustomTab and the fallback dialog read them
     * from fields, not from arguments.
     */
    public void open(String url,String noteId){
        this.url = url;
        this.noteId = noteId;
        openCustomTab();
    }

    /**
     * Passes the current url and note id under the keys "url" and "note_id" and shows the dialog
     * through the stored FragmentManager.
     */
    public final void showReadMoreDialog() {
        ReadMoreDialogFragment dialogFragment  = new ReadMoreDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putString("note_id", this.noteId);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, "ReadMoreDialogFragment");
    }

}
