package cn.jpush.android.api;

import java.util.Set;

/** Stand-in for the push service's callback: told the result code (0 = done) of setting an alias and tags. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
