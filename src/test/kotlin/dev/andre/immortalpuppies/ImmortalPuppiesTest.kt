/*
 * JUnit tests that drive the mod through the game classes. They check capability attachment,
 * saving and reloading, bite damage, the rescue from death, menu opening, shift-click transfers
 * and screen pixels. ModLoader.load runs in init for every test instance but loads only once per
 * JVM, so registrations are shared while the level, the sneaking owner and its inventory are new
 * for each test.
 */
package dev.andre.immortalpuppies

import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.server.level.*
import net.minecraft.world.InteractionHand.*
import net.minecraft.world.InteractionResult.*
import net.minecraft.world.entity.*
import net.minecraft.world.entity.animal.*
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.phys.Vec3
import net.minecraftforge.fml.common.ModLoader
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.image.BufferedImage

class ImmortalPuppiesTest {
    init {
        ModLoader.load(ImmortalPuppies::class.java)
    }

    private val level = ServerLevel()
    private val owner = ServerPlayer(level).apply { sneaking = true }
    private val items = owner.inventory.items
    private val cap = PetWeaponCapability.CAP

    private fun tamedWolf() = Wolf(level).also { it.owner = owner }
    /**
     * With no capability, this falls back to a new PetWeaponInventory attached to nothing, so
     * writes to it do not reach the entity.
     */
    private fun Entity.slot() = getCapability(cap).orElse(PetWeaponInventory())
    /**
     * Puts a sword with one 5.0 damage modifier into slot 0 and returns the entity itself, so
     * calls can be chained.
     */
    private fun <E : Entity> E.armed() = apply { slot().setStackInSlot(0, ItemStack(Item("sword", 5.0))) }
    /**
     * A fresh 20-health Player is bitten for 4, and the damage it took comes back; for example, 20
     * − 6 = 14 gives 14.
     */
    private fun bite(attacker: Entity) = Player(level).run { hurt(DamageSource(attacker), 4f).let { 20f - health } }
    /**
     * Deals 100 damage with no attacker, then reports isAlive.
     */
    private fun LivingEntity.survives() = apply { hurt(DamageSource(null), 100f) }.m_6084_()

    @Test
    fun `loading registers the menu type, the capability and the weapon screen`() {
        assertNotNull(MenuScreens.screens[Registration.PET_WEAPON_MENU.get()])
        assertTrue(cap.isRegistered)
    }

    @Test
    fun `wolves and cats get a weapon slot that is saved, reloaded and dropped on discard`() {
        // A Cat gets the slot, but the player does not.
        assertEquals("[true, false]", listOf(Cat(level), owner).map { it.getCapability(cap).isPresent }.toString())
        val wolf = Wolf(level).armed()
        assertEquals("1 sword", "${Wolf(level).apply { load(wolf.save()) }.slot().weapon}")
        wolf.discard()
        // Discarding runs the capability listeners, which leave the optional empty.
        assertFalse(wolf.getCapability(cap).isPresent)
    }

    @Test
    fun `a tamed wolf's bite adds twice its weapon's damage`() = assertEquals(14f, bite(tamedWolf().armed()))

    @Test
    fun `weapon modifiers are summed, and bites stay as they are without weapon, tame or pet`() {
        // The two modifiers add up to 5.0 + 1.0 = 6.0.
        assertEquals(6.0, weaponBaseDamage(ItemStack(Item("sword", 5.0, 1.0))))
        // An unarmed tamed wolf, an armed untamed wolf and a non-pet all leave the base 4.
        assertEquals(listOf(4f, 4f, 4f), listOf(tamedWolf(), Wolf(level).armed(), owner).map(::bite))
    }

    @Test
    fun `a tamed wolf survives a lethal hit, restored beside its owner`() {
        owner.position = Vec3(5.0, 64.0, 5.0)
        // Sets fire, an effect, motion, f_19789_, f_20919_ and a path destination, which the
        // assertion below expects to be reset.
        val wolf = tamedWolf().apply {
            fireTicks = 100
            effects += "poison"
            motion = owner!!.position
            f_19789_ = 3f
            f_20919_ = 5
            m_21573_().destination = motion
        }
        assertTrue(wolf.survives())
        assertEquals(
            "[20.0, 0, [], 0, 0, 0.0, null, ${Vec3.f_82478_}, ${owner.position}]",
            "${wolf.run { listOf(health, fireTicks, effects, f_20916_, f_20919_, f_19789_, m_21573_().destination, motion, position) }}",
        )
        assertEquals(
            "[[heart, 5.0, 64.85000002384186, 5.0, 8, 0.4, 0.4, 0.4, 0.0]][[null, 5.0, 64.0, 5.0, item.totem.use, NEUTRAL, 0.6, 1.2]]",
            "${level.particles}${level.sounds}",
        )
    }

