/*
 * Dagger module that answers requests for CategoriesService with the CategoriesServiceImpl
 * instance Dagger builds and passes in.
 */
package app.goods.module

import dagger.Module
import dagger.Provides

import com.kotlin.goodscenter.service.CategoriesService
import com.kotlin.goodscenter.service.impl.CategoriesServiceImpl

@Module
class CategoryServiceModule {
    @Provides
    fun provideCategoryService(categoryService: CategoriesServiceImpl): CategoriesService {
        return categoryService
    }
}
