/*
 * Runs two bodies under withTestContext. In the first, three coroutines delay, append their number
 * and are all joined before the print. In the second, one coroutine throws; the context records
 * the exception and, once the body ends, withTestContext turns the record into an AssertionError.
 */
package kotlinx.coroutines.test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import java.util.Collections

/** Example: test bodies that launch coroutines on a TestCoroutineContext; the first run passes, the second fails. */
@Suppress("DEPRECATION")
@OptIn(ExperimentalCoroutinesApi::class)
class WithTestContextExample {
    @Test
    fun run() {
        val done = Collections.synchronizedList(ArrayList<Int>())
        withTestContext {
            runBlocking {
                (1..3).map { n -> CoroutineScope(this@withTestContext).launch { delay(10L * n); done += n } }.forEach { it.join() }
            }
            println("passing run: coroutines $done finished; unhandled exceptions: $exceptions")
        }
        try {
            withTestContext {
                runBlocking {
                    // join returns normally even though the job failed, so the error surfaces only
                    // when withTestContext checks its record after the block.
                    CoroutineScope(this@withTestContext).launch { error("payment total went negative") }.join()
                }
            }
        } catch (e: AssertionError) {
            println("failing run: caught AssertionError: ${e.message}")
        }
    }
}
