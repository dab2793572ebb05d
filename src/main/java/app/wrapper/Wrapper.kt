/*
 * Holds one Wrapped value, set at construction and never reassigned.
 */
package app.wrapper

class Wrapper(val wrapped: Wrapped)
