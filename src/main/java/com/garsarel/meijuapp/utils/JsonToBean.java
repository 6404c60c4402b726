package com.garsarel.meijuapp.utils;

import com.google.gson.Gson;

/**
 * Turns a JSON text (e.g. a reply first read as a plain Object) into a typed bean.
 */
public class JsonToBean {

    private static final Gson gson = new Gson();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
