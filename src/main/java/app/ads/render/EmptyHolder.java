/*
 * Declares an empty final class with no members or behavior.
 */
package app.ads.render;

public final class EmptyHolder {}
