// Stand-in: Minecraft's CompoundTag.
package net.minecraft.nbt

class CompoundTag : HashMap<String, Any>()
