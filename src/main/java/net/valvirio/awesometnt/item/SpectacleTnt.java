package net.valvirio.awesometnt.item;

/**
 * Rise, light and burst sizes are in blocks; active duration is in seconds.
 */
public record SpectacleTnt(
        String id,
        boolean throwable,
        boolean placeable,
        int riseHeightBlocks,
        int lightRadiusBlocks,
        int activeDurationSeconds,
        int burstRadiusBlocks) implements TntVariant {
}
