/*
 * Fetches an order's print data from the cart repository and either posts a bus event carrying the
 * job id (when the returned content is empty) or prints the receipt over Bluetooth. The Bluetooth
 * path checks permission, then the checker's availability, then the PrintManager connection, and
 * prints only once all three pass. Each print turns the JSON content into extras on an intent for
 * BluetoothPrintService. When QR strings are present, the bitmaps are generated on the IO
 * dispatcher and the service starts from the Main-thread callback. Repeats and image work run on
 * GlobalScope, so destroy() releases only the checker.
 */
package com.kotlin.ordercenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.kotlin.base.data.bus.PrintContentEvent
import com.kotlin.base.ext.subscribe
import com.kotlin.base.permissions.Permission
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.ErrorLogger
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.utils.print.BitmapEncoder
import com.kotlin.base.utils.print.PrintManager
import com.kotlin.ordercenter.data.respository.CartDataRepository
import com.kotlin.ordercenter.ui.order.cashier.QuickReceiptReturnActivity
import com.kotlin.ordercenter.ui.order.detail.BluetoothPrintService
import com.kotlin.ordercenter.ui.order.presenter.BluetoothPrintChecker
import com.kotlin.settingcenter.data.protocol.print.PrintReq
import com.kotlin.settingcenter.data.protocol.print.PrintResult
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import com.kotlin.base.utils.ApkInstaller
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * GoPrint is the action doLoop repeats, and Callback runs once after the last repeat.
 */
typealias GoPrint = () -> Unit
typealias Callback = () -> Unit
/**
 * Each bitmap is null when its matching QR string was null or empty.
 */
typealias GetImgResult = (response: Bitmap?, response2: Bitmap?) -> Unit

/**
 * @Description: 蓝牙打印
 */
class PrintHelper(var activity: Activity) {
    /**
     * Checker consulted before every Bluetooth print; destroy() releases it.
     */
    var presenter = BluetoothPrintChecker(activity)

