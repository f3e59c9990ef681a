package co.belvirex.commonandroid.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Observes on the view lifecycle. Null values are dropped, as in the activity form.
 */
fun <T> Fragment.setupObserver(pair: Pair<LiveData<T>, (T) -> Unit>) {
    pair.first.observe(viewLifecycleOwner, Observer { it?.let { pair.second(it) } })
}

/**
 * Collects on the view lifecycle's scope, so collection ends with the view.
 */
fun <T> Fragment.setupFlowObserver(pair: Pair<Flow<T>, (T) -> Unit>): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        pair.first.collect { pair.second(it) }
    }
