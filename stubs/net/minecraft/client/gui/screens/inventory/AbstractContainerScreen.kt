// Stand-in: Minecraft's container screens.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.gui.GuiGraphics
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu

abstract class AbstractContainerScreen<T : AbstractContainerMenu>(val menu: T, inventory: Inventory, title: Component) {
    var f_97726_ = 176
    var f_97727_ = 166
    var f_97731_ = 72
    var f_97735_ = 0
    var f_97736_ = 0

    fun resize(width: Int, height: Int) {
        f_97735_ = (width - f_97726_) / 2
        f_97736_ = (height - f_97727_) / 2
    }

    abstract fun m_7286_(gfx: GuiGraphics, partialTick: Float, mouseX: Int, mouseY: Int)

    open fun m_88315_(gfx: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {
        m_7286_(gfx, partialTick, mouseX, mouseY)
        for (slot in menu.f_38839_.filter { it.m_6657_() }) {
            // Occupied slots get a white 12-pixel square here, where Minecraft renders the item
            // itself.
            gfx.m_280509_(f_97735_ + slot.x + 2, f_97736_ + slot.y + 2, f_97735_ + slot.x + 14, f_97736_ + slot.y + 14, -1)
        }
    }

    fun m_280273_(gfx: GuiGraphics) = gfx.m_280509_(0, 0, gfx.image.width, gfx.image.height, 0xC0101010.toInt())

    /** The stand-in draws no tooltips. */
    fun m_280072_(gfx: GuiGraphics, mouseX: Int, mouseY: Int) {}
}
