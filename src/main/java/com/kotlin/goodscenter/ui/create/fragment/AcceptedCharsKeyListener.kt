/*
 * Limits typed input to the characters of the given string, in any order and any number of times.
 */
package com.kotlin.goodscenter.ui.create.fragment

import android.text.method.DigitsKeyListener

class AcceptedCharsKeyListener(private val text: String) : DigitsKeyListener() {

    public override fun getAcceptedChars(): CharArray {
        return text.toCharArray()
    }
}
