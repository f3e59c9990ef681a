package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

/**
 * Stand-in for React Native's default delegate: the renderer choice has no effect here.
 */
open class DefaultReactActivityDelegate(
    activity: ReactActivity,
    mainComponentName: String,
    fabricEnabled: Boolean = false
) : ReactActivityDelegate(activity, mainComponentName)
