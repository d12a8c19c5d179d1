/*
 * An implementer needs no methods; these names only separate the kinds of value in signatures.
 */
package app.rx

// The stream types Repository returns; none has members of its own.
interface Stream
interface Observable
interface Sink
interface Publisher
interface Subject
interface Listener
interface Lookup
