/*
 * Checks the deprecated withTestContext: it runs a block on a test coroutine context, fails with
 * an AssertionError that names any exception a coroutine left unhandled, and lets cancellations
 * pass.
 */
package kotlinx.coroutines.test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException

@Suppress("DEPRECATION")
@OptIn(ExperimentalCoroutinesApi::class)
class WithTestContextTest {
    @Test
    fun passesWithNoExceptionsOrOnlyCancellations() {
        var ran = false
        // Unconfined runs the coroutine body at once in the caller, so ran is true before the
        // block returns.
        withTestContext { CoroutineScope(this).launch(Dispatchers.Unconfined) { ran = true } }
        assertTrue(ran)
        // On the JVM, kotlinx.coroutines.CancellationException is this java.util.concurrent class,
        // so handleException treats it as a cancellation, not a failure.
        withTestContext { handleException(this, CancellationException("cancelled")) }
    }

    @Test
    fun failsNamingTheUnhandledException() {
        val error = assertThrows(AssertionError::class.java) {
            withTestContext {
                CoroutineScope(this).launch(Dispatchers.Unconfined) { throw IllegalStateException("boom") }
            }
        }
        // The message holds the exception's toString form: its simple class name, a colon and its
        // message.
        assertTrue(error.message!!.contains("IllegalStateException: boom"))
    }
}
