/*
 * Holds shared spacing values; the default margin is 16 dp.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BelvirexTheme {
    val spacing = Spacing()
}

class Spacing(val margin: Dp = 16.dp)
