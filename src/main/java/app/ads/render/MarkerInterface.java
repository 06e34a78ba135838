/*
 * Declares an empty marker interface that has no methods.
 */
package app.ads.render;

public interface MarkerInterface {}
