/*
 * Repository implements MarketingService by forwarding each call to an injected
 * MarketingRepository and passing the result through applySchedulers. The factory creates an
 * instance and the injector sets its repository.
 */
package marketingservice

import com.kotlin.base.ext.applySchedulers
import com.kotlin.marketing.data.protocol.client.InteractionLogsReq
import com.kotlin.marketing.data.respository.MarketingRepository
import com.kotlin.marketing.service.MarketingService
import javax.inject.Inject

/*
 * The marketing service under the name that the components build, with its factory and injector in
 * generated form.
 */
class Repository @Inject constructor() : MarketingService {

    /**
     * Must be set, by injection or by RepositoryInjector, before any call, or lateinit access
     * throws.
     */
    @Inject
    lateinit var repository: MarketingRepository

    override fun getCompanyShareQr(path: String, companyId: String) =
        repository.getCompanyShareQr(path, companyId).applySchedulers()

    override fun getInteractionLogs(path: String, req: InteractionLogsReq) = repository.getInteractionLogs(path, req).applySchedulers()
}

object RepositoryFactory {
    @JvmStatic fun newInstance() = Repository()
}

object RepositoryInjector {
    @JvmStatic fun injectRepository(instance: Repository, repository: MarketingRepository) {
        instance.repository = repository
    }
}
