package kotlinx.coroutines.test

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context whose exception handler records the unhandled exception of each coroutine run
 * in it, for [withTestContext] to check.
 */
@ExperimentalCoroutinesApi
public class TestCoroutineContext : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    private val uncaught = Collections.synchronizedList(ArrayList<Throwable>())

    /** The exceptions recorded so far, oldest first. */
    public val exceptions: List<Throwable>
        get() = synchronized(uncaught) { uncaught.toList() }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        uncaught += exception
    }
}

/**
 * Runs [testBody] against [testContext] and fails with an [AssertionError] if the context collected
 * any exception other than a [CancellationException].
 */
@ExperimentalCoroutinesApi
@Suppress("EXPERIMENTAL_API_USAGE") // opt-in everything here, it's test-only code
@Deprecated(
    message = "This API has been deprecated to integrate with Structured Concurrency.",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("testContext.runBlockingTest(testBody)", imports = ["kotlinx.coroutines.test"])
)
public fun withTestContext(
    testContext: TestCoroutineContext = TestCoroutineContext(),
    testBody: TestCoroutineContext.() -> Unit
) {
    testContext.testBody()

    // An empty exceptions list also passes, because all() is true when there are no elements. A
    // list holding only cancellations passes as well.
    if (!testContext.exceptions.all { it is CancellationException }) {
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.exceptions}")
    }
}
