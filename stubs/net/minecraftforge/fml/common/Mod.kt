// Stand-in: Forge's @Mod and its mod loader.
package net.minecraftforge.fml.common

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent
import net.minecraftforge.eventbus.api.EventBus
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.registries.RegisterEvent
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

annotation class Mod(val value: String)

object ModLoader {
    private var loaded = false

    /** Constructs the @Mod object and posts its mod bus's setup events, once a JVM. */
    fun load(mod: Class<*>) {
        if (loaded) return
        loaded = true
        val id = mod.getAnnotation(Mod::class.java).value
        check("modId=\"$id\"" in mod.getResource("/META-INF/mods.toml")!!.readText()) { "$id is not in mods.toml" }
        val modBus = EventBus()
        KotlinModLoadingContext.kEventBus = modBus
        mod.getField("INSTANCE").get(null)
        modBus.post(RegisterEvent())
        modBus.post(RegisterCapabilitiesEvent())
        modBus.post(FMLClientSetupEvent())
    }
}
