package com.quavebex.cameo

import android.os.Bundle
import android.view.KeyEvent
import com.facebook.react.ReactActivity
import com.quavebex.cameo.util.KeyEventMediator

/**
 * The React Native activity (a FragmentActivity); key events go to KeyEventMediator's listeners
 * before React Native handles them.
 */
class MainActivity : ReactActivity() {
  override fun getMainComponentName(): String = "Cameo"

  // The billing client follows this activity: products load on create, purchases on resume, and
  // the connection ends on destroy.
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(ApplicationHelper.getBillingClientManager(application))
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    KeyEventMediator.onKeyDown(keyCode, event)
    return super.onKeyDown(keyCode, event)
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    KeyEventMediator.onKeyUp(keyCode, event)
    return super.onKeyUp(keyCode, event)
  }

  override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
    KeyEventMediator.onKeyLongPress(keyCode, event)
    return super.onKeyLongPress(keyCode, event)
  }

  override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?): Boolean {
    KeyEventMediator.onKeyMultiple(keyCode, repeatCount, event)
    return super.onKeyMultiple(keyCode, repeatCount, event)
  }
}
