package com.belrorix.camerakit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

/**
 * The legal prompt's screen, started for `com.belrorix.camerakit.legal.prompt.SHOW` with the
 * prompt's id as "prompt_id": a short notice with accept and decline. A press broadcasts the answer
 * (`com.belrorix.camerakit.legal.prompt.DONE`, "prompt_result" 1 accepted, 0 declined) to this
 * app, where the session's legal prompt receiver waits for it, and finishes.
 */
class LegalPromptActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera_kit_legal_prompt)
        findViewById<View>(R.id.camera_kit_legal_prompt_accept).setOnClickListener { answer(1) }
        findViewById<View>(R.id.camera_kit_legal_prompt_decline).setOnClickListener { answer(0) }
    }

    private fun answer(result: Int) {
        sendBroadcast(Intent("com.belrorix.camerakit.legal.prompt.DONE").setPackage(packageName)
            .putExtra("prompt_id", intent.getStringExtra("prompt_id")).putExtra("prompt_result", result))
        finish()
    }
}
