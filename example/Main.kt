/*
 * Loads the mod, then plays one scripted session: a sneaking owner opens a tamed wolf's weapon
 * menu and shift-clicks a sword onto it. The session then prints the save and reload round-trip,
 * draws the weapon screen to a PNG, and shows the bite bonus and a lethal hit with and without
 * tameness.
 */
package dev.andre.immortalpuppies.example

import dev.andre.immortalpuppies.*
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.server.level.*
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.DamageSource
import net.minecraft.world.entity.animal.Wolf
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.phys.Vec3
import net.minecraftforge.fml.common.ModLoader
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The start: the host's part, loading the mod and playing the game's events. */
fun main() {
    // exec:java logs through Maven's own logger, which -q sets to errors only.
    System.setProperty("org.slf4j.simpleLogger.log.ImmortalPuppies", "info")
    ModLoader.load(ImmortalPuppies::class.java)
    val level = ServerLevel()
    val owner = ServerPlayer(level).apply { position = Vec3(9.0, 64.0, 9.0) }
    val wolf = Wolf(level).also { it.owner = owner }
    // Reads the weapon through the pet weapon capability, or gives the empty stack when the entity
    // has none.
    fun Wolf.weapon() = getCapability(PetWeaponCapability.CAP).map { it.weapon }.orElse(ItemStack.f_41583_)

    owner.sneaking = true
    owner.inventory.items[9] = ItemStack(Item("iron_sword", 5.0))
    println("Interaction: ${owner.interactOn(wolf, MAIN_HAND)}, opening ${owner.containerMenu}")
    // As in the tests, menu index 1 moves the sword from inventory index 9 onto the wolf.
    owner.containerMenu!!.m_7648_(owner, 1)
    println("Shift-clicked, the wolf holds ${wolf.weapon()}; reloaded, ${Wolf(level).apply { load(wolf.save()) }.weapon()}")
    val image = BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB)
    owner.screen!!.apply { resize(300, 200) }.m_88315_(GuiGraphics(image), 0, 0, 0f)
    ImageIO.write(image, "png", File("target/screen.png"))
    println("${owner.screen} drawn to target/screen.png")
    // Prints the damage taken by a fresh 20-health player; with the 5.0 sword the tests expect 4 +
    // 2 × 5 = 14.
    println("A bite of 4.0 takes ${Player(level).apply { hurt(DamageSource(wolf), 4f) }.let { 20f - it.health }}")

    wolf.fireTicks = 100
    // The hit has no attacker; the tests expect the tamed wolf to come back at full health at its
    // owner's position, here (9, 64, 9).
    wolf.hurt(DamageSource(null), 100f)
    println("Hit to death away from its owner: alive ${wolf.m_6084_()}, health ${wolf.health}, at ${wolf.position}")
    println("Particles ${level.particles}, sounds ${level.sounds}")
    println("An untamed wolf so hit: alive ${Wolf(level).apply { hurt(DamageSource(null), 100f) }.m_6084_()}")
}
