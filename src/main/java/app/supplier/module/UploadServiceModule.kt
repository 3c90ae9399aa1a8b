/*
 * Dagger module that binds UploadService to UploadRemote, so injection sites depend only on the
 * interface.
 */
package app.supplier.module

import dagger.Module
import dagger.Provides

import app.supplier.remote.UploadRemote

import com.kotlin.suppliercenter.service.UploadService

@Module
class UploadServiceModule {

    @Provides
    fun provideUploadService(uploadService: UploadRemote): UploadService {
        return uploadService
    }
}
