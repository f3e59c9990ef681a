package co.belvirex.utilities.annotations

/**
 * Marks a class whose name must survive code shrinking.
 */
annotation class DoNotRename
