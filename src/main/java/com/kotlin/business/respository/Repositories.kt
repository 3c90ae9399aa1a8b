/*
 * Sixteen names for the same business repository. Each adds nothing to BusinessRepositoryImpl and
 * has an injectable constructor, so the injector can supply any of them, and all share the
 * companion's print service.
 */
package com.kotlin.business.respository

import javax.inject.Inject

/*
 * The repositories that the business components build under these names; each is the business
 * repository.
 */
class BasicRepository @Inject constructor() : BusinessRepositoryImpl()

class BusinessRepository @Inject constructor() : BusinessRepositoryImpl()

/**
 * Print uploads made through this name use the same lazily built printer service as every other
 * repository.
 */
class CloudPrintRepository @Inject constructor() : BusinessRepositoryImpl()

class DefaultRepository @Inject constructor() : BusinessRepositoryImpl()

/**
 * Its permission loads also fill AuthorizationRepository, as every subclass's do.
 */
class ScanRepository @Inject constructor() : BusinessRepositoryImpl()

class SimpleRepository @Inject constructor() : BusinessRepositoryImpl()

class StandardRepository @Inject constructor() : BusinessRepositoryImpl()

class BusinessApiRepository @Inject constructor() : BusinessRepositoryImpl()

class BusinessRemoteRepositoryImpl @Inject constructor() : BusinessRepositoryImpl()

class BusinessLocalRepositoryImpl @Inject constructor() : BusinessRepositoryImpl()

class BusinessDataSource @Inject constructor() : BusinessRepositoryImpl()

class TaskDataSource @Inject constructor() : BusinessRepositoryImpl()

class AccountRepository @Inject constructor() : BusinessRepositoryImpl()

class DataRepository @Inject constructor() : BusinessRepositoryImpl()

class FinanceRepository @Inject constructor() : BusinessRepositoryImpl()

class ApiRepository @Inject constructor() : BusinessRepositoryImpl()
