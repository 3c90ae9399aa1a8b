/*
 * Treats a null list, or one with no elements, as empty.
 */
package com.kotlin.base.utils;

import java.util.List;

/**
 * 集合工具类
 */
public class ListUtils2 {

	public static boolean isListEmpty(List list) {
		return list == null || list.size() < 1;
	}
}
