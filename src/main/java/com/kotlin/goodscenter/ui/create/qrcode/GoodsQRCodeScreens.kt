package com.kotlin.goodscenter.ui.create.qrcode

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity

/* The goods QR code screens that only DaggerGoodsComponent names; nothing opens them. */
abstract class GoodsQRCodeInputActivity : BaseGoodsMvpActivity()

abstract class GoodsScanQRListActivity : BaseGoodsMvpActivity()
