package businessmodule

import di.business.BusinessCloudModule
import di.business.ManagerModule

/*
 * The business modules under the names that the components import, each the di.business module
 * that it stands for.
 */
/** The cloud service module of the business activity component. */
class ActivityModule : BusinessCloudModule()

/** The manager service module of the PDA scan component. */
class ManagerServiceModule : ManagerModule()

/** The manager service module of the home and company components. */
class BusinessModule : ManagerModule()

/** The home component's deprecated goods search module; its builder ignores it. */
class LegacyBusinessModule : di.business.BusinessModule()
