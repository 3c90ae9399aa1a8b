package usercentermodule

import dagger.Module

/** The login screens' module; their bindings all come from UserModule. */
@Module
class LoginModule
