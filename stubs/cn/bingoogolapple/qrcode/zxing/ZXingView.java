// Stands in for BGA QRCode's ZXingView (not served by any registry): the QRCodeView whose decoder is
// ZXing; see QRCodeView for what the stand-in does.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
