package app.xstore.remote

import com.zenvidex.xstore.service.AppService

/** The AppService over the network. */
open class AppRemote : AppService
