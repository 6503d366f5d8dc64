/*
 * Draws a container screen for PetWeaponMenu from solid colored rectangles: a bordered grey panel,
 * one weapon slot, a 3×9 inventory grid and a hotbar row. The init block sets the panel size that
 * the background method reads, and drawSlot frames each slot.
 */
package dev.andre.immortalpuppies.client

import dev.andre.immortalpuppies.PetWeaponMenu
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory

class PetWeaponScreen(menu: PetWeaponMenu, playerInventory: Inventory, title: Component) :
    AbstractContainerScreen<PetWeaponMenu>(menu, playerInventory, title) {

    /**
     * Panel is 176 wide and 133 tall; the third value follows the height, 133 - 94 = 39.
     */
    init {
        f_97726_ = 176
        f_97727_ = 133
        f_97731_ = f_97727_ - 94
    }

    override fun m_7286_(gfx: GuiGraphics, partialTick: Float, mouseX: Int, mouseY: Int) {
        val x = f_97735_
        val y = f_97736_
        // Panel fill goes first, then four one-pixel edges over it.
        gfx.m_280509_(x, y, x + f_97726_, y + f_97727_, PANEL)
        gfx.m_280509_(x, y, x + f_97726_, y + 1, BORDER)
        gfx.m_280509_(x, y + f_97727_ - 1, x + f_97726_, y + f_97727_, BORDER)
        gfx.m_280509_(x, y, x + 1, y + f_97727_, BORDER)
        gfx.m_280509_(x + f_97726_ - 1, y, x + f_97726_, y + f_97727_, BORDER)

        // Single weapon slot at x=80, y=20
        drawSlot(gfx, x + 80, y + 20)

        // Player inventory slots (3 rows × 9)
        for (row in 0 until 3) {
            for (col in 0 until 9) {
                // Columns step 18 pixels, so column 8 starts at x + 152 and its frame ends at x +
                // 169, inside the 176 width.
                drawSlot(gfx, x + 8 + col * 18, y + 51 + row * 18)
            }
        }
        // Hotbar slots
        for (col in 0 until 9) {
            drawSlot(gfx, x + 8 + col * 18, y + 109)
        }
    }

    private fun drawSlot(gfx: GuiGraphics, slotX: Int, slotY: Int) {
        // Frame extends one pixel past the 16×16 fill on each side, which leaves a one-pixel
        // border.
        gfx.m_280509_(slotX - 1, slotY - 1, slotX + 17, slotY + 17, SLOT_BORDER)
        gfx.m_280509_(slotX, slotY, slotX + 16, slotY + 16, SLOT_BG)
    }

    override fun m_88315_(gfx: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {
        m_280273_(gfx)
        // The call before super is drawn under the base rendering, and the call after is drawn
        // over it.
        super.m_88315_(gfx, mouseX, mouseY, partialTick)
        m_280072_(gfx, mouseX, mouseY)
    }

    companion object {
        private const val PANEL = 0xFFC6C6C6.toInt()
        private const val BORDER = 0xFF55555A.toInt()
        private const val SLOT_BORDER = 0xFF373737.toInt()
        private const val SLOT_BG = 0xFF8B8B8B.toInt()
    }
}
