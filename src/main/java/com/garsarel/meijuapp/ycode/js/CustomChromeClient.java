/*
 * Lets page JavaScript call static Java methods. The constructor builds a script once; it defines
 * one JS function per bridge method. onProgressChanged loads that script into the page, and each
 * function sends its call as prompt() text. onJsPrompt reads the text, picks the method by name
 * and argument count, converts the JSON arguments with convert, runs the method with the WebView
 * first and answers the prompt with the result.
 */
package com.garsarel.meijuapp.ycode.js;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Gives the page a JS object (named injectedName) whose functions call the public static methods
 * of injectedCls that take the WebView first, e.g. HostApp.toast("hi") calls
 * HostJsScope.toast(webView, "hi"). Each JS call is sent through prompt() as JSON; the Java
 * method's return value is returned to JS as text.
 */
public class CustomChromeClient extends WebChromeClient {

    private final String injectedName;
    private final Class<?> injectedCls;
    private final String injectScript;

    public CustomChromeClient(String injectedName, Class<?> injectedCls) {
        this.injectedName = injectedName;
        this.injectedCls = injectedCls;
        // Overloads put the same name in more than once; the JS object then just gets that
        // function again.
        JSONArray names = new JSONArray();
        for (Method method : injectedCls.getMethods()) {
            if (isBridge(method)) {
                names.put(method.getName());
            }
        }
        // The guard on window.<name> stops a second run from replacing the object, so loading the
        // script at every progress step does no harm. Each function returns prompt's text, or null
        // in JS when the call is cancelled.
        injectScript = "javascript:(function(){if(window." + injectedName + ")return;var o={};"
                + names + ".forEach(function(n){o[n]=function(){return prompt('" + injectedName
                + ":'+JSON.stringify({method:n,args:Array.prototype.slice.call(arguments)}));};});"
                + "window." + injectedName + "=o;})()";
    }

    /**
     * Bridge methods are static and take a WebView first, e.g. toast(WebView, String); instance
     * methods are never offered.
     */
    private static boolean isBridge(Method method) {
        Class<?>[] types = method.getParameterTypes();
        return Modifier.isStatic(method.getModifiers()) && types.length > 0 && types[0] == WebView.class;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The page's window is replaced on each load, so the object is given again as it loads.
        view.loadUrl(injectScript);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        String prefix = injectedName + ":";
        if (message == null || !message.startsWith(prefix)) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        Object value = null;
        try {
            JSONObject call = new JSONObject(message.substring(prefix.length()));
            JSONArray args = call.getJSONArray("args");
            // The first method with the called name and one parameter more than the JS arguments
            // wins. With no match, value stays null and JS gets "".
            for (Method method : injectedCls.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (isBridge(method) && method.getName().equals(call.getString("method"))
                        && types.length == args.length() + 1) {
                    Object[] values = new Object[types.length];
                    values[0] = view;
                    for (int i = 1; i < types.length; i++) {
                        // A JSON null becomes Java null before conversion, so an int parameter
                        // gets 0 and a boolean gets false.
                        values[i] = convert(types[i], args.isNull(i - 1) ? null : args.get(i - 1));
                    }
                    value = method.invoke(null, values);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON, a failed conversion or an exception thrown by the method all cancel
            // the prompt instead of answering it.
            result.cancel();
            return true;
        }
        result.confirm(value == null ? "" : String.valueOf(value));
        return true;
    }

    /**
     * Any type other than int, boolean and JSONObject gets the argument as text, e.g. 5 becomes
     * "5". An int parameter given "5.5" throws NumberFormatException.
     */
    private static Object convert(Class<?> type, Object arg) throws Exception {
        if (type == int.class) {
            return arg == null ? 0 : Integer.parseInt(String.valueOf(arg));
        }
        if (type == boolean.class) {
            return arg != null && Boolean.parseBoolean(String.valueOf(arg));
        }
        if (type == JSONObject.class) {
            return arg == null || arg instanceof JSONObject ? arg : new JSONObject(String.valueOf(arg));
        }
        return arg == null ? null : String.valueOf(arg);
    }
}
