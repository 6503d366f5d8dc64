// Stand-in: Minecraft's menus.
package net.minecraft.world.inventory

import net.minecraft.world.entity.player.*
import net.minecraft.world.item.ItemStack
import net.minecraftforge.network.IContainerFactory

class MenuType<T : AbstractContainerMenu>(val factory: IContainerFactory<T>)

open class Slot(private val inventory: Inventory?, val index: Int, val x: Int, val y: Int) {
    open fun m_7993_() = inventory!!.items[index]
    open fun m_5852_(stack: ItemStack) { inventory!!.items[index] = stack }
    open fun mayPlace(stack: ItemStack) = true
    fun m_6657_() = !m_7993_().m_41619_()
    fun m_6654_() {}
}

abstract class AbstractContainerMenu(val type: MenuType<*>?, containerId: Int) {
    val f_38839_ = mutableListOf<Slot>()

    fun m_38897_(slot: Slot) = slot.also { f_38839_ += it }

    fun m_38903_(stack: ItemStack, start: Int, end: Int, reverse: Boolean): Boolean {
        val slots = f_38839_.subList(start, end).let { if (reverse) it.reversed() else it }
        // Only an empty slot takes the whole stack here; Minecraft first merges into matching
        // stacks up to their limits.
        slots.firstOrNull { !it.m_6657_() && it.mayPlace(stack) }?.m_5852_(stack.m_41777_()) ?: return false
        stack.count = 0
        return true
    }

    abstract fun m_7648_(player: Player, index: Int): ItemStack
    abstract fun m_6875_(player: Player): Boolean
}
