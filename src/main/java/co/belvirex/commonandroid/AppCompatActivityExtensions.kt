/*
 * Extension helpers for AppCompatActivity: relaunch the app through an alarm, install a Toolbar as
 * the action bar, obtain activity-scoped ViewModels, and bind LiveData-plus-handler pairs as
 * observers tied to the activity's lifecycle.
 */
package co.belvirex.commonandroid

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun AppCompatActivity.restartApp() {
        val pack = baseContext.packageManager
        val intent = pack.getLaunchIntentForPackage(baseContext.packageName)

        // The clear-task and new-task flags make the relaunched launcher activity start in a fresh
        // task instead of stacking on the old one.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val mPendingIntent = PendingIntent
            .getActivity(baseContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val mgr = baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Schedules the launch 100 ms from now on the wall clock; RTC alarms do not wake a
        // sleeping device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
        finish()
    }

    /**
     * A null title leaves the current title and its display setting untouched; the up button is
     * enabled either way.
     */
    fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title: String? = null) {
        setSupportActionBar(toolbar)
        title?.let {
            this.title = it
            supportActionBar?.setDisplayShowTitleEnabled(true)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun AppCompatActivity.setupToolbar(toolbar: Toolbar, @StringRes titleRes: Int) {
        setupToolbar(toolbar, getString(titleRes))
    }

    /**
     * Unlike setupToolbar, this only sets the activity title and does nothing on null.
     */
    fun AppCompatActivity.setupToolbarTitle(title: String? = null) {
        title?.let {
            this.title = it
        }
    }

    fun AppCompatActivity.hideToolbarTitle() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    inline fun <reified T : ViewModel> AppCompatActivity.getViewModel(): T {
        return ViewModelProvider(this).get(T::class.java)
    }

    /**
     * Null emissions are dropped, so the handler only sees non-null values; setupNullableObserver
     * passes nulls through.
     */
    fun <T> AppCompatActivity.setupObserver(pair: Pair<LiveData<T>, (T) -> Unit>) {
        with(pair) {
            first.observe(this@setupObserver, Observer { it?.let { second(it) }})
        }
    }

    fun <T> AppCompatActivity.setupNullableObserver(pair: Pair<LiveData<T>, (T) -> Unit>) {
        with(pair) {
            first.observe(this@setupNullableObserver, Observer {
                second(it)
            })
        }
    }

    /**
     * The handler ignores the emitted value and runs on each emission, including the latest value
     * replayed when the observer becomes active.
     */
    fun AppCompatActivity.setupSingleEventObserver(pair: Pair<MutableLiveData<Unit>, () -> Unit>) {
        pair.first.observe(this, Observer {
            pair.second()
        })
    }
