/*
 * Looks up the PackageInfo of the calling app itself, using its own package name and the given
 * flags. A missing package surfaces as NameNotFoundException.
 */
package com.velvovik.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    public static PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
    }
}
