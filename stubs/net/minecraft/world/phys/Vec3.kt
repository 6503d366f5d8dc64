// Stand-in: Minecraft's Vec3.
package net.minecraft.world.phys

data class Vec3(val x: Double, val y: Double, val z: Double) {
    companion object {
        val f_82478_ = Vec3(0.0, 0.0, 0.0)
    }
}
