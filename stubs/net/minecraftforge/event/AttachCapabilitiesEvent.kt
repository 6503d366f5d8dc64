// Stand-in: Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event

import net.minecraft.resources.ResourceLocation
import net.minecraftforge.common.capabilities.ICapabilitySerializable
import net.minecraftforge.eventbus.api.Event

class AttachCapabilitiesEvent<T>(val `object`: T) : Event() {
    val providers = mutableMapOf<ResourceLocation, ICapabilitySerializable<*>>()
    val listeners = mutableListOf<() -> Unit>()

    /**
     * A repeated key overwrites here; Forge throws IllegalStateException.
     */
    fun addCapability(key: ResourceLocation, provider: ICapabilitySerializable<*>) { providers[key] = provider }
    fun addListener(listener: () -> Unit) { listeners += listener }
}
