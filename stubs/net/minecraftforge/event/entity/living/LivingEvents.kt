// Stand-in: Forge's living events.
package net.minecraftforge.event.entity.living

import net.minecraft.world.entity.*
import net.minecraftforge.eventbus.api.Event

class LivingHurtEvent(val entity: LivingEntity, val source: DamageSource, var amount: Float) : Event()

class LivingDeathEvent(val entity: LivingEntity, val source: DamageSource) : Event()
