/*
 * Single-method interface deciding whether two entities count as the same; lambdas can implement
 * it.
 */
package app.model

fun interface PairPredicate {
    fun sameEntity(i: Entity, j: Entity): Boolean
}
