package com.kotlin.salescenter.injection.component

/**
 * 销售中心组件：built on the screen's BaseComponent (DaggerSalesCenterComponent); it injects nothing yet.
 */
interface SalesCenterComponent
