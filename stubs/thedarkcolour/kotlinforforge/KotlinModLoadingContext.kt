// Stand-in: Kotlin for Forge's loading context.
package thedarkcolour.kotlinforforge

import net.minecraftforge.eventbus.api.IEventBus

object KotlinModLoadingContext {
    lateinit var kEventBus: IEventBus

    fun get() = this
}
