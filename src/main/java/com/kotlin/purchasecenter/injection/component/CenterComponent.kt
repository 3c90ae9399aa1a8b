package com.kotlin.purchasecenter.injection.component

/** 采购中心的组件：没有要注入的界面 */
interface CenterComponent
