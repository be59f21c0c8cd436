/*
 * Data holder with one Boolean success flag, and equality compares only that flag.
 */
package app.model

data class AdJsonLoaded(
    val isSuccess: Boolean
)
