package com.quavebex.cameo

import android.app.Application
import android.content.res.Configuration
import androidx.work.Configuration as WorkConfiguration
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.quavebex.cameo.logeo.Logeo

/**
 * The React Native application: its host lists React Native's own package and the app's packages.
 * WorkManager takes its configuration from it on first use (on-demand initialisation).
 */
class MainApplication : Application(), ReactApplication, WorkConfiguration.Provider {
  override val workManagerConfiguration: WorkConfiguration get() = WorkConfiguration.Builder().build()

  override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
    override fun getUseDeveloperSupport(): Boolean = false

    override fun getPackages(): List<ReactPackage> = listOf(
      MainReactPackage(),
      CameoReactPackage(),
    )

    override fun getJSMainModuleName(): String = "index"
  }

  override fun onCreate() {
    super.onCreate()
    ApplicationHelper.onCreate(this)
    Logeo.activate(logLocal = true, logRemote = true)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationHelper.onConfigurationChanged(this, newConfig)
  }

  override fun onTerminate() {
    ApplicationHelper.onTerminate()
    super.onTerminate()
  }
}