    @Test
    fun `untamed and other tamable animals die, and an owner in another level leaves the pet where it fell`() {
        // An anonymous TamableAnimal that is neither a wolf nor a cat, owned by the test's owner.
        val parrot = object : TamableAnimal(level, 0.9f, 6f) {}.also { it.owner = owner }
        // The owner is in a different ServerLevel, so the cat survives but stays at the zero
        // vector.
        val cat = Cat(level).also { it.owner = ServerPlayer(ServerLevel()).apply { position = Vec3(5.0, 0.0, 0.0) } }
        assertEquals("[false, false, true]", "${listOf(Wolf(level), parrot, cat).map { it.survives() }}")
        assertEquals(Vec3.f_82478_, cat.position)
    }

    @Test
    fun `the owner sneaking with an empty hand opens the pet's menu and screen`() {
        val wolf = tamedWolf()
        // CONSUME is the server-side result of m_19078_(false).
        assertEquals(CONSUME, owner.interactOn(wolf, MAIN_HAND))
        val menus = listOf(owner.containerMenu as PetWeaponMenu, owner.screen!!.menu as PetWeaponMenu)
        assertEquals(listOf(wolf, wolf), menus.map { it.pet })
        // The server menu and the menu the screen rebuilt from buffer data are separate objects,
        // and both point at the wolf.
        assertNotSame(menus[0], menus[1])
    }

    @Test
    fun `other interactions open nothing, and the client only consumes`() {
        val stranger = ServerPlayer(level).apply { sneaking = true }
        // Neither a stranger nor the owner's off hand opens anything.
        val results = mutableListOf(stranger.interactOn(tamedWolf(), MAIN_HAND), owner.interactOn(tamedWolf(), OFF_HAND))
        results += owner.interactOn(Wolf(level), MAIN_HAND)
        items[0] = ItemStack(Item("bread"))
        results += owner.interactOn(tamedWolf(), MAIN_HAND)
        items[0] = ItemStack.f_41583_
        owner.sneaking = false
        results += owner.interactOn(tamedWolf(), MAIN_HAND)
        assertEquals(List(5) { PASS }, results)
        val client = Player(Level(true)).apply { sneaking = true }
        // The client level's flag turns the result into SUCCESS, and no menu is opened.
        assertEquals(SUCCESS, client.interactOn(Wolf(client.m_9236_()).also { it.owner = client }, MAIN_HAND))
    }

    @Test
    fun `shift-clicking moves a weapon onto the pet and back`() {
        val wolf = tamedWolf()
        val menu = PetWeaponMenu(1, owner.inventory, wolf)
        items[9] = ItemStack(Item("sword", 5.0))
        menu.m_7648_(owner, 1)
        assertEquals("[1 sword, 0 air]", "${listOf(wolf.slot().weapon, items[9])}")
        // Index 0 sends the weapon back, and the assertion expects it at inventory index 8.
        menu.m_7648_(owner, 0)
        assertEquals("[0 air, 1 sword]", "${listOf(wolf.slot().weapon, items[8])}")
    }

    @Test
    fun `a non-weapon stays put, and the menu closes beyond 8 blocks or once the pet is dead`() {
        val wolf = Wolf(level)
        val menu = PetWeaponMenu(1, owner.inventory, wolf)
        items[0] = ItemStack(Item("bread"))
        // The bread in inventory index 0 is not a weapon, so index 28 leaves it where it is.
        menu.m_7648_(owner, 28)
        assertEquals("1 bread", "${items[0]}")
        assertTrue(menu.m_6875_(owner))
        // At 8.1 blocks the squared distance is 65.61, which is more than 8² = 64.
        wolf.position = Vec3(8.1, 0.0, 0.0)
        assertFalse(menu.m_6875_(owner))
        wolf.position = Vec3.f_82478_
        // The untamed wolf dies, and a dead pet also makes the menu invalid.
        assertFalse(wolf.survives() || menu.m_6875_(owner))
    }

    @Test
    fun `the weapon screen draws its panel and slots over the dimmed background`() {
        owner.interactOn(tamedWolf(), MAIN_HAND)
        val gfx = GuiGraphics(BufferedImage(256, 200, BufferedImage.TYPE_INT_RGB))
        owner.screen!!.apply { resize(256, 200) }.m_88315_(gfx, 0, 0, 0f)
        // Outside the panel, its corner (40, 33), then the weapon slot's ring and fill.
        val pixels = listOf(0 to 0, 40 to 33, 41 to 34, 119 to 52, 120 to 53).map { (x, y) -> gfx.image.getRGB(x, y) }
        // The first colour is the 0xC0101010 background blended over black: 16 × 192 / 255 ≈ 12,
        // which is 0x0C.
        assertEquals(listOf(0xFF0C0C0C, 0xFF55555A, 0xFFC6C6C6, 0xFF373737, 0xFF8B8B8B).map { it.toInt() }, pixels)
    }
}
