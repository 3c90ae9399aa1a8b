/*
 * Enum pairing each home tab with an integer code, with a lookup from code back to tab.
 */
package com.kotlin.base.data.bus

enum class HomeTabType(var type : Int = -1) {
    NONE(-1),
    CART(0),
    CLIENT(1),
    GOODS(2),
    ORDER(3),
    All(4);

    companion object {
        /**
         * Walks values in declaration order and returns the first entry whose type equals key, so
         * 3 gives ORDER, while a null key or an unknown code such as 7 falls through to NONE.
         */
        fun getHomeTabTypeByKey(key : Int?) : HomeTabType{
            values().forEach {
                if(key != null && key ==it.type){
                    return it
                }
            }
            return NONE
        }
    }
}
