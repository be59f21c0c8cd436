package game

/**
 * Closes the dialog: the same listener as CancelClickListener.
 */
typealias DismissClickListener = CancelClickListener
