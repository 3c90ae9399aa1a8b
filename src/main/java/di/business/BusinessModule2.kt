package di.business

/** The manager service module under the name that the setting component's builder takes (netModule). */
open class BusinessModule2 : ManagerModule()
