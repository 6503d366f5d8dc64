// Stand-in: Minecraft's ResourceLocation.
package net.minecraft.resources

/**
 * There is no character check here; Minecraft rejects invalid paths.
 */
data class ResourceLocation(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
}
