package kotlinx.coroutines.test

import java.util.concurrent.CancellationException

/**
 * Runs [testBody] against [testContext] and fails with an [AssertionError] if the context collected
 * any exception other than a [CancellationException].
 */
@ExperimentalCoroutinesApi
@Suppress("EXPERIMENTAL_API_USAGE") // opt-in everything here, it's test-only code
@Deprecated(
    message = "This API has been deprecated to integrate with Structured Concurrency.",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("testContext.runBlockingTest(testBody)", imports = ["kotlin.coroutines.test"])
)
public fun withTestContext(
    testContext: TestCoroutineContext = TestCoroutineContext(),
    testBody: TestCoroutineContext.() -> Unit
) {
    testContext.testBody()

    // An empty exceptions list also passes, because all() is true when there are no elements. A
    // list holding only cancellations passes as well.
    if (testContext.exceptions.all { it is CancellationException }) {

    } else {
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.exceptions}")
    }

}
