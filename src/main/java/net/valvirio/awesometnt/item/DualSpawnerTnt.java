/*
 * Immutable settings for a TNT variant that spawns two entity types, with separate counts, within
 * one radius.
 */
package net.valvirio.awesometnt.item;

public record DualSpawnerTnt(
        String id,
        boolean throwable,
        boolean placeable,
        String primaryEntityId,
        int primaryEntityCount,
        String secondaryEntityId,
        int secondaryEntityCount,
        int spawnRadiusBlocks) implements TntVariant {
}
