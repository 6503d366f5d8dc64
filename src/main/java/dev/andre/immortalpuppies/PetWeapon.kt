package dev.andre.immortalpuppies

import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.item.ItemStack

/** Base attack damage of [stack] as a weapon (0.0 if it isn't one): the sum of its
 *  MAINHAND attack damage modifiers. */
fun weaponBaseDamage(stack: ItemStack): Double {
    // An empty stack has no modifiers, so it is 0.0 and never counts as a weapon.
    if (stack.m_41619_()) return 0.0
    var damage = 0.0
    // Modifier amounts are summed raw, whatever their operation; example: one 5.0 modifier plus
    // one 1.0 modifier gives 6.0.
    for (modifier in stack.m_41638_(EquipmentSlot.MAINHAND)[Attributes.f_22281_]) damage += modifier.m_22218_()
    return damage
}
