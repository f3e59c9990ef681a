/*
 * Decides whether a checkout loading state ends a remove-from-cart wait. That happens on a synced,
 * changed checkout that lacks at least one requested variant, or on any failure.
 */
package co.belvirex.webbridgepages.ui

import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.utils.sealeds.CheckoutLoadingState

internal class RemovedFromCartChecker(
    private val previousCheckout: Checkout?, private val variantIdsToRemove: Set<String>
) {

    fun invoke(loadingState: CheckoutLoadingState): Boolean {
        if (loadingState is CheckoutLoadingState.Complete) {
            if (loadingState.synced && previousCheckout != loadingState.checkout) {
                // Example: removing {"A", "B"} while the checkout still holds B leaves {"A"},
                // which is not empty, so the result is true. An empty removal set never matches.
                val newCheckoutLacksRemovedVariant =
                    variantIdsToRemove.subtract(loadingState.checkout?.lineItems?.map { lineItem -> lineItem.variantId }
                        ?.toSet() ?: emptySet()).isNotEmpty()
                if (newCheckoutLacksRemovedVariant) {
                    return true
                }
            }
        }
        return loadingState is CheckoutLoadingState.Failed
    }
}
