/*
 * Small guard and comparison helpers. Each require function calls a fail lambda, which must throw
 * because its type is Nothing, when a value is null or a check fails; otherwise it returns the
 * checked value. The rest test equality, nullness or membership, feed produced values to an
 * action, or scope closeables.
 */
package gallera

fun requireCondition(condition: () -> Boolean, fail: () -> Nothing): Boolean {
    val result = condition()
    if (!result) {
        fail()
    }
    return result
}

/**
 * The default predicate accepts anything, so only null triggers fail.
 */
fun <T> T?.requireMatching(predicate: (T) -> Boolean = { true }, fail: () -> Nothing): T {
    if (this == null || !predicate(this)) {
        fail()
    }
    return this
}

fun simpleName(value: Any): String = value.javaClass.simpleName

fun isNull(value: Any?): Boolean = value == null

fun <T, U> requireBoth(
    first: T?,
    second: U?,
    predicate: (T, U) -> Boolean = { _, _ -> true },
    fail: () -> Nothing
): Pair<T, U> {
    // The predicate runs only when both values are non-null; for example, requireBoth(1, null)
    // fails without calling it.
    if (first == null || second == null || !predicate(first, second)) {
        fail()
    }
    return Pair(first, second)
}

/**
 * With no values given, the result is always false.
 */
fun <T> T.isAnyOf(vararg values: T): Boolean = values.contains(this)

inline fun <reified T> simpleClassName(): String = T::class.java.simpleName

fun <T, U : T> T.ifNotEqual(other: U, action: (T) -> Unit) {
    if (this != other) {
        action(this)
    }
}

// Feeds every produced value to the action until the producer returns null
fun <T : Any> forEachProduced(producer: () -> T?, action: (T) -> Unit) {
    // Generation stops at the first null, which is not passed to the action.
    generateSequence { producer() }.forEach(action)
}

// A Boolean must be true; any other value must be of type T
@Suppress("UNCHECKED_CAST")
inline fun <reified T> requireValid(value: T, fail: () -> Nothing): T {
    // A Boolean is accepted only when true: requireValid(false) calls fail, and requireValid(true)
    // returns true.
    if (value is Boolean) {
        if (!value) {
            fail()
        }
        return value as T
    }
    if (value !is T) {
        fail()
    }
    return value
}

fun <T> requireValue(value: T?, predicate: (T) -> Boolean = { true }, fail: () -> Nothing): T {
    if (value == null || !predicate(value)) {
        fail()
    }
    return value
}

fun isNotNull(value: Any?): Boolean = value != null

fun <T> iterableOf(value: T): Iterable<T> = listOf(value)

/**
 * Whitespace-only text has a nonzero length, so it counts as non-empty.
 */
fun isNullOrEmptyText(text: CharSequence?): Boolean = text == null || text.length == 0

@Suppress("UNCHECKED_CAST")
fun <T, U : T> T.ifEqual(other: U, action: (U) -> Unit) {
    if (this == other) {
        // The action receives the receiver, not other, when the two are equal.
        action(this as U)
    }
}

/**
 * use closes the scope, and with it every registered closeable, even when the block throws.
 */
inline fun <T> withCloseableScope(block: (CloseableScope) -> T): T = CloseableScope().use(block)

fun requireTrue(condition: Boolean, fail: () -> Nothing): Boolean {
    if (!condition) {
        fail()
    }
    return condition
}
