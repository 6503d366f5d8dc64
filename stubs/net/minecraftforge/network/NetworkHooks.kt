// Stand-in: Forge's NetworkHooks.
package net.minecraftforge.network

import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.SimpleMenuProvider
import net.minecraft.world.entity.player.Inventory

typealias IContainerFactory<T> = (Int, Inventory, FriendlyByteBuf) -> T

object NetworkHooks {
    private var lastContainerId = 0

    /** The server's half, then the client's, which has only the menu type and the extra data. */
    fun openScreen(player: ServerPlayer, provider: SimpleMenuProvider, extraData: (FriendlyByteBuf) -> Unit) {
        val id = ++lastContainerId
        val menu = provider.constructor(id, player.inventory, player)
        player.containerMenu = menu
        val clientMenu = menu.type!!.factory(id, player.inventory, FriendlyByteBuf().also(extraData))
        player.screen = MenuScreens.screens[menu.type]!!(clientMenu, player.inventory, provider.title)
    }
}
