// Stand-in: Minecraft's items.
package net.minecraft.world.item

import com.google.common.collect.ArrayListMultimap
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.ai.attributes.AttributeModifier
import net.minecraft.world.entity.ai.attributes.Attributes

class Item(val name: String, vararg val attackDamage: Double) {
    override fun toString() = name
}

class ItemStack(private val item: Item, var count: Int = 1) {
    /**
     * Only the count decides here; Minecraft also counts an air item as empty.
     */
    fun m_41619_() = count <= 0
    fun m_41777_() = ItemStack(item, count)
    fun m_41720_() = item

    /** Only MAINHAND is modelled. */
    fun m_41638_(slot: EquipmentSlot) = ArrayListMultimap.create<String, AttributeModifier>().apply {
        item.attackDamage.forEach { put(Attributes.f_22281_, AttributeModifier(it)) }
    }

    override fun toString() = "$count $item"

    companion object {
        val f_41583_ = ItemStack(Item("air"), 0)
    }
}
