/*
 * ArrayList of items, presized by capacity, usable wherever an ItemCollection is expected.
 */
package app.model

import java.util.ArrayList

class ItemList(capacity: Int) : ArrayList<Item>(capacity), ItemCollection
