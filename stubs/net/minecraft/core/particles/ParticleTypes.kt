// Stand-in: Minecraft's particle types.
package net.minecraft.core.particles

object ParticleTypes {
    val f_123750_ = "heart"
}
