package usercenterservice

import userservice.UserRepository

/** The account service under the name the app component uses. */
class UserDataSource : UserRepository()
