/*
 * Dagger module whose provider answers CurrentUserService requests with the injectable
 * CurrentUserServiceImpl.
 */
package app.module.service

import app.client.service.CurrentUserServiceImpl
import com.kotlin.clientcenter.service.CurrentUserService

@dagger.Module
class UploadServiceModule {
    @dagger.Provides
    fun provideUploadService(uploadService: CurrentUserServiceImpl): CurrentUserService {
        return uploadService
    }
}
