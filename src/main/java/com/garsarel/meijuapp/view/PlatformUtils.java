/*
 * Checks whether a package is installed by asking the package manager for its info. The three
 * public methods differ only in the package name and display name they pass in. For a missing
 * package, the user gets a toast through ToastUtil and the method returns false.
 */
package com.garsarel.meijuapp.view;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garsarel.meijuapp.utils.ToastUtil;

/**
 * Whether the app of a sign-in platform is installed; if not, the user is told to install it.
 */
public class PlatformUtils {

    public static boolean isWEIXIN(Context context) {
        return isInstalled(context, "com.tencent.mm", "微信");
    }

    public static boolean isQQ(Context context) {
        return isInstalled(context, "com.tencent.mobileqq", "QQ");
    }

    public static boolean isWEIBO(Context context) {
        return isInstalled(context, "com.sina.weibo", "微博");
    }

    private static boolean isInstalled(Context context, String packageName, String name) {
        try {
            // Flags 0 asks for no extra info; only whether the package exists matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtil.showToast("请先安装" + name);
            return false;
        }
    }
}
