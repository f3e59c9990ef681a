/*
 * Groups the three required strings of a reward option: its main, supporting and trailing text.
 */
package co.belvirex.commonuicompose.components

data class RewardOption(
    val mainText: String,
    val supportingText: String,
    val trailingText: String
)
