package app.goods.module

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import com.kotlin.goodscenter.service.CategoriesService
import com.kotlin.goodscenter.service.impl.CategoriesServiceImpl

@ModuleAnnotation
class CategoryServiceModule {
    /**
     * Returns the given CategoryServiceImpl unchanged, exposed under the CategoriesService
     * interface.
     */
    @ProvidesAnnotation
    fun provideCategoryService(categoryService: CategoriesServiceImpl): CategoriesService {
        return categoryService
    }
}
