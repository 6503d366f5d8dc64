/*
 * Builds the container menu for one pet's weapon slot plus the player's 36 inventory slots. The
 * server passes the pet directly, and the client resolves it from the entity id written by
 * ForgeBusEvents. Slot 0 is backed by the pet's capability, slots 1–27 by the main inventory and
 * 28–36 by the hotbar. m_7648_ moves stacks between slot 0 and all the others.
 */
package dev.andre.immortalpuppies

import net.minecraft.network.FriendlyByteBuf
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.ItemStack
import net.minecraftforge.items.IItemHandler
import net.minecraftforge.items.SlotItemHandler

class PetWeaponMenu(containerId: Int, playerInventory: Inventory, val pet: LivingEntity) :
    AbstractContainerMenu(Registration.PET_WEAPON_MENU.get(), containerId) {

    /** Client side: resolve the pet by its id; server side always uses the passed pet. */
    constructor(containerId: Int, playerInventory: Inventory, buf: FriendlyByteBuf) : this(
        containerId,
        playerInventory,
        playerInventory.f_35978_.m_9236_().m_6815_(buf.readInt()) as LivingEntity,
    )

    init {
        // Without the capability the slot is backed by a fresh PetWeaponInventory, so anything
        // placed there is not kept on the pet.
        val handler: IItemHandler = pet.getCapability(PetWeaponCapability.CAP).orElse(PetWeaponInventory())
        // Weapon slot
        m_38897_(SlotItemHandler(handler, 0, 80, 20))
        // Player inventory, then hotbar
        for (row in 0 until 3) {
            for (col in 0 until 9) {
                // The inventory index col + row * 9 + 9 skips hotbar indices 0–8; for example, row
                // 1, col 2 maps to index 20, drawn at x = 44, y = 69.
                m_38897_(Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 51 + row * 18))
            }
        }
        for (col in 0 until 9) m_38897_(Slot(playerInventory, col, 8 + col * 18, 109))
    }

    override fun m_7648_(player: Player, index: Int): ItemStack {
        var result = ItemStack.f_41583_
        val slot = f_38839_[index]
        if (slot.m_6657_()) {
            val stack = slot.m_7993_()
            result = stack.m_41777_()
            if (index < WEAPON_SLOTS) {
                // A stack from the weapon slot may go into any player slot (1 to the end); a stack
                // from a player slot may go only into slot 0. A failed merge returns the empty
                // stack.
                if (!m_38903_(stack, WEAPON_SLOTS, f_38839_.size, true)) return ItemStack.f_41583_
            } else {
                if (!m_38903_(stack, 0, WEAPON_SLOTS, false)) return ItemStack.f_41583_
            }
            // An emptied source slot is cleared; a partly moved one is marked changed.
            if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_) else slot.m_6654_()
        }
        return result
    }

    /**
     * The menu stays valid only while the pet passes m_6084_() and m_20280_(player) is at most
     * 64.0.
     */
    override fun m_6875_(player: Player): Boolean = pet.m_6084_() && pet.m_20280_(player) <= 64.0

    companion object {
        /**
         * Player slots start at this index, right after the weapon slot.
         */
        private const val WEAPON_SLOTS = 1
    }
}
