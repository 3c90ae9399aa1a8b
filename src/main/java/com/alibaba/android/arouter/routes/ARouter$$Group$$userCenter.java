/*
 * Fills the caller's map with sixteen userCenter routes pointing at fifteen activity classes,
 * since one class is reached through two keys. Each key keeps its mixed-case path, while the path
 * and group given to RouteMeta are lowercased, so a route is found only by its exact key string.
 * All entries share null parameter types, -1 priority and Integer.MIN_VALUE extra, and no put in
 * one call replaces another because every key is distinct.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.usercenter.ui.account.activity.UserAccountInfoActivity;
import com.kotlin.usercenter.ui.account.invite.InviteRegisiterActivity;
import com.kotlin.usercenter.ui.company.AboutOutActivity;
import com.kotlin.usercenter.ui.company.CompanyCreateActivity;
import com.kotlin.usercenter.ui.company.CompanyDetailActivity;
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity;
import com.kotlin.usercenter.ui.logininfo.regsister.RegisterInfoActivity;
import com.kotlin.usercenter.ui.logininfo.verify.PhoneAndEmailLoginActivity;
import com.kotlin.usercenter.ui.logininfo.verify.PhoneAndEmailResisterActivity;
import com.kotlin.usercenter.ui.logininfo.verify.WxVerifyCodeBindActivity;
import com.kotlin.usercenter.ui.staff.activity.SelectReceiverActivity;
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoEditActivity;
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoListActivity;
import com.kotlin.usercenter.ui.verified.VerifiedOcrActivity;
import com.kotlin.usercenter.ui.verified.VerifiedSubmitActivity;

import java.util.Map;

/**
 * Implements IRouteGroup and holds no fields, so loadInto depends only on the map it is handed;
 * passing null makes the first put throw NullPointerException.
 */
public class ARouter$$Group$$userCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key segment "authority" maps to StaffUserInfoListActivity, so the path does not repeat
    // the class name; the pairing is fixed only by this line.
    atlas.put("/userCenter/account/authority", RouteMeta.build(RouteType.ACTIVITY, StaffUserInfoListActivity.class, "/usercenter/account/authority", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/account/edit", RouteMeta.build(RouteType.ACTIVITY, StaffUserInfoEditActivity.class, "/usercenter/account/edit", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/account/info", RouteMeta.build(RouteType.ACTIVITY, UserAccountInfoActivity.class, "/usercenter/account/info", "usercenter", null, -1, Integer.MIN_VALUE));
    // "invite" and "inviteMain" are distinct keys for the same invite screen. The map keeps both
    // entries because the strings differ.
    atlas.put("/userCenter/account/invite", RouteMeta.build(RouteType.ACTIVITY, InviteRegisiterActivity.class, "/usercenter/account/invite", "usercenter", null, -1, Integer.MIN_VALUE));
    // Its meta path lowercases "inviteMain" to "/usercenter/account/invitemain", which differs
    // from the "invite" entry's path. The two metas can therefore be told apart by path though
    // they share a class.
    atlas.put("/userCenter/account/inviteMain", RouteMeta.build(RouteType.ACTIVITY, InviteRegisiterActivity.class, "/usercenter/account/invitemain", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/company/about", RouteMeta.build(RouteType.ACTIVITY, AboutOutActivity.class, "/usercenter/company/about", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/login/activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/usercenter/login/activity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/login/phone_email", RouteMeta.build(RouteType.ACTIVITY, PhoneAndEmailLoginActivity.class, "/usercenter/login/phone_email", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/login/wx_verifycode", RouteMeta.build(RouteType.ACTIVITY, WxVerifyCodeBindActivity.class, "/usercenter/login/wx_verifycode", "usercenter", null, -1, Integer.MIN_VALUE));
    // Example of lowercasing in the middle of a path: "selectReceiver" in the key becomes
    // "selectreceiver" in the meta path, while the leading "userCenter" becomes "usercenter".
    atlas.put("/userCenter/push/selectReceiver", RouteMeta.build(RouteType.ACTIVITY, SelectReceiverActivity.class, "/usercenter/push/selectreceiver", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/register/info", RouteMeta.build(RouteType.ACTIVITY, RegisterInfoActivity.class, "/usercenter/register/info", "usercenter", null, -1, Integer.MIN_VALUE));
    // The "/userCenter/resieter" prefix is distinct from "/userCenter/register", so these two
    // routes never collide in the map.
    atlas.put("/userCenter/resieter/phone_email", RouteMeta.build(RouteType.ACTIVITY, PhoneAndEmailResisterActivity.class, "/usercenter/resieter/phone_email", "usercenter", null, -1, Integer.MIN_VALUE));
    // The "store" keys point at CompanyCreateActivity and CompanyDetailActivity, while
    // "/userCenter/company/about" goes to AboutOutActivity, so key segments and package names are
    // grouped differently.
    atlas.put("/userCenter/store/create", RouteMeta.build(RouteType.ACTIVITY, CompanyCreateActivity.class, "/usercenter/store/create", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/store/detail", RouteMeta.build(RouteType.ACTIVITY, CompanyDetailActivity.class, "/usercenter/store/detail", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/verified/ocr", RouteMeta.build(RouteType.ACTIVITY, VerifiedOcrActivity.class, "/usercenter/verified/ocr", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/verified/submit", RouteMeta.build(RouteType.ACTIVITY, VerifiedSubmitActivity.class, "/usercenter/verified/submit", "usercenter", null, -1, Integer.MIN_VALUE));
  }
}
