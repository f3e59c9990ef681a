/*
 * Holds a product name and an image resource id, which falls back to the placeholder drawable when
 * omitted.
 */
package co.belvirex.commonuicompose.components

import co.belvirex.commonuicompose.R

data class Product(
    val name: String,
    val image: Int = R.drawable.placeholder
)
