/*
 * Holds the capability handle for PetWeaponInventory, which Forge fills in once ModBusEvents
 * registers that type.
 */
package dev.andre.immortalpuppies

import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.CapabilityManager
import net.minecraftforge.common.capabilities.CapabilityToken

object PetWeaponCapability {
    val CAP: Capability<PetWeaponInventory> = CapabilityManager.get(object : CapabilityToken<PetWeaponInventory>() {})
}
