// Stand-in: Forge's capabilities.
package net.minecraftforge.common.capabilities

import net.minecraft.core.Direction
import net.minecraftforge.common.util.LazyOptional
import net.minecraftforge.eventbus.api.Event
import java.lang.reflect.*

class Capability<T> {
    var isRegistered = false
}

abstract class CapabilityToken<T>

object CapabilityManager {
    private val capabilities = HashMap<Type, Capability<*>>()

    internal fun of(type: Type) = capabilities.getOrPut(type) { Capability<Any>() }
    fun <T> get(token: CapabilityToken<T>) = of((token.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Capability<T>
}

class RegisterCapabilitiesEvent : Event() {
    fun register(type: Class<*>) {
        CapabilityManager.of(type).isRegistered = true
    }
}

interface ICapabilitySerializable<T> {
    fun <C> getCapability(cap: Capability<C>, side: Direction?): LazyOptional<C>
    fun serializeNBT(): T
    fun deserializeNBT(nbt: T)
}
