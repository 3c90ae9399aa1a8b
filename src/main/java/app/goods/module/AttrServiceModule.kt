/*
 * Dagger module binding AttrService to AttrServiceImpl, which Dagger builds and passes into the
 * provider.
 */
package app.goods.module

import dagger.Module
import dagger.Provides

import com.kotlin.goodscenter.service.AttrService
import com.kotlin.goodscenter.service.impl.AttrServiceImpl

@Module
class AttrServiceModule {
    @Provides
    fun provideAttrService(attrService: AttrServiceImpl): AttrService {
        return attrService
    }
}
