/*
 * Posts one Unit to the mediator when the page view model reports that a refresh is due.
 */
package co.belvirex.webbridgepages.ui

import androidx.lifecycle.MediatorLiveData

internal class RefreshPageCheck(
    private val model: WebBridgePageViewModel,
    private val liveData: MediatorLiveData<Unit>
) {
    suspend fun run() {
        if (model.shouldRefreshPage()) {
            // postValue lets run be called from a background coroutine.
            liveData.postValue(Unit)
        }
    }
}
