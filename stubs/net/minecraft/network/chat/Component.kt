// Stand-in: Minecraft's Component.
package net.minecraft.network.chat

data class Component(val text: String)
