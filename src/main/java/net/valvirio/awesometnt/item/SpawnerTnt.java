package net.valvirio.awesometnt.item;

/**
 * entityHeadItemId may be null, as the CREEPER and LIZARD_WIZARD constants pass.
 */
public record SpawnerTnt(
        String id,
        boolean throwable,
        boolean placeable,
        String entityId,
        int entityCount,
        int spawnRadiusBlocks,
        String entityHeadItemId,
        int entityFuseSeconds,
        int riseHeightBlocks,
        boolean hasConfettiBurst) implements TntVariant {
}
