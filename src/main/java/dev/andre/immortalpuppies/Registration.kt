/*
 * Declares the mod's deferred menu register and its one menu type, pet_weapon, whose factory
 * builds a PetWeaponMenu from the container id, the inventory and the buffer's extra data.
 */
package dev.andre.immortalpuppies

import net.minecraft.world.inventory.MenuType
import net.minecraftforge.common.extensions.IForgeMenuType
import net.minecraftforge.registries.DeferredRegister
import net.minecraftforge.registries.ForgeRegistries
import net.minecraftforge.registries.RegistryObject

object Registration {
    val MENUS: DeferredRegister<MenuType<*>> = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ImmortalPuppies.ID)

    val PET_WEAPON_MENU: RegistryObject<MenuType<PetWeaponMenu>> = MENUS.register("pet_weapon") {
        IForgeMenuType.create { id, inv, buf -> PetWeaponMenu(id, inv, buf) }
    }
}
