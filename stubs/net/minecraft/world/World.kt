// Stand-in: Minecraft's interactions and menu providers.
package net.minecraft.world

import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.AbstractContainerMenu

enum class InteractionHand { MAIN_HAND, OFF_HAND }

enum class InteractionResult {
    SUCCESS, CONSUME, PASS;

    companion object {
        fun m_19078_(clientSide: Boolean) = if (clientSide) SUCCESS else CONSUME
    }
}

class SimpleMenuProvider(val constructor: (Int, Inventory, Player) -> AbstractContainerMenu, val title: Component)
