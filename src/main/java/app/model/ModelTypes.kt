/*
 * Implementing any of these adds no methods, so their only use is to give Repository's signatures
 * distinct types.
 */
package app.model

// The model types Repository, ItemList and PairPredicate name; none has members of its own.
interface Item
interface ItemCollection
interface Entity
interface Node
interface Route
interface Source
interface Channel
interface Payload
interface Event
interface Block
interface Meta
interface Frame
