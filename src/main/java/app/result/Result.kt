package app.result

/** The result type Repository returns; it has no members of its own. */
interface Result
