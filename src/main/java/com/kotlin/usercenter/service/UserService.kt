package com.kotlin.usercenter.service

/**
 * The account service under the name the components use; it is the LoginService.
 */
interface UserService : LoginService
