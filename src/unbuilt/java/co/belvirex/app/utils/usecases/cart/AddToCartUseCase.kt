/*
 * Turns a list of add-to-cart requests into cart items and adds them to the cart repository in one
 * call. Variants are fetched in a single batch by id and matched back to each request by raw id. A
 * request may also carry a selling plan, which attaches a copy of the product's subscription data
 * set to that plan. Requests whose variant or plan cannot be resolved are dropped. An exception is
 * thrown only when no items remain. All collaborators are constructor defaults, so tests can pass
 * other implementations.
 */
package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.subscriptions.ShopifySubscriptionProduct
import co.belvirex.app.utils.dataSources.shopify.variants.ShopifyVariantsDataSource
import co.belvirex.app.utils.dataSources.shopify.variants.VariantsDataSourceInterface
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepository
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface
import co.belvirex.app.utils.sealeds.exceptions.AsyncException
import co.belvirex.commondomain.interfaces.AddToCartUseCaseInterface
import co.belvirex.commondomain.pokos.cart.AddToCartItem
import co.belvirex.datamodel.helpers.RawIdHelper
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger
import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.CartAddSource
import com.belvirex.tracker.events.CartAddType

/**
 * Receive requests to add product(s) to cart
 */
class AddToCartUseCase(
        private val variantsDataSource: VariantsDataSourceInterface = ShopifyVariantsDataSource,
        private val cartRepository: CartRepositoryInterface = CartRepository,
        private val subscriptionProductsRepository: SubscriptionProductsRepositoryInterface = SubscriptionProductsRepository,
        private val logger: LogInterface = Logger
) : AddToCartUseCaseInterface {

    /**
     * Every item is tagged with CartAddType.custom_block_add, whatever the source. If conversion
     * throws, addProducts is never called.
     */
    override suspend operator fun invoke(items: List<AddToCartItem>, cartAddSource: CartAddSource) {
        cartRepository.addProducts(
                items = convertToCartItems(items),
                cartAnalyticsParams = CartAnalyticsParams(
                        cartAddSource = cartAddSource,
                        cartAddType = CartAddType.custom_block_add
                )
        )
    }

    private suspend fun convertToCartItems(items: List<AddToCartItem>): List<CartItem> {
        // Ids are de-duplicated only for the fetch. For requests [A×1, A×2, B], the fetch asks for
        // two ids, but the result still holds two separate cart items for A.
        val source = items.map { RawIdHelper.toVariantId(it.variantRawId) }.distinct()
        val variants = findVariants(source)

        // A request whose variant is missing from the fetch, or whose selling plan fails in
        // setSellingPlan, maps to null and is filtered out. The result is partial success, and
        // FetchFailedException is raised only when every request fails.
        return items
                .map { item ->
                    variants.find { RawIdHelper.rawId(it) == item.variantRawId }
                            ?.let { variant ->
                                setSellingPlan(
                                        CartItem(
                                                product = variant.product,
                                                productVariant = variant,
                                                quantity = item.quantity,
                                                attributes = item.attributes.associate { it.key to it.value }
                                        ),
                                        RawIdHelper.rawId(variant.product),
                                        item.sellingPlanRawId
                                )
                            }
                }
                .filterNotNull()
                .takeIf { it.isNotEmpty() }
                ?: throw AsyncException.FetchFailedException("No variants found for given IDs in store")
    }

    private suspend fun findVariants(variantIds: List<String>): List<Storefront.ProductVariant> =
            variantsDataSource.findVariantsById(variantIds)

    private fun setSellingPlan(
            cartItem: CartItem,
            productRawId: String,
            sellingPlanRawId: String,
    ): CartItem? {
        // An empty selling plan id returns the item unchanged, with no subscription product
        // attached.
        if (sellingPlanRawId.isEmpty()) {
            return cartItem
        }

        val toSellingPlanId = RawIdHelper.toSellingPlanId(sellingPlanRawId)

        // If the product is unknown to the subscription repository, or is not a
        // ShopifySubscriptionProduct, the error is logged and null is returned. That drops only
        // this request.
        val subscriptionProduct = subscriptionProductsRepository.getProduct(productRawId)
                as? ShopifySubscriptionProduct
                ?: run {
                    logger.logError(
                            Logger.getTAG(this),
                            message = "Product $productRawId doesn't have selling plans"
                    )
                    return null
                }

        // The intervals are computed for this cart item, and the first one whose selling plan id
        // equals the converted id is chosen. Its plan id, discount, frequency and purchase type
        // are copied onto the product.
        return subscriptionProduct.getSubscriptionIntervalsList(cartItem)
                .find { it.getSellingPlanId() == toSellingPlanId }
                ?.let {
                    // copy leaves the repository's product untouched and gives this cart item its
                    // own plan-specific instance.
                    subscriptionProduct.copy(
                            sellingPlanId = it.getSellingPlanId(),
                            discountType = it.discountType,
                            discountAmount = it.getDiscountAmount(),
                            shopifyFrequency = it.getShopifyFrequency(),
                            purchaseType = it.purchaseType
                    )
                }
                ?.let { selectedPlanProduct ->
                    cartItem.also { it.subscriptionProduct = selectedPlanProduct }
                }
                ?: run {
                    // No interval matched the requested plan, so the error is logged and the
                    // request is dropped instead of being added without a plan.
                    logger.logError(
                            Logger.getTAG(this),
                            message = "Invalid selling plan id $sellingPlanRawId for product $productRawId"
                    )
                    null
                }
    }
}
