/*
 * Every function here ignores its text and key arguments, so each call gives the same result
 * whatever is passed.
 */
package gallera

// Hidden-string decoder functions (declared shape only: they decode nothing and give the empty
// text, as StringDecoder2 does when a decode fails).

fun decodeString(encoded: String, key1: Char, key2: Char): String = ""

fun decodeStringWithOffset(encoded: String, key1: Char, key2: Char, key3: Char): String = ""

fun decodeKeyed(encoded: String, key1: Char, key2: Char, key3: Char): String = ""
