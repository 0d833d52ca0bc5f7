package com.miritro.appsession;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.miritro.apputils.AppUtil;
import com.miritro.notificationmanager.NotificationCallbackListener;

/**
 * The application: opens the local store that every screen reads through
 * AppLocalStore.mLocalStore, and starts Firebase from the values among the resources.
 */
public class SessionApp extends Application {
  public static SessionApp instance;
  public static AppLocalStore mLocalStore;

  private NotificationCallbackListener notificationCallbackListener;
  private NotificationCallbackListener newFCMTokenListener;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    mLocalStore = AppLocalStore.getInstance(this);
    FirebaseApp.initializeApp(this);
  }

  public NotificationCallbackListener getNotificationCallbackListener() {
    return notificationCallbackListener;
  }

  public NotificationCallbackListener getNewFCMTokenListener() {
    return newFCMTokenListener;
  }

  /**
   * Fetches the FCM token and stores it when it changed; the work is AppUtil's.
   */
  public void generateDeviceTokenWithCheck() {
    AppUtil.INSTANCE.generateDeviceTokenWithCheck();
  }
}
