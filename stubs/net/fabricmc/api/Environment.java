// Stand-in for Fabric Loader: the @Environment marker.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
