// Stand-in: Forge's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle

import net.minecraftforge.eventbus.api.Event

class FMLClientSetupEvent : Event() {
    /** The stand-in has only the main thread, so the work runs at once. */
    fun enqueueWork(task: () -> Unit) = task()
}
