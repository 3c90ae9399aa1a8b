package com.kotlin.suppliercenter.service

/** 供应商服务（供应商组件注入 ClientPresenter.supplierService） */
interface SupplierService : ClientService
