package constants

/** 页面参数（Fragment arguments、Intent extras）的键 */
enum class ArgumentKeys {
    clientId;

    fun key(): String = name
}
