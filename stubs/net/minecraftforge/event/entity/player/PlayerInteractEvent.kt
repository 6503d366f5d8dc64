// Stand-in: Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player

import net.minecraft.world.*
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.player.Player
import net.minecraftforge.eventbus.api.Event

open class PlayerInteractEvent(val entity: Player, val hand: InteractionHand) : Event() {
    val itemStack get() = if (hand == InteractionHand.MAIN_HAND) entity.m_21205_() else entity.offhand

    class EntityInteract(player: Player, hand: InteractionHand, val target: Entity) : PlayerInteractEvent(player, hand) {
        var cancellationResult = InteractionResult.PASS
    }
}
