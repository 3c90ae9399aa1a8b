/*
 * Sets LauncherActivity's service field by direct assignment, so that field has to stay visible to
 * this package.
 */
package com.zenvidex.xstore.ui.home.activity;

import com.kotlin.usercenter.service.LoginService;

import dagger.internal.InjectedFieldSignature;

/**
 * Members injector for Dagger: sets LauncherActivity.service.
 */
public final class LauncherActivityInjector {
  @InjectedFieldSignature("com.zenvidex.xstore.ui.home.activity.LauncherActivity.service")
  public static void injectService(LauncherActivity instance, LoginService service) {
    instance.service = service;
  }
}
