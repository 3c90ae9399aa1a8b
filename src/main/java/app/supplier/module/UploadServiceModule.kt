package app.supplier.module

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import app.supplier.remote.UploadRemote

import com.kotlin.suppliercenter.service.UploadService

@ModuleAnnotation
class UploadServiceModule {

    /**
     * Returns the given UploadRemote unchanged, typed as UploadService.
     */
    @ProvidesAnnotation
    fun provideUploadService(uploadService: UploadRemote): UploadService {
        return uploadService
    }
}
