package com.garsarel.meijuapp.ycode.utils;

import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Parses the raw JSON replies of ApiInterface.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * The whole reply as cls.
     */
    public static <T> T parseJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * A {status, msg, data} reply whose data is a cls.
     */
    public static <T> BaseBeanYCode<T> fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, TypeToken.getParameterized(BaseBeanYCode.class, cls).getType());
    }
}
