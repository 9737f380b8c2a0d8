/*
 * Immutable settings naming a rise height, a falling block and its area, a spawn delay, and an
 * entity with a count.
 */
package net.valvirio.awesometnt.item;

public record FeederTnt(
        String id,
        boolean throwable,
        boolean placeable,
        int riseHeightBlocks,
        String fallingBlockId,
        int fallingBlockAreaBlocks,
        int spawnDelaySeconds,
        String entityId,
        int entityCount) implements TntVariant {
}
