/*
 * Sealed contract for the seven variant records, exposing each one's id and its throw and place
 * flags.
 */
package net.valvirio.awesometnt.item;

public sealed interface TntVariant
        permits ExplosiveTnt, GasTnt, SpectacleTnt, SpawnerTnt, ScatterTnt, FeederTnt, DualSpawnerTnt {
    String id();

    boolean throwable();

    boolean placeable();
}
