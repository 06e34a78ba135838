/*
 * Deprecated LegacyComponent subclass whose constructor keeps neither of its arguments.
 */
package app.ads.render;

import binding.ViewBinder;

@Deprecated
public final class DeprecatedWrapper extends LegacyComponent {
    public DeprecatedWrapper(LegacyConfig config, ViewBinder viewBinder) {}
}
