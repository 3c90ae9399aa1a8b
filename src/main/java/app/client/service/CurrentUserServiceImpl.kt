/*
 * Supplies the current user id by delegating to the field-injected MessageRepository and applying
 * applySchedulers. The repository must be injected before getCurrentUserId is called.
 */
package app.client.service

import com.kotlin.base.ext.applySchedulers
import com.kotlin.clientcenter.service.CurrentUserService
import com.kotlin.usercenter.data.respository.MessageRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class CurrentUserServiceImpl @Inject constructor() : CurrentUserService {

    @Inject lateinit var repository: MessageRepository

    override fun getCurrentUserId(): Observable<String?> = repository.getCurrentUserId().applySchedulers()
}
