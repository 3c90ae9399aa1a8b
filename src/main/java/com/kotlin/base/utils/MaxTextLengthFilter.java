/*
 * Input filter for a number field that accepts digits and one decimal point, limits the digits
 * after the point and keeps the value below maxValue. filter first builds the text as it would
 * look after the edit. If that value would reach the maximum, it notifies the listener, optionally
 * shows a toast through BaseApplication, and returns the replaced range, so the field stays
 * unchanged.
 */
package com.kotlin.base.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.kotlin.base.common.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaxTextLengthFilter implements InputFilter {
	Pattern pattern; // 正则表达式
	Context context;
	
	private double maxValue = 10000; // 最大金额
	private int maxDecimalDigits = 2; // 保留位数
	private String tipMessage = "输入的最大值不能大于"; // 提示信息
	private boolean showToast = false; // 是否显示toast提示

	public boolean disabled = false; // 是否禁用过滤器

	public MaxTextLengthFilter(Context context) {
		super();
		// Matches runs of digits, including an empty run; the decimal point is checked separately.
		pattern = Pattern.compile("[0-9]*");
		this.context = context;
	}

	public MaxTextLengthFilter(Context context, int dig, double max, boolean toast, String info, OnMaxValueListener listener) {
		this(context);
		maxDecimalDigits = dig;
		maxValue = max;
		showToast = toast;
		this.listener = listener;
		if (info != null) {
			tipMessage = info;
		}
	}

	public interface OnMaxValueListener {
		void onMaxReached();
	}

	public OnMaxValueListener listener;

	private double getMaxValue() {
		return maxValue;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
			int dstart, int dend) {
		if (disabled) {
			// Returning source accepts the input exactly as typed.
			return source;
		}
		String dValue = dest.toString();
		System.out.println(dValue);

		// 判断非空，并允许删除
		if ("".equals(source.toString())) {
			// An empty source is a deletion, and returning null accepts it unchanged.
			return null;
		}

		Matcher matcher = pattern.matcher(source);
		// 已经输入小数点的情况下，只匹配数字
		if (dValue.contains(".")) {
			if (!matcher.matches()) {
				return "";
			}
		} else {
			// While the text has no point yet, a single "." is also let through.
			if ((!matcher.matches()) && (!source.equals("."))) {
				return "";
			}
		}

		// 内容为空时输入小数点，直接返回
		if ((TextUtils.isEmpty(dValue.substring(0, dstart) + dValue.substring(dend))) && (source.equals("."))) {
			// A point typed into an otherwise empty field is accepted before parsing, because "."
			// alone would make Double.parseDouble throw.
			return null;
		}

		// 达到最大值时保留原内容
		if (!source.toString().equals("")) {
			// The candidate value is dest with the replaced range swapped for source. For example,
			// "999" + "9" gives 9999.
			double sumText = Double.parseDouble(dValue.substring(0, dstart) + source.toString() + dValue.substring(dend));
			// The listener is notified once when the maximum is reached.
			if (sumText >= getMaxValue()) {
				if (listener != null) {
					listener.onMaxReached();
				}
				if (showToast && context.getApplicationContext() instanceof BaseApplication) {
					((BaseApplication) context.getApplicationContext()).showToast(tipMessage + getMaxValue());
				}
				// Returning the replaced part of dest leaves the text as it was, so the keystroke
				// is dropped.
				return dest.subSequence(dstart, dend);
			}
			if (sumText == getMaxValue() && source.toString().equals(".")) {
				if (showToast && context.getApplicationContext() instanceof BaseApplication) {
					((BaseApplication) context.getApplicationContext()).showToast(tipMessage + getMaxValue());
				}
				return dest.subSequence(dstart, dend);
			}
		}

		// 小数位数超过限制时保留原内容
		if ((dValue.contains(".")) && (dend - dValue.indexOf(".") > maxDecimalDigits)) {
			return dest.subSequence(dstart, dend);
		}

		// Any edit that passes every check is kept as typed.
		return source.toString();
	}
}
