/*
 * A message passes when its level is at least this logger's level.
 */
package logging

abstract class BaseLogger(val level: LogLevel) {

  fun isLoggable(messageLevel: LogLevel): Boolean {
    return level <= messageLevel
  }

  abstract fun log(messageLevel: LogLevel, msg: String)
}
