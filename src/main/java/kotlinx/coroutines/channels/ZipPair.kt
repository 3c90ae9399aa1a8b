/*
 * A stateless combiner that turns two values into a Pair.
 */
package kotlinx.coroutines.channels

private object ZipPair : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> =
        first to second
}
