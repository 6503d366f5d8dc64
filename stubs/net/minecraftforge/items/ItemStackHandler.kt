// Stand-in: Forge's item handlers.
package net.minecraftforge.items

import net.minecraft.nbt.CompoundTag
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.ItemStack

typealias IItemHandler = ItemStackHandler

open class ItemStackHandler(size: Int) {
    private val stacks = MutableList(size) { ItemStack.f_41583_ }

    fun getStackInSlot(slot: Int) = stacks[slot]
    /**
     * No onContentsChanged runs here; Forge's handler calls it after each change.
     */
    fun setStackInSlot(slot: Int, stack: ItemStack) { stacks[slot] = stack }
    open fun isItemValid(slot: Int, stack: ItemStack) = true

    fun serializeNBT() = CompoundTag().apply { put("Items", stacks.map { it.m_41777_() }) }
    fun deserializeNBT(nbt: CompoundTag) = (nbt["Items"] as List<ItemStack>).forEachIndexed { i, it -> stacks[i] = it.m_41777_() }
}

class SlotItemHandler(private val handler: IItemHandler, index: Int, x: Int, y: Int) : Slot(null, index, x, y) {
    override fun m_7993_() = handler.getStackInSlot(index)
    override fun m_5852_(stack: ItemStack) = handler.setStackInSlot(index, stack)
    override fun mayPlace(stack: ItemStack) = !stack.m_41619_() && handler.isItemValid(index, stack)
}
