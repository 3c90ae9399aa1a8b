/*
 * Gson exclusion rule that skips any field whose name exactly matches one of the given names; a
 * null array skips nothing, and classes are never skipped.
 */
package com.kotlin.base.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

class FieldNameExclusionStrategy implements ExclusionStrategy {
    private String[] excludedNames;

    public FieldNameExclusionStrategy(String[] excludedNames) {
        this.excludedNames = excludedNames;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        if (excludedNames != null) {
            for (String excludedName : excludedNames) {
                // Only the simple field name is compared, so a same-named field in any class is
                // dropped.
                if (f.getName().equals(excludedName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
