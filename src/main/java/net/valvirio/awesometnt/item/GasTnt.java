/*
 * Immutable settings for a gas-cloud variant: cloud radius and lifetime, plus poison duration, in
 * blocks and seconds.
 */
package net.valvirio.awesometnt.item;

public record GasTnt(
        String id,
        boolean throwable,
        boolean placeable,
        int cloudRadiusBlocks,
        int cloudLifetimeSeconds,
        int poisonDurationSeconds) implements TntVariant {
}
