/*
 * The two issue levels; WARNING is declared first, so its ordinal is lower than ERROR's.
 */
package validation;

public enum Severity {
    WARNING,
    ERROR
}
