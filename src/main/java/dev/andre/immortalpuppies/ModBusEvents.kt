/*
 * Handles mod-bus setup: registerCapabilities declares PetWeaponInventory as a capability type so
 * PetWeaponCapability.CAP can resolve, and onClientSetup binds the pet weapon menu type to
 * PetWeaponScreen.
 */
package dev.andre.immortalpuppies

import dev.andre.immortalpuppies.client.PetWeaponScreen
import net.minecraft.client.gui.screens.MenuScreens
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent

object ModBusEvents {

    @SubscribeEvent
    fun registerCapabilities(event: RegisterCapabilitiesEvent) {
        event.register(PetWeaponInventory::class.java)
    }

    @SubscribeEvent
    fun onClientSetup(event: FMLClientSetupEvent) {
        // enqueueWork defers the binding to the main thread, because setup events can run in
        // parallel.
        event.enqueueWork {
            MenuScreens.m_96206_(Registration.PET_WEAPON_MENU.get()) { menu, inv, title ->
                PetWeaponScreen(menu, inv, title)
            }
        }
    }
}
