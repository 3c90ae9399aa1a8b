package com.zenvidex.xstore.ui.home.activity

import com.kotlin.base.common.AppCache
import com.kotlin.base.common.AppConfig
import com.kotlin.base.model.stock.StockModel
import com.kotlin.base.rx.BaseException
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.ErrorLogger
import com.kotlin.base.utils.ToastUtils
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.AccountInfoManager
import com.kotlin.business.utils.CompanyManager
import com.kotlin.usercenter.data.respository.AccountRepository
import com.kotlin.usercenter.data.respository.CompanyRepository
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.zenvidex.xstore.R
import io.reactivex.rxjava3.core.Observable
import org.jetbrains.anko.startActivity
import usercenterservice.AccountDataRepository
import usercenterservice.CompanyDataRepository

/**
 * 加载数据：取当前账号与当前门店的信息，然后进入首页；服务器不认这次登录时回到登录。
 */
class LoadingDataActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_loading_data

    override fun loadData() {
        // The store's warehouses, which the order screens choose from.
        StockModel().stockList().subscribe({
            AppCache.setStockList(it)
            AppConfig.multiStockFlag = it.size > 1
        }, { ErrorLogger.log(it) })
        // The account service as the components wire it.
        AccountDataRepository().apply { repository = AccountRepository() }.getAccountInfo().flatMap { account ->
            AccountInfoManager.accountInfoBean = account
            // the current store, which the screens read through CompanyManager; none yet: an empty one
            account.companyId?.takeIf { it != 0L }?.let { CompanyDataRepository().apply { repository = CompanyRepository() }.getCompany(it) }
                ?: Observable.just(CompanyInfoBean())
        }.subscribe({
            CompanyManager.companyInfoBean = it
            startActivity<HomeActivity>()
            finish()
        }, {
            ToastUtils.show(it.message ?: "")
            // The server refused the login: sign in again. Without the server, go on to home.
            if (it is BaseException) {
                LoginActivity.clearLogin()
                startActivity<LoginActivity>()
            } else {
                startActivity<HomeActivity>()
            }
            finish()
        })
    }
}
