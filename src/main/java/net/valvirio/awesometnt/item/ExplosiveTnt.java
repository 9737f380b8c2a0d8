/*
 * Immutable settings for an exploding TNT variant: a blast radius, throw and place flags, and four
 * effect toggles.
 */
package net.valvirio.awesometnt.item;

public record ExplosiveTnt(
        String id,
        int blastRadiusBlocks,
        boolean breaksBlocks,
        boolean throwable,
        boolean placeable,
        boolean ignitesRemains,
        boolean hasMushroomCloud,
        boolean ignoresBlastResistance) implements TntVariant {
}
