// Stand-in: Minecraft's entities and levels.
package net.minecraft.world.entity

import net.minecraft.nbt.CompoundTag
import net.minecraft.network.chat.Component
import net.minecraft.sounds.SoundSource
import net.minecraft.world.phys.Vec3
import net.minecraftforge.common.MinecraftForge.EVENT_BUS
import net.minecraftforge.common.capabilities.*
import net.minecraftforge.common.util.LazyOptional
import net.minecraftforge.event.AttachCapabilitiesEvent
import net.minecraftforge.event.entity.living.*

private var lastId = 0

enum class EquipmentSlot { MAINHAND }

class DamageSource(private val attacker: Entity?) {
    fun m_7639_() = attacker
}

open class Level(val f_46443_: Boolean) {
    val entities = HashMap<Int, Entity>()
    val sounds = mutableListOf<List<Any?>>()

    fun m_6815_(id: Int) = entities[id]

    fun m_6263_(player: Entity?, x: Double, y: Double, z: Double, sound: String, source: SoundSource, volume: Float, pitch: Float) {
        sounds += listOf(player, x, y, z, sound, source, volume, pitch)
    }
}

open class Entity(private val level: Level, private val height: Float) {
    private val id = ++lastId
    var position: Vec3 = Vec3.f_82478_
    private var rotation = 0f to 0f
    var motion: Vec3 = Vec3.f_82478_
    var fireTicks = 0
    var f_19789_ = 0f
    var sneaking = false
    private var removed = false
    private val capabilities = AttachCapabilitiesEvent<Entity>(this)

    init {
        // Every entity joins its level on construction here; Minecraft adds one only through
        // addFreshEntity.
        level.entities[id] = this
        EVENT_BUS.post(capabilities)
    }

    fun m_9236_() = level
    fun m_19879_() = id
    fun m_20185_() = position.x
    fun m_20186_() = position.y
    fun m_20189_() = position.z
    fun m_146908_() = rotation.first
    fun m_146909_() = rotation.second

    fun m_7678_(x: Double, y: Double, z: Double, yRot: Float, xRot: Float) {
        position = Vec3(x, y, z)
        rotation = yRot to xRot
    }

    fun m_20256_(motion: Vec3) { this.motion = motion }
    fun m_20095_() { fireTicks = 0 }
    fun m_20206_() = height
    fun m_20280_(other: Entity) = with(other.position) {
        (x - position.x) * (x - position.x) + (y - position.y) * (y - position.y) + (z - position.z) * (z - position.z)
    }
    open fun m_6084_() = !removed
    fun m_6144_() = sneaking
    fun m_5446_() = Component(javaClass.simpleName)
    open fun m_5720_() = SoundSource.NEUTRAL

    fun <T> getCapability(cap: Capability<T>): LazyOptional<T> =
        capabilities.providers.values.map { it.getCapability(cap, null) }.firstOrNull { it.isPresent } ?: LazyOptional.empty()

    fun save() = CompoundTag().apply {
        capabilities.providers.forEach { (key, cap) -> put("$key", cap.serializeNBT()!!) }
    }

    fun load(tag: CompoundTag) = capabilities.providers.forEach { (key, cap) ->
        tag["$key"]?.let { (cap as ICapabilitySerializable<Any>).deserializeNBT(it) }
    }

    fun discard() {
        removed = true
        level.entities.remove(id)
        capabilities.listeners.forEach { it() }
    }
}

open class LivingEntity(level: Level, height: Float, private val maxHealth: Float) : Entity(level, height) {
    var health = maxHealth
    val effects = mutableListOf<String>()
    var f_20916_ = 0
    var f_20919_ = 0

    /**
     * There is no clamping here; Minecraft clamps health between 0 and the maximum.
     */
    fun m_21153_(health: Float) { this.health = health }
    fun m_21233_() = maxHealth
    fun m_21219_() = effects.isNotEmpty().also { effects.clear() }
    override fun m_6084_() = super.m_6084_() && health > 0

    fun hurt(source: DamageSource, amount: Float) {
        val event = LivingHurtEvent(this, source, amount)
        EVENT_BUS.post(event)
        // A cancelled hurt event still deals damage here, unlike Forge's LivingHurtEvent.
        health -= event.amount
        f_20916_ = 10
        // The death event fires again on each hit while health stays at or below 0; Minecraft
        // ignores hurting a dead entity.
        if (health <= 0) EVENT_BUS.post(LivingDeathEvent(this, source))
    }
}

class PathNavigation {
    var destination: Vec3? = null

    fun m_26573_() { destination = null }
}

open class TamableAnimal(level: Level, height: Float, maxHealth: Float) : LivingEntity(level, height, maxHealth) {
    private val navigation = PathNavigation()
    var owner: LivingEntity? = null

    fun m_21573_() = navigation
    /**
     * Tameness follows the owner here; Minecraft keeps it as a separate flag.
     */
    fun m_21824_() = owner != null
    fun m_269323_() = owner
    fun m_21830_(entity: LivingEntity) = entity === owner
}
