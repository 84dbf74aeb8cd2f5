/*
 * Discards everything: level NONE admits only NONE messages, and log does nothing.
 */
package logging

class NullLogger : BaseLogger(LogLevel.NONE) {
  override fun log(messageLevel: LogLevel, msg: String) {
  }
}
