// Stand-in: Minecraft's wolf and cat.
package net.minecraft.world.entity.animal

import net.minecraft.world.entity.*

class Wolf(level: Level) : TamableAnimal(level, 0.85f, 20f)

class Cat(level: Level) : TamableAnimal(level, 0.7f, 10f)
