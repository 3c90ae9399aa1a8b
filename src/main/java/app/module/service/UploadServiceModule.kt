package app.module.service

import app.client.service.CurrentUserServiceImpl
import com.kotlin.clientcenter.service.CurrentUserService

@c6.ModuleAnnotation
class UploadServiceModule {
    @c6.ProvidesAnnotation
    fun provideUploadService(uploadService: CurrentUserServiceImpl): CurrentUserService {
        return uploadService
    }
}
