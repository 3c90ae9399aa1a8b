package appservice

import app.xstore.remote.AppRemote
import com.zenvidex.xstore.data.respository.XstoreRepository

/** The AppService under the name the app component uses, over XstoreRepository. */
class DataRepository : AppRemote() {
    lateinit var repository: XstoreRepository
}
