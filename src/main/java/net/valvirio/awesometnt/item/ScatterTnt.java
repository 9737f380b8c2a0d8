package net.valvirio.awesometnt.item;

/**
 * Places one block id over an area, with an optional confetti burst.
 */
public record ScatterTnt(
        String id,
        boolean throwable,
        boolean placeable,
        String placedBlockId,
        int areaBlocks,
        boolean hasConfettiBurst) implements TntVariant {
}
