// Stand-in: Forge's IForgeMenuType.
package net.minecraftforge.common.extensions

import net.minecraft.world.inventory.*
import net.minecraftforge.network.IContainerFactory

object IForgeMenuType {
    fun <T : AbstractContainerMenu> create(factory: IContainerFactory<T>) = MenuType(factory)
}
