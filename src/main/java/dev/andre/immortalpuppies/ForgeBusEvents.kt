/*
 * Keeps tamed wolves and cats alive and lets them carry a weapon. Every Wolf or Cat gets a
 * one-slot weapon capability when it is created. onEntityInteract opens PetWeaponMenu so a player
 * can fill that slot, and onLivingHurt adds the stored weapon's damage to the pet's attacks.
 * Deaths of pets that pass isImmortalPet are cancelled, and the pet is restored in place or moved
 * beside its owner. The handlers keep no state of their own and meet only through the capability
 * attached in onAttachCapabilities.
 */
package dev.andre.immortalpuppies

import net.minecraft.core.particles.ParticleTypes
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.sounds.SoundEvents
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.SimpleMenuProvider
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.TamableAnimal
import net.minecraft.world.entity.animal.Cat
import net.minecraft.world.entity.animal.Wolf
import net.minecraft.world.phys.Vec3
import net.minecraftforge.event.AttachCapabilitiesEvent
import net.minecraftforge.event.entity.living.LivingDeathEvent
import net.minecraftforge.event.entity.living.LivingHurtEvent
import net.minecraftforge.event.entity.player.PlayerInteractEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.network.NetworkHooks
import org.slf4j.LoggerFactory

object ForgeBusEvents {

    private val LOGGER = LoggerFactory.getLogger("ImmortalPuppies")

    /**
     * Both type checks and m_21824_() must pass; a null entity fails the first `is` check, so
     * callers may pass a nullable attacker.
     */
    private fun isImmortalPet(entity: Entity?): Boolean =
        entity is TamableAnimal && entity.m_21824_() && (entity is Wolf || entity is Cat)

    @SubscribeEvent
    fun onAttachCapabilities(event: AttachCapabilitiesEvent<Entity>) {
        val obj = event.`object`
        // Attaches to every Wolf and Cat whether tamed or not, so the slot already exists once a
        // pet qualifies as immortal.
        if (obj is Wolf || obj is Cat) {
            val provider = PetWeaponProvider()
            event.addCapability(ResourceLocation(ImmortalPuppies.ID, "weapon"), provider)
            // Invalidates the provider's LazyOptional when Forge invalidates the entity's
            // capabilities, so held references stop resolving to the inventory.
            event.addListener { provider.invalidate() }
        }
    }

    @SubscribeEvent
    fun onLivingDeath(event: LivingDeathEvent) {
        val entity = event.entity
        if (!isImmortalPet(entity)) return
        // The cast holds because isImmortalPet already required TamableAnimal.
        val pet = entity as TamableAnimal

        // Cancel the death so the pet never actually dies.
        event.isCanceled = true

        // Restore full health and clear fire, effects, motion, fall distance and hurt/death timers.
        pet.m_21153_(pet.m_21233_())
        pet.m_20095_()
        pet.m_21219_()
        pet.m_20256_(Vec3.f_82478_)
        pet.f_19789_ = 0f
        pet.f_20916_ = 0
        pet.f_20919_ = 0
        pet.m_21573_().m_26573_()

        // Move the pet to its owner when both are in the same level.
        val owner = pet.m_269323_()
        // With no owner, or with the owner in another level, the pet revives where it fell instead
        // of moving to coordinates in a different level.
        if (owner != null && owner.m_9236_() == pet.m_9236_()) {
            pet.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), pet.m_146908_(), pet.m_146909_())
        }

        // Revival feedback: heart particles on the server level, plus a sound.
        val lvl = pet.m_9236_()
        // Particles are spawned only through a ServerLevel; the sound call below runs without this
        // check.
        if (lvl is ServerLevel) {
            lvl.m_8767_(
                ParticleTypes.f_123750_,
                pet.m_20185_(), pet.m_20186_() + pet.m_20206_(), pet.m_20189_(),
                8, 0.4, 0.4, 0.4, 0.0,
            )
        }
        lvl.m_6263_(null, pet.m_20185_(), pet.m_20186_(), pet.m_20189_(), SoundEvents.f_12513_, pet.m_5720_(), 0.6f, 1.2f)
    }

    @SubscribeEvent
    fun onLivingHurt(event: LivingHurtEvent) {
        val attacker = event.source.m_7639_()
        if (!isImmortalPet(attacker)) return
        // The `!!` cannot fail because isImmortalPet rejects null. A pet without the capability,
        // or with an empty or non-weapon slot, yields 0.0 and the damage is unchanged. Example: a
        // weapon whose modifiers sum to 6.0 turns a 4.0 hit into 4.0 + 12.0 = 16.0.
        val base = attacker!!.getCapability(PetWeaponCapability.CAP).map { weaponBaseDamage(it.weapon) }.orElse(0.0)
        if (base > 0.0) {
            // Add twice the equipped weapon's base damage to the pet's attack.
            event.amount = (event.amount + base * 2.0).toFloat()
        }
    }

    @SubscribeEvent
    fun onEntityInteract(event: PlayerInteractEvent.EntityInteract) {
        val target = event.target
        if (target is Wolf || target is Cat) {
            // Logs every interaction with a wolf or cat, on both sides, before any of the checks
            // below.
            LOGGER.info(
                "EntityInteract side={} hand={} tame={} held={} sneaking={} canceled(before)={}",
                if (event.entity.m_9236_().f_46443_) "client" else "server",
                event.hand, target.m_21824_(),
                event.itemStack.m_41720_(), event.entity.m_6144_(), event.isCanceled,
            )
        }
        // Sneaking with an empty main hand on an owned, tamed wolf or cat opens the weapon menu.
        if (event.hand != InteractionHand.MAIN_HAND) return
        val player = event.entity
        if (!player.m_6144_()) return
        if (!player.m_21205_().m_41619_()) return
        // After this line target is smart-cast to TamableAnimal, which the m_21830_(player) check
        // further down relies on.
        if (target !is TamableAnimal || !target.m_21824_()) return
        if (target !is Wolf && target !is Cat) return
        if (!target.m_21830_(player)) return
        if (player is ServerPlayer) {
            // Only the server opens the screen. The buffer carries the pet's m_19879_() value,
            // which the client-side PetWeaponMenu constructor reads back with readInt to find the
            // pet.
            NetworkHooks.openScreen(
                player,
                SimpleMenuProvider(
                    { id, inv, _ -> PetWeaponMenu(id, inv, target) },
                    target.m_5446_(),
                ),
            ) { buf -> buf.writeInt(target.m_19879_()) }
        }
        // Consume the interaction on both sides so no further item use happens.
        event.isCanceled = true
        // Passes the client-side flag, so each side builds its result from its own side.
        event.cancellationResult = InteractionResult.m_19078_(player.m_9236_().f_46443_)
    }
}
