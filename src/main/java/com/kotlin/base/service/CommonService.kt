package com.kotlin.base.service

/**
 * 公共服务：the common service that every feature component injects.
 */
interface CommonService
