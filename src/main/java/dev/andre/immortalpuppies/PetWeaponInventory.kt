/*
 * Defines a one-slot item handler whose slot accepts only stacks with positive weapon damage,
 * exposed as weapon.
 */
package dev.andre.immortalpuppies

import net.minecraft.world.item.ItemStack
import net.minecraftforge.items.ItemStackHandler

class PetWeaponInventory : ItemStackHandler(1) {
    override fun isItemValid(slot: Int, stack: ItemStack): Boolean = weaponBaseDamage(stack) > 0.0
    val weapon: ItemStack get() = getStackInSlot(0)
}
