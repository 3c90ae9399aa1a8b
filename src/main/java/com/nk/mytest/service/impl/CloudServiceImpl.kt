package com.nk.mytest.service.impl

import com.kotlin.base.ext.applySchedulers
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.kotlin.business.service.CloudService
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * 云打印服务实现
 */
open class CloudServiceImpl @Inject constructor() : CloudService {

    @Inject
    lateinit var repository: BusinessRepositoryImpl

    override fun uploadPrintJob(partMap: HashMap<String, RequestBody>, file: MultipartBody.Part): Observable<Any> =
        repository.uploadPrintJob(partMap, file).applySchedulers()
}

/** The cloud service that the business activity component builds over the cloud print repository. */
class CloudPrintServiceImpl @Inject constructor() : CloudServiceImpl()
