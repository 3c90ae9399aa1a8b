/*
 * Lets the user choose where a phone-number request appears, using three checkboxes coded 1 (mall
 * home page), 2 (goods detail) and 3 (add to cart). initData reads the incoming codes before
 * initView ticks the boxes. Both the back icon and the system back button return the current
 * choice as the result.
 */
package com.kotlin.settingcenter.ui.setting.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.settingcenter.R

class ApplyForPhoneNumberActivity : BaseActivity() {
    var locations: String=""
    private val ckbAddCart: AppCompatCheckBox by lazy { findViewById<AppCompatCheckBox>(R.id.ckbAddCart) }
    private val ckbViewGoodsDetail: AppCompatCheckBox by lazy { findViewById<AppCompatCheckBox>(R.id.ckbViewGoodsDetail) }
    private val ckbMallHomePage: AppCompatCheckBox by lazy { findViewById<AppCompatCheckBox>(R.id.ckbMallHomePage) }
    private val imgViewBack: ImageView by lazy { findViewById<ImageView>(R.id.imgViewBack) }


    override fun getLayoutId(): Int {
        return R.layout.activity_apply_for_phone_number
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        this.locations=intent.getStringExtra("applyForPhoneNumberLocations")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // contains tests for the digit anywhere in the string, so "1,3" ticks home page and add to
        // cart.
        if(locations.contains("3")){
            ckbAddCart.isChecked=true
        }
        if(locations.contains("1")){
            ckbMallHomePage.isChecked=true
        }
        if(locations.contains("2")){
            ckbViewGoodsDetail.isChecked=true
        }

        imgViewBack.setOnClickListener {

            // The result is set before finish so that the caller receives it.
            saveSelection()
            finish()
        }
    }

    /**
     * The selection is saved before super.onBackPressed, because the result must be set before the
     * activity finishes.
     */
    override fun onBackPressed() {
        saveSelection()
        super.onBackPressed()
    }

    private fun saveSelection() {
        // This local list shadows the field. Codes are added in the order 1, 2, 3, so all ticked
        // gives "1,2,3" and none ticked gives an empty string.
        val locations =ArrayList<String>()

        if(ckbMallHomePage.isChecked){
            locations.add("1")
        }

        if(ckbViewGoodsDetail.isChecked){
            locations.add("2")
        }

        if(ckbAddCart.isChecked){
            locations.add("3")
        }
        val intent = Intent().apply {
            putExtra(
                "applyForPhoneNumberLocations",
                locations.joinToString(",")
            )

        }
        setResult(Activity.RESULT_OK, intent)
    }


}