    /**
     * 打印
     */
    fun doPrint(
        orderId: Long,
        context: Context,
        orderType: Int = 5
    ) {
        // The server receives orderType inside PrintReq, and the default is 5.
        subscribe(
            CartDataRepository.getPrintInfo(orderId, PrintReq(orderType)),
            object : ApiObserver<PrintResultInfo>() {
                override fun onNext(result: PrintResultInfo) {
                    val content = result.content
                    // Without printable content nothing is sent to the printer; only the job id is
                    // broadcast on Bus.
                    if (content.isNullOrEmpty()) {
                        Bus.post(PrintContentEvent(result.jobId))
                    } else {
                        Permission.checkBluetooth(
                            activity,
                            "该功能需要使用蓝牙权限，如果拒绝会导致软件蓝牙连接失败，是否允许?"
                        ) {
                            // If the permission is denied, the user sees a toast and the print
                            // stops here.
                            if (!it) {
                                ToastUtils.show(
                                    "请在应用权限设置页面授予'开启蓝牙'和'连接附近设备'的权限"
                                )
                                return@checkBluetooth
                            }
                            presenter?.connect {
                            }
                            if (presenter?.isAvailable() == true) {
                                // If the printer is not connected, this call starts a connection
                                // and prints nothing, so the user must tap print again.
                                if (!PrintManager.getInstance(context).isConnected()) {
                                    ToastUtils.show("正在连接蓝牙打印设备，请稍后重试")
                                    PrintManager.getInstance(context).connect()
                                } else {
                                    // The number of copies is clamped to 1..5: null, 0 or negative
                                    // gives 1, and 8 gives 5.
                                    var printNumInt = result.printNum
                                    if (printNumInt == null || printNumInt <= 0) {
                                        printNumInt = 1
                                    }
                                    if (printNumInt > 5) {
                                        printNumInt = 5
                                    }
                                    // With imd true, the first copy waits 100 ms and later copies
                                    // wait 500 ms each, so 3 copies start at about 100, 600 and
                                    // 1100 ms.
                                    doLoop(printNumInt, true, 500L, {
                                        printOrderByBt(result)
                                    }, {})
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    // Failures are only reported to ErrorLogger and the user sees no message.
                    ErrorLogger.report(e)
                }
            })
    }

    /**
     * 蓝牙打印
     */
    private fun printOrderByBt(result: PrintResultInfo) {
        // The Bluetooth print selection in QuickReceiptReturnActivity is reset before each copy is
        // sent.
        QuickReceiptReturnActivity.resetBluePrintSelect()
        val intent = Intent(activity.applicationContext, BluetoothPrintService::class.java)
        intent.apply {
            action = "order_detail_print"

            // The server's content field is itself JSON for a PrintResult.
            val resultInfo = JsonUtils2.fromJsonOrNull(result.content, PrintResult::class.java) as PrintResult
            // A missing title or body gets placeholder text so the service always receives both
            // extras.
            if (resultInfo.title.isNullOrEmpty()) {
                resultInfo.title = "标题"
            }
            if (resultInfo.content.isNullOrEmpty()) {
                resultInfo.content = "内容"
            }
            putExtra("title", resultInfo.title)
            putExtra("content", resultInfo.content)
            putExtra("qrcodeTitle", resultInfo.qrcodeTitle)
            putExtra("printTime", resultInfo.printTime)
            putExtra("companyLOGO", resultInfo.companyLOGO)
            // With no QR strings the service starts at once; otherwise it starts inside the getImg
            // callback, after the image extras are added to this same intent.
            if (resultInfo.qrcode.isNullOrEmpty() && resultInfo.qrcode2.isNullOrEmpty()) {
                activity.startService(this)
            } else {
                getImg(resultInfo.qrcode, resultInfo.qrcode2) { response, response2 ->
                    if (null != response) {
                        // Each QR bitmap is scaled to 192 and then encoded before being attached
                        // to the intent.
                        putExtra("img", BitmapEncoder().encode(BitmapEncoder.scale(response, 192)))
                    }
                    if (null != response2) {
                        putExtra("img2", BitmapEncoder().encode(BitmapEncoder.scale(response2, 192)))
                    }
                    activity.startService(this)
                }
            }
        }
    }

    /**
     * doLoop List:
    1.你需要手动创建一个For循环结构
    2.你需要把循环包裹在一个GlobalScope.launch(协程)中
    3.delay是另一种挂起，所以还是放在协程里来

     * @param times 执行次数
     * @param imd  是否立即执行
     * @param delayMillis 延迟
     * @param method 执行的方法
     */
    private fun doLoop(
        times: Int,
        imd: Boolean,
        delayMillis: Long = 100L,
        method: GoPrint,
        onComplete: Callback,
    ) {
        // The loop runs on GlobalScope, so destroy() does not stop repeats that are still pending.
        kotlinx.coroutines.GlobalScope.launch {
            var tempDelayMillis = delayMillis
            for (index in 0 until times) {
                // Every run waits before it is invoked, including the first, which waits only 100
                // ms when imd is true.
                if (0 == index && imd) {
                    tempDelayMillis = 100L
                } else {
                    tempDelayMillis = delayMillis
                }
                delay(tempDelayMillis)
                method.invoke()
            }
            onComplete.invoke()
        }
    }

    private fun getImg(
        qrcode: String?,
        qrcode2: String?,
        result: GetImgResult
    ) {
        // QR bitmaps are 192×192 and are built off the main thread.
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            var qrcodeBitmap: Bitmap? = null
            var qrcode2Bitmap: Bitmap? = null
            if (!qrcode.isNullOrEmpty()) {
                qrcodeBitmap = ApkInstaller.generateQrCode(activity, qrcode, 192, 192)
            }
            if (!qrcode2.isNullOrEmpty()) {
                qrcode2Bitmap = ApkInstaller.generateQrCode(activity, qrcode2, 192, 192)
            }
            // The callback is switched to Main, so the extras and startService in printOrderByBt
            // run on the main thread.
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                result.invoke(qrcodeBitmap, qrcode2Bitmap)
            }
        }

    }

    fun destroy() {
        // This is the only cleanup, and it releases just the Bluetooth checker.
        presenter.release()
    }
}
