// Stand-in: Minecraft's Direction.
package net.minecraft.core

enum class Direction
