/*
 * Decides whether a checkout loading state ends an add-to-cart wait. That happens on a synced,
 * changed checkout that holds any requested variant, or on any failure.
 */
package co.belvirex.webbridgepages.ui

import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.utils.sealeds.CheckoutLoadingState

internal class AddedToCartChecker(
    private val previousCheckout: Checkout?, private val variantIdsToAdd: Set<String>
) {

    fun invoke(loadingState: CheckoutLoadingState): Boolean {
        if (loadingState is CheckoutLoadingState.Complete) {
            // An unchanged checkout is ignored even when synced. Example: adding {"A"} to a new
            // checkout holding A and B returns true.
            if (loadingState.synced && previousCheckout != loadingState.checkout) {
                val newCheckoutContainsAddedVariant =
                    variantIdsToAdd.intersect(loadingState.checkout?.lineItems?.map { lineItem -> lineItem.variantId }
                        ?.toSet() ?: emptySet()).isNotEmpty()
                if (newCheckoutContainsAddedVariant) {
                    return true
                }
            }
        }
        return loadingState is CheckoutLoadingState.Failed
    }
}
