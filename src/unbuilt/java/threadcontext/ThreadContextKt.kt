/*
 * Switches a coroutine context's ThreadContextElements onto the current thread and back.
 * prepareThreadContext applies each such element and returns a state, which must later go to
 * updateThreadContext with the same context to put the old values back. The state is a marker when
 * there are no elements, and the lone element's previous value when there is one. With several, it
 * is a ThreadContextState holding each element with its previous value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

@JvmField
internal val NO_ELEMENTS_MARKER = Symbol("NO_THREAD_ELEMENTS")

// Applies every ThreadContextElement of the context and returns what is needed to restore them afterwards
internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A given oldState is reused instead of folding again. The fold yields 0 for no elements, the
    // element itself for one, and the count for more. Example: with elements A and B it gives A,
    // then 2.
    val state: Any = oldState ?: context.fold<Any>(0) { acc, element ->
        when (element) {
            is ThreadContextElement<*> -> (acc as? Int ?: 1).let { if (it == 0) element else it + 1 }
            else -> acc
        }
    }
    return when {
        state == 0 -> NO_ELEMENTS_MARKER
        state is Int -> context.fold(ThreadContextState(context, state)) { s, element ->
            when (element) {
                is ThreadContextElement<*> -> { val oldValue = element.updateThreadContext(s.context); s.values[s.index] = oldValue; s.elements[s.index] = element as ThreadContextElement<Any?>; s.index++ }
            }
            s
        }
        else -> (state as ThreadContextElement<*>).updateThreadContext(context)
    }
}

// Restores the thread state saved by prepareThreadContext, last applied element first
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_ELEMENTS_MARKER -> return
        oldState is ThreadContextState -> for (i in oldState.elements.indices.reversed()) oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        else -> { val element = context.fold<ThreadContextElement<*>?>(null) { acc, e -> acc ?: e as? ThreadContextElement<*> } as ThreadContextElement<Any?>; element.restoreThreadContext(context, oldState) }
    }
}
