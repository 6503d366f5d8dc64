// Stand-in: Minecraft's FriendlyByteBuf.
package net.minecraft.network

class FriendlyByteBuf {
    private val ints = ArrayDeque<Int>()

    fun writeInt(value: Int) = ints.addLast(value)
    /**
     * Reading when empty throws NoSuchElementException; Netty throws IndexOutOfBoundsException.
     */
    fun readInt() = ints.removeFirst()
}
