// Stand-in: Forge's LazyOptional.
package net.minecraftforge.common.util

class LazyOptional<T> private constructor(private var supplier: (() -> T)?) {
    val isPresent get() = supplier != null

    fun <X> cast() = this as LazyOptional<X>
    fun <U> map(mapper: (T) -> U) = supplier?.let { get -> of { mapper(get()) } } ?: empty()
    /**
     * The supplier runs on each call; Forge's LazyOptional caches its first result.
     */
    fun orElse(other: T) = supplier?.invoke() ?: other
    fun invalidate() { supplier = null }

    companion object {
        fun <T> of(supplier: () -> T) = LazyOptional(supplier)
        fun <T> empty() = LazyOptional<T>(null)
    }
}
