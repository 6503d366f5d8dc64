// Stand-in: Minecraft's attributes.
package net.minecraft.world.entity.ai.attributes

/**
 * Holds only an amount; Minecraft's modifier also has an operation.
 */
class AttributeModifier(private val amount: Double) {
    fun m_22218_() = amount
}

object Attributes {
    val f_22281_ = "attack_damage"
}
