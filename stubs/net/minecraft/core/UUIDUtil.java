// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.core;

import java.util.UUID;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

public final class UUIDUtil {
    public static final Codec<UUID> CODEC = new Codec<>() {
    };
    public static final StreamCodec<UUID> STREAM_CODEC = new StreamCodec<>() {
    };

    private UUIDUtil() {
    }
}
