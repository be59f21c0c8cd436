/*
 * Declares a nine-parameter generic function type that has no members of its own.
 */
package app.functional

interface NineParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {
}
