// Stand-in for ExoPlayer's Util (SDK level, user agent, content type of a Uri).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class Util {
    /** The platform's SDK level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** "name/version (Linux;Android release)". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }

    /** By the path's extension: .mpd 0 (DASH), .ism 1 (SmoothStreaming), .m3u8 2 (HLS), else 3. */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath().toLowerCase(Locale.ROOT);
        return path.endsWith(".mpd") ? 0 : path.endsWith(".ism") ? 1 : path.endsWith(".m3u8") ? 2 : 3;
    }
}
