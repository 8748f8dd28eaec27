package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Map;

/**
 * Builds the app configuration from the explicit token, the extra map, manifest meta-data and, for
 * diagnostics only, secure settings.
 */
public abstract class ApplicationConfigReader {

    public static AppConfiguration loadConfiguration(Context context, String str,
        Map map) {
        PackageInfo packageInfo;
        // The map is required even when it holds none of the flag keys.
        ArgChecks.checkParameterNotNull(map, "additionalConfiguration");
        String packageName = context.getPackageName();
        ArgChecks.checkExpressionNotNull(packageName, "it");
        // A blank package name skips the PackageManager lookup, so all meta-data reads yield null.
        if (StringUtil.isBlank((CharSequence) packageName)) {
            packageName = null;
        }
        if (packageName != null) {
            try {
                // Flag 128 is GET_META_DATA; without it applicationInfo.metaData is null.
                packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 128);
            } catch (PackageManager.NameNotFoundException
                e) {
                // A missing package is logged and treated like absent package info, not rethrown.
                LogTree.INSTANCE.error("ApplicationInfo", e,
                    "Failure while interacting with PackageManager");
                packageInfo = null;
            }
        } else {
            packageInfo = null;
        }
        ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
        // An explicit token always wins. The manifest token is used only when none was passed, and
        // a blank one counts as missing.
        if (str == null) {
            String str2;
            if (applicationInfo != null && applicationInfo.metaData != null) {
                str2 = applicationInfo.metaData.getString("com.belrorix.camerakit.api.token");
            } else {
                str2 = null;
            }
            if (!(str2 == null || StringUtil.isBlank(str2))) {
                str = str2;
            } else {
                str = null;
            }
        }
        if (!(str == null || StringUtil.isBlank(str))) {
            // Gateway, authority, access token and route tag come only from meta-data, never from
            // the map. Blank values become null.
            String string = applicationInfo != null && applicationInfo.metaData != null
                ? applicationInfo.metaData.getString("com.belrorix.camerakit.remote.service.gateway")
                : null;
            String str3 = null;
            if (!(string == null || StringUtil.isBlank(string))) {
                str3 = string;
            }
            String string2 = applicationInfo != null && applicationInfo.metaData != null
                ? applicationInfo.metaData.getString(
                "com.belrorix.camerakit.remote.service.authority") : null;
            String str4 = null;
            if (!(
                string2 == null ||
                    StringUtil.isBlank(string2))) {
                str4 = string2;
            }
            String string3 = applicationInfo != null && applicationInfo.metaData != null
                ? applicationInfo.metaData.getString(
                "com.belrorix.camerakit.remote.access.token") : null;
            String str5 = null;
            if (!(string3 ==
                null || StringUtil.isBlank(string3))) {
                str5 = string3;
            }
            String string4 = applicationInfo != null && applicationInfo.metaData != null
                ? applicationInfo.metaData.getString(
                "com.belrorix.camerakit.remote.route.tag") : null;
            String str6 = null;
            if (!(string4 ==
                null || StringUtil.isBlank(string4))) {
                str6 = string4;
            }
            // A map entry overrides meta-data and is used as is, even when blank. Only the
            // meta-data fallback is blank-filtered.
            String str7 = (String) map.get("com.belrorix.camerakit.legal.prompt.bypass");
            if (str7 == null) {
                if (applicationInfo !=
                    null && applicationInfo.metaData != null) {
                    str7 =
                        applicationInfo.metaData.getString(
                            "com.belrorix.camerakit.legal.prompt.bypass");
                } else {
                    str7 = null;
                }
                if (str7 == null || StringUtil.isBlank(str7)) {
                    str7 = null;
                }
            }
            String str8 = (String) map.get("com.belrorix.camerakit.watermark.bypass");
            if (str8 == null) {
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    str8 = applicationInfo.metaData.getString("com.belrorix.camerakit.watermark.bypass");
                } else {
                    str8 = null;
                }
                if (str8 == null || StringUtil.isBlank(str8)) {
                    str8 = null;
                }
            }
            String str9 = (String) map.get("com.belrorix.camerakit.diagnostics.enable");
            if (str9 == null) {
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    str9 = applicationInfo.metaData.getString("com.belrorix.camerakit.diagnostics.enable");
                } else {
                    str9 = null;
                }
                // Secure settings are read only when meta-data has no value. A blank meta-data
                // value is kept.
                if (str9 == null) {
                    String settingsKey = Settings.Secure.getString(context.getContentResolver(),
                        "com.belrorix.camerakit.diagnostics.enable");
                    if (settingsKey != null && !StringUtil.isBlank((CharSequence) settingsKey)) {
                        str9 = settingsKey;
                    } else {
                        str9 = null;
                    }
                }
            }
            String str10 = (String) map.get("com.belrorix.camerakit.cpa.restriction.force");
            if (str10 == null) {
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    str10 = applicationInfo.metaData.getString("com.belrorix.camerakit.cpa.restriction.force");
                } else {
                    str10 = null;
                }
                if (str10 == null || StringUtil.isBlank(str10)) {
                    str10 = null;
                }
            }
            String str11 = (String) map.get("com.belrorix.camerakit.remote.service.transport.security.bypass");
            if (str11 == null) {
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    str11 = applicationInfo.metaData.getString("com.belrorix.camerakit.remote.service.transport.security.bypass");
                } else {
                    str11 = null;
                }
                if (str11 == null || StringUtil.isBlank(str11)) {
                    str11 = null;
                }
            }
            String str12 = (String) map.get("com.belrorix.camerakit.app.vendor.id.force");
            if (str12 == null) {
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    str12 = applicationInfo.metaData.getString("com.belrorix.camerakit.app.vendor.id.force");
                } else {
                    str12 = null;
                }
                if (str12 == null || StringUtil.isBlank(str12)) {
                    str12 = null;
                }
            }
            String str13 = packageInfo != null ? packageInfo.versionName : null;
            Long versionCode = null;
            // From API 28 the long version code is read. Older releases widen the int versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                if (packageInfo != null) {
                    long longVersionCode = packageInfo.getLongVersionCode();
                    versionCode = longVersionCode;
                }
            } else if (packageInfo != null) {
                long j = packageInfo.versionCode;
                versionCode = j;
            }
            // -1 marks that no package info was available.
            long j2 = versionCode != null ? versionCode.longValue() : -1L;
            // Flag 2 is FLAG_DEBUGGABLE.
            boolean z = applicationInfo != null && (applicationInfo.flags & 2) != 0;
            return new AppConfiguration(
                str, packageName, str13,
                j2, z, str3, str4, str5, str6,
                ConfigFlags.isEnabled(str7, str, "com.belrorix.camerakit.legal.prompt.bypass"),
                ConfigFlags.isEnabled(str8, str, "com.belrorix.camerakit.watermark.bypass"),
                ConfigFlags.isEnabled(str9, str, "com.belrorix.camerakit.diagnostics.enable"),
                ConfigFlags.isEnabled(str10, str, "com.belrorix.camerakit.cpa.restriction.force"),
                ConfigFlags.isEnabled(str11, str,
                    "com.belrorix.camerakit.remote.service.transport.security.bypass"),
                ConfigFlags.isEnabled(str12, str,
                    "com.belrorix.camerakit.app.vendor.id.force")
            );
        }
        // Reached when neither the argument nor the manifest supplied a non-blank token.
        throw new IllegalStateException("CameraKit API token is missing, please provide it either via Session.Builder#apiToken method or add it to the manifest meta-data as: <meta-data android:name=\"com.belrorix.camerakit.api.token\" android:value=\"your-api-token-here\" />");
    }
}
