/*
 * Serves as the mod entry point. Its init block logs the build marker, registers the menu types
 * and ModBusEvents on the mod event bus, and registers ForgeBusEvents on the Forge game bus.
 */
package dev.andre.immortalpuppies

import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.eventbus.api.IEventBus
import net.minecraftforge.fml.common.Mod
import org.slf4j.LoggerFactory
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

@Mod(ImmortalPuppies.ID)
object ImmortalPuppies {

    const val ID = "immortalpuppies"

    /** Build marker, logged at startup. */
    const val BUILD = "diag-1"

    init {
        LoggerFactory.getLogger("ImmortalPuppies").info("Immortal Puppies loaded (build {})", BUILD)
        val modBus: IEventBus = KotlinModLoadingContext.get().kEventBus
        Registration.MENUS.register(modBus)
        modBus.register(ModBusEvents)
        MinecraftForge.EVENT_BUS.register(ForgeBusEvents)
    }
}
