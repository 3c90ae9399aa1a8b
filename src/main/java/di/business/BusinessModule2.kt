package di.business

import dagger.Module

/** A business module that the company and verification components list; it binds nothing they use. */
@Module
open class BusinessModule2
