package com.garsarel.meijuapp.app;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open activities: BaseActivity adds each one in onCreate and removes it in
 * onDestroy, so the app can close several screens at once.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(WeakReference<Activity> activity) {
        activityStack.add(activity);
    }

    public void removeActivity(WeakReference<Activity> activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity except those of the given class, e.g. all but HomeActivity.
     */
    public void finishActivityWithout(Class<?> cls) {
        for (WeakReference<Activity> ref : new ArrayList<>(activityStack)) {
            Activity activity = ref.get();
            if (activity == null) {
                activityStack.remove(ref);
            } else if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        List<WeakReference<Activity>> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (WeakReference<Activity> ref : all) {
            Activity activity = ref.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
