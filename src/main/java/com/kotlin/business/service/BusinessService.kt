package com.kotlin.business.service

/**
 * The share service under the name that the client component provides to ClientPresenter.shareService.
 */
interface BusinessService : ShareService
