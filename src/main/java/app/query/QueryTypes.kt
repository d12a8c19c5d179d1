/*
 * Empty interfaces, so any class can implement them, and their values can only be held or cast.
 */
package app.query

// The query types Repository returns; neither has members of its own.
interface Matcher
interface Tracker
