/*
 * Writes info and warning messages to Logcat under the caller's tag.
 */
package co.belvirex.utilities

import android.util.Log

object Logger {
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
