/*
 * Holds an iterable of items and calls owner.prepare() on every construction.
 */
package collections

import common.Owner

class IterableHolder(owner: Owner, items: Iterable<Any>) : ItemsSource {
    val items: Iterable<Any> = items
    init {
        owner.prepare()
    }
}
