// Stand-in: Minecraft's MenuScreens.
package net.minecraft.client.gui.screens

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.*

object MenuScreens {
    val screens = HashMap<MenuType<*>, (AbstractContainerMenu, Inventory, Component) -> AbstractContainerScreen<*>>()

    fun <M : AbstractContainerMenu> m_96206_(type: MenuType<M>, constructor: (M, Inventory, Component) -> AbstractContainerScreen<M>) {
        // A second registration overwrites here; Minecraft throws IllegalStateException.
        screens[type] = constructor as (AbstractContainerMenu, Inventory, Component) -> AbstractContainerScreen<*>
    }
}
