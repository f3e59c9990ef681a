/*
 * Drives the playground and the sample screens through a Compose test rule under Robolectric. The
 * first test opens screens from the playground list and comes back through the navigation icon.
 * The second swaps screens within one composition and checks each app bar action's toast and the
 * account drawer callback.
 */
package co.belvirex.commonuicompose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import co.belvirex.commonuicompose.ui.AccountScreen
import co.belvirex.commonuicompose.ui.CartScreen
import co.belvirex.commonuicompose.ui.CollectionsScreen
import co.belvirex.commonuicompose.ui.HomeScreen
import co.belvirex.commonuicompose.ui.screens
import co.belvirex.examples.PlaygroundExample
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaygroundTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun playgroundOpensScreensAndBackReturns() {
        rule.setContent { PlaygroundExample() }
        // Every entry of screens must appear on the playground.
        screens.forEach { rule.onNodeWithText(it.label).assertIsDisplayed() }

        rule.onNodeWithText("CART").performClick()
        rule.onNodeWithText("Cart content here.").assertIsDisplayed()
        // The cart's navigation icon returns to the playground, where the next label can be
        // clicked.
        rule.onNodeWithContentDescription("Navigation").performClick()
        rule.onNodeWithText("NOTIFICATIONS").performClick()
        rule.onNodeWithText("Notifications content here.").assertIsDisplayed()
        rule.onNodeWithContentDescription("Navigation").performClick()
        rule.onNodeWithText("HOME").assertIsDisplayed()
    }

    @Test
    fun appBarActionsShowToastsAndOpenDrawer() {
        // screen is Compose state, so assigning a new lambda recomposes the content that was set
        // once.
        var screen: @Composable () -> Unit by mutableStateOf({ HomeScreen() })
        rule.setContent { screen() }
        fun tap(description: String): String? {
            rule.onNodeWithContentDescription(description).performClick()
            // Returns the text of the latest toast, which is null if none was shown.
            return ShadowToast.getTextOfLatestToast()
        }

        rule.onNodeWithContentDescription("Badge").assertIsDisplayed()
        assertEquals("Cart Clicked!", tap("Action"))
        rule.onNodeWithText("More").performClick()
        assertEquals("More Clicked!", ShadowToast.getTextOfLatestToast())

        screen = { CollectionsScreen() }
        // Each screen's single action icon shows its own toast text.
        assertEquals("Account Clicked!", tap("Action"))
        screen = { CartScreen(rememberNavController()) }
        assertEquals("Loyalty Clicked!", tap("Action"))

        var drawerOpened = 0
        screen = { AccountScreen() }
        // The account screen has no action icon.
        rule.onNodeWithContentDescription("Action").assertDoesNotExist()
        // Clicking with the default drawer callback must not throw. It counts nothing, so the
        // count of one comes only from the second account screen.
        rule.onNodeWithContentDescription("Navigation").performClick()
        screen = { AccountScreen(openDrawer = { drawerOpened++ }) }
        rule.onNodeWithContentDescription("Navigation").performClick()
        assertEquals(1, drawerOpened)
    }
}
