/*
 * Declares the data contract the model layer queries. It covers state checks on nodes, routes,
 * entities and sources, index and item lookups, and factories for reactive handles (Observable,
 * Stream, Publisher, Subject, Sink, Listener) and for Matcher, Tracker and Lookup query objects.
 * Because it extends PairPredicate, any implementation must also answer sameEntity. Every method
 * except bindEntity returns a value, and the interface itself holds no state.
 */
package app.model

import app.rx.Lookup
import app.rx.Listener
import app.rx.Observable
import app.rx.Publisher
import app.rx.Sink
import app.rx.Stream
import app.rx.Subject
import app.query.Matcher
import app.query.Tracker
import app.result.Result
import java.util.ArrayList

interface Repository : PairPredicate {
    fun isActive(node: Node): Boolean
    fun getItemAt(node: Node, index: Int): Item
    fun isRouteOpen(route: Route): Boolean
    fun isRouteClosed(route: Route): Boolean
    fun areRoutesLinked(route1: Route, route2: Route): Boolean
    fun containsSource(source: Source): Boolean
    fun bindEntity(entity: Entity, route: Route)
    fun containsItem(item: Item): Boolean
    fun parentOf(node: Node): Node
    fun hasEntity(entity: Entity): Boolean
    fun streamOf(node: Node): Stream
    fun getItemOf(entity: Entity, index: Int): Item
    /**
     * Takes any ItemCollection, so an ItemList or the value returned by itemsOf can be passed
     * straight in, as it can to itemAt.
     */
    fun sizeOf(collection: ItemCollection): Int
    fun indexOfNode(node: Node): Int
    fun isEntityEnabled(entity: Entity): Boolean
    fun isRouteReady(route: Route): Boolean
    fun observableOf(entity: Entity): Observable
    fun sinkOf(channel: Channel): Sink
    fun isSourceActive(source: Source): Boolean
    fun resolveEntity(entity: Entity): Entity
    fun resultOf(payload: Payload): Result
    fun observableOf(event: Event): Observable
    fun isNodeVisible(node: Node): Boolean
    fun itemsOf(entity: Entity): ItemCollection
    fun countRoutes(route: Route): Int
    fun blockOf(source: Source): Block
    fun publisherOf(entity: Entity): Publisher
    fun isEntityLinked(entity: Entity): Boolean
    fun observe(entity: Entity, flag: Boolean): Observable
    fun metaAt(route: Route, index: Int): Meta
    fun observeNode(node: Node): Observable
    fun nodeObservable(node: Node): Observable
    fun observeFrame(frame: Frame): Observable
    fun subjectOf(node: Node): Subject
    fun frameObservable(frame: Frame): Observable
    fun isEntityPaused(entity: Entity): Boolean
    fun sourceOf(entity: Entity): Source
    fun streamOfSource(source: Source): Stream
    fun listenerOf(entity: Entity): Listener
    fun hasListener(entity: Entity): Boolean
    fun routeHasNodes(route: Route): Boolean
    fun routeIsEmpty(route: Route): Boolean
    fun indexOfMeta(meta: Meta): Int
    fun streamOfItem(item: Item): Stream
    fun matcherOf(source: Source): Matcher
    fun nodesOf(route: Route): Collection<Node>
    fun isEntityOpen(entity: Entity): Boolean
    fun isNodeOpen(node: Node): Boolean
    fun trackerOf(entity: Entity): Tracker
    fun lookupOf(node: Node): Lookup
    fun publisherOf(node: Node): Publisher
    fun isEnabled(node: Node): Boolean
    fun isRouteEnabled(route: Route): Boolean
    fun itemAt(collection: ItemCollection, index: Int): Item
    fun metaMatches(meta: Meta, route: Route): Boolean
    /**
     * The star-projected Set lets implementations return keys of any type; callers can read its
     * elements only as Any?.
     */
    fun keysOf(entity: Entity): Set<*>
    fun isEntityVisible(entity: Entity): Boolean
    fun hasNode(node: Node): Boolean
    fun indexOfItem(item: Item): Int
    fun changesOf(node: Node): Observable
    fun isRouteActive(route: Route): Boolean
    /**
     * streamOf is overloaded on Node and ArrayList, and Kotlin picks the overload by the
     * argument's static type. An ItemList, being an ArrayList, therefore goes to this overload,
     * while a single Item goes to streamOfItem.
     */
    fun streamOf(list: ArrayList<*>): Stream
}
