// Stand-in: Forge's event bus.
package net.minecraftforge.eventbus.api

import java.lang.reflect.Method

annotation class SubscribeEvent

open class Event {
    var isCanceled = false
}

typealias IEventBus = EventBus

class EventBus {
    private val listeners = mutableListOf<Pair<Any, Method>>()

    fun register(target: Any) {
        target.javaClass.methods.filter { it.isAnnotationPresent(SubscribeEvent::class.java) }.forEach { listeners += target to it }
    }

    fun post(event: Event): Boolean {
        // Listeners still run after cancellation here; Forge skips them unless receiveCanceled is
        // set.
        listeners.filter { it.second.parameterTypes[0].isInstance(event) }.forEach { (target, method) -> method.invoke(target, event) }
        return event.isCanceled
    }
}
