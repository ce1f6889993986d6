package app.ui.backup

/**
 * A message of a finished backup work: the number of items it wrote.
 */
data class Message(val itemCount: Int)
