package businessapi

import com.kotlin.business.respository.BusinessRepositoryImpl

/*
 * The goods search service under the name that the goods upload component builds (ScanApi), with its factory
 * and injector in generated form; its other business services are businessservice's.
 */
class ScanApi : data.ProductRepository()

object ScanApiFactory {
    @JvmStatic fun newInstance() = ScanApi()
}

object ScanApiInjector {
    @JvmStatic fun injectRepository(instance: ScanApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}
