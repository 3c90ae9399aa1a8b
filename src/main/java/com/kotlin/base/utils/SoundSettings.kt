package com.kotlin.base.utils

/** The sound switches of the push messages; each is on until the user turns it off. */
object SoundSettings {
    const val ORDER_SOUND = "order_sound_enabled"
    const val PAYMENT_SOUND = "payment_sound_enabled"
    const val REGISTER_SOUND = "register_sound_enabled"

    fun isOrderSoundEnabled(): Boolean? = AppPrefs.getBooleanOr(ORDER_SOUND, defaultValue = true)

    fun isPaymentSoundEnabled(): Boolean? = AppPrefs.getBooleanOr(PAYMENT_SOUND, defaultValue = true)

    fun isRegisterSoundEnabled(): Boolean? = AppPrefs.getBooleanOr(REGISTER_SOUND, defaultValue = true)
}
