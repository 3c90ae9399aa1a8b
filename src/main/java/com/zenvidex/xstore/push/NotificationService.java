/*
 * Started Service that reacts to notification click intents by opening the screen a push message
 * points at. onStartCommand reads the serialized message map from the push_message extra and, for
 * the hxb_push_click action, hands it to handlePushMessage, which chooses the order detail or
 * client audit screen from the model key. Both openers fall back to the launcher when HomeActivity
 * is not running. The service never binds, and every path returns the default start result.
 */
package com.zenvidex.xstore.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.kotlin.clientcenter.ui.client.edit.ClientAduitActivity;
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity;
import com.zenvidex.xstore.ui.home.activity.HomeActivity;
import com.zenvidex.xstore.ui.home.activity.LauncherActivity;

import java.util.Map;

/**
 * 通知
 */
public class NotificationService extends Service  {

    public static final String TAG = "NotificationService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            Map messageMap=(Map) intent.getSerializableExtra("push_message");
            if(action.equals("hxb_push_click")){
                boolean result=handlePushMessage(this, messageMap);
                if(!result){
                    return super.onStartCommand(intent, flags, startId);
                }
            }else if(action.equals("hxb_push_delete")){

            }
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * Returns false without opening anything when targetId is absent. Any model other than
     * "order", including a missing one, goes to the client audit screen. The map itself must be
     * non-null.
     */
    public static boolean handlePushMessage(Context context,Map<String,String> messageMap){
        String targetId= messageMap.get("targetId");
        if(targetId==null){
            return false;
        }
        if("order".equals(messageMap.get("model"))){
            openOrderDetail(context,targetId);
        }else{
            openClientAudit(context,targetId);
        }
        return  true;
    }
    public static void openLauncher(Context context){
        Intent i =new Intent(context, LauncherActivity.class);
        // NEW_TASK is needed because startActivity is called with a Service or other non-Activity
        // context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    public static void openOrderDetail(Context context,String orderId){
        // If HomeActivity is not running, only the launcher opens and the order id is dropped.
        if(!HomeActivity.Companion.isRunning()){
            openLauncher(context);
            return ;
        }
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // orderId must parse as a decimal long; Long.parseLong throws NumberFormatException
        // otherwise.
        intent.putExtra("ORDERID", Long.parseLong(orderId));
        intent.putExtra("ORDERTYPE", OrderDetailActivity.Companion.getDefaultOrderType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openClientAudit(Context context,String clientId){
        if(!HomeActivity.Companion.isRunning()){
            openLauncher(context);
            return ;
        }
        Intent intent = new Intent(context, ClientAduitActivity.class);
        intent.putExtra("clientId", clientId);
        intent.putExtra("title", "审核客户");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
