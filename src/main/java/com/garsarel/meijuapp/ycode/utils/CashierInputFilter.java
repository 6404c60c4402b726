/*
 * Limits an amount field to digits and one decimal point, capped at the maximum passed to the
 * constructor. Each edit goes through a series of checks in turn. A failed check rejects the edit
 * by returning empty text or the replaced slice of dest; otherwise the typed text is kept.
 */
package com.garsarel.meijuapp.ycode.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：keyboard 输入框键盘限制
 */
public class CashierInputFilter implements InputFilter {
    Pattern mPattern;
    private static final int POINTER_LENGTH = 0;// 小数点
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private int MAX_VALUE = 1000;// 最大转账金额
    private Context mContext;

    public CashierInputFilter(Context mContext, int num) {
        this.mContext= mContext;
        this.MAX_VALUE = num;
        mPattern = Pattern.compile("([0-9]|\\.)*");// 正则表达式
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // A deletion has empty source, and returning empty text lets it go ahead unchanged.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        //首位不能输入小数点
        if(destText.contains(POINTER)){
            if(!matcher.matches()){
                return "";
            }else{
                if(POINTER.equals(source)){ //已经存在小数点的情况下，不能输入小数点
                    return "";
                }
            }
            int index = destText.indexOf(POINTER);
            int len = dend - index;
            // len counts the characters from the point to the edit end. With POINTER_LENGTH 0,
            // typing after "12." gives dend 3 and index 2, so len is 1 and the digit is dropped.
            if (len > POINTER_LENGTH) {//超出点位数限制
                // Returning the replaced slice of dest undoes the edit; for a plain insert that
                // slice is empty.
                return dest.subSequence(dstart, dend);
            }
        } else {
            if(!matcher.matches()){
                return "";
            }else if(POINTER.equals(source) && TextUtils.isEmpty(destText)){
                return "";
            }else if(ZERO.equals(destText) && !POINTER.equals(sourceText)) { //0后必须跟小数点
                return "";
            }
        }
        //验证输入金额的大小
        double sumText;
        try {
            // Source is appended at the end whatever the cursor position. A paste such as "1.2.3"
            // into text with no point fails to parse and is rejected.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // A value equal to the limit passes. With a limit of 1000, "100" plus "0" is kept, while
        // "100" plus "5" gives 1005, which shows the toast and is rejected.
        if (sumText > MAX_VALUE) {
            ToastUtil.showShort(mContext,"请输入0-"+MAX_VALUE+"的数字");
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
