/*
 * Event carrying an optional job id and an integer type that defaults to 1.
 */
package com.kotlin.base.data.bus

class PrintContentEvent(var  jobId : Long? = null,var type :Int = 1)
