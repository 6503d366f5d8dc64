// Stand-in: Forge's registries.
package net.minecraftforge.registries

import net.minecraft.resources.ResourceLocation
import net.minecraft.world.inventory.MenuType
import net.minecraftforge.eventbus.api.*

object ForgeRegistries {
    val MENU_TYPES = MenuType::class
}

class RegisterEvent : Event()

class RegistryObject<T>(private val id: ResourceLocation) {
    internal var value: T? = null

    fun get() = value ?: error("$id is not registered")
}

class DeferredRegister<T>(private val modId: String) {
    private val entries = mutableListOf<() -> Unit>()

    /**
     * A repeated name is accepted here; Forge throws IllegalArgumentException.
     */
    fun <I : T> register(name: String, supplier: () -> I) = RegistryObject<I>(ResourceLocation(modId, name)).also {
        entries += { it.value = supplier() }
    }

    fun register(bus: IEventBus) = bus.register(this)

    @SubscribeEvent
    fun onRegister(event: RegisterEvent) = entries.forEach { it() }

    companion object {
        fun <T> create(registry: Any, modId: String) = DeferredRegister<T>(modId)
    }
}
