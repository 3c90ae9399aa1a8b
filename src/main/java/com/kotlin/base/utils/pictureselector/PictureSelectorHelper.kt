/*
 * Declares an empty PictureSelectorHelper class with no members.
 */
package com.kotlin.base.utils.pictureselector

class PictureSelectorHelper
