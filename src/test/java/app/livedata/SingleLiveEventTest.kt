/*
 * Checks that a SingleLiveEvent with two observers on one resumed owner hands each value to only
 * one of them: setting 1 then 2 must leave exactly [1, 2] in the shared list, where delivery to
 * both would give four entries.
 */
package app.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    @Test
    fun twoObserversHearEachValueOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val heard = mutableListOf<Int>()
        val event = SingleLiveEvent<Int>()
        event.observe(owner, Observer { heard.add(it) })
        event.observe(owner, Observer { heard.add(it) })
        event.value = 1
        event.value = 2
        assertEquals(listOf(1, 2), heard)
    }
}
