package com.facebook.react

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * Stand-in for React Native's ReactActivityDelegate: no JavaScript runs, so the main component is
 * shown as a plain view naming it.
 */
open class ReactActivityDelegate(
    private val activity: Activity,
    private val mainComponentName: String?
) {
    open fun onCreate(savedInstanceState: Bundle?) {
        activity.setContentView(TextView(activity).apply { text = mainComponentName })
    }
}
