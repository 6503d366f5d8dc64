// Stand-in: Minecraft's player.
package net.minecraft.world.entity.player

import net.minecraft.sounds.SoundSource
import net.minecraft.world.*
import net.minecraft.world.entity.*
import net.minecraft.world.item.ItemStack
import net.minecraftforge.common.MinecraftForge.EVENT_BUS
import net.minecraftforge.event.entity.player.PlayerInteractEvent

open class Player(level: Level) : LivingEntity(level, 1.8f, 20f) {
    val inventory = Inventory(this)
    var offhand = ItemStack.f_41583_

    fun m_21205_() = inventory.items[inventory.selected]
    override fun m_5720_() = SoundSource.PLAYERS

    fun interactOn(target: Entity, hand: InteractionHand): InteractionResult {
        val event = PlayerInteractEvent.EntityInteract(this, hand, target)
        // With no cancelling listener this gives PASS; Minecraft goes on to the entity's own
        // interaction.
        return if (EVENT_BUS.post(event)) event.cancellationResult else InteractionResult.PASS
    }
}

class Inventory(val f_35978_: Player) {
    val items = MutableList(36) { ItemStack.f_41583_ }
    var selected = 0
}
