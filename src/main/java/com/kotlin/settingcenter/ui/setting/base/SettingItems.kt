package com.kotlin.settingcenter.ui.setting.base

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.settingcenter.R

/** Adds a row to the setting page's list (activity_setting_page, mSettingItems): its text, tapped to open what it names. */
fun Activity.addSettingItem(text: CharSequence, onClick: (View) -> Unit): TextView {
    val pad = (16 * resources.displayMetrics.density).toInt()
    val row = TextView(this)
    row.text = text
    row.textSize = 16f
    row.setPadding(pad, pad, pad, pad)
    row.setOnClickListener(onClick)
    findViewById<LinearLayout>(R.id.mSettingItems).addView(row)
    return row
}
