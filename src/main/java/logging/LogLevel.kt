/*
 * Severity in ascending order; comparisons follow declaration order, so NONE ranks highest.
 */
package logging

enum class LogLevel {
  DEBUG,
  INFO,
  WARNING,
  ERROR,
  NONE
}
