/*
 * Central place for the Application's lifecycle hooks, so the Application subclass only forwards
 * its calls here. onCreate starts the Embrace SDK for React Native, initialises SoLoader and the
 * Branch module, registers Braze activity tracking and notifies Expo modules. It then installs the
 * custom Braze notification factory and registers bundled fonts with React Native.
 * onConfigurationChanged and onTerminate forward to the Expo dispatcher and the notification
 * factory.
 */
package com.quavebex.cameo

import android.app.Application
import android.content.res.Configuration
import com.quavebex.cameo.braze.NotificationFactory
import com.quavebex.cameo.iap.BillingClientManager
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.facebook.react.ReactApplication
import com.facebook.react.views.text.ReactFontManager
import com.facebook.soloader.SoLoader
import expo.modules.ApplicationLifecycleDispatcher
import io.branch.rnbranch.RNBranchModule
import io.embrace.android.embracesdk.Embrace

object ApplicationHelper {
  fun onCreate(application: Application) {
    Embrace.getInstance().start(application, false, Embrace.AppFramework.REACT_NATIVE)

    SoLoader.init(application, false)
    RNBranchModule.getAutoInstance(application)

    application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener());

    ApplicationLifecycleDispatcher.onApplicationCreate(application)

    // Customize Braze Push Notifications on Android
    Braze.customBrazeNotificationFactory = NotificationFactory.getInstance()
    // The factory is installed for every application, but onAppStart is only called when the
    // application is also a ReactApplication.
    if (application is ReactApplication) {
      NotificationFactory.getInstance().onAppStart(application);
    }

    // These family names resolve to Inter font resources, so JS styles that ask for a
    // "Cerebri-Sans" family are drawn with Inter.
    ReactFontManager.getInstance().addCustomFont(application, "Cerebri-Sans-Regular",  R.font.inter_regular)

    ReactFontManager.getInstance().addCustomFont(application, "Cerebri-Sans-Medium", R.font.inter_medium)

    ReactFontManager.getInstance().addCustomFont(application, "Cerebri-Sans-ExtraBold", R.font.inter_bold)
    ReactFontManager.getInstance().addCustomFont(application, "Inter", R.font.inter)
  }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    ApplicationLifecycleDispatcher.onConfigurationChanged(application, newConfig)
  }

  fun onTerminate() {
    NotificationFactory.getInstance().onAppClose()
  }

  @JvmStatic
  fun getBillingClientManager(application: Application): BillingClientManager {
    return BillingClientManager.getInstance(application)
  }
}
