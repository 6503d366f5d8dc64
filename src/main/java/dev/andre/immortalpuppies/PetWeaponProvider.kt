/*
 * Exposes one PetWeaponInventory to Forge through a LazyOptional, and saves and loads it by
 * delegating to the inventory's own NBT methods.
 */
package dev.andre.immortalpuppies

import net.minecraft.core.Direction
import net.minecraft.nbt.CompoundTag
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilitySerializable
import net.minecraftforge.common.util.LazyOptional

/** Attached as an entity capability to every Wolf/Cat. Holds one "weapon" item. */
class PetWeaponProvider : ICapabilitySerializable<CompoundTag> {

    val inventory = PetWeaponInventory()
    /**
     * Every caller gets this same LazyOptional, so invalidate() cuts off all of them at once; any
     * other capability gets an empty optional.
     */
    private val optional: LazyOptional<PetWeaponInventory> = LazyOptional.of { inventory }

    override fun <T : Any?> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> =
        if (cap == PetWeaponCapability.CAP) optional.cast() else LazyOptional.empty()

    fun invalidate() = optional.invalidate()

    override fun serializeNBT(): CompoundTag = inventory.serializeNBT()
    override fun deserializeNBT(nbt: CompoundTag) = inventory.deserializeNBT(nbt)
}
