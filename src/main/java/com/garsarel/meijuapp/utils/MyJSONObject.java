/*
 * fastjson JSONObject subclass that inherits all its behaviour and adds a private LinkedHashMap
 * field.
 */
package com.garsarel.meijuapp.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

public class MyJSONObject extends JSONObject {
    private LinkedHashMap<Object, Object> mHashMap = new LinkedHashMap<Object, Object>();
}
