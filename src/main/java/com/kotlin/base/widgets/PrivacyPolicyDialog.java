/*
 * Full-screen modal dialog that shows the bundled privacy policy HTML from R.raw.privacy in a
 * WebView. Its agree button is labelled with a countdown. onCreate wires views, listeners, WebView
 * settings and drawables, then starts an RxJava timer that decrements `countdown` each second on
 * the main thread. The agree button is enabled only when the countdown reaches 0. onStop disposes
 * the timer and onStart restarts it for the remaining seconds. Both buttons report the choice to
 * the optional ChoiceListener and then dismiss.
 */
package com.kotlin.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.kotlin.base.R;
import com.kotlin.base.widgets.keyboard.KeyboardLayoutHelper;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 用户隐私协议的Dialog
 */
public class PrivacyPolicyDialog extends BaseDialog {

    private WebView webView;

    public static final int CLICK_OK = 2;
    public static final int CLICK_CANCEL = 1;

    /**
     * Seconds left before agreeing is allowed. It is decremented by the timer and read by onStart,
     * so a restart continues from the remaining value instead of from 5.
     */
    private int countdown = 5;

    private Button cancelButton;
    private Button okButton;

    private ChoiceListener listener;

    private Drawable normalDrawable, selectedDrawable;

    private Disposable countdownDisposable;

    public PrivacyPolicyDialog(Context context, ChoiceListener listener) {
        super(context, R.style.fullScreenDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.right_alert_dialog);

        // findView must run first, because the later steps use webView and okButton.
        findView();
        setClickListeners();
        setupWebView();
        loadDrawables();
        startCountdown();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts only when seconds remain and the earlier subscription was disposed by onStop.
        // While the first timer is still alive, isDisposed() is false, so no second timer starts.
        if (countdown > 0 && countdownDisposable != null && countdownDisposable.isDisposed()) {
            startCountdown();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticks while the dialog is not visible. `countdown` keeps its value for the
        // next onStart.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    private void findView() {
        webView = (WebView)this.findViewById(R.id.contentWv);
        cancelButton = (Button) this.findViewById(R.id.alert_btn_cancel);
        okButton = (Button) this.findViewById(R.id.alert_btn_ok);
    }

    private void setClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Dismissal happens whether or not one is set.
                if (listener != null) {
                    listener.onClick(PrivacyPolicyDialog.CLICK_CANCEL);
                }
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(PrivacyPolicyDialog.CLICK_OK);
                }
                dismiss();
            }
        });
    }

    private void setupWebView() {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The policy HTML is loaded as a string with a null base URL and no history URL.
        webView.loadDataWithBaseURL(null, readRawText(R.raw.privacy), "text/html; charset=UTF-8", null, null);
    }

    /**
     * Reads the raw resource line by line and re-appends "\n" after each line, so the result
     * always ends with a newline. The scanner is closed in finally even if reading throws.
     */
    private String readRawText(int id) {
        StringBuilder sb = new StringBuilder();
        Scanner scanner = new Scanner(getContext().getResources().openRawResource(id));
        try {
            while (scanner.hasNextLine()) {
                sb.append(scanner.nextLine());
                sb.append("\n");
            }
        } finally {
            scanner.close();
        }
        return sb.toString();
    }

    private void loadDrawables() {
        normalDrawable = getContext().getResources().getDrawable(R.drawable.login_box_default);
        // Each drawable gets bounds equal to its minimum size, since a Drawable with no bounds
        // draws nothing.
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
        selectedDrawable = getContext().getResources().getDrawable(R.drawable.login_box_selected);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
    }

    /**
     * The choice received is CLICK_OK (2) or CLICK_CANCEL (1).
     */
    public interface ChoiceListener{
        void onClick(int choice);
    }

    /**
     * 设置弹出窗的位置及动画
     */
    private void setWindowAnimation(int resId) {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setWindowAnimations(resId);
        dialogWindow.setAttributes(lp);
    }


    /**
     * 设置窗口大小
     */
    private void setupWindowSize() {
        // Does nothing when the dialog has no window. Otherwise it sizes the window to the screen
        // dimensions from KeyboardLayoutHelper.
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        KeyboardLayoutHelper keyboardLayoutHelper = KeyboardLayoutHelper.INSTANCE;
        lp.height = keyboardLayoutHelper.getScreenHeight(getContext());
        lp.width = keyboardLayoutHelper.getScreenWidth(getContext());
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
    }

    private void startCountdown() {
        // The label is set immediately so the remaining seconds show before the first tick arrives
        // one second later.
        okButton.setText("同意 (" + countdown + ")");
        // take(countdown) emits exactly the remaining number of ticks. Starting from 5, the labels
        // go 4, 3, 2, 1 and then "同意" at 5 s, which is when the button becomes enabled. Ticks are
        // produced on the io scheduler but observed on the main thread, so the button can be
        // updated safely from onNext.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(countdown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The disposable is stored so onStop can cancel the timer and onStart can
                        // detect that it was cancelled.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        countdown--;
                        String label = "同意 (" + countdown + ")";
                        if (countdown == 0) {
                            label = "同意";
                        }
                        okButton.setText(label);
                        // Before the first tick, the button's enabled state is whatever the layout
                        // declares, because this is the only place it is set.
                        updateOkButton();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void updateOkButton() {
        okButton.setEnabled(countdown == 0);
    }
}
