package com.kotlin.business.service

/**
 * The business service that the components inject under this name; its presenters add the calls
 * they make here.
 */
interface ApiService
