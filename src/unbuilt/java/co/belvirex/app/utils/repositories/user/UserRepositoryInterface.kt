/*
 * Declares the contract for a user repository built on Shopify Storefront customers. It covers
 * login, customer and id lookup, password reset, account creation and order history, and it holds
 * observable customer state plus a stored token and email. clear() is its only non-suspending
 * function.
 */
package co.belvirex.app.utils.repositories.user

import androidx.lifecycle.LiveData
import co.belvirex.app.models.user.UserToken
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.commondomain.commerce.BelvirexOrder
import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.AccountCreateSource

interface UserRepositoryInterface {

    val userLiveData: LiveData<Storefront.Customer?>
    /**
     * Because this is a SingleLiveEvent, each account-created signal reaches a single observer
     * once and is not replayed after a configuration change.
     */
    val accountCreatedLiveEvent: SingleLiveEvent<Unit>

    var userToken: UserToken?
    var userEmail: String

    val isUserLoggedIn: Boolean

    suspend fun authenticateUser(email: String, password: String): Storefront.Customer

    suspend fun getUser(): Storefront.Customer

    suspend fun getUserId(): String

    @Throws(UserException::class)
    suspend fun resetUserPassword(email: String)

    /**
     * Unlike authenticateUser and getUser, this returns a nullable customer.
     */
    suspend fun createCustomer(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            source: AccountCreateSource,
            sourceProduct: Storefront.Product?,
    ): Storefront.Customer?

    suspend fun getUserOrders(): List<BelvirexOrder>

    fun clear()
}
