/*
 * Something that supplies one read-only integer through number.
 */
package app.numbers

interface NumberSource {
    val number: Int
}
