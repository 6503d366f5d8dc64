// Stand-in: Minecraft's server level and player.
package net.minecraft.server.level

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.world.entity.Level
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu

class ServerLevel : Level(false) {
    val particles = mutableListOf<List<Any>>()

    /**
     * Records the call and returns count, where Minecraft returns how many players received the
     * particles.
     */
    fun m_8767_(type: String, x: Double, y: Double, z: Double, count: Int, dx: Double, dy: Double, dz: Double, speed: Double) =
        count.also { particles += listOf(type, x, y, z, count, dx, dy, dz, speed) }
}

class ServerPlayer(level: ServerLevel) : Player(level) {
    var containerMenu: AbstractContainerMenu? = null
    var screen: AbstractContainerScreen<*>? = null
}
