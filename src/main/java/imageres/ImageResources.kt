package imageres

import com.zenvidex.themestyle.util.ThemeResolver

/** The app's images by role: the default image stands where there is none to show. */
object ImageResources {
    @JvmStatic
    fun getDefaultImage(): Int = ThemeResolver.placeholderRes()
}
