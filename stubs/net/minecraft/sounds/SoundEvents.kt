// Stand-in: Minecraft's sounds.
package net.minecraft.sounds

enum class SoundSource { NEUTRAL, PLAYERS }

object SoundEvents {
    /**
     * This is a plain string here; Minecraft's is a SoundEvent.
     */
    val f_12513_ = "item.totem.use"
}
